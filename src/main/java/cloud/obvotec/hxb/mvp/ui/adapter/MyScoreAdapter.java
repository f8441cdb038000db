/*
 * Pages score fragments supplied by the caller and takes their titles from a parallel list of tab
 * names.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cloud.obvotec.hxb.mvp.contract.OnRefreshData;

import java.util.List;

public class MyScoreAdapter extends FragmentPagerAdapter {
    private List<String> mTabNames;
    private List<OnRefreshData> mFragments;

    public MyScoreAdapter(FragmentManager fm, List<String> tabNames, List<OnRefreshData> fragments) {
        super(fm);
        this.mTabNames = tabNames;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Each OnRefreshData element must also be a Fragment, or this cast throws
        // ClassCastException.
        return (Fragment) mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages. The tab names must have at least as many entries
        // as there are fragments.
        return null == mFragments ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabNames.get(position);
    }
}
