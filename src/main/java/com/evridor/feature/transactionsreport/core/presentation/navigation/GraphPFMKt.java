/*
 * Registers a nested navigation graph keyed by the GraphPFM route, with PFMChart as its start
 * destination and two composable destinations, PFMChart and PFMFilter. graphPFM hands a builder
 * lambda to NavGraphBuilderKt.navigation, which runs graphPFM$lambda$0 to add both destinations
 * with their transition singletons and content lambdas. Both content lambdas fetch
 * PFMFilterViewModel from the GraphPFM back stack entry rather than from their own entry. The two
 * screens therefore share one view model while the graph stays on the back stack. The chart screen
 * navigates forward to the filter screen, and the filter screen returns by popping the back stack.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import kotlin.collections.MapsKt;

import com.evridor.feature.transactionsreport.common.GraphPFM;
import com.evridor.feature.transactionsreport.common.PFMChart;
import com.evridor.feature.transactionsreport.common.PFMFilter;
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.PFMChartScreenKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.PFMFilterScreenKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMFilterViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntryKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GraphPFMKt {
    /**
     * Called with the outer graph builder and the host controller. The controller is captured by
     * both content lambdas, and a null for either argument makes checkNotNullParameter throw.
     */
    public static final void graphPFM(NavGraphBuilder navGraphScope, NavHostController navActions) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navActions, "");
        PFMChart chart = PFMChart.INSTANCE;
        // The builder lambda is only stored here. navigation(...) invokes it against the nested
        // graph's builder, so the destinations land inside GraphPFM rather than in the outer
        // graph.
        Function1 graphContent = (Function1<NavGraphBuilder, Unit>) scope -> graphPFM$lambda$0(navActions, scope);
        // No custom argument NavTypes are supplied, so GraphPFM's properties must use types the
        // library handles by default.
        Map typeMap = MapsKt.emptyMap();
        NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphPFM.class), chart, typeMap, graphContent);
    }

    /**
     * Fills the nested graph: first the chart destination with its deep link, then the filter
     * destination without one. The same controller is passed on to both content lambdas.
     */
    static final Unit graphPFM$lambda$0(NavHostController navigationActions, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Configures a single deep link by URI pattern, so opening a matching https URI can lead
        // straight to the chart destination.
        Function1 deepLinkBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) builder -> {
            Intrinsics.checkNotNullParameter(builder, "");
            builder.setUriPattern("https://web.bank.example/account-bill-with-aggregations");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
        // Mirrors the navDeepLink DSL: a builder is created, configured by the lambda, then built
        // into exactly one NavDeepLink wrapped in a list.
        NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
        deepLinkBuilder.invoke(routeBuilder);
        List deepLinks = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
        // Wraps the chart content as a composable lambda instance, which receives the
        // destination's own back stack entry on each composition.
        Function4 chartContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-38710975, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> graphPFM$lambda$0$1(navigationActions, scope, entry, composer, changed));
        Map chartTypeMap = MapsKt.emptyMap();
        // The four transition factories are stateless singletons. $1 and $3 return the
        // ComposableWithTransitionsKt defaults for forward entry and for re-entry after a pop.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> chartEnter = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> chartExit = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> chartPopEnter = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> chartPopExit = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Registers PFMChart as a typed-route destination with an empty type map, so PFMChart also
        // needs no custom NavTypes.
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(PFMChart.class),
                chartTypeMap, deepLinks, chartEnter, chartExit, chartPopEnter, chartPopExit, null, chartContent);
        Function4 filterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-2110998806, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> graphPFM$lambda$0$2(navigationActions, scope, entry, composer, changed));
        Map filterTypeMap = MapsKt.emptyMap();
        // The filter destination has no deep link, so it is reached by in-app navigation such as
        // the chart's filter callback, not by URI.
        List<NavDeepLink> noDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> filterEnter = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> filterExit = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        // $7 returns the same default pop-enter transition that $3 supplies for the chart.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> filterPopEnter = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> filterPopExit = (Function1) GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(PFMFilter.class),
                filterTypeMap, noDeepLinks, filterEnter, filterExit, filterPopEnter, filterPopExit, null, filterContent);
        return Unit.INSTANCE;
    }

    /**
     * Content of the chart destination. It resolves the shared view model and two remembered
     * callbacks before drawing PFMChartScreen.
     */
    private static final Unit graphPFM$lambda$0$1(NavHostController navigationActions, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The graph entry is looked up again only on first composition or when this destination's
        // entry changes; otherwise the remembered entry is reused. getBackStackEntry throws
        // IllegalArgumentException if no GraphPFM entry is on the back stack.
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object rememberedValue = composer.rememberedValue();
        if (entryChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // The view model is scoped to the PFM graph's back stack entry
            rememberedValue = navigationActions.getBackStackEntry(Reflection.getOrCreateKotlinClass(GraphPFM.class));
            composer.updateRememberedValue(rememberedValue);
        }
        NavBackStackEntry graphEntry = (NavBackStackEntry) rememberedValue;
        // Decodes the graph entry's arguments back into a GraphPFM route object.
        GraphPFM graphPFM = (GraphPFM) NavBackStackEntryKt.toRoute(graphEntry, Reflection.getOrCreateKotlinClass(GraphPFM.class));
        ViewModelStoreOwner owner = (ViewModelStoreOwner) graphEntry;
        // The Hilt factory and creation extras both come from the graph entry. An owner without
        // default extras falls back to empty extras.
        ViewModelProvider.Factory defaultFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // With a null key, the view model is looked up by class in the graph entry's store. This
        // call and the filter destination's call therefore return the same instance until that
        // entry's store is cleared.
        PFMFilterViewModel pFMFilterViewModel = (PFMFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PFMFilterViewModel.class),
                owner, null, defaultFactory, defaultViewModelCreationExtras, composer, 0, 0);
        // The open-filter callback is rebuilt only when the controller instance changes, giving
        // PFMChartScreen a stable lambda across recompositions.
        boolean changedInstance = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function0<Unit>) () -> {
                navigationActions.navigate(PFMFilter.INSTANCE, navigationOptions -> {
                    Intrinsics.checkNotNullParameter(navigationOptions, "");
                    // Single-top keeps repeated taps from stacking a second PFMFilter when one is
                    // already on top.
                    navigationOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function0 = (Function0) rememberedValue2;
        // Remembered with no key, this no-op callback is created once for the composition and
        // never replaced.
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(rememberedValue3);
        }
        // The screen receives the graph-scoped view model, the filter-opening callback and the
        // no-op callback.
        PFMChartScreenKt.PFMChartScreen(pFMFilterViewModel, null, null, function0, (Function0) rememberedValue3, composer, 24576, 6);
        return Unit.INSTANCE;
    }

    /**
     * Content of the filter destination, built like the chart's. It resolves the same graph-scoped
     * PFMFilterViewModel, so state held there is shared with the chart screen when that screen is
     * shown again.
     */
    private static final Unit graphPFM$lambda$0$2(NavHostController navigationActions, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object rememberedValue = composer.rememberedValue();
        if (entryChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = navigationActions.getBackStackEntry(Reflection.getOrCreateKotlinClass(GraphPFM.class));
            composer.updateRememberedValue(rememberedValue);
        }
        // Unlike the chart content, the graph entry serves only as view model owner here; its
        // route is not decoded.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) rememberedValue;
        ViewModelProvider.Factory defaultFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        PFMFilterViewModel pFMFilterViewModel = (PFMFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PFMFilterViewModel.class),
                owner, null, defaultFactory, defaultViewModelCreationExtras, composer, 0, 0);
        boolean changedInstance = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        // The close callback pops one entry, which returns to the chart when the filter was opened
        // from it. It is rebuilt only when the controller instance changes.
        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function0<Unit>) () -> {
                navigationActions.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        PFMFilterScreenKt.PFMFilterScreen(pFMFilterViewModel, (Function0) rememberedValue2, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
