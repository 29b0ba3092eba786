/*
 * Turns a Retrofit instance into an AddressApi through ApiModule's single shared INSTANCE, and
 * guards the result so callers get a non-null value.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.address.core.data.api.AddressApi;

import retrofit2.Retrofit;

public final class AddressApiFactory implements Factory<AddressApi> {

    private Provider<Retrofit> retrofitProvider;

    public static AddressApi provideAddressApi(Retrofit retrofit) {
        AddressApi provideAddressApi = ApiModule.INSTANCE.provideAddressApi(retrofit);
        // A null from the module surfaces here as a NullPointerException instead of reaching the
        // caller.
        if (provideAddressApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideAddressApi;
    }

    @Override
    public final AddressApi get() {
        throw null;
    }
}
