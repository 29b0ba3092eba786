/*
 * Dagger Factory for a DeliveryService, built by ApiServiceModule.INSTANCE.provideShipping from a
 * Context and a ShippingApi that the caller supplies.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.ShippingApi;

public final class ShippingFactory implements Factory<DeliveryService> {
    private Provider<Context> contextProvider;

    public static DeliveryService provideShipping(Context context, ShippingApi shippingApi) {
        DeliveryService shipping = ApiServiceModule.INSTANCE.provideShipping(context, shippingApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // DeliveryService.
        if (shipping != null) {
            return shipping;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final DeliveryService get() {
        throw null;
    }
}
