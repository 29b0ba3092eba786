/*
 * Registers the contracts list flow in a navigation graph. graphContractList adds a nested graph
 * keyed by GraphContractList whose start destination is ContractsList. The graph's builder adds
 * one composable destination for ContractsList. That destination has fixed transitions and one
 * deep link, and renders ContractsListScreen with the two view models. Both view models are
 * captured when the graph is built and reach the screen through
 * GraphContractListKt$$ExternalSyntheticLambda2 and the static bridge at the end of the class. The
 * graph must be built before navigating to either route.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.contracts.common.ContractsList;
import com.evridor.feature.contracts.common.GraphContractList;
import com.evridor.feature.contracts.core.presentation.screens.ContractsListScreenKt;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphContractListKt {
    /**
     * Each argument is checked for null first, so a missing view model fails here, when the graph
     * is built, and not later when the screen is first composed.
     */
    public static final void graphContractList(NavGraphBuilder navGraphScope, final AppViewModel appViewModel, final TotalDebtViewModel totalDebtViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(totalDebtViewModel, "");
        // The nested graph uses the GraphContractList class as its route and the ContractsList
        // object as its start destination, with an empty type map. That works only as long as the
        // routes take no custom-typed arguments.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphContractList.class), ContractsList.INSTANCE, MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object graph) {
                return GraphContractListKt.graphContractList$lambda$0(appViewModel, totalDebtViewModel, (NavGraphBuilder) graph);
            }
        });
    }

    /**
     * Builds the only destination in the nested graph, so the start destination ContractsList
     * resolves to it.
     */
    static final Unit graphContractList$lambda$0(final AppViewModel appViewModel, final TotalDebtViewModel totalDebtViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The enter and exit transitions come from singleton instances; the pop ones below return
        // the default pop enter and pop exit transitions.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        Function1<NavDeepLinkDslBuilder, Unit> builder = new Function1<NavDeepLinkDslBuilder, Unit>() {
            @Override
            public final Unit invoke(NavDeepLinkDslBuilder navRouteBuilder) {
                Intrinsics.checkNotNullParameter(navRouteBuilder, "");
                // Navigation matches incoming URIs against this pattern, so a link of that form
                // opens ContractsList directly.
                navRouteBuilder.setUriPattern("https://web.lender.example/general-loan");
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(builder, "");
        // A fresh builder is filled by the lambda and built right away, which gives a one-element
        // deep link list.
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        builder.invoke(navRouteBuilder);
        List listOf = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
        // Wraps the content as a tracked Compose lambda that holds both view models. Each
        // composition of the destination calls into graphContractList$lambda$0$1.
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-58053870, true, new GraphContractListKt$$ExternalSyntheticLambda2(appViewModel, totalDebtViewModel));
        Map map = MapsKt.emptyMap();
        // The order is: route class, empty type map, deep links, enter, exit, pop enter, pop exit,
        // then no size transform and the content.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ContractsList.class), map, listOf, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, composableLambda);
        return Unit.INSTANCE;
    }

    /**
     * The scope and back stack entry are checked but not used, so the screen gets no navigation
     * arguments from the entry.
     */
    private static final Unit graphContractList$lambda$0$1(AppViewModel appViewModel, TotalDebtViewModel totalDebtViewModel, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The incoming changed value is not forwarded; AppViewModel.$stable goes in its place. The
        // trailing 4 has only bit 2 set, which marks the third argument, passed as null, to take
        // its default.
        ContractsListScreenKt.ContractsListScreen(appViewModel, totalDebtViewModel, null, composer, AppViewModel.$stable, 4);
        return Unit.INSTANCE;
    }

    /**
     * Static entry point that GraphContractListKt$$ExternalSyntheticLambda2 calls. It passes every
     * argument unchanged to graphContractList$lambda$0$1, which is private.
     */
    public static Unit $r8$lambda$deGy5NwkghnBh0dN4oMmlvYPM7w(AppViewModel appViewModel, TotalDebtViewModel totalDebtViewModel, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        return graphContractList$lambda$0$1(appViewModel, totalDebtViewModel, animatedContentScope, navBackStackEntry, composer, changed);
    }
}
