/*
 * Registers the referral feature in a Navigation Compose graph. graphReferral adds a nested graph
 * whose route is the GraphReferral type and whose start destination is the Referral object.
 * graphReferral$lambda$0 fills that graph with one composable destination. That destination
 * answers one deep-link URI pattern, draws the screen lambda held in
 * ComposableSingletons$GraphReferralKt and takes its four transitions from the shared supplier
 * objects. Routes are typed, so both type maps stay empty.
 */
package com.evridor.feature.referral.core.presentation.navigation;

import com.evridor.feature.referral.common.GraphReferral;
import com.evridor.feature.referral.common.Referral;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphReferralKt {
    public static final void graphReferral(NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Referral referral = Referral.INSTANCE;
        // navigation invokes this builder with the nested graph's builder, so the destination
        // added there belongs to the referral graph, not the outer one.
        Function1 graphReferral$lambda$0 = (Function1<NavGraphBuilder, Unit>) GraphReferralKt::graphReferral$lambda$0;
        Map map = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphReferral.class), referral, map, graphReferral$lambda$0);
    }

    static final Unit graphReferral$lambda$0(NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The deep-link block is applied to a fresh NavDeepLinkDslBuilder just below, then built
        // into a list holding that single link.
        Function1<NavDeepLinkDslBuilder, Unit> block = deepLinkBuilder -> {
            Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
            deepLinkBuilder.setUriPattern("https://web.example/referral");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(block, "");
        NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
        block.invoke(routeBuilder);
        List routes = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
        // The screen content comes from the singleton holder, so each graph build reuses the same
        // composable lambda instead of creating a new one.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content = ComposableSingletons$GraphReferralKt.INSTANCE.getLambda$910387056$core();
        Map typeMap = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphReferralKt$graphReferral$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The Referral route type matches the start destination object given in graphReferral,
        // which makes this screen the first one the nested graph shows.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(Referral.class), typeMap, routes, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }
}
