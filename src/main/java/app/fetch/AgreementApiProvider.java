/*
 * Exposes ApiModule's AgreementApi construction as a static call, so code outside the Dagger graph
 * gets a proxy built the same way Hilt builds it.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.AgreementApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class AgreementApiProvider implements Factory<AgreementApi> {
    private Provider<Retrofit> retrofitProvider;

    public static AgreementApi provideAgreementApi(Retrofit retrofit) {
        // The caller's Retrofit is used as given, and a null result is turned into a
        // NullPointerException.
        AgreementApi provideAgreementApi = ApiModule.INSTANCE.provideAgreementApi(retrofit);
        if (provideAgreementApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideAgreementApi;
    }

    @Override
    public final AgreementApi get() {
        throw new NullPointerException();
    }
}
