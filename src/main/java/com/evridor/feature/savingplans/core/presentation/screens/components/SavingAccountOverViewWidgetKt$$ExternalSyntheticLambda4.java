/*
 * Captures a Modifier, two booleans, a float, a Function0 callback and two ints, and on invoke
 * forwards them, followed by the Composer and unboxed int it is given, to
 * SavingAccountOverViewWidgetKt.ChartSectionShimmer_TN_CM5M$lambda$1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ float f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    /**
     * The float is kept as a primitive and the callback as the reference passed, so invoke
     * forwards the identical callback object.
     */
    public /* synthetic */ SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda4(Modifier modifier, boolean z, float f, boolean z2, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = f;
        this.f$3 = z2;
        this.f$4 = function0;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return SavingAccountOverViewWidgetKt.ChartSectionShimmer_TN_CM5M$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
