/*
 * Statically wraps ApiModule's binding for the wepod.data.api.network ConfigurationApi, not the
 * same-named type that provideBankInfoApi returns.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.ConfigurationApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ConfigurationApiProvider implements Factory<ConfigurationApi> {
    private Provider<Retrofit> retrofitProvider;

    public static ConfigurationApi provideConfigurationApi(Retrofit retrofit) {
        // Goes through INSTANCE with the caller's Retrofit; a null proxy ends in
        // NullPointerException rather than being returned.
        ConfigurationApi provideConfigurationApi = ApiModule.INSTANCE.provideConfigurationApi(retrofit);
        if (provideConfigurationApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideConfigurationApi;
    }

    @Override
    public final ConfigurationApi get() {
        throw new NullPointerException();
    }
}
