/*
 * Dagger Factory whose static method hands a Context and two API objects together to
 * ApiServiceModule.INSTANCE and returns the single object built from them.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.transferdestination.common.data.api.ShebaApi;
import com.evridor.wepod.data.api.network.SmartTransferApi;

public final class ShebaTransferFactory implements Factory<ShebaApi2> {
    private Provider<Context> contextProvider;

    public static ShebaApi2 provideShebaTransfer(Context context, ShebaApi shebaApi, SmartTransferApi smartTransferApi) {
        ShebaApi2 sheba = ApiServiceModule.INSTANCE.provideSheba(context, shebaApi, smartTransferApi);
        // A null from the module becomes a NullPointerException, so the static method never
        // returns null.
        if (sheba != null) {
            return sheba;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ShebaApi2 get() {
        throw null;
    }
}
