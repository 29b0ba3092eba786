/*
 * Holds the installment list destination's screen content as one composable lambda. It is created
 * when the class loads and shared through getLambda. When invoked, the lambda reads the back stack
 * entry's arguments and renders the installment list screen with the title found there.
 */
package com.evridor.feature.installmentlist.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.installmentlist.core.presentation.screens.InstallmentListScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class GraphInstallmentListComposables {
    public static final GraphInstallmentListComposables INSTANCE = new GraphInstallmentListComposables();
    /**
     * Wrapped once with a fixed key so Compose can identify this lambda across recompositions.
     * Because the field is static, every caller of getLambda gets the same object.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-52735112, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) GraphInstallmentListComposables::screenContent);

    // Shows the installment list, titled from the "title" navigation argument.
    static final Unit screenContent(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Bundle arguments;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The entry may carry no arguments bundle, and the bundle may lack the "title" key. In
        // both cases the screen receives a null title instead of the call failing.
        arguments = navBackStackEntry.getArguments();
        InstallmentListScreenKt.InstallmentListScreen( null, arguments == null ? null : arguments.getString("title"), composer, 0, 1);
        return Unit.INSTANCE;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
