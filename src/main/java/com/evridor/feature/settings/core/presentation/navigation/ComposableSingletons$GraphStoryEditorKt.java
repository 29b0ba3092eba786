/*
 * Keeps one cached composable lambda for a navigation destination that shows the story editor
 * screen. The static field is built once when the class loads, and the getter hands every caller
 * that same instance.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.feature.story.common.presentation.storyeditor.StoryEditorScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$GraphStoryEditorKt {
    public static final ComposableSingletons$GraphStoryEditorKt INSTANCE = new ComposableSingletons$GraphStoryEditorKt();

    /**
     * Beyond the null checks, the lambda reads nothing from the scope, the entry or the changed
     * value, so every visit to this destination renders the screen the same way.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$709707382 = (Function4) ComposableLambdaKt.composableLambdaInstance(709707382, false,
            (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) -> {
                Intrinsics.checkNotNullParameter(animatedContentScope, "");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "");
                StoryEditorScreenKt.StoryEditorScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            });

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$709707382$core() {
        return lambda$709707382;
    }
}
