/*
 * Supplies a LandingRepository by forwarding the Context and LandingApi to
 * ApiServiceModule.INSTANCE.provideLanding and returning it once it is known to be non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository;
import com.evridor.wepod.data.api.network.LandingApi;

public final class LandingRepositoryFactory implements Factory<LandingRepository> {
  private Provider<Context> contextProvider;

  public static LandingRepository create(Context context, LandingApi api) {
    LandingRepository repository = ApiServiceModule.INSTANCE.provideLanding(context, api);
    // provideLanding carries no @Nullable, so a null repository fails here rather than later at a
    // caller that reads landing data.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  @Override
  public final LandingRepository get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
