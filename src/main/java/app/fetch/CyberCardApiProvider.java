/*
 * Offers the CyberCardApi proxy from ApiModule through a static call that bypasses injection.
 */
package app.fetch;

import com.evridor.feature.digitalgift.common.data.api.CyberCardApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class CyberCardApiProvider implements Factory<CyberCardApi> {
    private Provider<Retrofit> retrofitProvider;

    public static CyberCardApi provideCyberCardApi(Retrofit retrofit) {
        // Delegating keeps proxy creation in the module method, so a change there reaches both
        // Hilt and direct callers; a null result throws.
        CyberCardApi provideCyberCardApi = ApiModule.INSTANCE.provideCyberCardApi(retrofit);
        if (provideCyberCardApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideCyberCardApi;
    }

    @Override
    public final CyberCardApi get() {
        throw new NullPointerException();
    }
}
