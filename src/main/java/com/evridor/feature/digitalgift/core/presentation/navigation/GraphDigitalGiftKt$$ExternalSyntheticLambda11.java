/*
 * Holds an AppViewModel, a NavHostController and a Context, set once in the constructor, and
 * passes them in that order ahead of the four Function4 arguments to
 * GraphDigitalGiftKt.$r8$lambda$drd2wZOg1GnBtoRfj5EMMd1JV4g.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.content.Context;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda11 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;
    public final Context f$2;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda11(AppViewModel appViewModel, NavHostController navigationActions, Context context) {
        this.f$0 = appViewModel;
        this.f$1 = navigationActions;
        this.f$2 = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the fourth argument is unboxed, so it must be a non-null Integer; the other three
        // are cast, and a null among them passes through to the helper.
        return GraphDigitalGiftKt.$r8$lambda$drd2wZOg1GnBtoRfj5EMMd1JV4g(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
