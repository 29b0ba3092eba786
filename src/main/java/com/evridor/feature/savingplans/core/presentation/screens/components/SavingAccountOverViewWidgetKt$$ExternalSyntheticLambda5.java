/*
 * Captures a Modifier, a string, a nullable Long, a List and two ints, and on invoke passes them
 * with the given Composer and int to SavingAccountOverViewWidgetKt.HelpItem$lambda$1, returning
 * its result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    /**
     * Held as a boxed Long, so a null value is stored and forwarded as is.
     */
    public final /* synthetic */ Long f$2;
    public final /* synthetic */ List f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda5(Modifier modifier, String str, Long l, List list, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = l;
        this.f$3 = list;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return SavingAccountOverViewWidgetKt.HelpItem$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
