/*
 * Builds the address service by passing a Context and an AddressApi to ApiServiceModule's shared
 * INSTANCE, and turns a null result into an exception.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.address.core.data.api.AddressApi;

public final class AddressRepositoryFactory implements Factory<AddressService> {

    private Provider<Context> contextProvider;

    /**
     * Returns the module's AddressService unchanged; the Context and AddressApi go to the module
     * as given, with no checks here.
     */
    public static AddressService provideAddressRepository(Context context, AddressApi addressApi) {
        AddressService provideAddress = ApiServiceModule.INSTANCE.provideAddress(context, addressApi);
        if (provideAddress == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideAddress;
    }

    @Override
    public final AddressService get() {
        throw null;
    }
}
