package com.evridor.feature.servicestore.core.presentation.navigation;

import app.fetch.bls;
import app.fetch.bme;
import app.fetch.hhv;
import app.fetch.uvm;
import app.fetch.uwz;

/**
 * Pop-exit animation for the dynamic services screen, shared with the normal exit animation.
 */
public final class GraphServicesDynamicPopExitTransition implements uvm<bls<hhv>, bme> {
    public static final GraphServicesDynamicPopExitTransition INSTANCE = new GraphServicesDynamicPopExitTransition();

    GraphServicesDynamicPopExitTransition() {
    }

    // Pop-exit reuses the default exit transition
    @Override
    public final bme invoke(bls<hhv> animatedContentTransitionScope) {
        uwz.o(animatedContentTransitionScope, "");
        // Changing the exit transition also changes this one.
        return GraphServicesDynamicExitTransition.INSTANCE.invoke(animatedContentTransitionScope);
    }
}
