/*
 * Captures a Modifier, a string, a List, a boolean and two ints, and on invoke passes them with
 * the supplied Composer and int to SavingAccountOverViewWidgetKt.HelpItemShimmer$lambda$1,
 * returning whatever that call returns.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * The captured List is stored as the reference given, so later changes to that list are seen
     * when invoke runs.
     */
    public /* synthetic */ SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda1(Modifier modifier, String str, List list, boolean z, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = list;
        this.f$3 = z;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return SavingAccountOverViewWidgetKt.HelpItemShimmer$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
