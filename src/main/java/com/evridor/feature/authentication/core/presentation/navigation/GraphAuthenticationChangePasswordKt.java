/*
 * Registers the change-password flow in a navigation graph. graphAuthenticationChangePassword adds
 * a nested graph keyed by the GraphAuthenticationChangePassword class. buildChangePasswordGraph is
 * passed as that graph's builder and adds the single AuthenticationChangePassword destination,
 * with its content and the four change-password transition singletons. The start destination given
 * to the outer call matches the route the builder adds, which is what gives the nested graph a
 * valid start.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.feature.authentication.common.AuthenticationChangePassword;
import com.evridor.feature.authentication.common.GraphAuthenticationChangePassword;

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

public final class GraphAuthenticationChangePasswordKt {

    public static final void graphAuthenticationChangePassword(NavGraphBuilder graphScope) {
        Intrinsics.checkNotNullParameter(graphScope, "");
        AuthenticationChangePassword changePassword = AuthenticationChangePassword.INSTANCE;
        // Method reference that the navigation builder runs to fill the nested graph. It is not
        // called at this point.
        Function1<NavGraphBuilder, Unit> function1 = GraphAuthenticationChangePasswordKt::buildChangePasswordGraph;
        // Empty type map: no custom argument types are registered for the nested graph's route.
        Map map = MapsKt.emptyMap();
        // Nested graph whose start destination is the change-password screen
        androidx.navigation.NavGraphBuilderKt.navigation(graphScope, Reflection.getOrCreateKotlinClass(GraphAuthenticationChangePassword.class), changePassword, map, function1);
    }

    /**
     * Returns Unit because it serves as a Function1 from NavGraphBuilder to Unit for the
     * navigation call above.
     */
    static final Unit buildChangePasswordGraph(NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Screen content lambda, read from a shared holder object rather than created on each
        // build.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content = ComposableSingletons$GraphAuthenticationChangePasswordKt.INSTANCE.getLambda$575242357$core();
        Map map = MapsKt.emptyMap();
        // No deep links are attached, so the destination is reached only through navigation calls.
        List<NavDeepLink> list = CollectionsKt.emptyList();
        // Each of the four slots gets its own singleton. Each singleton delegates to the matching
        // shared default, so this screen animates like others that use those defaults.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = ChangePasswordEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = ChangePasswordExitTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = ChangePasswordPopEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = ChangePasswordPopExitTransition.INSTANCE;
        // The destination route is the AuthenticationChangePassword class, the same type as the
        // start destination object passed to navigation. The null leaves the size transform unset.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AuthenticationChangePassword.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }
}
