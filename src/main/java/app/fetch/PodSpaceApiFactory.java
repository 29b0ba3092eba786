package app.fetch;

import com.evridor.feature.upload.common.data.api.PodSpaceApi;

import retrofit2.Retrofit;

public final class PodSpaceApiFactory implements ProviderContract<PodSpaceApi> {

    private Provider3<Retrofit> retrofitProvider;

    /**
     * Static entry point that needs no factory instance; ApiModule builds the PodSpaceApi and a
     * null result raises NullPointerException.
     */
    public static PodSpaceApi providePodSpaceApi(Retrofit retrofit) {
        PodSpaceApi providePodSpaceApi = ApiModule.INSTANCE.providePodSpaceApi(retrofit);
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
