/*
 * Registers the logout flow in a navigation graph. graphAuthenticationLogout adds a nested graph
 * keyed by the GraphAuthenticationLogout class, with the AuthenticationLogout object as its start
 * destination. It hands buildLogoutGraph over as the builder that defines the graph's contents.
 * That builder adds one AuthenticationLogout destination with its content lambda and four logout
 * transition singletons, so the start destination resolves to a real screen.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.feature.authentication.common.AuthenticationLogout;
import com.evridor.feature.authentication.common.GraphAuthenticationLogout;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphAuthenticationLogoutKt {

    public static final void graphAuthenticationLogout(NavGraphBuilder graphScope) {
        Intrinsics.checkNotNullParameter(graphScope, "");
        AuthenticationLogout logout = AuthenticationLogout.INSTANCE;
        // Method reference invoked later by the navigation builder to populate the nested graph,
        // not here.
        Function1<NavGraphBuilder, Unit> function1 = GraphAuthenticationLogoutKt::buildLogoutGraph;
        // No custom navigation argument types are registered for the graph route.
        Map map = MapsKt.emptyMap();
        // Nested graph whose start destination is the logout screen
        androidx.navigation.NavGraphBuilderKt.navigation(graphScope, Reflection.getOrCreateKotlinClass(GraphAuthenticationLogout.class), logout, map, function1);
    }

    /**
     * Declared to return Unit so it fits the Function1 builder slot of the navigation call.
     */
    static final Unit buildLogoutGraph(NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Content lambda for the logout screen, taken from a shared holder object instead of being
        // allocated per build.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content = ComposableSingletons$GraphAuthenticationLogoutKt.INSTANCE.getLambda$_93842091$core();
        Map map = MapsKt.emptyMap();
        // The destination has no deep links.
        List<NavDeepLink> list = CollectionsKt.emptyList();
        // One singleton per transition slot: forward enter, forward exit, re-enter after a pop,
        // and exit when popped.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = LogoutEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = LogoutExitTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = LogoutPopEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = LogoutPopExitTransition.INSTANCE;
        // Route type AuthenticationLogout matches the start destination passed to navigation. The
        // null leaves the size transform unset.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AuthenticationLogout.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }
}
