/*
 * Registers the dynamic services feature in a navigation graph. graphServicesDynamic adds a nested
 * graph keyed by the GraphServicesDynamic type, whose start destination is ServicesDynamic and
 * whose builder is registerRoutes. registerRoutes then adds one composable destination for
 * ServicesDynamic with a deep link and the four transition singletons. When that destination is
 * shown, servicesDynamicContent reads title and tag from the back stack entry's arguments and
 * renders ServicesDynamicScreen with the view model captured at graph registration.
 */
package com.evridor.feature.servicestore.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.servicestore.GraphServicesDynamic;
import com.evridor.feature.servicestore.ServicesDynamic;
import com.evridor.feature.servicestore.core.presentation.screens.ServicesDynamicScreenKt;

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

public final class GraphServicesDynamicKt {
    /**
     * Must be called while building a NavHost graph; both arguments are null-checked before
     * anything is registered.
     */
    public static final void graphServicesDynamic(NavGraphBuilder navGraphScope, ClientConfigurationViewModel clientConfigurationViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        ServicesDynamic servicesDynamic = ServicesDynamic.INSTANCE;
        // Captures the view model so that every destination built inside the nested graph shares
        // the same instance.
        Function1 routes = (Function1<NavGraphBuilder, Unit>) graphScope -> registerRoutes(clientConfigurationViewModel, graphScope);
        // The empty type map means no custom NavType is registered for the route's properties.
        Map typeMap = MapsKt.emptyMap();
        // Adds the nested graph with the GraphServicesDynamic class as its route and the
        // ServicesDynamic object as its start destination.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphServicesDynamic.class), servicesDynamic, typeMap, routes);
    }

    /**
     * Returns Unit because it runs as the nested graph's builder function.
     */
    static final Unit registerRoutes(ClientConfigurationViewModel clientConfigurationViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Deep link pattern that opens the dynamic services screen
        Function1<NavDeepLinkDslBuilder, Unit> deepLinkSetup = deepLink -> {
            Intrinsics.checkNotNullParameter(deepLink, "");
            deepLink.setUriPattern("https://web.shop.example/services-dynamic?tag={tag}&title={title}");
            return Unit.INSTANCE;
        };
        // Builds the deep link by hand, applying the setup to a fresh builder and then building
        // it.
        Intrinsics.checkNotNullParameter(deepLinkSetup, "");
        NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
        deepLinkSetup.invoke(deepLinkBuilder);
        // The destination has exactly one deep link; its tag and title placeholders become
        // arguments that readTag and readTitle read from the entry.
        List deepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
        // Wraps the content in a Compose-tracked lambda so the navigation library can invoke it as
        // composable content.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-714926502, true, new Function4() {
            @Override
            public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object changed) {
                return servicesDynamicContent(clientConfigurationViewModel, (AnimatedContentScope) animatedContentScope,
                        (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
            }
        });
        Map typeMap = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = GraphServicesDynamicEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = GraphServicesDynamicExitTransition.INSTANCE;
        // Pop transitions are separate singletons, but they delegate to the forward enter and exit
        // transitions.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = GraphServicesDynamicPopEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = GraphServicesDynamicPopExitTransition.INSTANCE;
        // The null argument leaves the size transform unset; the transition functions are cast to
        // raw Function1 to fit the library signature.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ServicesDynamic.class), typeMap, deepLinks, (Function1) enterTransition, (Function1) exitTransition,
                (Function1) popEnterTransition, (Function1) popExitTransition, null, content);
        return Unit.INSTANCE;
    }

    /**
     * Runs in composition for every visible ServicesDynamic entry; both scope and entry must be
     * non-null.
     */
    private static final Unit servicesDynamicContent(ClientConfigurationViewModel model, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // Reads title and tag on each call, so a new entry's arguments take effect; the flags
        // argument comes from the model's $stable value.
        ServicesDynamicScreenKt.ServicesDynamicScreen(readTitle(navBackStackEntry), readTag(navBackStackEntry), model, composer, ClientConfigurationViewModel.$stable << 6);
        return Unit.INSTANCE;
    }

    /**
     * Yields null when the entry has no arguments or no title, so the screen must accept a missing
     * title.
     */
    private static final String readTitle(NavBackStackEntry navBackStackEntry) {
        Bundle arguments = navBackStackEntry.getArguments();
        if (arguments != null) {
            return arguments.getString("title");
        }
        return null;
    }

    private static final String readTag(NavBackStackEntry navBackStackEntry) {
        String string;
        Bundle arguments = navBackStackEntry.getArguments();
        // Unlike the title, a missing tag falls back to an empty string; for example, a link with
        // only a title yields tag "" and that title.
        return (arguments == null || (string = arguments.getString("tag")) == null) ? "" : string;
    }
}
