/*
 * Captures a Modifier, a boolean, two strings and two ints, and on invoke hands them with the
 * given Composer and int to SavingAccountOverViewWidgetKt.ChartHelpSectionShimmer$lambda$1, so the
 * same call can be repeated later.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * Fields are filled in parameter order; f$0 through f$5 reach the target method in that same
     * order.
     */
    public /* synthetic */ SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda2(Modifier modifier, boolean z, String str, String str2, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return SavingAccountOverViewWidgetKt.ChartHelpSectionShimmer$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
