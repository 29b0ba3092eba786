/*
 * Captures the agreement state, the block state and the event callback. When called with padding,
 * a Composer and an int, it forwards all of them to
 * PlanActivationAgreementScreenKt.ContentSection$lambda$0.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanAgreementViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanBlockViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content block for ContentSection that receives a PaddingValues. Its constructor takes the block
 * state before the agreement state, which is the opposite order from
 * PlanActivationAgreementContentSectionLambda1.
 */
public final class PlanActivationAgreementContentSectionLambda0 implements Function3 {
    public final SavingPlanAgreementViewModel.ScreenState $agreementState;
    public final SavingPlanBlockViewModel.ScreenState $blockState;
    public final Function1 $onEvent;

    public PlanActivationAgreementContentSectionLambda0(SavingPlanBlockViewModel.ScreenState $blockState, SavingPlanAgreementViewModel.ScreenState $agreementState, Function1 function1) {
        this.$blockState = $blockState;
        this.$agreementState = $agreementState;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Block state goes first here as well. The third argument must be a non-null Integer, or
        // the cast or the unboxing fails.
        return PlanActivationAgreementScreenKt.ContentSection$lambda$0(this.$blockState, this.$agreementState, this.$onEvent, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
