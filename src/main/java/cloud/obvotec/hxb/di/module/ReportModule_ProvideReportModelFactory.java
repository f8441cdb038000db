/*
 * Supplies the report screen's model contract by asking a ReportModule to convert a ReportModel
 * into a ReportContract.Model. Each get call fetches the model from its provider and passes it
 * straight through the module. A null result is rejected with a NullPointerException before it
 * reaches the caller.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ReportContract;
import cloud.obvotec.hxb.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideReportModelFactory implements Factory<ReportContract.Model> {
  private final ReportModule module;

  private final Provider<ReportModel> modelProvider;

  public ReportModule_ProvideReportModelFactory(ReportModule module, Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    // Pulls a ReportModel from the provider again on each call, because this class keeps no cached
    // result.
    return provideReportModel(module, modelProvider.get());
  }

  public static ReportModule_ProvideReportModelFactory create(ReportModule module, Provider<ReportModel> modelProvider) {
    return new ReportModule_ProvideReportModelFactory(module, modelProvider);
  }

  public static ReportContract.Model provideReportModel(ReportModule instance, ReportModel model) {
    return Preconditions.checkNotNull(instance.provideReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
