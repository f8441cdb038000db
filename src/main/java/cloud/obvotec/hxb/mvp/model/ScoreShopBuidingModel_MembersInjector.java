/*
 * Assigns the Gson and Application fields on an existing ScoreShopBuidingModel. injectMembers
 * draws one value from each provider and passes it to the static setters.
 * ScoreShopBuidingModel_Factory calls those same setters directly, so both injection routes behave
 * the same way.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreShopBuidingModel_MembersInjector
    implements MembersInjector<ScoreShopBuidingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreShopBuidingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScoreShopBuidingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScoreShopBuidingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScoreShopBuidingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check: a null from the provider is stored, and repeated calls
   * overwrite the previous value.
   */
  public static void injectMGson(ScoreShopBuidingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same plain assignment as injectMGson, for the Application field.
   */
  public static void injectMApplication(ScoreShopBuidingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
