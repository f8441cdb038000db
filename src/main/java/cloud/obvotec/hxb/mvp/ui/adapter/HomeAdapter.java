/*
 * Builds the home pager's tabs from stored login data: a news tab always, plus an alarm tab only
 * for a logged-in user whose source setting allows it. mTitles and mFragments are filled in step
 * and must stay the same length, because getCount reads one and getItem the other. mFragmentsCache
 * keys fragments by the INDEX_ constants, not by tab position. reset rebuilds both lists and
 * notifies the pager.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.fragment.AlarmInfoFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.NewsListFragment;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends FragmentStatePagerAdapter {
    public static final int INDEX_VIDEO = 1;
    public static final int INDEX_NEWS = 0;
    public static final int INDEX_ALARM = 2;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private SparseArray<Fragment> mFragmentsCache = new SparseArray<>();
    private Context mContext;

    public HomeAdapter(FragmentManager manager,Context context) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        getFragmentByLoginInfo();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public Fragment getFragmentByIndex(int index) {
        // Looks up by INDEX_ constant, not by pager position. The alarm fragment sits at position
        // 1 but is found with INDEX_ALARM (2), and the result is null when that tab was not
        // created.
        return mFragmentsCache.get(index);
    }

    @Override
    public int getItemPosition(Object object) {
        // After reset the old fragment instances are no longer in mFragments. They report
        // POSITION_NONE, so the pager destroys them and asks getItem for the new ones.
        if (object instanceof Fragment){
            if (mFragments.indexOf(object) >= 0) {
                return super.getItemPosition(object);
            } else {
                return POSITION_NONE;
            }
        }
        return super.getItemPosition(object);
    }

    /**
     * 恢复置初始
     */
    public void reset() {
        mTitles.clear();
        mFragments.clear();
        getFragmentByLoginInfo();
        notifyDataSetChanged();
    }
    private void getFragmentByLoginInfo() {
        String loginInfo =SPUtils.getInstance().getString("config_user_source");
        //新闻通告
        mFragmentsCache.put(INDEX_NEWS, NewsListFragment.newInstance());
        mFragments.add(mFragmentsCache.get(INDEX_NEWS));
        mTitles.add(mContext.getResources().getString(R.string.news_notice));

        // The alarm tab is added only if a uid is stored and the source setting is either empty or
        // exactly "100101". Example: with no uid there is a single news tab and getCount returns
        // 1.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid")) ||
            (!TextUtils.isEmpty(loginInfo) && !"100101".equals(loginInfo))) {
            mFragmentsCache.remove(INDEX_ALARM);
        }else {
            mFragmentsCache.put(INDEX_ALARM,  AlarmInfoFragment.newInstance());
            mFragments.add(mFragmentsCache.get(INDEX_ALARM));
            mTitles.add(mContext.getResources().getString(R.string.alarm_info));
        }
    }
}
