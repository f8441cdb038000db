/*
 * Fills VideoGroupsActivity's presenter. It keeps a VideoGroupsPresenter provider and, on each
 * injectMembers call, takes one instance and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.VideoGroupsPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGroupsActivity_MembersInjector implements MembersInjector<VideoGroupsActivity> {
  private final Provider<VideoGroupsPresenter> mPresenterProvider;

  public VideoGroupsActivity_MembersInjector(Provider<VideoGroupsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoGroupsActivity> create(
      Provider<VideoGroupsPresenter> mPresenterProvider) {
    return new VideoGroupsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoGroupsActivity instance) {
    // get() runs on every injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
