/*
 * Gets the SavingPlanApi for a Retrofit instance through ApiModule's shared INSTANCE and never
 * returns null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.savingplans.common.data.api.SavingPlanApi;

import retrofit2.Retrofit;

public final class SavingPlanApiFactory implements Factory<SavingPlanApi> {

    private Provider<Retrofit> retrofitProvider;

    public static SavingPlanApi provideSavingPlanApi(Retrofit retrofit) {
        SavingPlanApi provideSavingPlanApi = ApiModule.INSTANCE.provideSavingPlanApi(retrofit);
        // When the module yields null this throws instead, so callers need no null check of their
        // own.
        if (provideSavingPlanApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideSavingPlanApi;
    }

    @Override
    public final SavingPlanApi get() {
        throw null;
    }
}
