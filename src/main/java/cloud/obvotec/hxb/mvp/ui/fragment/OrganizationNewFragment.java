/*
 * Hosts the organization browser: a breadcrumb bar, online and total device counters, and a child
 * container that stacks one hierarchy level per back stack entry. On start it prefetches one
 * sub-organization of the stored root organization and opens the root as either an
 * OrganizationHierarchyFragment or a DeviceHierarchyFragment. Each level opened, by this fragment
 * or by a nested one through the listener interface, adds a breadcrumb and a back stack entry
 * tagged with the organization id. Breadcrumb clicks pop back to that tag, and the back stack
 * listener trims the breadcrumbs back to the number of entries. Totals reported for the root
 * organization are summed into the two counters.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerOrganizationNewComponent;
import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;
import cloud.obvotec.hxb.mvp.presenter.OrganizationNewPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;
import cloud.obvotec.hxb.mvp.ui.activity.SearchDeviceActivity;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.util.List;

public class OrganizationNewFragment extends BaseFragment<OrganizationNewPresenter>
        implements OrganizationNewContract.View, FragmentManager.OnBackStackChangedListener {

    /**
     * Groups thousands with commas and drops fractions; for example, 1234567 becomes "1,234,567".
     */
    private static final DecimalFormat FORMAT = new DecimalFormat(",###");

    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.ib_map_location)
    ImageButton mapImageBtn;
    @BindView(R.id.hsv_organization_structure)
    HorizontalScrollView mOrganizationStructureHsv;
    @BindView(R.id.ll_organization_structure)
    LinearLayout mOrganizationStructureLl;
    @BindView(R.id.tv_online_device)
    TextView mOnlineDeviceTv;
    @BindView(R.id.tv_device_amount)
    TextView mDeviceAmountTv;

    private LoadingDialog mLoadingDialog;

    /**
     * Root organization id, read in initData. onCountOrganizationDeviceStatus only accepts totals
     * reported for this id.
     */
    private String mOrganizationId;

    /**
     * Root entity, used as the first breadcrumb and as the back stack tag of the first level;
     * initData fills in its id and name.
     */
    private OrganizationEntity mPrefetchOrganizationEntity = new OrganizationEntity();
    private QueryOrganizationRequest mPrefetchOrganizationRequest = new QueryOrganizationRequest();

    public static OrganizationNewFragment newInstance() {
        return new OrganizationNewFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The counters show zero until the first level reports totals.
        mLoadingDialog = new LoadingDialog(requireContext());
        mOnlineDeviceTv.setText("0");
        mDeviceAmountTv.setText("0");
        mapImageBtn.setVisibility(View.VISIBLE);
        // The root id is read through SPUtils under the key "config_has_report_clue"; the same
        // value goes into the root entity and the prefetch request below.
        mOrganizationId = SPUtils.getInstance().getString("config_has_report_clue");

        // Registered before the first level is added, so every later back stack change reaches
        // onBackStackChanged.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        mPrefetchOrganizationEntity.setId(mOrganizationId);
        mPrefetchOrganizationEntity.setOrganizationName("根组织");
        mPrefetchOrganizationRequest.setId(mOrganizationId);
        // One entry is enough to tell whether the root has sub-organizations.
        mPrefetchOrganizationRequest.setLimit(1L);
        mPrefetchOrganizationRequest.setOffset(0L);
        mPresenter.prefetchOrganizations(mPrefetchOrganizationRequest);
    }

    @Override
    public void showLoading(String message) {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Keeps one breadcrumb per back stack entry. When entries are popped, trailing views are
     * removed from the end; for example, 3 breadcrumbs and 1 remaining entry removes indexes 2 and
     * 1. The colors and separators are then redrawn. Growth is not handled here, because
     * onPreGoToNextHierarchy adds its own breadcrumb.
     */
    @Override
    public void onBackStackChanged() {
        int childCount = mOrganizationStructureLl.getChildCount();
        int backStackEntryCount = getChildFragmentManager().getBackStackEntryCount();
        if (childCount > backStackEntryCount) {
            for (int i = childCount - 1; i >= backStackEntryCount; i--) {
                mOrganizationStructureLl.removeViewAt(i);
            }
            updateNavigationTextView();
        }
    }

    /**
     * Root prefetch answer: a non-empty page opens the root as an organization list, and an empty
     * one opens it as a device list.
     */
    @Override
    public void onPrefetchOrganizationStructure(ListBaseEntity<OrganizationEntity> listBaseEntity) {
        List<OrganizationEntity> organizationBeanList = listBaseEntity.getList();
        if (organizationBeanList == null || organizationBeanList.isEmpty()) {
            onPrefetchOrganizationStructureEmpty();
        } else {
            OrganizationHierarchyFragment organizationHierarchyFragment =
                    OrganizationHierarchyFragment.newInstance(mPrefetchOrganizationEntity.getId(), mPrefetchOrganizationEntity.getOrganizationName());
            organizationHierarchyFragment.setOrgListener(this);
            onPreGoToNextHierarchy(organizationHierarchyFragment, mPrefetchOrganizationEntity);
        }
    }

    @Override
    public void onPrefetchOrganizationStructureEmpty() {
        DeviceHierarchyFragment deviceHierarchyFragment = DeviceHierarchyFragment.newInstance(mPrefetchOrganizationEntity.getId(), true);
        onPreGoToNextHierarchy(deviceHierarchyFragment, mPrefetchOrganizationEntity);
    }

    @Override
    public void onPrefetchOrganizationStructureError(Throwable throwable) {

    }

    /**
     * Called for the root level and, through the listener interface, by nested fragments. The new
     * fragment gets this fragment as its listener, so its own clicks and totals also come back
     * here. It is added over the container rather than replacing the previous level. The back
     * stack entry name equals the tag, which lets a breadcrumb pop back to it by organization id.
     */
    @Override
    public void onPreGoToNextHierarchy(Fragment fragment, OrganizationEntity organizationEntity) {
        addNavigationTextView(organizationEntity);
        String tag = organizationEntity.getId();
        if (fragment instanceof DeviceHierarchyFragment) {
            ((DeviceHierarchyFragment) fragment).setDeviceListener(this);
        } else if (fragment instanceof OrganizationHierarchyFragment) {
            ((OrganizationHierarchyFragment) fragment).setOrgListener(this);
        }
        // commitAllowingStateLoss does not throw if the host's state was already saved.
        // executePendingTransactions applies the transaction now rather than on a later frame.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * The breadcrumb keeps its entity as the view tag; both updateNavigationTextView and the click
     * handler read the name and id from it.
     */
    private void addNavigationTextView(OrganizationEntity organizationEntity) {
        TextView textView = new AppCompatTextView(requireContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa000));
        textView.setText(organizationEntity.getOrganizationName());
        textView.setTag(organizationEntity);
        mOrganizationStructureLl.addView(textView);

        textView.setOnClickListener(v -> {
            Object object = v.getTag();
            if (object instanceof OrganizationEntity) {
                OrganizationEntity organizationEntity1 = (OrganizationEntity) object;
                String orgId = organizationEntity1.getId();
                // Pops every entry above the one named by this id; flag 0 keeps the named level
                // itself. The pop is asynchronous, so the breadcrumbs are trimmed later in
                // onBackStackChanged.
                getChildFragmentManager().popBackStack(orgId, 0);
            }
            updateNavigationTextView();
        });
        updateNavigationTextView();
    }

    /**
     * Redraws all breadcrumbs from their tags: all but the last get " > " and gray text, and the
     * last is orange. Each text is reset first, so the separator never doubles.
     */
    private void updateNavigationTextView() {
        int childCount = mOrganizationStructureLl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mOrganizationStructureLl.getChildAt(i);
            if (!(view instanceof TextView)) {
                continue;
            }
            TextView textView = (TextView) view;
            OrganizationEntity organizationEntity = (OrganizationEntity) view.getTag();
            textView.setText(organizationEntity.getOrganizationName());
            if (i == childCount - 1) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa000));
            } else {
                textView.append(" > ");
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666));
            }
        }

        // Widths are read in a posted runnable so the new breadcrumbs have been laid out first.
        // The bar scrolls to its right end only when the breadcrumbs are wider than the scroll
        // view.
        mOrganizationStructureHsv.post(() -> {
            int organizationStructureLlWidth = mOrganizationStructureLl.getWidth();
            int organizationStructureHsvWidth = mOrganizationStructureHsv.getWidth();
            if (organizationStructureLlWidth > organizationStructureHsvWidth) {
                mOrganizationStructureHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Ignores totals for any organization other than the root; otherwise it sums every entry. For
     * example, online 3 of 5 plus online 10 of 1200 shows 13 and 1,205.
     */
    @Override
    public void onCountOrganizationDeviceStatus(@NonNull String organizationId, List<OrganizationDeviceStatusEntity> statusEntities) {
        if (mOrganizationId.equals(organizationId)) {
            long onlineCount = 0;
            long totalCount = 0;
            for (OrganizationDeviceStatusEntity statusEntity : statusEntities) {
                onlineCount += statusEntity.getOnlineCount();
                totalCount += statusEntity.getTotalCount();
            }
            mOnlineDeviceTv.setText(FORMAT.format(onlineCount));
            mDeviceAmountTv.setText(FORMAT.format(totalCount));
        }
    }

    /**
     * Each button opens its activity with no extras.
     */
    @OnClick({R.id.ib_map_location, R.id.search_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_map_location:
                // 设备地图
                Intent intent = new Intent(requireContext(), DeviceMapActivity.class);
                startActivity(intent);
                break;
            case R.id.search_tv:
                // 搜索设备
                Intent intentSearch = new Intent(requireContext(), SearchDeviceActivity.class);
                startActivity(intentSearch);
                break;
            default:
                break;
        }
    }
}
