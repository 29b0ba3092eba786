/*
 * Offers a static route to the ChequeApi proxy that ApiModule builds from a Retrofit instance.
 */
package app.fetch;

import com.evridor.feature.cheque.common.data.api.ChequeApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ChequeApiProvider implements Factory<ChequeApi> {
    private Provider<Retrofit> retrofitProvider;

    public static ChequeApi provideChequeApi(Retrofit retrofit) {
        // Nothing here keeps the result, so each call asks the module again; a null result would
        // throw NullPointerException.
        ChequeApi provideChequeApi = ApiModule.INSTANCE.provideChequeApi(retrofit);
        if (provideChequeApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideChequeApi;
    }

    @Override
    public final ChequeApi get() {
        throw new NullPointerException();
    }
}
