/*
 * Supplies a MoneyBottomFragment with its presenter. Each injectMembers call takes a
 * MoneyBottomPresenter from the Provider and passes it to the BaseBottomSheetDialogFragment
 * injector, which sets mPresenter. This gives onViewClick's obtainMoney call its target.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.MoneyBottomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyBottomFragment_MembersInjector
    implements MembersInjector<MoneyBottomFragment> {
  private final Provider<MoneyBottomPresenter> mPresenterProvider;

  public MoneyBottomFragment_MembersInjector(Provider<MoneyBottomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyBottomFragment> create(
      Provider<MoneyBottomPresenter> mPresenterProvider) {
    return new MoneyBottomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyBottomFragment instance) {
    // This must run before any confirm click, since onViewClick calls mPresenter without a null
    // check.
    BaseBottomSheetDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
