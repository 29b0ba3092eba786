/*
 * Captures the app view model, the saving plan, the agreement and block view models, the agree and
 * back callbacks, and three int masks. When called with a Composer and an int, it forwards them to
 * PlanActivationAgreementScreen$lambda$3.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanAgreementViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanBlockViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanActivationAgreementScreenLambda implements Function2 {
    public final AppViewModel $appViewModel;
    public final SavingPlanAgreementViewModel $agreementViewModel;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final SavingPlanBlockViewModel $blockViewModel;
    public final Function0 $onAgree;
    public final Function0 $onBack;
    public final SavingPlanModel $savingPlan;

    /**
     * Argument order must match the forwarding call. The three ints share a type, as do the two
     * callbacks, so swapping any of them still compiles but passes wrong values.
     */
    public PlanActivationAgreementScreenLambda(AppViewModel $appViewModel, SavingPlanModel $savingPlan, int i, SavingPlanAgreementViewModel $agreementViewModel, SavingPlanBlockViewModel $blockViewModel, Function0 function0, Function0 function02, int i2, int i3) {
        this.$appViewModel = $appViewModel;
        this.$savingPlan = $savingPlan;
        this.$changed = i;
        this.$agreementViewModel = $agreementViewModel;
        this.$blockViewModel = $blockViewModel;
        this.$onAgree = function0;
        this.$onBack = function02;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PlanActivationAgreementScreenKt.PlanActivationAgreementScreen$lambda$3(this.$appViewModel, this.$savingPlan, this.$changed, this.$agreementViewModel, this.$blockViewModel, this.$onAgree, this.$onBack, this.$changed1, this.$changed2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
