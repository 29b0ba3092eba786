/*
 * Builds a UserAccountService by forwarding the Context and OAuthApi to
 * ApiServiceModule.INSTANCE.provideOAuth, which also passes the Context into the implementation,
 * and returns it when non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.OAuthApi;

public final class OAuthFactory implements Factory<UserAccountService> {
  private Provider<Context> contextProvider;

  public static UserAccountService create(Context context, OAuthApi api) {
    UserAccountService instance = ApiServiceModule.INSTANCE.provideOAuth(context, api);
    // A null from provideOAuth breaks its non-@Nullable contract and stops creation here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final UserAccountService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
