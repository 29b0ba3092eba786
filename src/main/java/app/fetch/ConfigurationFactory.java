/*
 * Builds a BankReasonService by passing the Context, ConfigurationApi and ServiceStoreApi to
 * ApiServiceModule.INSTANCE.provideConfiguration and returning the result only once it is known to
 * be non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.core.data.api.ServiceStoreApi;
import com.evridor.wepod.data.api.network.ConfigurationApi;

public final class ConfigurationFactory implements Factory<BankReasonService> {
  private Provider<Context> contextProvider;

  /**
   * Both APIs are forwarded unchanged and in the order provideConfiguration declares them.
   */
  public static BankReasonService create(Context context, ConfigurationApi api,
      ServiceStoreApi serviceStoreApi) {
    BankReasonService instance = ApiServiceModule.INSTANCE.provideConfiguration(context, api, serviceStoreApi);
    // provideConfiguration carries no @Nullable, so a null result is refused here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final BankReasonService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
