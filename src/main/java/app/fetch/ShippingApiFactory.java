/*
 * Gets the ShippingApi for a Retrofit instance from ApiModule's shared INSTANCE and refuses to
 * return null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.wepod.data.api.network.ShippingApi;

import retrofit2.Retrofit;

public final class ShippingApiFactory implements Factory<ShippingApi> {

    private Provider<Retrofit> retrofitProvider;

    public static ShippingApi provideShippingApi(Retrofit retrofit) {
        ShippingApi provideShippingApi = ApiModule.INSTANCE.provideShippingApi(retrofit);
        // This check is the method's only guard; the Retrofit argument goes to the module as
        // given.
        if (provideShippingApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideShippingApi;
    }

    @Override
    public final ShippingApi get() {
        throw null;
    }
}
