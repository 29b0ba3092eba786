/*
 * Wraps ApiModule's BotApi factory in a static method that works without the Hilt graph.
 */
package app.fetch;

import com.evridor.feature.chat.common.data.api.BotApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class BotApiProvider implements Factory<BotApi> {
    private Provider<Retrofit> retrofitProvider;

    public static BotApi provideBotApi(Retrofit retrofit) {
        // No qualifier applies here, so any Retrofit is accepted, and the returned proxy is never
        // null.
        BotApi provideBotApi = ApiModule.INSTANCE.provideBotApi(retrofit);
        if (provideBotApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideBotApi;
    }

    @Override
    public final BotApi get() {
        throw new NullPointerException();
    }
}
