package com.evridor.feature.servicestore.core.presentation.navigation;

import app.fetch.bls;
import app.fetch.bme;
import app.fetch.hhv;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pop-exit animation for the dynamic services screen, shared with the normal exit animation.
 */
public final class GraphServicesDynamicPopExitTransition implements Function1<bls<hhv>, bme> {
    public static final GraphServicesDynamicPopExitTransition INSTANCE = new GraphServicesDynamicPopExitTransition();

    GraphServicesDynamicPopExitTransition() {
    }

    // Pop-exit reuses the default exit transition
    @Override
    public final bme invoke(bls<hhv> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        // Changing the exit transition also changes this one.
        return GraphServicesDynamicExitTransition.INSTANCE.invoke(animatedContentTransitionScope);
    }
}
