/*
 * Binds DeviceMapActivity to its layout: the constructor assigns nineteen view fields by id,
 * including the map view, the resource and player sheets and the device info views. It routes taps
 * on the locate, back-to-list and back views to the activity's single onViewClick. The binding
 * keeps those three clickable views so unbind can detach their listeners, and unbind then clears
 * every field. Lookups run in order and each throws if its id is missing or the view has a
 * different type, so the first failure stops the rest.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

import com.amap.api.maps.MapView;

public class DeviceMapActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the binding has already
     * been released.
     */
    private DeviceMapActivity target;

    /**
     * Kept only to detach the listener in unbind; head_left_iv has no activity field.
     */
    private View headLeftIvView;
    private View locateLlView;
    private View llBackToListView;

    @UiThread
    public DeviceMapActivity_ViewBinding(DeviceMapActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceMapActivity_ViewBinding(final DeviceMapActivity target, View source) {
        this.target = target;

        // Reused for each view that both fills a field and takes a listener, so each such view is
        // found once and then cast.
        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // This binding only assigns the map view and makes no MapView lifecycle calls.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        target.mLoadingRl = Utils.findRequiredViewAsType(source, R.id.loading_rl, "field 'mLoadingRl'", RelativeLayout.class);
        target.clResources = Utils.findRequiredViewAsType(source, R.id.include_resources, "field 'clResources'", CoordinatorLayout.class);
        target.llResourcesSheet = Utils.findRequiredViewAsType(source, R.id.ll_resources_sheet, "field 'llResourcesSheet'", LinearLayout.class);
        target.rvResources = Utils.findRequiredViewAsType(source, R.id.rv_resources, "field 'rvResources'", RecyclerView.class);
        target.rlSlid = Utils.findRequiredViewAsType(source, R.id.rl_slid, "field 'rlSlid'", RelativeLayout.class);
        // Found untyped first so that the same View can take both the field and the listener. The
        // description names both uses and appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.locate_ll, "field 'mLocateLl' and method 'onViewClick'");
        // castView throws if the view is not a LinearLayout, naming the field in the message.
        target.mLocateLl = Utils.castView(view, R.id.locate_ll, "field 'mLocateLl'", LinearLayout.class);
        locateLlView = view;
        // A debounced listener drops a further tap that arrives before the main thread has run
        // again after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back_to_list, "field 'llBackToList' and method 'onViewClick'");
        target.llBackToList = Utils.castView(view, R.id.ll_back_to_list, "field 'llBackToList'", LinearLayout.class);
        llBackToListView = view;
        // Shares onViewClick with the other two clickable views, so that method has to switch on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The player sheet and the info views from here to mStatusTv are fields only and get no
        // listeners in this binding.
        target.llPlayerSheet = Utils.findRequiredViewAsType(source, R.id.ll_player_sheet, "field 'llPlayerSheet'", LinearLayout.class);
        target.clPlayer = Utils.findRequiredViewAsType(source, R.id.include_player, "field 'clPlayer'", CoordinatorLayout.class);
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.playIconIv = Utils.findRequiredViewAsType(source, R.id.play_icon_iv, "field 'playIconIv'", ImageView.class);
        target.rootViewRl = Utils.findRequiredViewAsType(source, R.id.root_view_rl, "field 'rootViewRl'", RelativeLayout.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        // The back view is bound only for its click, so it is kept in headLeftIvView rather than
        // in an activity field.
        view = Utils.findRequiredView(source, R.id.head_left_iv, "method 'onViewClick'");
        headLeftIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMapActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references; any later use of them in
        // the activity would find null.
        target.mTitleTv = null;
        target.mMapView = null;
        target.mLoadingRl = null;
        target.clResources = null;
        target.llResourcesSheet = null;
        target.rvResources = null;
        target.rlSlid = null;
        target.mLocateLl = null;
        target.llBackToList = null;
        target.llPlayerSheet = null;
        target.clPlayer = null;
        target.coverIv = null;
        target.cv = null;
        target.llOffline = null;
        target.tvName = null;
        target.tvAddress = null;
        target.playIconIv = null;
        target.rootViewRl = null;
        target.mStatusTv = null;

        // Removing the listeners breaks the link from the views to the anonymous listeners, which
        // hold the activity.
        locateLlView.setOnClickListener(null);
        locateLlView = null;
        llBackToListView.setOnClickListener(null);
        llBackToListView = null;
        headLeftIvView.setOnClickListener(null);
        headLeftIvView = null;
    }
}
