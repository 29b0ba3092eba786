/*
 * Routes static requests for a GiftCardApi proxy to ApiModule's shared instance.
 */
package app.fetch;

import com.evridor.feature.digitalgift.common.data.api.GiftCardApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class GiftCardApiProvider implements Factory<GiftCardApi> {
    private Provider<Retrofit> retrofitProvider;

    public static GiftCardApi provideGiftCardApi(Retrofit retrofit) {
        // Any Retrofit the caller passes is used, and the method never returns null, throwing
        // NullPointerException instead.
        GiftCardApi provideGiftCardApi = ApiModule.INSTANCE.provideGiftCardApi(retrofit);
        if (provideGiftCardApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideGiftCardApi;
    }

    @Override
    public final GiftCardApi get() {
        throw new NullPointerException();
    }
}
