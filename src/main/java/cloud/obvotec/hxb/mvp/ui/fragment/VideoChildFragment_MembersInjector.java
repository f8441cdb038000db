/*
 * Supplies the fragment's presenter for dependency injection. injectMembers asks the provider for
 * a presenter and stores it through the base fragment's injector, so whether each injection gets a
 * fresh instance depends on the provider's scope.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.VideoChildPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VideoChildFragment_MembersInjector implements MembersInjector<VideoChildFragment> {
  private final Provider<VideoChildPresenter> mPresenterProvider;

  public VideoChildFragment_MembersInjector(Provider<VideoChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoChildFragment> create(
      Provider<VideoChildPresenter> mPresenterProvider) {
    return new VideoChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
