/*
 * Captures both screen states, the event callback and a fixed int mask. When called with a
 * Composer and an int, it passes them to ContentSection$lambda$1, with the agreement state first.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanAgreementViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanBlockViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanActivationAgreementContentSectionLambda1 implements Function2 {
    public final SavingPlanAgreementViewModel.ScreenState $agreementState;
    public final SavingPlanBlockViewModel.ScreenState $blockState;
    public final int $changed;
    public final Function1 $onEvent;

    public PlanActivationAgreementContentSectionLambda1(SavingPlanAgreementViewModel.ScreenState $agreementState, SavingPlanBlockViewModel.ScreenState $blockState, Function1 function1, int i) {
        this.$agreementState = $agreementState;
        this.$blockState = $blockState;
        this.$onEvent = function1;
        // The captured mask stays the same on every call, while the int given to invoke may differ
        // each time.
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PlanActivationAgreementScreenKt.ContentSection$lambda$1(this.$agreementState, this.$blockState, this.$onEvent, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
