/*
 * Fills UploadUserActivity's presenter. It keeps an UploadUserPresenter provider and, on each
 * injectMembers call, takes one instance and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.UploadUserPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadUserActivity_MembersInjector
    implements MembersInjector<UploadUserActivity> {
  private final Provider<UploadUserPresenter> mPresenterProvider;

  public UploadUserActivity_MembersInjector(Provider<UploadUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadUserActivity> create(
      Provider<UploadUserPresenter> mPresenterProvider) {
    return new UploadUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadUserActivity instance) {
    // A new get() happens on every injection, so sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
