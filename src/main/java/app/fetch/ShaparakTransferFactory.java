/*
 * Dagger Factory for a ShaparakTransactionApi; its static method gets the instance from
 * ApiServiceModule.INSTANCE, passing on the Context and the API object it is given.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.smarttransfer.common.data.api.ShaparakApi;

public final class ShaparakTransferFactory implements Factory<ShaparakTransactionApi> {
    private Provider<Context> contextProvider;

    public static ShaparakTransactionApi provideShaparakTransfer(Context context, ShaparakApi shaparakApi) {
        ShaparakTransactionApi shaparakTransfer = ApiServiceModule.INSTANCE.provideShaparakTransfer(context, shaparakApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // ShaparakTransactionApi.
        if (shaparakTransfer != null) {
            return shaparakTransfer;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ShaparakTransactionApi get() {
        throw null;
    }
}
