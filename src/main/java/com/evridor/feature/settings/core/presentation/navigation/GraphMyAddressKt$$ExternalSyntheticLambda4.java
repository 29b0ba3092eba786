/*
 * Forwards a four-argument call to GraphMyAddressKt.$r8$lambda$2i3dmkQ3az1HgxOt4Vr5dmNAFAY. It
 * passes the NavHostController captured at construction first, then the scope, back-stack entry,
 * Composer and int it receives.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphMyAddressKt$$ExternalSyntheticLambda4 implements Function4 {
    public final NavHostController f$0;

    public GraphMyAddressKt$$ExternalSyntheticLambda4(NavHostController captured) {
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A wrong argument type fails here with ClassCastException, and a null p4 fails with
        // NullPointerException when it is unboxed; otherwise the target's result is returned
        // unchanged.
        return GraphMyAddressKt.$r8$lambda$2i3dmkQ3az1HgxOt4Vr5dmNAFAY(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
