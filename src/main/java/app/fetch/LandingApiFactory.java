/*
 * Derives the LandingApi from a Retrofit instance through ApiModule's shared INSTANCE, and either
 * returns a non-null value or throws.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.wepod.data.api.network.LandingApi;

import retrofit2.Retrofit;

public final class LandingApiFactory implements Factory<LandingApi> {

    private Provider<Retrofit> retrofitProvider;

    public static LandingApi provideLandingApi(Retrofit retrofit) {
        LandingApi provideLandingApi = ApiModule.INSTANCE.provideLandingApi(retrofit);
        // Only the module's result is checked here; the Retrofit argument itself goes on without a
        // check.
        if (provideLandingApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideLandingApi;
    }

    @Override
    public final LandingApi get() {
        throw null;
    }
}
