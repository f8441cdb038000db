/*
 * Butter Knife binder for OrganizationActivity. The constructor finds each annotated view by id
 * under the source view, stores it in the activity's fields, and routes clicks on the back arrow
 * and the map button to onClick. unbind nulls those fields and detaches both listeners, and it may
 * run only once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private OrganizationActivity target;

    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View headLeftView;

    private View mapLocationView;

    @UiThread
    public OrganizationActivity_ViewBinding(OrganizationActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing. The text names the field and method for the error message.
        view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mActionBarRoot' and method 'onClick'");
        target.mActionBarRoot = view;
        headLeftView = view;
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_map_location, "field 'mapImageBtn' and method 'onClick'");
        // Checks that the found view really is an ImageButton before it is assigned.
        target.mapImageBtn = Utils.castView(view, R.id.ib_map_location, "field 'mapImageBtn'", ImageButton.class);
        mapLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOnlineDeviceTv = Utils.findRequiredViewAsType(source, R.id.tv_online_device, "field 'mOnlineDeviceTv'", TextView.class);
        target.mDeviceAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_device_amount, "field 'mDeviceAmountTv'", TextView.class);
        target.mOrganizationStructureHsv = Utils.findRequiredViewAsType(source, R.id.hsv_organization_structure, "field 'mOrganizationStructureHsv'", HorizontalScrollView.class);
        target.mOrganizationStructureLl = Utils.findRequiredViewAsType(source, R.id.ll_organization_structure, "field 'mOrganizationStructureLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrganizationActivity target = this.target;
        // A second unbind fails here instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBarRoot = null;
        target.mTitleTv = null;
        target.mapImageBtn = null;
        target.mOnlineDeviceTv = null;
        target.mDeviceAmountTv = null;
        target.mOrganizationStructureHsv = null;
        target.mOrganizationStructureLl = null;

        // Detaching the listeners leaves the views with no reference back to the activity.
        headLeftView.setOnClickListener(null);
        headLeftView = null;
        mapLocationView.setOnClickListener(null);
        mapLocationView = null;
    }
}
