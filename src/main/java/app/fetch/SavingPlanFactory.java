/*
 * Dagger Factory for a SavingPlanRepository, built by ApiServiceModule.INSTANCE.provideSavingPlan
 * from a Context and a SavingPlanApi that the caller passes in.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.savingplans.common.data.api.SavingPlanApi;

public final class SavingPlanFactory implements Factory<SavingPlanRepository> {
    private Provider<Context> contextProvider;

    public static SavingPlanRepository provideSavingPlan(Context context, SavingPlanApi savingPlanApi) {
        SavingPlanRepository savingPlan = ApiServiceModule.INSTANCE.provideSavingPlan(context, savingPlanApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // SavingPlanRepository.
        if (savingPlan != null) {
            return savingPlan;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SavingPlanRepository get() {
        throw null;
    }
}
