package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Exit transition of the picture preview (in no file; written from graphThreads' call, beside ThreadsEnterTransition): the slot's default.
 */
public final class PicturePreviewExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {

    public static final PicturePreviewExitTransition INSTANCE = new PicturePreviewExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultExitTransition();
    }
}
