/*
 * Provides a static access point for the DepositApi proxy that ApiModule creates.
 */
package app.fetch;

import com.evridor.core.data.api.DepositApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class DepositApiProvider implements Factory<DepositApi> {
    private Provider<Retrofit> retrofitProvider;

    public static DepositApi provideDepositApi(Retrofit retrofit) {
        // The caller's Retrofit decides the base URL and converters, and the null test turns a
        // missing proxy into a NullPointerException.
        DepositApi provideDepositApi = ApiModule.INSTANCE.provideDepositApi(retrofit);
        if (provideDepositApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideDepositApi;
    }

    @Override
    public final DepositApi get() {
        throw new NullPointerException();
    }
}
