/*
 * Builds the ShaparakApi from a Retrofit instance through ApiModule's shared INSTANCE, and returns
 * it only when it is non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.smarttransfer.common.data.api.ShaparakApi;

import retrofit2.Retrofit;

public final class ShaparakApiFactory implements Factory<ShaparakApi> {

    private Provider<Retrofit> retrofitProvider;

    public static ShaparakApi provideShaparakApi(Retrofit retrofit) {
        ShaparakApi provideShaparakApi = ApiModule.INSTANCE.provideShaparakApi(retrofit);
        // A null result ends the call with a NullPointerException instead of reaching the caller.
        if (provideShaparakApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideShaparakApi;
    }

    @Override
    public final ShaparakApi get() {
        throw null;
    }
}
