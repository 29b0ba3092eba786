/*
 * Builds the PodSpaceApi from a Retrofit instance through ApiModule's shared INSTANCE, and returns
 * it only if it is non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.upload.common.data.api.PodSpaceApi;

import retrofit2.Retrofit;

public final class PodSpaceApiFactory implements Factory<PodSpaceApi> {

    private Provider<Retrofit> retrofitProvider;

    public static PodSpaceApi providePodSpaceApi(Retrofit retrofit) {
        PodSpaceApi providePodSpaceApi = ApiModule.INSTANCE.providePodSpaceApi(retrofit);
        // Null from the module is turned into a NullPointerException with the standard @Provides
        // message.
        if (providePodSpaceApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return providePodSpaceApi;
    }

    @Override
    public final PodSpaceApi get() {
        throw null;
    }
}
