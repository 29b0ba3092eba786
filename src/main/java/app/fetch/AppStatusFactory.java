/*
 * Builds a ConfigDataSource by passing the Context and AppStatusApi to
 * ApiServiceModule.INSTANCE.provideAppStatus and returning it once confirmed non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.AppStatusApi;

public final class AppStatusFactory implements Factory<ConfigDataSource> {
  private Provider<Context> contextProvider;

  public static ConfigDataSource create(Context context, AppStatusApi api) {
    ConfigDataSource instance = ApiServiceModule.INSTANCE.provideAppStatus(context, api);
    // provideAppStatus is not marked @Nullable, so a null is reported here rather than where the
    // data source is later used.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final ConfigDataSource get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
