/*
 * Registers the direct debit feature in a navigation graph as a nested graph keyed by
 * GraphDirectDebit, whose start destination is DirectDebit. graphDirectDebit creates that nested
 * graph and passes graphDirectDebit$lambda$0 as its builder. The builder adds the single
 * destination with a deep link, the shared screen lambda from
 * ComposableSingletons$GraphDirectDebitKt, and the four default transition singletons. The
 * navigation builder runs this lambda while building the nested graph, so the start destination is
 * added inside the same graph that names it.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import com.evridor.feature.directdebit.common.DirectDebit;
import com.evridor.feature.directdebit.common.GraphDirectDebit;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphDirectDebitKt {
    static final Unit graphDirectDebit$lambda$0(NavGraphBuilder navigation) {
        Intrinsics.checkNotNullParameter(navigation, "");
        // Opening a URI that matches this pattern lands directly on the direct debit destination.
        Function1 deepLinkConfig = (Function1<NavDeepLinkDslBuilder, Unit>) deepLink -> {
            Intrinsics.checkNotNullParameter(deepLink, "");
            deepLink.setUriPattern("https://portal.example/direct-debit");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkConfig, "");
        NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
        // The config has to run before build$navigation_common_release, because build reads the
        // pattern that the config sets.
        deepLinkConfig.invoke(deepLinkBuilder);
        List list = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$463228804$core = ComposableSingletons$GraphDirectDebitKt.INSTANCE.getLambda$463228804$core();
        // Neither route object has fields, so no custom argument types are needed.
        Map emptyMap = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function1 = (Function1) GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function12 = (Function1) GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function13 = (Function1) GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function14 = (Function1) GraphDirectDebitKt$graphDirectDebit$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The arguments are, in order: enter, exit, pop enter and pop exit transitions, then null
        // for the size transform, then the screen content.
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(DirectDebit.class), emptyMap, list, function1, function12, function13, function14, null, lambda$463228804$core);
        return Unit.INSTANCE;
    }

    public static final void graphDirectDebit(NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The start destination is the DirectDebit object itself, which matches the route that
        // graphDirectDebit$lambda$0 registers.
        DirectDebit directDebit = DirectDebit.INSTANCE;
        Function1 builder = (Function1<NavGraphBuilder, Unit>) GraphDirectDebitKt::graphDirectDebit$lambda$0;
        // An empty type map, because GraphDirectDebit has no arguments to convert.
        Map typeMap = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphDirectDebit.class), directDebit, typeMap, builder);
    }
}
