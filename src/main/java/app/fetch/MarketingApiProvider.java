/*
 * Statically wraps ApiModule's binding for the wepod.data.api.network MarketingApi, not the other
 * MarketingApi that provideFaqApi returns.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.MarketingApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MarketingApiProvider implements Factory<MarketingApi> {
    private Provider<Retrofit> retrofitProvider;

    public static MarketingApi provideMarketingApi(Retrofit retrofit) {
        // Uses whatever Retrofit is passed rather than a qualified one; a null proxy raises
        // NullPointerException instead of being returned.
        MarketingApi provideMarketingApi = ApiModule.INSTANCE.provideMarketingApi(retrofit);
        if (provideMarketingApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideMarketingApi;
    }

    @Override
    public final MarketingApi get() {
        throw new NullPointerException();
    }
}
