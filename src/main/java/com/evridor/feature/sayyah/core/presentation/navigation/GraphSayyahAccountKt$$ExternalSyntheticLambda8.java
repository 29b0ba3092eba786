/*
 * Supplies a captured NavHostController to a static GraphSayyahAccountKt method each time this
 * Function4 is invoked, along with the cast arguments.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda8 implements Function4 {
    /**
     * Assigned once at construction and passed on every call.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda8(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts and the unboxing run before the target method, so a bad argument type or a
        // null int throws here instead of inside it.
        return GraphSayyahAccountKt.$r8$lambda$FKKYoSIIyCnhi8k4fw98LdIePFc(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
