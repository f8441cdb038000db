/*
 * Fragment base type that makes subclasses provide refreshData to reload their content.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class RefreshFragment extends Fragment {
    public abstract void refreshData();
}
