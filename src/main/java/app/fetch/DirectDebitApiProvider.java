/*
 * Acts as the static counterpart of ApiModule's DirectDebitApi binding, so the proxy can be made
 * where Hilt injection is not available.
 */
package app.fetch;

import com.evridor.feature.directdebit.common.data.api.DirectDebitApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class DirectDebitApiProvider implements Factory<DirectDebitApi> {
    private Provider<Retrofit> retrofitProvider;

    public static DirectDebitApi provideDirectDebitApi(Retrofit retrofit) {
        // Shares the module's construction path with Hilt; a null result is rejected with a
        // NullPointerException carrying a fixed message.
        DirectDebitApi provideDirectDebitApi = ApiModule.INSTANCE.provideDirectDebitApi(retrofit);
        if (provideDirectDebitApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideDirectDebitApi;
    }

    @Override
    public final DirectDebitApi get() {
        throw new NullPointerException();
    }
}
