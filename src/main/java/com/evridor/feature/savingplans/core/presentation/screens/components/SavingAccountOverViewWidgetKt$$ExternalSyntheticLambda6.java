/*
 * Captures a Modifier, a boolean, a MyPlansViewModel.ScreenState, a float and two ints, and on
 * invoke forwards them with the supplied Composer and int to
 * SavingAccountOverViewWidgetKt.ChartSection__jt2gSs$lambda$1, so that call can be rerun with the
 * same state.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ MyPlansViewModel.ScreenState f$2;
    public final /* synthetic */ float f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * Stores the ScreenState reference passed in, so a rerun uses the state object captured here.
     */
    public /* synthetic */ SavingAccountOverViewWidgetKt$$ExternalSyntheticLambda6(Modifier modifier, boolean z, MyPlansViewModel.ScreenState screenState, float f, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = screenState;
        this.f$3 = f;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return SavingAccountOverViewWidgetKt.ChartSection__jt2gSs$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
