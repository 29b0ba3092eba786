/*
 * Supplies QrcodeTransferApi proxies through a static call that forwards to ApiModule.INSTANCE,
 * for code outside the Hilt graph.
 */
package app.fetch;

import com.evridor.feature.qrcode.common.data.api.QrcodeTransferApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class QrcodeTransferApiProvider implements Factory<QrcodeTransferApi> {
    private Provider<Retrofit> retrofitProvider;

    public static QrcodeTransferApi provideQrcodeTransferApi(Retrofit retrofit) {
        // The module method does the Retrofit create; this layer only adds the null check, raising
        // NullPointerException before a null can reach callers.
        QrcodeTransferApi provideQrcodeTransferApi = ApiModule.INSTANCE.provideQrcodeTransferApi(retrofit);
        if (provideQrcodeTransferApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideQrcodeTransferApi;
    }

    @Override
    public final QrcodeTransferApi get() {
        throw new NullPointerException();
    }
}
