/*
 * Single-method callback that asks an implementer to reload its data.
 */
package cloud.obvotec.hxb.mvp.contract;

public interface OnRefreshData {
    void refreshData();
}
