/*
 * Gives VideoChildNewFragment its presenter. create wraps a provider, and each injectMembers call
 * asks that provider for a presenter and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.VideoChildNewPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChildNewFragment_MembersInjector implements MembersInjector<VideoChildNewFragment> {
  private final Provider<VideoChildNewPresenter> mPresenterProvider;

  public VideoChildNewFragment_MembersInjector(Provider<VideoChildNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoChildNewFragment> create(
      Provider<VideoChildNewPresenter> mPresenterProvider) {
    return new VideoChildNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoChildNewFragment instance) {
    // This runs during inject in setupFragmentComponent, so mPresenter is set only after that
    // call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
