/*
 * Connects VideoGroupsActivity to its layout views and clears those links again. The constructor
 * looks up each required view by id in the given root and stores it in a field of the activity. It
 * also attaches a debounced click listener to the back view that forwards to onViewClick. unbind
 * reverses this by nulling each field and removing the listener, and it may run only once per
 * binding.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class VideoGroupsActivity_ViewBinding implements Unbinder
{
    private VideoGroupsActivity target;

    /**
     * Holds the clickable view so unbind can remove its listener after the activity's field has
     * been nulled.
     */
    private View view7f09010a;

    public VideoGroupsActivity_ViewBinding(VideoGroupsActivity target)
    {
        // The single-argument form searches the activity's whole window, using the decor view as
        // the root.
        this(target, target.getWindow().getDecorView());
    }

    public VideoGroupsActivity_ViewBinding(final VideoGroupsActivity target, View source)
    {
        this.target = target;

        View view;
        // A missing view makes findRequiredView throw, and the message names both the field and
        // the click method tied to this id.
        view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mActionBarRoot' and method 'onViewClick'");
        target.mActionBarRoot = Utils.castView(view, R.id.head_left_iv, "field 'mActionBarRoot'", TextView.class);
        view7f09010a = view;
        // The debouncing listener drops rapid repeat taps before they reach target.onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickView)
            {
                target.onViewClick(clickView);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mSplitView = Utils.findRequiredView(source, R.id.split_vie, "field 'mSplitView'");
        target.mOnlineDeviceTv = Utils.findRequiredViewAsType(source, R.id.tv_online_device, "field 'mOnlineDeviceTv'", TextView.class);
        target.mDeviceAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_device_amount, "field 'mDeviceAmountTv'", TextView.class);
        target.mOrganizationStructureHsv = Utils.findRequiredViewAsType(source, R.id.hsv_organization_structure, "field 'mOrganizationStructureHsv'", HorizontalScrollView.class);
    }

    @Override
    public void unbind()
    {
        VideoGroupsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails rather than silently
        // passing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so the binding no longer points at the activity, and the old
        // value is kept in a local for the nulling below.
        this.target = null;

        target.mActionBarRoot = null;
        target.mTitleTv = null;
        target.mSplitView = null;
        target.mOnlineDeviceTv = null;
        target.mDeviceAmountTv = null;
        target.mOrganizationStructureHsv = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
    }
}
