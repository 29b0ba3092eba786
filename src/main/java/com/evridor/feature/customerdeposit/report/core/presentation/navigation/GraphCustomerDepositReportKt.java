/*
 * Registers a nested navigation graph for customer deposit reports with three screens: filter,
 * detail and list. graphCustomerDepositReport builds the nested graph and hands destination
 * registration to registerDestinations. registerDestinations attaches composable content and four
 * transition functions to each route. The filter and list destinations resolve the same view model
 * class from the list back-stack entry for a deposit number, so they share one instance whenever
 * that entry exists. The list screen's callbacks navigate onward to the filter or detail routes
 * through the NavHostController passed in at graph creation.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.feature.customerdeposit.report.common.CustomerDepositReportDetail;
import com.evridor.feature.customerdeposit.report.common.CustomerDepositReportFilter;
import com.evridor.feature.customerdeposit.report.common.CustomerDepositReportList;
import com.evridor.feature.customerdeposit.report.common.GraphCustomerDepositReport;
import com.evridor.feature.customerdeposit.report.core.presentation.screens.CustomerDepositReportFilterScreenKt;
import com.evridor.feature.customerdeposit.report.core.presentation.screens.CustomerDepositReportListScreenKt;
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.reflect.KClass;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds no state of its own; all navigation state lives in the NavHostController that is threaded
 * through every helper.
 */
public final class GraphCustomerDepositReportKt {
    /**
     * Creates a child builder that shares the parent's navigator provider, with the filter route
     * as start destination and GraphCustomerDepositReport as the graph's own route. It then fills
     * the builder, builds it and adds the result to the parent. Because the filter is the start
     * destination, entering the graph shows the filter screen before any list entry exists.
     */
    public static final void graphCustomerDepositReport(NavGraphBuilder receiver, NavHostController nav) {
        KClass startDestination = Reflection.getOrCreateKotlinClass(CustomerDepositReportFilter.class);
        // The lambda captures nav so the destination content can navigate and pop later.
        Function1<NavGraphBuilder, Unit> builder = graph -> registerDestinations(nav, graph);
        // No custom NavType mappings are supplied for the graph route's properties.
        Map typeMap = MapsKt.emptyMap();
        KClass route = Reflection.getOrCreateKotlinClass(GraphCustomerDepositReport.class);
        NavGraphBuilder graphBuilder = new NavGraphBuilder(receiver.getProvider(), startDestination, route, typeMap);
        // Destinations have to be registered before build(), which turns the destinations added so
        // far into the NavGraph.
        builder.invoke(graphBuilder);
        NavDestinationBuilder destinationBuilder = (NavDestinationBuilder) graphBuilder;
        // Without this call the nested graph is built but never reachable from the parent graph.
        receiver.addDestination(destinationBuilder.build());
    }

    /**
     * Registers the filter, detail and list routes, each keyed by its route class with no extra
     * arguments and no deep links. Each route gets its own enter, exit, pop-enter and pop-exit
     * functions. Returns Unit so it can serve as the body of the builder lambda.
     */
    static final Unit registerDestinations(NavHostController nav, NavGraphBuilder navGraph) {
        // Wraps filterDestination as composable content that captures nav, so the filter screen
        // can pop itself off the back stack.
        Function4 filterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-644759110, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> filterDestination(nav, scope, entry, composer, changed));
        Map filterArguments = MapsKt.emptyMap();
        List<NavDeepLink> filterDeepLinks = CollectionsKt.emptyList();
        // ReportTransition1 and ReportTransition3 return the shared default enter and pop-enter
        // transitions for this route.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> filterEnter = (Function1) ReportTransition1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> filterExit = (Function1) ReportTransition2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> filterPopEnter = (Function1) ReportTransition3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> filterPopExit = (Function1) ReportTransition4.INSTANCE;
        // The null argument leaves the size transform at its default.
        NavGraphBuilderKt.composable(navGraph, Reflection.getOrCreateKotlinClass(CustomerDepositReportFilter.class),
                filterArguments, filterDeepLinks, filterEnter, filterExit, filterPopEnter, filterPopExit, null, filterContent);

        // The detail content is a singleton lambda that captures no nav controller, unlike the
        // filter and list content lambdas.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> detailContent = ComposableSingletons$GraphCustomerDepositReportKt.INSTANCE.getLambda$230722147$core();
        Map detailArguments = MapsKt.emptyMap();
        List<NavDeepLink> detailDeepLinks = CollectionsKt.emptyList();
        // ReportTransition5 to ReportTransition8 return the default enter, exit, pop-enter and
        // pop-exit transitions for the detail route.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailEnter = (Function1) ReportTransition5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailExit = (Function1) ReportTransition6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailPopEnter = (Function1) ReportTransition7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailPopExit = (Function1) ReportTransition8.INSTANCE;
        NavGraphBuilderKt.composable(navGraph, Reflection.getOrCreateKotlinClass(CustomerDepositReportDetail.class),
                detailArguments, detailDeepLinks, detailEnter, detailExit, detailPopEnter, detailPopExit, null, detailContent);

        // The list content captures nav so its filter and detail callbacks can navigate.
        Function4 listContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1401930818, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> listDestination(nav, scope, entry, composer, changed));
        Map listArguments = MapsKt.emptyMap();
        List<NavDeepLink> listDeepLinks = CollectionsKt.emptyList();
        // ReportTransition10 and ReportTransition11 give the list route the default exit and
        // pop-enter transitions.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listEnter = (Function1) ReportTransition9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listExit = (Function1) ReportTransition10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listPopEnter = (Function1) ReportTransition11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listPopExit = (Function1) ReportTransition12.INSTANCE;
        NavGraphBuilderKt.composable(navGraph, Reflection.getOrCreateKotlinClass(CustomerDepositReportList.class),
                listArguments, listDeepLinks, listEnter, listExit, listPopEnter, listPopExit, null, listContent);
        return Unit.INSTANCE;
    }

    // The filter screen uses the view model scoped to the list entry of the same deposit.
    private static final Unit filterDestination(NavHostController nav, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        // The view model is scoped to the entry returned by nav.push for the list route with this
        // deposit number when one is on the back stack, and otherwise to this filter entry.
        CustomerDepositReportFilter args = (CustomerDepositReportFilter) NavBackStackEntryKt.toRoute(entry,
                Reflection.getOrCreateKotlinClass(CustomerDepositReportFilter.class));
        // changed must run on every pass, before rememberedValue, so the slot order stays stable
        // across recompositions. The cached parent entry is recomputed only when the entry differs
        // from the last composition or nothing was cached yet.
        boolean entryChanged = composer.changed(entry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            try {
                // getBackStackEntry throws IllegalArgumentException when no list entry with this
                // deposit number is on the back stack, for example when the graph is entered at
                // its filter start destination. The catch then falls back to the filter entry
                // itself, which gives the filter a view model of its own.
                parentEntry = nav.getBackStackEntry(new CustomerDepositReportList(args.getDepositNumber()));
            } catch (IllegalArgumentException e) {
                parentEntry = entry;
            }
            // Caching skips the back-stack search on later recompositions. While this entry stays
            // the same, the cached parent is reused even if the back stack changes underneath it.
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        // The Hilt factory and the default creation extras both come from the chosen parent entry,
        // so the view model is created in, and kept by, that entry's ViewModelStore.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Same class and same owner as in listDestination. Example: with the list for deposit D1
        // on the stack, the filter for D1 finds that entry, so both screens get the one instance
        // and state set here is seen by the list.
        CustomerDepositsReportFilterViewModel customerDepositReportFilterViewModel = (CustomerDepositsReportFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CustomerDepositsReportFilterViewModel.class), owner, null, factory,
                extras, composer, 0, 0);
        boolean navChanged = composer.changedInstance(nav);
        Object onBack = composer.rememberedValue();
        // Rebuilt only when nav is a different instance, so the filter screen receives a stable
        // callback across recompositions.
        if (navChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                // Removes the top entry, which returns to whatever opened the filter, such as the
                // list for the same deposit.
                nav.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        CustomerDepositReportFilterScreenKt.CustomerDepositReportFilterScreen((Function0) onBack,
                customerDepositReportFilterViewModel, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shows the report list for the deposit number carried in its route. It gets or creates the
     * view model stored on the list entry and passes callbacks that open the filter or detail
     * screens.
     */
    private static final Unit listDestination(NavHostController nav, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        CustomerDepositReportList args = (CustomerDepositReportList) NavBackStackEntryKt.toRoute(entry,
                Reflection.getOrCreateKotlinClass(CustomerDepositReportList.class));
        boolean entryChanged = composer.changed(entry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            // There is no catch here, unlike the filter screen: the lookup uses this list's own
            // route, and any IllegalArgumentException propagates.
            parentEntry = nav.getBackStackEntry(new CustomerDepositReportList(args.getDepositNumber()));
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Resolved from the owner that the filter screen also looks up, so the filter for the same
        // deposit number shares this instance.
        CustomerDepositsReportFilterViewModel reportListViewModel = (CustomerDepositsReportFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CustomerDepositsReportFilterViewModel.class), owner, null, factory,
                extras, composer, 0, 0);
        String depositNumber = args.getDepositNumber();
        boolean navChanged = composer.changedInstance(nav);
        boolean argsChanged = composer.changedInstance(args);
        Object filterClick = composer.rememberedValue();
        // The non-short-circuit | makes both changedInstance calls run on every pass, which keeps
        // their slots in order. The filter callback is rebuilt when either nav or the route args
        // instance changes.
        if (navChanged | argsChanged || filterClick == Composer.Companion.getEmpty()) {
            filterClick = (Function0<Unit>) () -> openFilter(nav, args);
            composer.updateRememberedValue(filterClick);
        }
        Function0 onFilterClick = (Function0) filterClick;
        // A separate changedInstance check on nav is needed because each check records into its
        // own slot ahead of the next remembered value.
        boolean navChangedForDetail = composer.changedInstance(nav);
        Object detailClick = composer.rememberedValue();
        if (navChangedForDetail || detailClick == Composer.Companion.getEmpty()) {
            // Forwards the six values reported by the list screen unchanged to openDetail; the
            // Long is unboxed to long on the way.
            detailClick = (Function6<String, String, Long, String, Boolean, String, Unit>) (reportNumber, title,
                    depositNo, financialCalendar, isOfficialBranch, currencySymbol) -> openDetail(nav, reportNumber,
                    title, depositNo, financialCalendar, isOfficialBranch, currencySymbol);
            composer.updateRememberedValue(detailClick);
        }
        CustomerDepositReportListScreenKt.CustomerDepositReportListScreen(reportListViewModel, null, depositNumber,
                onFilterClick, (Function6) detailClick, composer, 0, 2);
        return Unit.INSTANCE;
    }

    /**
     * Opens the filter for the list's deposit number with launchSingleTop set. Tapping filter
     * again while that filter route is already on top therefore does not push a second copy.
     */
    private static final Unit openFilter(NavHostController nav, CustomerDepositReportList args) {
        nav.navigate(new CustomerDepositReportFilter(args.getDepositNumber()),
                (Function1<NavOptionsBuilder, Unit>) options -> {
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * Pushes a detail entry built from the tapped item's values, with no nav options and no
     * navigator extras. Each call adds a new entry, so repeated taps can stack several detail
     * screens.
     */
    private static final Unit openDetail(NavHostController nav, String depositNumber, String title, long depositNo,
            String financialCalendar, boolean isOfficialBranch, String currencySymbol) {
        nav.navigate(new CustomerDepositReportDetail(depositNumber,
                title, depositNo, financialCalendar, isOfficialBranch, currencySymbol), null, null);
        return Unit.INSTANCE;
    }
}
