/*
 * Registers the about feature in a navigation graph. graphAboutUs adds a nested graph typed by
 * GraphAboutUs with AboutUs as its start destination. Its builder lambda adds the single AboutUs
 * destination with a deep link, the shared default transitions and a content lambda. That content
 * carries the AppViewModel through GraphAboutUsKt$$ExternalSyntheticLambda2 into aboutUsContent,
 * which draws AboutScreen.
 */
package com.evridor.feature.about.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.about.common.AboutUs;
import com.evridor.feature.about.common.GraphAboutUs;
import com.evridor.feature.about.core.presentation.screens.AboutScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAboutUsKt {
    public static final void graphAboutUs(NavGraphBuilder $this$graphAboutUs, AppViewModel appViewModel) {
        Intrinsics.checkNotNullParameter($this$graphAboutUs, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        // The start destination has to be one added inside builder; graphAboutUs$lambda$0 adds
        // AboutUs, so these two must change together.
        AboutUs startDestination = AboutUs.INSTANCE;
        Function1 builder = (Function1<NavGraphBuilder, Unit>) graph -> graphAboutUs$lambda$0(appViewModel, graph);
        // An empty type map is enough because neither GraphAboutUs nor AboutUs has properties to
        // turn into arguments.
        Map typeMap = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphAboutUs, Reflection.getOrCreateKotlinClass(GraphAboutUs.class),
                startDestination, typeMap, builder);
    }

    static final Unit graphAboutUs$lambda$0(AppViewModel appViewModel, NavGraphBuilder graph) {
        Intrinsics.checkNotNullParameter(graph, "");
        // Deep link that opens the about screen
        Function1 deepLinkSetup = (Function1<NavDeepLinkDslBuilder, Unit>) deepLink -> {
            Intrinsics.checkNotNullParameter(deepLink, "");
            // The pattern is fixed, and a matching URI opens the AboutUs destination inside this
            // nested graph.
            deepLink.setUriPattern("https://portal.example/about-us");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkSetup, "");
        // The deep link is built by running the setup lambda on a fresh builder and wrapping the
        // result in a one-element list.
        NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
        deepLinkSetup.invoke(deepLinkBuilder);
        List deepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
        // Wrapped as a tracked composable lambda under a fixed key so Compose can identify and
        // restart this content. Every back stack entry shares the same captured appViewModel.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(1476293131, true,
                new GraphAboutUsKt$$ExternalSyntheticLambda2(appViewModel));
        Map typeMap = MapsKt.emptyMap();
        // All four transitions are stateless singletons, so every registration reuses the same
        // instances.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphAboutUsKt$graphAboutUs$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The null passed between the transitions and the content means no size transform is
        // given.
        NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(AboutUs.class), typeMap, deepLinks,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }

    private static final Unit graphAboutUs$lambda$0$lambda$0(AppViewModel appViewModel, AnimatedContentScope composable,
            NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The default mask 3 sets bits 0 and 1, so AboutScreen substitutes its own defaults for
        // the null and false placeholders. AppViewModel.$stable shifted by 6 fills the flag slot
        // of the third argument. The incoming $changed is not passed on.
        AboutScreenKt.AboutScreen(null, false, appViewModel, $composer, AppViewModel.$stable << 6, 3);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that lets the Function4 adapter reach the private content method, passing every
     * argument through unchanged.
     */
    public static Unit aboutUsContent(AppViewModel appViewModel, AnimatedContentScope composable,
            NavBackStackEntry it, Composer $composer, int $changed) {
        return graphAboutUs$lambda$0$lambda$0(appViewModel, composable, it, $composer, $changed);
    }
}
