/*
 * Dagger Factory for a SmartTransferApi2; its static method delegates to
 * ApiServiceModule.INSTANCE.provideSmartTransferLimits with the Context and SmartTransferApi it is
 * given.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.SmartTransferApi;

public final class SmartTransferFactory2 implements Factory<SmartTransferApi2> {
    private Provider<Context> contextProvider;

    public static SmartTransferApi2 provideSmartTransfer(Context context, SmartTransferApi smartTransferApi) {
        SmartTransferApi2 smartTransferLimits = ApiServiceModule.INSTANCE.provideSmartTransferLimits(context, smartTransferApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // SmartTransferApi2.
        if (smartTransferLimits != null) {
            return smartTransferLimits;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SmartTransferApi2 get() {
        throw null;
    }
}
