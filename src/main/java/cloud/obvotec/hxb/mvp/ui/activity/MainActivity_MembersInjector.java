/*
 * Fills a MainActivity's injected members from four providers held since construction.
 * injectMembers pulls one value from each provider and assigns it. The main presenter goes through
 * BaseActivity_MembersInjector, while the pager adapter and the update and token presenters go
 * through this class's static setters, which write the activity's fields directly.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.AppUpdatePresenter;
import cloud.obvotec.hxb.mvp.presenter.MainPresenter;
import cloud.obvotec.hxb.mvp.presenter.TokenPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.MainPagerAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<MainPagerAdapter> mAdapterProvider;

  private final Provider<AppUpdatePresenter> mAppUpdatePresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<MainPagerAdapter> mAdapterProvider,
      Provider<AppUpdatePresenter> mAppUpdatePresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAppUpdatePresenterProvider = mAppUpdatePresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<MainPagerAdapter> mAdapterProvider,
      Provider<AppUpdatePresenter> mAppUpdatePresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mAppUpdatePresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class presenter is set before the subclass fields. Every get call is made again on
    // each injection, so sharing depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAppUpdatePresenter(instance, mAppUpdatePresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  /**
   * These static setters let other code set the fields without building an injector; they do no
   * null checks, so a null from a provider is stored as is.
   */
  public static void injectMAdapter(MainActivity instance, MainPagerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAppUpdatePresenter(MainActivity instance,
      AppUpdatePresenter mAppUpdatePresenter) {
    instance.mAppUpdatePresenter = mAppUpdatePresenter;
  }

  public static void injectMTokenPresenter(MainActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
