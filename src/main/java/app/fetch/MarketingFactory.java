/*
 * Creates a ClubFaqApi by handing the Context and MarketingApi to
 * ApiServiceModule.INSTANCE.provideMarketing and returning it only once it passes a null check.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.MarketingApi;

public final class MarketingFactory implements Factory<ClubFaqApi> {
  private Provider<Context> contextProvider;

  public static ClubFaqApi create(Context context, MarketingApi api) {
    ClubFaqApi instance = ApiServiceModule.INSTANCE.provideMarketing(context, api);
    // provideMarketing is declared without @Nullable, so null is rejected here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final ClubFaqApi get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
