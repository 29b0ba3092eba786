/*
 * Adapts a call to Kotlin's four-argument function type. It keeps an AppViewModel and a
 * NavHostController given at construction and, on each invoke, forwards them together with that
 * call's arguments to a static method on GraphSecurityFactorsKt, returning that method's result.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphSecurityLambda1 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphSecurityLambda1(AppViewModel appViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }

    @Override
    public final Object invoke(Object animatedContentScope,
                               Object navBackStackEntry,
                               Object composer,
                               Object changed) {
        // The raw Function4 receives plain Objects: a wrong argument type causes a
        // ClassCastException, and a null changed causes a NullPointerException when it is unboxed
        // to int.
        return GraphSecurityFactorsKt.$r8$lambda$O_r_n3EMBNMbwZ3GZpfQ63sMZFM(this.f$0, this.f$1, (AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
