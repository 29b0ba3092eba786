/*
 * Holds an AppViewModel and a NavHostController and forwards each Function4 call, after the
 * captured values, to GraphDigitalGiftKt.$r8$lambda$J7yvcGi8RQkMOrurwsVB0hvYg5w, returning its
 * result.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda0 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda0(AppViewModel appViewModel, NavHostController navigationActions) {
        this.f$0 = appViewModel;
        this.f$1 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument must be a non-null Integer: unboxing a null throws
        // NullPointerException, and a wrong type throws ClassCastException before the helper runs.
        return GraphDigitalGiftKt.$r8$lambda$J7yvcGi8RQkMOrurwsVB0hvYg5w(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
