/*
 * Captures a Modifier, a SavingPlanModel, a Function1 callback and two ints. On each invoke with a
 * Composer and an Integer, it hands them to PlanActivationHomeScreenKt.PlanItem$lambda$2 and
 * returns its result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.ui.Modifier;

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    /**
     * Each call passes the same plan model that this instance was built with, so one instance
     * always forwards one SavingPlanModel.
     */
    public final /* synthetic */ SavingPlanModel f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda4(Modifier modifier, SavingPlanModel savingPlanModel, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = savingPlanModel;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PlanActivationHomeScreenKt.PlanItem$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
