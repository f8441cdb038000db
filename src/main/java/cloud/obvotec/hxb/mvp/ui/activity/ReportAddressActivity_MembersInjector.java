/*
 * Fills ReportAddressActivity's injected fields from two providers, calling each provider's get()
 * once per injectMembers call. The presenter goes through the base-class injector because that
 * field belongs to BaseActivity, and the geocoder is written straight into the package-visible
 * mGeoCoder field.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ReportAddressPresenter;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportAddressActivity_MembersInjector implements MembersInjector<ReportAddressActivity> {
  private final Provider<ReportAddressPresenter> mPresenterProvider;

  private final Provider<GeocodeSearch> mGeoCoderProvider;

  public ReportAddressActivity_MembersInjector(
      Provider<ReportAddressPresenter> mPresenterProvider,
      Provider<GeocodeSearch> mGeoCoderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGeoCoderProvider = mGeoCoderProvider;
  }

  public static MembersInjector<ReportAddressActivity> create(
      Provider<ReportAddressPresenter> mPresenterProvider,
      Provider<GeocodeSearch> mGeoCoderProvider) {
    return new ReportAddressActivity_MembersInjector(mPresenterProvider, mGeoCoderProvider);
  }

  @Override
  public void injectMembers(ReportAddressActivity instance) {
    // The presenter is injected first, then the geocoder.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGeoCoder(instance, mGeoCoderProvider.get());
  }

  public static void injectMGeoCoder(ReportAddressActivity instance, GeocodeSearch mGeoCoder) {
    instance.mGeoCoder = mGeoCoder;
  }
}
