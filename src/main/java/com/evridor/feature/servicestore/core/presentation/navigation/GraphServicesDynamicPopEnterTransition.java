package com.evridor.feature.servicestore.core.presentation.navigation;

import app.fetch.bls;
import app.fetch.bmg;
import app.fetch.hhv;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pop-enter animation for the dynamic services screen, shared with the normal enter animation.
 */
public final class GraphServicesDynamicPopEnterTransition implements Function1<bls<hhv>, bmg> {
    public static final GraphServicesDynamicPopEnterTransition INSTANCE = new GraphServicesDynamicPopEnterTransition();

    GraphServicesDynamicPopEnterTransition() {
    }

    // Pop-enter reuses the default enter transition
    @Override
    public final bmg invoke(bls<hhv> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        // Changing the enter transition also changes this one.
        return GraphServicesDynamicEnterTransition.INSTANCE.invoke(animatedContentTransitionScope);
    }
}
