/*
 * Shows an organization tree as a stack of fragments, with a row of clickable path labels above
 * them that has one label per back stack entry. initData reads a root id from preferences and asks
 * the presenter for at most one child organization of it. The result callbacks push an
 * OrganizationHierarchyFragment if children exist, or a DeviceHierarchyFragment otherwise, using
 * the root as the first entry. Later drill-downs come back through onPreGoToNextHierarchy.
 * onBackStackChanged trims the labels to match the stack and closes the screen when the stack
 * empties.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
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
import cloud.obvotec.hxb.di.component.DaggerOrganizationComponent;
import cloud.obvotec.hxb.mvp.contract.OrganizationContract;
import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;
import cloud.obvotec.hxb.mvp.presenter.OrganizationPresenter;
import cloud.obvotec.hxb.mvp.ui.fragment.DeviceHierarchyFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.OrganizationHierarchyFragment;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.util.List;

public class OrganizationActivity extends BaseActivity<OrganizationPresenter> implements OrganizationContract.View, OrganizationNewContract.OrganizationHierarchy, FragmentManager.OnBackStackChangedListener {
    /**
     * Groups digits in the default locale, so with a comma separator 1234567 is shown as
     * 1,234,567.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat(",###");
    /**
     * Bound to the back arrow, which onClick also handles by finishing.
     */
    @BindView(R.id.head_left_iv)
    View mActionBarRoot;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.ib_map_location)
    ImageButton mapImageBtn;
    @BindView(R.id.tv_online_device)
    TextView mOnlineDeviceTv;
    @BindView(R.id.tv_device_amount)
    TextView mDeviceAmountTv;
    @BindView(R.id.hsv_organization_structure)
    HorizontalScrollView mOrganizationStructureHsv;
    @BindView(R.id.ll_organization_structure)
    LinearLayout mOrganizationStructureLl;
    /**
     * Root id, used as the first fragment's tag and as the only parent whose device counts are
     * displayed.
     */
    private String mOrganizationId;
    /**
     * Root entry that becomes the first path label and the first fragment's arguments.
     */
    private OrganizationEntity mPrefetchOrganizationEntity = new OrganizationEntity();
    private QueryOrganizationRequest mPrefetchOrganizationRequest = new QueryOrganizationRequest();
    private LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which initData needs to start the prefetch.
        DaggerOrganizationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_groups;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.list_devices);
        mLoadingDialog = new LoadingDialog(this);
        // The counts read zero until onCountOrganizationDeviceStatus reports the root's totals.
        mOnlineDeviceTv.setText("0");
        mDeviceAmountTv.setText("0");
        mapImageBtn.setVisibility(View.VISIBLE);

        mOrganizationId = SPUtils.getInstance().getString("config_has_report_clue");
        // Registered before any fragment is pushed, so every push and pop is seen; it is removed
        // in onDestroy.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        mPrefetchOrganizationEntity.setId(mOrganizationId);
        mPrefetchOrganizationEntity.setOrganizationName("根组织");
        mPrefetchOrganizationRequest.setId(mOrganizationId);
        // A limit of one is enough, because the callbacks only check whether the root has any
        // child organization.
        mPrefetchOrganizationRequest.setLimit(1L);
        mPrefetchOrganizationRequest.setOffset(0L);
        // The answer arrives in onPrefetchOrganizationStructure, its Empty variant or its Error
        // variant.
        mPresenter.prefetchOrganizations(mPrefetchOrganizationRequest);
    }

    @Override
    public void showLoading(@Nullable String message) {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.head_left_iv, R.id.ib_map_location})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.ib_map_location:
                startActivity(new Intent(this, DeviceMapActivity.class));
                break;
            default:
        }
    }

    /**
     * Appends one label for a newly pushed level and tags it with its entity, so a click can find
     * the back stack entry named by that entity's id.
     */
    private void addNavigationTextView(OrganizationEntity el) {
        TextView tv = new AppCompatTextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tv.setTextColor(ContextCompat.getColor(this, R.color.app_theme_color));
        tv.setText(el.getOrganizationName());
        tv.setTag(el);
        mOrganizationStructureLl.addView(tv);
        tv.setOnClickListener(v -> {
            Object object = v.getTag();
            if (object instanceof OrganizationEntity) {
                OrganizationEntity organizationEntity = (OrganizationEntity) object;
                String tag = organizationEntity.getId();
                // Flag 0 keeps the named entry and pops only those above it. The pop runs later,
                // so onBackStackChanged is what actually removes the labels above it.
                getSupportFragmentManager().popBackStack(tag, 0);
            }
            updateNavigationTextView();
        });
        // Restyles every label, because the previous last label now needs a separator and the grey
        // color.
        updateNavigationTextView();
    }

    /**
     * Rebuilds each label's text from its tagged entity, so separators never pile up. For labels
     * A, B and C the texts become "A > ", "B > " and "C", and only C keeps the theme color.
     */
    private void updateNavigationTextView() {
        final int c = mOrganizationStructureLl.getChildCount();
        for (int i = 0; i < c; i++) {
            final View v = mOrganizationStructureLl.getChildAt(i);
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                textView.setText(((OrganizationEntity) v.getTag()).getOrganizationName());
                if (i == c - 1) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.app_theme_color));
                } else {
                    textView.append(" > ");
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                }
            }
        }
        // The width check is posted so that it runs after the new text has been laid out.
        mOrganizationStructureHsv.post(() -> { // 当超过width时，滚动至最后
            if (mOrganizationStructureLl.getWidth() > mOrganizationStructureHsv.getWidth()) {
                mOrganizationStructureHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Adds the label before committing, so the label count already equals the back stack size when
     * the listener fires. Hooking the new fragment back to this activity makes its own drill-downs
     * return here.
     */
    @Override
    public void onPreGoToNextHierarchy(Fragment fragment, OrganizationEntity entity) {
        addNavigationTextView(entity);
        String fragmentTag = entity.getId();
        if (fragment instanceof DeviceHierarchyFragment) {
            ((DeviceHierarchyFragment) fragment).setDeviceListener(this);
        } else if (fragment instanceof OrganizationHierarchyFragment) {
            ((OrganizationHierarchyFragment) fragment).setOrgListener(this);
        }
        // The entity id serves as both the fragment tag and the back stack name, which is the name
        // the label click pops to.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragmentTag)
                .addToBackStack(fragmentTag).commitAllowingStateLoss();
        // Runs the commit at once, so the back stack size is current before this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onCountOrganizationDeviceStatus(String parentId, List<OrganizationDeviceStatusEntity> statusEntities) {
        // Counts for any other parent are ignored. The root's entries are summed: for example (3
        // online, 10 total) plus (2, 5) displays 5 and 15.
        if (mOrganizationId.equals(parentId)) {
            long onlineCount = 0;
            long totalCount = 0;
            for (OrganizationDeviceStatusEntity organizationDeviceStatusEntity : statusEntities) {
                onlineCount += organizationDeviceStatusEntity.getOnlineCount();
                totalCount += organizationDeviceStatusEntity.getTotalCount();
            }
            mOnlineDeviceTv.setText(FORMAT.format(onlineCount));
            mDeviceAmountTv.setText(FORMAT.format(totalCount));
        }
    }

    @Override
    public void onPrefetchOrganizationStructure(ListBaseEntity<OrganizationEntity> organizationEntityListBaseEntity) {
        List<OrganizationEntity> list = organizationEntityListBaseEntity.getList();
        // A null list counts as empty, so the root opens straight into the device level.
        if (list == null || list.isEmpty()) {
            onPrefetchOrganizationStructureEmpty();
        } else {
            Fragment fragment = OrganizationHierarchyFragment.newInstance(mPrefetchOrganizationEntity.getId(), mPrefetchOrganizationEntity.getOrganizationName());
            onPreGoToNextHierarchy(fragment, mPrefetchOrganizationEntity);
        }
    }

    @Override
    public void onPrefetchOrganizationStructureEmpty() {
        Fragment fragment = DeviceHierarchyFragment.newInstance(mPrefetchOrganizationEntity.getId(), true);
        onPreGoToNextHierarchy(fragment, mPrefetchOrganizationEntity);
    }

    /**
     * No fragment is pushed, so the counts stay at zero and the label row stays empty.
     */
    @Override
    public void onPrefetchOrganizationStructureError(Throwable throwable) {
        // no-op
    }

    @Override
    public void onBackStackChanged() {
        int viewCount = mOrganizationStructureLl.getChildCount();
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        // Popping the root entry leaves nothing to show, so the screen closes.
        if (fragmentCount == 0) {
            finish();
        }
        // Removes labels from the end until their count equals the back stack size. For example,
        // with 4 labels and 2 entries, indices 3 and 2 are removed.
        if (viewCount > fragmentCount) {
            int startIndex = viewCount - 1;
            for (int i = startIndex; i >= fragmentCount; i--) {
                mOrganizationStructureLl.removeViewAt(i);
            }
            updateNavigationTextView();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops back stack callbacks from reaching this activity after it is destroyed.
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }
}
