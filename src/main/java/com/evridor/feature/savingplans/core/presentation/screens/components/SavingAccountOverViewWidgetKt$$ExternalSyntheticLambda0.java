/*
 * Captures a Modifier, a SavingPlanAccountModel, two strings and two ints and, when invoked with a
 * Composer and an Integer, forwards all eight values to
 * SavingAccountOverViewWidgetKt.ChartHelpSection$lambda$1 and returns its result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.savingplans.common.data.model.SavingPlanAccountModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ SavingPlanAccountModel f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * Each argument goes into the field that invoke passes at the same position, so the order here
     * must match the order of the call below.
     */
    public /* synthetic */ SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda0(Modifier modifier, SavingPlanAccountModel savingPlanAccountModel, String str, String str2, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = savingPlanAccountModel;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return SavingAccountOverViewWidgetKt.ChartHelpSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
