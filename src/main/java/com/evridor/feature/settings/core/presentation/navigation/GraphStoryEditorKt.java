/*
 * Builds the story editor part of the navigation graph. graphStoryEditor adds a nested graph
 * identified by the GraphStoryEditor class, with StoryEditor.INSTANCE as its start destination.
 * The navigation library runs the builder lambda, which calls graphStoryEditor$lambda$0 to add one
 * composable destination for StoryEditor. That destination takes its content from
 * ComposableSingletons$GraphStoryEditorKt and uses four shared transition singletons, passed in
 * the enter, exit, popEnter, popExit order the composable call expects.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.evridor.feature.settings.common.GraphStoryEditor;
import com.evridor.feature.settings.common.StoryEditor;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphStoryEditorKt {
    /**
     * Throws at once on a null receiver, before anything is registered.
     */
    public static final void graphStoryEditor(NavGraphBuilder $this$graphStoryEditor) {
        Intrinsics.checkNotNullParameter($this$graphStoryEditor, "");
        // The empty map gives the graph route no custom argument type mappings. The anonymous
        // Function1 casts its argument to NavGraphBuilder and delegates to
        // graphStoryEditor$lambda$0.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphStoryEditor, Reflection.getOrCreateKotlinClass(GraphStoryEditor.class), StoryEditor.INSTANCE, MapsKt.emptyMap(), new Function1() {
            public final Object invoke(Object scope) {
                return GraphStoryEditorKt.graphStoryEditor$lambda$0((NavGraphBuilder) scope);
            }
        });
    }

    static final Unit graphStoryEditor$lambda$0(NavGraphBuilder $this$nestedGraph) {
        Intrinsics.checkNotNullParameter($this$nestedGraph, "");
        // Reading the content from the singleton holder yields the same lambda object on each
        // graph build.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content = ComposableSingletons$GraphStoryEditorKt.INSTANCE.getLambda$709707382$core();
        Map typeMap = MapsKt.emptyMap();
        // No deep links are registered for this destination, and the empty type map means no
        // custom argument types.
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        // All four transitions are shared singleton INSTANCEs, so no transition object is
        // allocated per call.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphStoryEditorKt$graphStoryEditor$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Arguments are matched only by position. Swapping two same-typed transitions, such as
        // enter and popEnter, still compiles but changes which animation plays. The null before
        // content leaves the size transform unset.
        NavGraphBuilderKt.composable($this$nestedGraph, Reflection.getOrCreateKotlinClass(StoryEditor.class), typeMap, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }
}
