/*
 * Gives VideoMainFragment its presenter. create wraps a provider, and each injectMembers call
 * takes a presenter from it and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.VideoMainPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMainFragment_MembersInjector implements MembersInjector<VideoMainFragment> {
  private final Provider<VideoMainPresenter> mPresenterProvider;

  public VideoMainFragment_MembersInjector(Provider<VideoMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoMainFragment> create(
      Provider<VideoMainPresenter> mPresenterProvider) {
    return new VideoMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoMainFragment instance) {
    // This runs when the component's inject is called in setupFragmentComponent.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
