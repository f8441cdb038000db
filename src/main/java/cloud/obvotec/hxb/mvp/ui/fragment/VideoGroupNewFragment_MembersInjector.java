/*
 * Gives VideoGroupNewFragment its presenter. create wraps a provider, and injectMembers takes a
 * presenter from it and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.VideoGroupNewPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGroupNewFragment_MembersInjector implements MembersInjector<VideoGroupNewFragment> {
  private final Provider<VideoGroupNewPresenter> mPresenterProvider;

  public VideoGroupNewFragment_MembersInjector(Provider<VideoGroupNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoGroupNewFragment> create(
      Provider<VideoGroupNewPresenter> mPresenterProvider) {
    return new VideoGroupNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoGroupNewFragment instance) {
    // This runs during inject in setupFragmentComponent, so mPresenter is ready only after that
    // call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
