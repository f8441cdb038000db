/*
 * Fills ReportEditActivity's injected fields from six providers. Each injectMembers call does one
 * get() per provider and writes the results directly into package-visible fields. The presenter is
 * set through the base-class injector because that field belongs to BaseActivity. The static
 * inject methods each set a single field and can be called separately.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.app.utils.GisUtils;
import cloud.obvotec.hxb.mvp.presenter.ReportEditPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lzy.imagepicker.bean.MediaItem;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ReportEditActivity_MembersInjector implements MembersInjector<ReportEditActivity> {
  private final Provider<ReportEditPresenter> mPresenterProvider;

  /**
   * Both list providers have the same type List<MediaItem> but are separate constructor arguments.
   * The media and video fields can therefore receive different lists, depending on what each
   * provider returns.
   */
  private final Provider<List<MediaItem>> mSelectMediaListProvider;

  private final Provider<List<MediaItem>> mSelectVideoListProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<LoadingDialog> mDialogProvider;

  /**
   * Provider for the GisUtils written into mGisUtils.
   */
  private final Provider<GisUtils> mGisUtilsProvider;

  public ReportEditActivity_MembersInjector(
      Provider<ReportEditPresenter> mPresenterProvider,
      Provider<List<MediaItem>> mSelectMediaListProvider,
      Provider<List<MediaItem>> mSelectVideoListProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LoadingDialog> mDialogProvider,
      Provider<GisUtils> mGisUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectMediaListProvider = mSelectMediaListProvider;
    this.mSelectVideoListProvider = mSelectVideoListProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mDialogProvider = mDialogProvider;
    this.mGisUtilsProvider = mGisUtilsProvider;
  }

  /**
   * Static factory that only forwards to the constructor. The provider arguments must keep the
   * constructor's order, because both list providers share a type and would not be caught if
   * swapped.
   */
  public static MembersInjector<ReportEditActivity> create(
      Provider<ReportEditPresenter> mPresenterProvider,
      Provider<List<MediaItem>> mSelectMediaListProvider,
      Provider<List<MediaItem>> mSelectVideoListProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LoadingDialog> mDialogProvider,
      Provider<GisUtils> mGisUtilsProvider) {
    return new ReportEditActivity_MembersInjector(
        mPresenterProvider,
        mSelectMediaListProvider,
        mSelectVideoListProvider,
        mLayoutManagerProvider,
        mDialogProvider,
        mGisUtilsProvider);
  }

  @Override
  public void injectMembers(ReportEditActivity instance) {
    // The presenter is set first, then the other five fields in declaration order. Each provider's
    // get() runs during this call, so any instance they create belongs to this one injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectMediaList(instance, mSelectMediaListProvider.get());
    injectMSelectVideoList(instance, mSelectVideoListProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    injectMGisUtils(instance, mGisUtilsProvider.get());
  }

  /**
   * Writes the list straight into the field, so the activity holds whatever object the provider
   * returned.
   */
  public static void injectMSelectMediaList(ReportEditActivity instance,
      List<MediaItem> mSelectMediaList) {
    instance.mSelectMediaList = mSelectMediaList;
  }

  public static void injectMSelectVideoList(ReportEditActivity instance,
      List<MediaItem> mSelectVideoList) {
    instance.mSelectVideoList = mSelectVideoList;
  }

  public static void injectMLayoutManager(ReportEditActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Sets the LoadingDialog that the activity receives from the provider.
   */
  public static void injectMDialog(ReportEditActivity instance, LoadingDialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectMGisUtils(ReportEditActivity instance, GisUtils mGisUtils) {
    instance.mGisUtils = mGisUtils;
  }
}
