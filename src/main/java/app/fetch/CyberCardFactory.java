/*
 * Supplies an AccountService by forwarding the Context and CyberCardApi to
 * ApiServiceModule.INSTANCE.provideCyberCard and returning the result only when it is non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.digitalgift.common.data.api.CyberCardApi;

public final class CyberCardFactory implements Factory<AccountService> {
  private Provider<Context> contextProvider;

  public static AccountService create(Context context, CyberCardApi api) {
    AccountService instance = ApiServiceModule.INSTANCE.provideCyberCard(context, api);
    // provideCyberCard is not @Nullable, so a null result is reported at creation rather than at
    // first use.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final AccountService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
