/*
 * Supplies an AgreementService outside the Hilt graph by forwarding the Context and AgreementApi
 * to ApiServiceModule.INSTANCE.provideAgreement and returning the result only once it is known to
 * be non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.AgreementApi;

public final class AgreementFactory implements Factory<AgreementService> {
  private Provider<Context> contextProvider;

  public static AgreementService create(Context context, AgreementApi api) {
    AgreementService instance = ApiServiceModule.INSTANCE.provideAgreement(context, api);
    // provideAgreement carries no @Nullable, so a null result fails here at creation.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final AgreementService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
