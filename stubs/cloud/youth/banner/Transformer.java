// Stand-in for the Banner library (renamed package cloud.youth.banner): working replacement of the members this app calls.
package cloud.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change animations for {@link Banner#setBannerAnimation(Class)}.
 */
public final class Transformer {

    /** The plain slide of a ViewPager. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    /** Leaves the pages as the ViewPager places them. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }
}
