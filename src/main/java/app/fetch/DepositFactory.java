/*
 * Produces a DepositApiService by forwarding the Context and DepositApi to
 * ApiServiceModule.INSTANCE.provideDeposit and returning it once confirmed non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.core.data.api.DepositApi;

public final class DepositFactory implements Factory<DepositApiService> {
  private Provider<Context> contextProvider;

  public static DepositApiService create(Context context, DepositApi api) {
    DepositApiService instance = ApiServiceModule.INSTANCE.provideDeposit(context, api);
    // provideDeposit is declared without @Nullable, so a null is rejected here at creation.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final DepositApiService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
