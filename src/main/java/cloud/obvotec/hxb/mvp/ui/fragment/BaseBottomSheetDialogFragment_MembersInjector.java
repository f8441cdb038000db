/*
 * Sets the presenter field of a BaseBottomSheetDialogFragment, whatever presenter type P the
 * subclass uses. Each injectMembers call takes one presenter from the provider and stores it
 * through the static injectMPresenter. Subclass injectors can also call that method directly to
 * fill the same field.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseBottomSheetDialogFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseBottomSheetDialogFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // The method is generic over P, so one method serves every subclass's presenter type.
  public static <P extends IPresenter> void injectMPresenter(
      BaseBottomSheetDialogFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
