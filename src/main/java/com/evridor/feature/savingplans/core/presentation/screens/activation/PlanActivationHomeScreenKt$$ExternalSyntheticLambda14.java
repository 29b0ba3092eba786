/*
 * Binds a Modifier, a List, a ScreenState from PlanActivationHomeViewModel, two callbacks and two
 * ints. On each invoke with a Composer and an Integer, it forwards them all to
 * PlanActivationHomeScreenKt.ListSection$lambda$5 and returns what that method returns.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.ui.Modifier;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationHomeViewModel;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationHomeScreenKt$$ExternalSyntheticLambda14 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ PlanActivationHomeViewModel.ScreenState f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ Function0 f$4;
    /**
     * The two ints are stored as given and passed on unchanged after the callbacks. The target
     * reads them by position, so the order f$5 then f$6 must match its parameters.
     */
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ PlanActivationHomeScreenKt$$ExternalSyntheticLambda14(Modifier modifier, List list, PlanActivationHomeViewModel.ScreenState screenState, Function1 function1, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = screenState;
        this.f$3 = function1;
        this.f$4 = function0;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the Integer throws NullPointerException if the second argument is null.
        return PlanActivationHomeScreenKt.ListSection$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
