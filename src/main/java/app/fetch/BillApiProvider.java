/*
 * Lets callers obtain a BillApi proxy directly from ApiModule.INSTANCE instead of through
 * injection.
 */
package app.fetch;

import com.evridor.feature.transactionsreport.common.data.api.BillApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class BillApiProvider implements Factory<BillApi> {
    private Provider<Retrofit> retrofitProvider;

    public static BillApi provideBillApi(Retrofit retrofit) {
        // Delegates with the caller's Retrofit, so this method either returns a proxy or throws
        // NullPointerException.
        BillApi provideBillApi = ApiModule.INSTANCE.provideBillApi(retrofit);
        if (provideBillApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideBillApi;
    }

    @Override
    public final BillApi get() {
        throw new NullPointerException();
    }
}
