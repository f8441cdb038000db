/*
 * Binds the map-nearby screen's views to MapNearbyActivity fields and routes clicks on the back
 * control and the location button to its onClick. The constructor looks up each view under a root,
 * casts it and assigns the field. It keeps the two clickable views so that unbind can later detach
 * their listeners and clear every field.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

import com.amap.api.maps.MapView;

public class MapNearbyActivity_ViewBinding implements Unbinder {
  private MapNearbyActivity target;

  private View view2131296522;

  private View view2131296649;

  @UiThread
  public MapNearbyActivity_ViewBinding(MapNearbyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapNearbyActivity_ViewBinding(final MapNearbyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view2131296522 = view;
    // The debouncing listener collapses rapid repeated clicks, so onClick is not called twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootRl'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'onClick'");
    target.locationBtn = Utils.castView(view, R.id.location_btn, "field 'locationBtn'", RelativeLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapNearbyActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mRootRl = null;
    target.mMapView = null;
    target.locationBtn = null;

    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
  }
}
