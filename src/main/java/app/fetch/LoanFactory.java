/*
 * Returns a ContractApi built by ApiServiceModule.INSTANCE.provideLoan from the given Context and
 * LoanApi, after confirming the provider did not return null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.contracts.common.data.api.LoanApi;

public final class LoanFactory implements Factory<ContractApi> {
  private Provider<Context> contextProvider;

  public static ContractApi create(Context context, LoanApi api) {
    ContractApi instance = ApiServiceModule.INSTANCE.provideLoan(context, api);
    // The check enforces provideLoan's non-@Nullable declaration at creation.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final ContractApi get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
