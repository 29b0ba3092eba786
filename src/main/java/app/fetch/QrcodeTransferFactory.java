/*
 * Dagger Factory for a TransferQRApi; its static method builds the instance through
 * ApiServiceModule.INSTANCE from a Context and a QrcodeTransferApi that the caller supplies.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.qrcode.common.data.api.QrcodeTransferApi;

public final class QrcodeTransferFactory implements Factory<TransferQRApi> {
    private Provider<Context> contextProvider;

    /**
     * Delegates to ApiServiceModule.providePodSpaceQrcode; a null result becomes a
     * NullPointerException here rather than a null TransferQRApi.
     */
    public static TransferQRApi provideQrcodeTransfer(Context context, QrcodeTransferApi qrcodeTransferApi) {
        // Both arguments are passed through unchanged; apart from the null check below, this class
        // adds nothing.
        TransferQRApi qrcodeTransfer = ApiServiceModule.INSTANCE.providePodSpaceQrcode(context, qrcodeTransferApi);
        if (qrcodeTransfer != null) {
            return qrcodeTransfer;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TransferQRApi get() {
        throw null;
    }
}
