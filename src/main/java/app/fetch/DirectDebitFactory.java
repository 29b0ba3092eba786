/*
 * Obtains a DirectDebitApi2 from ApiServiceModule.INSTANCE.provideDirectDebit, given a Context and
 * DirectDebitApi, and returns it only when the provider produced a non-null object.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.directdebit.common.data.api.DirectDebitApi;

public final class DirectDebitFactory implements Factory<DirectDebitApi2> {
  private Provider<Context> contextProvider;

  public static DirectDebitApi2 create(Context context, DirectDebitApi api) {
    DirectDebitApi2 instance = ApiServiceModule.INSTANCE.provideDirectDebit(context, api);
    // provideDirectDebit is not @Nullable, so a null result is refused at this point.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final DirectDebitApi2 get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
