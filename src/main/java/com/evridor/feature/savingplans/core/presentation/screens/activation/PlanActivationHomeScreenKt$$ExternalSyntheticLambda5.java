/*
 * Captures a Modifier, a boolean, two strings and two ints. When called with a Composer and an
 * Integer, it forwards all eight values to PlanActivationHomeScreenKt.InformationSection$lambda$1
 * and returns the result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda5(Modifier modifier, boolean z, String str, String str2, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The call-time Composer and the unboxed int are added after the six stored values. A null
        // Integer throws NullPointerException during unboxing.
        return PlanActivationHomeScreenKt.InformationSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
