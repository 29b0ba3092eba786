/*
 * Produces a ChequeApi2 by forwarding the Context and ChequeApi to
 * ApiServiceModule.INSTANCE.provideCheque and returning the result after confirming it is not
 * null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.cheque.common.data.api.ChequeApi;

public final class ChequeFactory implements Factory<ChequeApi2> {
  private Provider<Context> contextProvider;

  public static ChequeApi2 create(Context context, ChequeApi api) {
    ChequeApi2 instance = ApiServiceModule.INSTANCE.provideCheque(context, api);
    // provideCheque is declared without @Nullable, so null is rejected at this point.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final ChequeApi2 get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
