/*
 * Creates the ReferralApi for a given Retrofit instance by delegating to ApiModule.INSTANCE, with
 * a null guard on the result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.referral.common.data.api.ReferralApi;

import retrofit2.Retrofit;

public final class ReferralApiFactory implements Factory<ReferralApi> {

    private Provider<Retrofit> retrofitProvider;

    public static ReferralApi provideReferralApi(Retrofit retrofit) {
        ReferralApi provideReferralApi = ApiModule.INSTANCE.provideReferralApi(retrofit);
        // There is no fallback: a null result ends the lookup with a NullPointerException.
        if (provideReferralApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideReferralApi;
    }

    @Override
    public final ReferralApi get() {
        throw null;
    }
}
