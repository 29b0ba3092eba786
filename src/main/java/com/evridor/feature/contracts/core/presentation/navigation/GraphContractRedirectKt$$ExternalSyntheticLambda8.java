/*
 * Adapts the redirect destination's four-argument content callback to a typed call into
 * GraphContractRedirectKt, carrying the controller that the screen's redirect callback needs.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphContractRedirectKt$$ExternalSyntheticLambda8 implements Function4 {
    public final NavHostController f$0;

    public GraphContractRedirectKt$$ExternalSyntheticLambda8(NavHostController navigationHandle) {
        this.f$0 = navigationHandle;
    }

    /**
     * Casts each generic argument to its Compose or navigation type and unboxes the change flags;
     * a mismatched type or a null flag throws before any content runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphContractRedirectKt.$r8$lambda$p_6ltrL0YG4wvaQ8ZoztCB_L4aE(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
