/*
 * Builds a BankCardDataSource from a Context and DebitCardApi through
 * ApiServiceModule.INSTANCE.provideDebitCard, returning it only after checking the provider did
 * not hand back null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.transferdestination.common.data.api.DebitCardApi;

public final class DebitCardFactory implements Factory<BankCardDataSource> {
  private Provider<Context> contextProvider;

  public static BankCardDataSource create(Context context, DebitCardApi api) {
    BankCardDataSource instance = ApiServiceModule.INSTANCE.provideDebitCard(context, api);
    // The check upholds provideDebitCard's non-@Nullable contract and fails creation on null.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final BankCardDataSource get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
