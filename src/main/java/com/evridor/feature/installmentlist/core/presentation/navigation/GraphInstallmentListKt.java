/*
 * Adds the installment list feature to a navigation graph as a nested graph whose route is
 * GraphInstallmentList and whose start destination is the InstallmentList object. That object is
 * the graph's only destination. It gets one deep link, the shared screen lambda from
 * GraphInstallmentListComposables, and four transition singletons: enter, exit, and their
 * back-navigation counterparts.
 */
package com.evridor.feature.installmentlist.core.presentation.navigation;

import com.evridor.feature.installmentlist.common.GraphInstallmentList;
import com.evridor.feature.installmentlist.common.InstallmentList;

import java.util.List;
import java.util.Map;

import androidx.navigation.NavDeepLinkDslBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphInstallmentListKt {
    public static final void graphInstallmentList(NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");

        // The empty map registers no custom navigation types for the graph route's properties.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphInstallmentList.class), InstallmentList.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) navGraphScope2 -> {
            Intrinsics.checkNotNullParameter(navGraphScope2, "");
            // Only describes the URI pattern; it has no effect until it is invoked on a builder
            // below.
            Function1<NavDeepLinkDslBuilder, Unit> routeBuilder = navRouteBuilder -> {
                Intrinsics.checkNotNullParameter(navRouteBuilder, "");
                navRouteBuilder.setUriPattern("https://web.bank.example/debts");
                return Unit.INSTANCE;
            };
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
            // build needs the pattern to be set first, so the configuring lambda must run before
            // it.
            routeBuilder.invoke(navRouteBuilder);
            List routes = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());

            Function4 screen = GraphInstallmentListComposables.INSTANCE.getLambda();

            // The destination declares no typed arguments of its own.
            Map arguments = MapsKt.emptyMap();

            Function1 enter = EnterTransitionLambda.INSTANCE;

            Function1 exit = ExitTransitionLambda.INSTANCE;

            Function1 popEnter = PopEnterTransitionLambda.INSTANCE;

            Function1 popExit = PopExitTransitionLambda.INSTANCE;

            // Arguments are positional, so enter, exit, popEnter and popExit must stay in this
            // order to land in the matching transition slots.
            NavGraphBuilderKt.composable(navGraphScope2, Reflection.getOrCreateKotlinClass(InstallmentList.class), arguments, routes, enter, exit, popEnter, popExit, null, screen);
            return Unit.INSTANCE;
        });
    }
}
