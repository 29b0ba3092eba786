/*
 * Returns a ClubDataSource built by ApiServiceModule.INSTANCE.provideClub from the given Context
 * and ClubApi, after verifying the provider did not return null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.weclub.common.data.api.ClubApi;

public final class ClubFactory implements Factory<ClubDataSource> {
  private Provider<Context> contextProvider;

  public static ClubDataSource create(Context context, ClubApi api) {
    ClubDataSource instance = ApiServiceModule.INSTANCE.provideClub(context, api);
    // Null would violate provideClub's non-@Nullable declaration, so creation fails here instead.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final ClubDataSource get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
