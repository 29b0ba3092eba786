/*
 * Builds the DigitalCardApi proxy by calling ApiModule.INSTANCE, for callers that hold a Retrofit
 * but not an injector.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.DigitalCardApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class DigitalCardApiProvider implements Factory<DigitalCardApi> {
    private Provider<Retrofit> retrofitProvider;

    public static DigitalCardApi provideDigitalCardApi(Retrofit retrofit) {
        // Returns the module's result unchanged once it is known to be non-null, and otherwise
        // throws NullPointerException.
        DigitalCardApi provideDigitalCardApi = ApiModule.INSTANCE.provideDigitalCardApi(retrofit);
        if (provideDigitalCardApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideDigitalCardApi;
    }

    @Override
    public final DigitalCardApi get() {
        throw new NullPointerException();
    }
}
