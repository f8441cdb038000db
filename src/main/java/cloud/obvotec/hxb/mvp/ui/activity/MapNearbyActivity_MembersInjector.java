/*
 * Fills the injectable fields of a MapNearbyActivity from six providers: the presenter, the
 * RecyclerView layout manager, item animator and item decoration, the station list adapter and a
 * list of first-page POIs. An instance is made through create or the constructor. injectMembers
 * then takes one value from each provider and writes it into the activity's fields, with the
 * presenter going through the base activity's injector. Each static inject method sets one field
 * and can also be called on its own.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.MapNearbyPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.PoliceStationAdapter;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MapNearbyActivity_MembersInjector implements MembersInjector<MapNearbyActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether that yields a fresh object or a
   * shared one depends on how the provider was built.
   */
  private final Provider<MapNearbyPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<PoliceStationAdapter> mAdapterProvider;

  private final Provider<List<PoiItem>> mFirstPagePoisProvider;

  public MapNearbyActivity_MembersInjector(Provider<MapNearbyPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<PoliceStationAdapter> mAdapterProvider,
      Provider<List<PoiItem>> mFirstPagePoisProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mFirstPagePoisProvider = mFirstPagePoisProvider;
  }

  public static MembersInjector<MapNearbyActivity> create(
      Provider<MapNearbyPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<PoliceStationAdapter> mAdapterProvider,
      Provider<List<PoiItem>> mFirstPagePoisProvider) {
    // Same as the constructor, but typed to return the MembersInjector interface.
    return new MapNearbyActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mItemAnimatorProvider, mItemDecorationProvider, mAdapterProvider, mFirstPagePoisProvider);
  }

  @Override
  public void injectMembers(MapNearbyActivity instance) {
    // The presenter field belongs to the base activity, so its injector sets it. The remaining
    // fields are set below in the order they are declared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMFirstPagePois(instance, mFirstPagePoisProvider.get());
  }

  public static void injectMLayoutManager(MapNearbyActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(MapNearbyActivity instance,
      RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMItemDecoration(MapNearbyActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMAdapter(MapNearbyActivity instance, PoliceStationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMFirstPagePois(MapNearbyActivity instance,
      List<PoiItem> mFirstPagePois) {
    // The list reference is stored as given, so the activity and the provider's source hold the
    // same list object.
    instance.mFirstPagePois = mFirstPagePois;
  }
}
