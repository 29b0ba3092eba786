/*
 * Forwards a four-argument call to GraphMyAddressKt.$r8$lambda$9itB6nC7PjY5OmnKltDC3F2OUHA. It
 * passes the NavHostController captured at construction first, then the scope, back-stack entry,
 * Composer and int it receives.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphMyAddressKt$$ExternalSyntheticLambda7 implements Function4 {
    public final NavHostController f$0;

    public GraphMyAddressKt$$ExternalSyntheticLambda7(NavHostController captured) {
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casting fails with ClassCastException if an argument has another type, and a null p4
        // throws NullPointerException on unboxing; the result passes through untouched.
        return GraphMyAddressKt.$r8$lambda$9itB6nC7PjY5OmnKltDC3F2OUHA(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
