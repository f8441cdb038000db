// Stand-in for the Banner library (renamed package cloud.youth.banner): working replacement of the members this app calls.
package cloud.youth.banner.listener;

/**
 * Receives taps on the banner's pages.
 */
public interface OnBannerListener {

    /**
     * @param position index of the tapped page in the list given to setImages/update
     */
    void OnBannerClick(int position);
}
