/*
 * Supplies the report screen's view contract by delegating to the ReportModule it holds, and fails
 * fast with a NullPointerException when the module returns null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideReportViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  public ReportModule_ProvideReportViewFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return provideReportView(module);
  }

  public static ReportModule_ProvideReportViewFactory create(ReportModule module) {
    return new ReportModule_ProvideReportViewFactory(module);
  }

  /**
   * Static, so code that already holds a module can get the view without building a factory. It
   * throws NullPointerException with the given message when the module returns null.
   */
  public static ReportContract.View provideReportView(ReportModule instance) {
    return Preconditions.checkNotNull(instance.provideReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
