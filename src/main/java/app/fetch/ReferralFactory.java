/*
 * Dagger Factory for a ReferralApi2, built by ApiServiceModule.INSTANCE.provideReferral from a
 * Context and a ReferralApi that the caller supplies.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.referral.common.data.api.ReferralApi;

public final class ReferralFactory implements Factory<ReferralApi2> {
    private Provider<Context> contextProvider;

    public static ReferralApi2 provideReferral(Context context, ReferralApi referralApi) {
        ReferralApi2 referral = ApiServiceModule.INSTANCE.provideReferral(context, referralApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // ReferralApi2.
        if (referral != null) {
            return referral;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ReferralApi2 get() {
        throw null;
    }
}
