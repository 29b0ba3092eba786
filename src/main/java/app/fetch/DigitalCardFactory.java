/*
 * Creates a DigitalCardApi2 by passing the Context and DigitalCardApi to
 * ApiServiceModule.INSTANCE.provideDigitalCard and returning the instance only after a null check.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.DigitalCardApi;

public final class DigitalCardFactory implements Factory<DigitalCardApi2> {
  private Provider<Context> contextProvider;

  public static DigitalCardApi2 create(Context context, DigitalCardApi api) {
    DigitalCardApi2 instance = ApiServiceModule.INSTANCE.provideDigitalCard(context, api);
    // A null result would break provideDigitalCard's non-@Nullable declaration, so creation stops
    // here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final DigitalCardApi2 get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
