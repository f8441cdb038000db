/*
 * ButterKnife binding for OrganizationNewFragment that finds the fragment's views in the given
 * root view, stores them in its fields and routes clicks on the map-location button and the search
 * text to the fragment's single onClick. The constructor does all binding at once, and unbind
 * later nulls the same fields and detaches both click listeners. The two clickable views are kept
 * in their own fields only so that unbind can remove their listeners after the target's fields are
 * cleared.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class OrganizationNewFragment_ViewBinding implements Unbinder {
  private OrganizationNewFragment target;

  private View mapLocationClickView;

  private View searchClickView;

  public OrganizationNewFragment_ViewBinding(final OrganizationNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_map_location, "field 'mapImageBtn' and method 'onClick'");
    target.mapImageBtn = Utils.castView(view, R.id.ib_map_location, "field 'mapImageBtn'", ImageButton.class);
    mapLocationClickView = view;
    // The debouncing listener passes the clicked view to onClick, so the fragment tells the two
    // sources apart by view id.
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
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationNewFragment target = this.target;
    // A second unbind throws instead of running again, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapImageBtn = null;
    target.mOnlineDeviceTv = null;
    target.mDeviceAmountTv = null;
    target.mOrganizationStructureHsv = null;
    target.mOrganizationStructureLl = null;
    target.searchTv = null;

    // Listeners are detached from the kept views rather than from target's fields, which were
    // nulled just above.
    mapLocationClickView.setOnClickListener(null);
    mapLocationClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
