/*
 * Exposes ApiModule's LoanApi factory as a static method for direct use.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.api.LoanApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class LoanApiProvider implements Factory<LoanApi> {
    private Provider<Retrofit> retrofitProvider;

    public static LoanApi provideLoanApi(Retrofit retrofit) {
        // Delegates to the module and turns a null result into NullPointerException, so callers
        // need no null check of their own.
        LoanApi provideLoanApi = ApiModule.INSTANCE.provideLoanApi(retrofit);
        if (provideLoanApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideLoanApi;
    }

    @Override
    public final LoanApi get() {
        throw new NullPointerException();
    }
}
