/*
 * Registers the nested FAQ navigation graph and wires its screens to one NavHostController.
 * graphFaq adds a graph keyed by GraphFaq that starts at FaqHome, and its builder faqGraph adds
 * three type-safe destinations, FaqHome, FaqSubList and FaqDetail, each with one deep-link pattern
 * and four transition singletons. Home and sub-list content route through faqHomeDestination and
 * faqSubListDestination, which remember navigation callbacks keyed on the controller and hand them
 * to the screen composables. Every callback navigates by building a route object and passing it to
 * navigate, so the route constructors define what each screen can receive.
 */
package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.support.common.FaqDetail;
import com.evridor.feature.support.common.FaqHome;
import com.evridor.feature.support.common.FaqSubList;
import com.evridor.feature.support.common.GraphFaq;
import com.evridor.feature.support.core.presentation.screens.faq.FaqHomeScreenKt;
import com.evridor.feature.support.core.presentation.screens.faq.FaqSubListScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.MapsKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphFaqKt {
    public static final void graphFaq(NavGraphBuilder navGraphScope, NavHostController navigationAccess, ClientConfigurationViewModel clientConfigurationViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigationAccess, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        FaqHome startDestination = FaqHome.INSTANCE;
        // The builder is stored, not run here; navigation invokes it while building the nested
        // graph, and it captures the controller and view model that the destinations below rely
        // on.
        Function1<NavGraphBuilder, Unit> builder = graphScope -> faqGraph(navigationAccess, clientConfigurationViewModel, graphScope);
        // An empty type map supplies no custom NavType, so route properties must be types
        // Navigation handles on its own.
        Map typeMap = MapsKt.emptyMap();
        // With FaqHome as start destination, entering GraphFaq, including by navigating to the
        // GraphFaq route, lands on the home screen.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphFaq.class), startDestination, typeMap, builder);
    }

    // Registers the FAQ home, sub list and detail destinations with their deep links.
    private static Unit faqGraph(NavHostController navigationAccess, ClientConfigurationViewModel clientConfigurationViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The deep-link DSL lambda is applied by hand to a fresh builder, then built into a
        // one-element list, the form composable takes for deep links.
        Function1<NavDeepLinkDslBuilder, Unit> homeDeepLink = navRouteBuilder -> {
            Intrinsics.checkNotNullParameter(navRouteBuilder, "");
            navRouteBuilder.setUriPattern("https://help.example/faq-home");
            return Unit.INSTANCE;
        };
        NavDeepLinkDslBuilder homeRouteBuilder = new NavDeepLinkDslBuilder();
        homeDeepLink.invoke(homeRouteBuilder);
        List build = CollectionsKt.listOf(homeRouteBuilder.build$navigation_common_release());
        // Wrapping the content in a tracked composable lambda lets Compose restart it as its own
        // group; the lambda only forwards to faqHomeDestination with the captured controller.
        Function4 homeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(426056274, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changedFlags) ->
                        faqHomeDestination(navigationAccess, animatedContentScope, navBackStackEntry, composer, changedFlags));
        Map homeTypeMap = MapsKt.emptyMap();
        // Arguments after the deep links are, in order, the enter, exit, pop-enter and pop-exit
        // transitions, then a null size transform and the content.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(FaqHome.class), homeTypeMap, build, GraphFaqEnterTransition1.INSTANCE, GraphFaqExitTransition2.INSTANCE, GraphFaqEnterTransition3.INSTANCE, GraphFaqExitTransition4.INSTANCE, null, homeContent);

        Function1<NavDeepLinkDslBuilder, Unit> subListDeepLink = navRouteBuilder -> {
            Intrinsics.checkNotNullParameter(navRouteBuilder, "");
            // Query placeholders map onto FaqSubList's properties by name; for example
            // faq?subjectId=7&title=Billing&supportBotStartCommand=abc opens FaqSubList(7,
            // "Billing", "abc").
            navRouteBuilder.setUriPattern("https://help.example/faq?subjectId={subjectId}&title={title}&supportBotStartCommand={supportBotStartCommand}");
            return Unit.INSTANCE;
        };
        NavDeepLinkDslBuilder subListRouteBuilder = new NavDeepLinkDslBuilder();
        subListDeepLink.invoke(subListRouteBuilder);
        List build2 = CollectionsKt.listOf(subListRouteBuilder.build$navigation_common_release());
        Function4 subListContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1825847365, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changedFlags) ->
                        faqSubListDestination(clientConfigurationViewModel, navigationAccess, animatedContentScope, navBackStackEntry, composer, changedFlags));
        Map subListTypeMap = MapsKt.emptyMap();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(FaqSubList.class), subListTypeMap, build2, GraphFaqEnterTransition5.INSTANCE, GraphFaqExitTransition6.INSTANCE, GraphFaqEnterTransition7.INSTANCE, GraphFaqExitTransition8.INSTANCE, null, subListContent);

        Function1<NavDeepLinkDslBuilder, Unit> detailDeepLink = navRouteBuilder -> {
            Intrinsics.checkNotNullParameter(navRouteBuilder, "");
            // Only subjectId is carried, matching FaqDetail, which the callbacks below build from
            // a single long.
            navRouteBuilder.setUriPattern("https://help.example/faq-detail?subjectId={subjectId}");
            return Unit.INSTANCE;
        };
        NavDeepLinkDslBuilder detailRouteBuilder = new NavDeepLinkDslBuilder();
        detailDeepLink.invoke(detailRouteBuilder);
        List build3 = CollectionsKt.listOf(detailRouteBuilder.build$navigation_common_release());
        // Detail content is a prebuilt singleton lambda, so it captures neither the controller nor
        // the view model passed to this method.
        Function4 detailContent = ComposableSingletons$GraphFaqKt.INSTANCE.getLambda$_1232358694$core();
        Map detailTypeMap = MapsKt.emptyMap();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(FaqDetail.class), detailTypeMap, build3, GraphFaqEnterTransition9.INSTANCE, GraphFaqExitTransition10.INSTANCE, GraphFaqEnterTransition11.INSTANCE, GraphFaqExitTransition12.INSTANCE, null, detailContent);
        return Unit.INSTANCE;
    }

    /**
     * Builds the home screen's two callbacks and renders FaqHomeScreen. Each
     * changed/rememberedValue pair reads the next remembered slot, so the pairs must keep this
     * order; a callback is rebuilt only on first composition or when a different controller
     * instance arrives, otherwise the stored lambda is reused.
     */
    private static Unit faqHomeDestination(NavHostController navigationAccess, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        boolean changed = composer.changed(navigationAccess);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function2<Long, String, Unit>) (l, str) -> {
                // A chosen subject opens a sub list with its id and title and no support bot start
                // command.
                navigationAccess.navigate(new FaqSubList(Long.valueOf(l.longValue()), str, null), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 function2 = (Function2) rememberedValue;
        boolean changed2 = composer.changed(navigationAccess);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function1<Long, Unit>) l -> {
                navigationAccess.navigate(new FaqDetail(l.longValue()), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        // The trailing 1 is the default mask: bit 0 set tells FaqHomeScreen to use its own default
        // in place of the first, null argument.
        FaqHomeScreenKt.FaqHomeScreen(null, function2, (Function1) rememberedValue2, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Renders the sub list for the route held in the back stack entry, with four remembered
     * callbacks built in the same slot order as in faqHomeDestination.
     */
    private static Unit faqSubListDestination(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigationAccess, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute rebuilds the FaqSubList from the entry's arguments, whether they came from
        // navigate or from the deep link above.
        FaqSubList faqSubList = (FaqSubList) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(FaqSubList.class));
        String title = faqSubList.getTitle();
        Long subjectId = faqSubList.getSubjectId();
        String supportBotStartCommand = faqSubList.getSupportBotStartCommand();
        boolean changed = composer.changed(navigationAccess);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0<Unit>) () -> {
                // Navigating to the graph route shows its start destination, FaqHome; with no
                // options the new entry is pushed on top of the current stack.
                navigationAccess.navigate(GraphFaq.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        boolean changed2 = composer.changed(navigationAccess);
        // This callback also reads faqSubList, so it is keyed on the route too; the
        // non-short-circuit | makes both changed calls run on every composition, keeping the
        // remembered slots aligned.
        boolean changed3 = composer.changed(faqSubList);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 | changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function2<Long, String, Unit>) (l, str) -> {
                NavHostController navigationController = navigationAccess;
                // The start command is inherited from the current route: from FaqSubList(3,
                // "Cards", "abc"), choosing subject 12 titled "Lost card" pushes FaqSubList(12,
                // "Lost card", "abc").
                String startCommand = faqSubList.getSupportBotStartCommand();
                navigationController.navigate(new FaqSubList(Long.valueOf(l.longValue()), str, startCommand), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 function2 = (Function2) rememberedValue2;
        boolean changed4 = composer.changed(navigationAccess);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = (Function1<Long, Unit>) l -> {
                navigationAccess.navigate(new FaqDetail(l.longValue()), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 function1 = (Function1) rememberedValue3;
        boolean changed5 = composer.changed(navigationAccess);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed5 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = (Function0<Unit>) () -> {
                // navigateUp goes back one level, unlike the callback above, which pushes the
                // graph's home screen again.
                navigationAccess.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue4);
        }
        // Default mask 33 is binary 100001: bits 0 and 5 let the screen use its own defaults in
        // place of the leading false and the sixth, null argument.
        FaqSubListScreenKt.FaqSubListScreen(false, clientConfigurationViewModel, subjectId, title, supportBotStartCommand, null, function0, function2, function1, (Function0) rememberedValue4, composer, ClientConfigurationViewModel.$stable << 3, 33);
        return Unit.INSTANCE;
    }
}
