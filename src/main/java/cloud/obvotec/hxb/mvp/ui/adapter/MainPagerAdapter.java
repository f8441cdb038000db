/*
 * Supplies the main screen's two pages, a home page and a personal page, with titles read from
 * string resources.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.fragment.HomeFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.MyFragment;
import cloud.lanvotia.safeguard.common.utils.Utils;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position, so its length must match PAGE.
     */
    private final int[] mTabTitleResId = new int[]{
            R.string.homepage,
            R.string.mine_text,
    };

    private static final int PAGE = 2;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment. The pager asks only for positions below getCount, so
        // the null left for other positions is not reached.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = HomeFragment.newInstance();
                break;
            case 1:
                fragment = MyFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Utils.getContext().getResources().getString(mTabTitleResId[position]);
    }

    @Override
    public int getCount() {
        return PAGE;
    }
}
