/*
 * Creates the ShebaApi for a Retrofit instance via ApiModule.INSTANCE, with a null guard on what
 * comes back.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.transferdestination.common.data.api.ShebaApi;

import retrofit2.Retrofit;

public final class ShebaApiFactory implements Factory<ShebaApi> {

    private Provider<Retrofit> retrofitProvider;

    public static ShebaApi provideShebaApi(Retrofit retrofit) {
        ShebaApi provideShebaApi = ApiModule.INSTANCE.provideShebaApi(retrofit);
        // On null this throws the standard @Provides NullPointerException; otherwise it returns
        // the module's object as is.
        if (provideShebaApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideShebaApi;
    }

    @Override
    public final ShebaApi get() {
        throw null;
    }
}
