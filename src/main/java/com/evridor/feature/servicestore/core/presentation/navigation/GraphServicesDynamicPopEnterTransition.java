package com.evridor.feature.servicestore.core.presentation.navigation;

import app.fetch.bls;
import app.fetch.bmg;
import app.fetch.hhv;
import app.fetch.uvm;
import app.fetch.uwz;

/**
 * Pop-enter animation for the dynamic services screen, shared with the normal enter animation.
 */
public final class GraphServicesDynamicPopEnterTransition implements uvm<bls<hhv>, bmg> {
    public static final GraphServicesDynamicPopEnterTransition INSTANCE = new GraphServicesDynamicPopEnterTransition();

    GraphServicesDynamicPopEnterTransition() {
    }

    // Pop-enter reuses the default enter transition
    @Override
    public final bmg invoke(bls<hhv> animatedContentTransitionScope) {
        uwz.o(animatedContentTransitionScope, "");
        // Changing the enter transition also changes this one.
        return GraphServicesDynamicEnterTransition.INSTANCE.invoke(animatedContentTransitionScope);
    }
}
