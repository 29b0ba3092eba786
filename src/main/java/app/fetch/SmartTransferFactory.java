/*
 * Produces a DepositToShebaApi by passing the Context and SmartTransferApi to
 * ApiServiceModule.INSTANCE.provideSmartTransfer and returning the result only after checking it
 * is not null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.SmartTransferApi;

public final class SmartTransferFactory implements Factory<DepositToShebaApi> {
  private Provider<Context> contextProvider;

  public static DepositToShebaApi create(Context context, SmartTransferApi api) {
    DepositToShebaApi instance = ApiServiceModule.INSTANCE.provideSmartTransfer(context, api);
    // provideSmartTransfer is not marked @Nullable, so a null result is reported at creation.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final DepositToShebaApi get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
