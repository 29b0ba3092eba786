/*
 * Registers the support-link navigation graph on a NavGraphBuilder. The graph is nested, keyed by
 * GraphSupportLinks, and starts at the SupportLinks singleton. Its builder lambda adds one
 * composable destination for SupportLinks, which a VIEW deep link can reach and which uses the
 * four shared transition objects. Each time that destination's content runs, it reads the current
 * profile from UserDataHolder. It then renders SupportLinksScreen with the caller's
 * ClientConfigurationViewModel and one of two service-store tags, chosen by the user's
 * verification state.
 */
package com.evridor.feature.supportlink.core.presentation.navigation;

import com.evridor.core.common.util.UserDataHolder;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.supportlink.common.GraphSupportLinks;
import com.evridor.feature.supportlink.common.SupportLinks;
import com.evridor.feature.supportlink.core.presentation.screens.SupportLinksScreenKt;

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
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags;
import androidx.navigation.compose.NavGraphBuilderKt;

public final class GraphSupportLinksKt {
    /**
     * graphSupportLink is the outer builder receiving the graph; both arguments must be non-null,
     * or checkNotNullParameter throws before anything is registered.
     */
    public static final void graphSupportLink(final NavGraphBuilder graphSupportLink, final ClientConfigurationViewModel clientConfigurationViewModel) {
        Intrinsics.checkNotNullParameter(graphSupportLink, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        // The start destination is the object instance itself rather than a route string, so the
        // graph enters SupportLinks by its type.
        SupportLinks startDestination = SupportLinks.INSTANCE;
        // Runs against the nested graph's builder, so the destination and deep link added here
        // belong to the GraphSupportLinks graph, not the outer one.
        Function1<NavGraphBuilder, Unit> builder = new Function1<NavGraphBuilder, Unit>() {
            @Override
            public final Unit invoke(NavGraphBuilder navigation) {
                Intrinsics.checkNotNullParameter(navigation, "");
                Function1<NavDeepLinkDslBuilder, Unit> function1 = new Function1<NavDeepLinkDslBuilder, Unit>() {
                    @Override
                    public final Unit invoke(NavDeepLinkDslBuilder navDeepLink) {
                        Intrinsics.checkNotNullParameter(navDeepLink, "");
                        // VIEW intents whose URI matches this pattern open the SupportLinks
                        // destination directly.
                        navDeepLink.setUriPattern("https://app.example/support-link");
                        navDeepLink.setAction("android.intent.action.VIEW");
                        return Unit.INSTANCE;
                    }
                };
                // The single deep link goes into a list because composable takes a list of deep
                // links.
                List listOf = CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(function1));
                // Captures clientConfigurationViewModel from the enclosing call, so every render
                // of this destination uses the same view model instance.
                Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> supportLinksContent = new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, Integer changed) {
                        String support;
                        boolean isUserVerified;
                        Intrinsics.checkNotNullParameter(composable, "");
                        Intrinsics.checkNotNullParameter(it, "");
                        UserDataHolder.Companion companion = UserDataHolder.Companion;
                        // The profile is read on every run of this content, not once at graph
                        // build time; a null profile skips the verification check entirely.
                        UserProfileModel profile = companion.getInstance().getProfile();
                        // A signed-in but unverified user gets the authentication support links
                        if (profile != null) {
                            isUserVerified = profile.isUserVerified();
                            if (!isUserVerified) {
                                support = ServiceStoreTags.AUTH_SUPPORT.get();
                                // Returns early so the general SUPPORT screen below is not also
                                // emitted in the same composition.
                                SupportLinksScreenKt.SupportLinksScreen(clientConfigurationViewModel, support, composer, ClientConfigurationViewModel.$stable);
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached for a null profile or a verified user; for example, a profile
                        // whose isUserVerified() is true skips the early return and lands here.
                        support = ServiceStoreTags.SUPPORT.get();
                        SupportLinksScreenKt.SupportLinksScreen(clientConfigurationViewModel, support, composer, ClientConfigurationViewModel.$stable);
                        return Unit.INSTANCE;
                    }
                };
                // Wraps the content in a composable lambda instance with a fixed integer key, and
                // true enables tracking so composition can follow changes to it.
                Function4 composableContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1392094474, true, supportLinksContent);
                // SupportLinks has no fields, so it needs no typed navigation arguments and the
                // type map is empty.
                Map emptyMap = MapsKt.emptyMap();
                // Enter and pop-enter reuse shared singletons that return the default transitions
                // from ComposableWithTransitionsKt, so no new function objects are created per
                // registration.
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = GraphSupportLinksKt$graphSupportLink$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
                // Passes null for the size transform and registers the destination under the
                // SupportLinks class with the deep link and transitions above.
                NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SupportLinks.class), emptyMap, listOf, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, composableContent);
                return Unit.INSTANCE;
            }
        };
        // The graph key GraphSupportLinks carries no arguments either, so its type map is also
        // empty.
        Map typeMap = MapsKt.emptyMap();
        // navigation runs builder to fill the nested graph, then attaches that graph to the outer
        // builder with SupportLinks as its start destination.
        androidx.navigation.NavGraphBuilderKt.navigation(graphSupportLink, Reflection.getOrCreateKotlinClass(GraphSupportLinks.class), startDestination, typeMap, builder);
    }
}
