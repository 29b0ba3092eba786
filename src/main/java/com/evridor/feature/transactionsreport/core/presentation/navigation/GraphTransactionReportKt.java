/*
 * Builds the nested navigation graph for the digital transactions report and sets what each of its
 * five destinations receives. graphTransactionReport registers the graph under
 * GraphDigitalTransactionsReport with DigitalTransactionList as its start. It hands destination
 * set-up to graphTransactionReportNavBuilder, which attaches deep links, four transitions and a
 * content function to each route class. Each content function decodes its route arguments, looks
 * up back stack entries through the shared NavHostController, and builds remembered callbacks that
 * navigate onward or pop. The list, filter and contact screens take their view models from the
 * DigitalTransactionList entry, so that entry must already be on the back stack when the filter or
 * contact screen composes.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.content.Context;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.transactionsreport.common.DigitalTransactionDetails;
import com.evridor.feature.transactionsreport.common.DigitalTransactionExportReportFilter;
import com.evridor.feature.transactionsreport.common.DigitalTransactionFilter;
import com.evridor.feature.transactionsreport.common.DigitalTransactionList;
import com.evridor.feature.transactionsreport.common.DigitalTransactionSelectContact;
import com.evridor.feature.transactionsreport.common.GraphDigitalTransactionsReport;
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel;
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel;
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionBillPrintFilterScreenKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionFilterScreenKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionListScreenKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionSelectContactScreenKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel;
import com.evridor.feature.transferdestination.common.GraphShaparakSourceCardList;
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior;
import com.evridor.feature.transferdestination.common.presentation.navigation.GraphTransferDestination;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavType;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KType;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.evridor.wepod.presentation.screens.transferdestination.enums.DestinationAccountBookType;

/**
 * Navigation graph builder for transactions report screens
 */
public final class GraphTransactionReportKt {
    
    /**
     * Entry point that the host navigation set-up calls while its NavHost is being built. The
     * three view models and the controller are captured by the destination lambdas and outlive
     * this call, so the same instances serve every later composition of these screens. The context
     * parameter is checked for null but not passed on.
     */
    public static final void graphTransactionReport(
            NavGraphBuilder scope,
            NavHostController navController,
            Context context,
            SelectDestinationViewModel intentToTransferViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel) {
        
        // Each reference is checked up front so that a null argument fails here with a
        // NullPointerException, not later inside a composable lambda where the cause would be
        // harder to trace.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intentToTransferViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        
        // The object instance of DigitalTransactionList is the start destination, so entering the
        // graph without naming a destination lands on the list screen.
        DigitalTransactionList startArgs = DigitalTransactionList.INSTANCE;
        
        // Destination registration is deferred into this lambda. The navigation builder invokes it
        // while it assembles the nested graph, and it passes the graph's own builder in as given0.
        Function1<NavGraphBuilder, Unit> builder = given0 -> 
                graphTransactionReportNavBuilder(navController, clientConfigurationViewModel,
                        intentToTransferViewModel, given0);
        
        // No custom NavType is registered for the graph route's arguments.
        Map typeMap = MapsKt.emptyMap();
        // Registers the nested graph under the GraphDigitalTransactionsReport class. The list
        // content later reads accountType and filterType from this graph's back stack entry, so
        // callers set those values when they navigate to the graph route.
        androidx.navigation.NavGraphBuilderKt.navigation(scope, Reflection.getOrCreateKotlinClass(GraphDigitalTransactionsReport.class), startArgs, typeMap, builder);
    }


    /**
     * Registers all five destinations on the nested graph builder, in the order list, filter,
     * select contact, details and export filter. Each registration passes the route class, a type
     * map, a deep link list, enter, exit, pop-enter and pop-exit transitions, a null slot and the
     * content lambda. Only the list has deep links, and only the details route has a non-empty
     * type map.
     */
    private static final Unit graphTransactionReportNavBuilder(final NavHostController navController,
            final ClientConfigurationViewModel clientConfigurationViewModel,
            final SelectDestinationViewModel intentToTransferViewModel,
            NavGraphBuilder given) {
        Intrinsics.checkNotNullParameter(given, "");

        // Each deep link is built in three steps: a lambda sets the URI pattern, a fresh
        // NavDeepLinkDslBuilder is created, and the lambda is invoked on it before the link is
        // built.
        Function1<NavDeepLinkDslBuilder, Unit> digitalAccountBuilder = routeGiven -> {
            Intrinsics.checkNotNullParameter(routeGiven, "");
            routeGiven.setUriPattern("https://web.bank.example/transaction-report/digital-account");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(digitalAccountBuilder, "");
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        digitalAccountBuilder.invoke(navRouteBuilder);

        // Turns the configured builder into the immutable NavDeepLink that is added to the list
        // destination below.
        NavDeepLink route = navRouteBuilder.build$navigation_common_release();

        // Second URI pattern, the bare report path. Its NavDeepLink is built the same way as the
        // first one.
        Function1<NavDeepLinkDslBuilder, Unit> reportBuilder = routeGiven -> {
            Intrinsics.checkNotNullParameter(routeGiven, "");
            routeGiven.setUriPattern("https://web.bank.example/transaction-report");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(reportBuilder, "");
        NavDeepLinkDslBuilder navRouteBuilder2 = new NavDeepLinkDslBuilder();
        reportBuilder.invoke(navRouteBuilder2);

        NavDeepLink route2 = navRouteBuilder2.build$navigation_common_release();

        // Third URI pattern, for the card-to-card report. Its NavDeepLink is built inline while
        // the link list is assembled.
        Function1<NavDeepLinkDslBuilder, Unit> cardToCardBuilder = routeGiven -> {
            Intrinsics.checkNotNullParameter(routeGiven, "");
            routeGiven.setUriPattern("https://web.bank.example/transaction-report/card-to-card");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(cardToCardBuilder, "");
        NavDeepLinkDslBuilder navRouteBuilder3 = new NavDeepLinkDslBuilder();
        cardToCardBuilder.invoke(navRouteBuilder3);


        // All three deep links point at the same list destination. A link from any of these
        // patterns therefore opens the list screen, which then takes its account type and filter
        // from the graph route, not from the link.
        List<NavDeepLink> enterDeepLinks = CollectionsKt.listOf(route, route2, navRouteBuilder3.build$navigation_common_release());

        // Wraps the list content as a restartable composable lambda that captures navController
        // and clientConfigurationViewModel. The numeric first argument is the lambda's group key
        // and must stay unique among the lambdas in this builder.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> listContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1616939933, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        digitalTransactionListContent(navController, clientConfigurationViewModel, scope, entry, composer, changed));
        
        // DigitalTransactionList is used as a plain object route with no custom-typed arguments,
        // so it needs no NavType mapping.
        Map map = MapsKt.emptyMap();
        // Every destination gets its own set of four transition singletons, which are read here as
        // enter, exit, pop-enter and pop-exit. Replacing one set changes the animation of that
        // screen only.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listPopEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listPopExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The null before the content lambda leaves the size transform unset, so the default
        // content sizing applies when this screen is swapped in or out.
        NavGraphBuilderKt.composable(given, Reflection.getOrCreateKotlinClass(DigitalTransactionList.class), map, enterDeepLinks, listEnterTransition, listExitTransition, listPopEnterTransition, listPopExitTransition, null, listContent);

        // The filter content needs the intent-to-transfer view model as well as the controller, so
        // both are captured here.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> filterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1309350132, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        digitalTransactionFilterContent(intentToTransferViewModel, navController, scope, entry, composer, changed));
        
        Map map2 = MapsKt.emptyMap();
        // The filter screen can only be reached from inside the app through the list screen's
        // filter callback, because it has no deep links.
        List<NavDeepLink> list = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> filterEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> filterExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> filterPopEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> filterPopExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        // The filter route carries an account type in its constructor, which the filter content
        // reads back with toRoute. No type map is needed for that argument.
        NavGraphBuilderKt.composable(given, Reflection.getOrCreateKotlinClass(DigitalTransactionFilter.class), map2, list, filterEnterTransition, filterExitTransition, filterPopEnterTransition, filterPopExitTransition, null, filterContent);

        // The contact picker captures only the controller, because its view model comes from the
        // list entry's store.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> selectContactContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1175763221, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        digitalTransactionSelectContactContent(navController, scope, entry, composer, changed));
        
        Map map3 = MapsKt.emptyMap();
        List<NavDeepLink> list2 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> contactEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> contactExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> contactPopEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> contactPopExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        // Registers the contact picker, which is reached from the filter screen's contact callback
        // and has no deep links.
        NavGraphBuilderKt.composable(given, Reflection.getOrCreateKotlinClass(DigitalTransactionSelectContact.class), map3, list2, contactEnterTransition, contactExitTransition, contactPopEnterTransition, contactPopExitTransition, null, selectContactContent);

        // Transactions Details
        KType receiptType;
        // The receipt's KType is resolved by class name, and the checked ClassNotFoundException is
        // declared here. It is the key the navigation library matches against the details route's
        // receipt property when it serializes or decodes that argument.
        try {
            receiptType = Reflection.typeOf(Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel"));
        } catch (ClassNotFoundException e) {
            // sneakyThrow never returns normally. The throw keyword here only tells the compiler
            // that the method ends at this point, while the original ClassNotFoundException is
            // what actually propagates, without a wrapper.
            throw sneakyThrow(e);
        }

        // A dedicated NavType instance converts the receipt to and from the saved state of the
        // back stack entry. Without it the details route could not be registered, because the
        // library has no built-in type for this class.
        NavType receiptNavType = (NavType) new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$createNavType$default$1(false);
        Pair<KType, NavType> typeMapping = new Pair<>(receiptType, receiptNavType);
        Intrinsics.checkNotNullParameter(typeMapping, "");
        // DigitalTransactionDetails carries a whole DigitalTransactionReceiptDataModel. For that
        // reason this destination alone registers a map from the receipt's KType to its
        // NavType. The other destinations pass an empty map.
        Map singletonMap = Collections.singletonMap(typeMapping.getFirst(), typeMapping.getSecond());
        // The singleton map is checked for null and then passed as the details destination's type
        // map.
        Intrinsics.checkNotNullExpressionValue(singletonMap, "");

        // The details content captures nothing from this method, so it is read from a shared
        // singleton holder instead of being built as a new composable lambda with captured values.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> dailyTransactionContent = ComposableSingletons$GraphTransactionReportKt.INSTANCE.getLambda$_1042176310$core();
        List<NavDeepLink> list4 = CollectionsKt.emptyList();

        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailsEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;

        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailsExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;

        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailsPopEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE;

        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailsPopExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE;
        // Registration order matters here only in that the type map must already hold the receipt
        // NavType, so that the details route's arguments can be handled.
        NavGraphBuilderKt.composable(given, Reflection.getOrCreateKotlinClass(DigitalTransactionDetails.class), singletonMap, list4, detailsEnterTransition, detailsExitTransition, detailsPopEnterTransition, detailsPopExitTransition, null, dailyTransactionContent);

        // Billing Print Filter
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> exportFilterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-908589399, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        digitalTransactionBillPrintFilterContent(navController, scope, entry, composer, changed));
        
        // The export filter route needs only an integer account type, so its type map and deep
        // link list are empty.
        Map map4 = MapsKt.emptyMap();
        List<NavDeepLink> list3 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exportEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exportExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exportPopEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exportPopExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE;
        // Registers the export filter screen, which the list screen opens through its export
        // callback.
        NavGraphBuilderKt.composable(given, Reflection.getOrCreateKotlinClass(DigitalTransactionExportReportFilter.class), map4, list3, exportEnterTransition, exportExitTransition, exportPopEnterTransition, exportPopExitTransition, null, exportFilterContent);

        // Returns Unit so that the method can act as the body of the Function1 builder lambda
        // created in graphTransactionReport.
        return Unit.INSTANCE;
    }

    // Screen content functions

    private static final Unit digitalTransactionListContent(
            NavHostController navController,
            ClientConfigurationViewModel clientConfigurationViewModel,
            AnimatedContentScope scope,
            NavBackStackEntry entry,
            Composer composer,
            int i) {
        
        // Content of the list destination, run on each composition of the list screen. It resolves
        // the graph arguments, obtains the filter view model, builds three navigation callbacks
        // and renders DigitalTransactionListScreen.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        
        // The graph's back stack entry is looked up once and remembered, keyed on the current
        // entry. The lookup reruns only when the list entry object changes or when no value is
        // stored yet.
        boolean changedEntry = composer.changed(entry);
        Object navEntry = composer.rememberedValue();
        if (changedEntry || navEntry == Composer.Companion.getEmpty()) {
            // getBackStackEntry throws IllegalArgumentException when no entry of the graph route
            // is on the back stack. This cannot happen while the list is shown, because the list
            // is a child of this graph.
            navEntry = navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(GraphDigitalTransactionsReport.class));
            composer.updateRememberedValue(navEntry);
        }
        
        // Decodes the graph route's arguments from the parent entry and not from the list entry,
        // because accountType and filterType were supplied when navigating into the graph.
        GraphDigitalTransactionsReport navDestination = (GraphDigitalTransactionsReport) NavBackStackEntryKt.toRoute(
                (NavBackStackEntry) navEntry,
                Reflection.getOrCreateKotlinClass(GraphDigitalTransactionsReport.class));
        
        int accountType = navDestination.getAccountType();
        // filterType is nullable and is handed to the list screen as its initial filter, so a
        // graph opened without one starts with no initial filter.
        Integer initialFilterType = navDestination.getFilterType();

        // Looks up the list's own entry, which is used as the ViewModelStoreOwner. It has the same
        // key-on-entry remember pattern as the graph lookup above.
        boolean changedListEntry = composer.changed(entry);
        Object backStackEntry = composer.rememberedValue();
        if (changedListEntry || backStackEntry == Composer.Companion.getEmpty()) {
            backStackEntry = navController.getBackStackEntry(DigitalTransactionList.INSTANCE);
            composer.updateRememberedValue(backStackEntry);
        }
        
        // Scoping the filter view model to the list entry means that the filter screen, which asks
        // the same owner, gets this same instance. Filters chosen there are then seen here when
        // the user returns. The Hilt factory supplies injected dependencies, and the entry's
        // default creation extras provide its saved state.
        DigitalTransactionFilterViewModel filterViewModel = (DigitalTransactionFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(DigitalTransactionFilterViewModel.class),
                (ViewModelStoreOwner) backStackEntry,
                null,
                HiltViewModelKt.createHiltViewModelFactory((ViewModelStoreOwner) backStackEntry, composer, 0),
                (backStackEntry instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) backStackEntry).getDefaultViewModelCreationExtras()
                        : (CreationExtras) CreationExtras.Empty.INSTANCE,
                composer,
                0, 0);

        // Callbacks
        boolean changedNavDetails = composer.changedInstance(navController);
        // The non-short-circuit | makes both changed checks run on every composition, so both keys
        // are recorded each time. The callback is rebuilt when the controller instance or the
        // account type changes.
        boolean changedAccountDetails = composer.changed(accountType);
        Object detailsCallback = composer.rememberedValue();
        if (changedNavDetails | changedAccountDetails || detailsCallback == Composer.Companion.getEmpty()) {
            // Receives the receipt and a flag from the list screen and forwards them, together
            // with the captured account type, to openTransactionDetails. For example, accountType
            // 2 with a card receipt yields DigitalTransactionDetails(receipt, 2, true).
            detailsCallback = (Function2<DigitalTransactionReceiptDataModel, Boolean, Unit>) (receipt, isCard) ->
                    openTransactionDetails(navController, accountType, receipt, isCard);
            composer.updateRememberedValue(detailsCallback);
        }

        // The filter callback is keyed only on the controller, because the account it opens comes
        // in as the callback argument and not from a captured value.
        boolean changedFilter = composer.changedInstance(navController);
        Object filterCallback = composer.rememberedValue();
        if (changedFilter || filterCallback == Composer.Companion.getEmpty()) {
            filterCallback = (Function1<Integer, Unit>) selectedAccount -> {
                // The filter route gets the account chosen on the list screen, which may differ
                // from the graph's accountType. Single-top prevents a second filter entry when the
                // callback fires twice in a row.
                navController.navigate(new DigitalTransactionFilter(selectedAccount),
                        options -> {
                            options.setLaunchSingleTop(true);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(filterCallback);
        }

        // The export callback captures accountType, so it is keyed on that value as well as on the
        // controller. Otherwise a new account type would keep navigating with the old value.
        boolean changedNavExport = composer.changedInstance(navController);
        boolean changedAccountExport = composer.changed(accountType);
        Object exportCallback = composer.rememberedValue();
        if (changedNavExport | changedAccountExport || exportCallback == Composer.Companion.getEmpty()) {
            exportCallback = (Function0<Unit>) () -> {
                // Opens the export filter for the account type of the graph route, again as
                // single-top.
                navController.navigate(new DigitalTransactionExportReportFilter(accountType),
                        options -> {
                            options.setLaunchSingleTop(true);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(exportCallback);
        }

        // The two null arguments and the trailing integers let the screen fall back to its own
        // defaults for the omitted parameters. The stability bits tell Compose that the two view
        // model types are stable, so the screen can skip recomposition when they are unchanged.
        DigitalTransactionListScreenKt.DigitalTransactionListScreen(
                accountType,
                filterViewModel,
                null,
                null,
                initialFilterType,
                (Function2<DigitalTransactionReceiptDataModel, Boolean, Unit>) detailsCallback,
                (Function1<Integer, Unit>) filterCallback,
                (Function0<Unit>) exportCallback,
                clientConfigurationViewModel,
                composer,
                (DigitalTransactionFilterViewModel.$stable << 3) | (ClientConfigurationViewModel.$stable << 24), 
                12);
        
        return Unit.INSTANCE;
    }

    /**
     * Content of the filter destination. It takes the account type from its own route, shares the
     * list's filter and contact view models, and wires callbacks for contact selection, IBAN and
     * card transfer destinations, source card choice and closing.
     */
    private static final Unit digitalTransactionFilterContent(
            SelectDestinationViewModel intentToTransferViewModel,
            NavHostController navController,
            AnimatedContentScope scope,
            NavBackStackEntry entry,
            Composer composer,
            int i) {
        
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        
        // Unlike the list content, the arguments here come from this destination's own entry,
        // built from the account passed by the list screen's filter callback.
        DigitalTransactionFilter navDestination = (DigitalTransactionFilter) NavBackStackEntryKt.toRoute(
                entry,
                Reflection.getOrCreateKotlinClass(DigitalTransactionFilter.class));
        
        // The remembered entry lookup is keyed on the filter's own entry. A new filter entry
        // therefore looks up the list entry again, instead of reusing one from an earlier entry.
        boolean changedEntry = composer.changed(entry);
        Object backStackEntry = composer.rememberedValue();
        if (changedEntry || backStackEntry == Composer.Companion.getEmpty()) {
            // Throws IllegalArgumentException if no list entry is on the back stack, so the filter
            // screen can only run while the list screen sits beneath it.
            backStackEntry = navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(DigitalTransactionList.class));
            composer.updateRememberedValue(backStackEntry);
        }
        
        // Asking the list entry for DigitalTransactionFilterViewModel returns the instance the
        // list screen already holds. Filter changes made here are written to the state the list
        // reads.
        DigitalTransactionFilterViewModel filterViewModel = (DigitalTransactionFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(DigitalTransactionFilterViewModel.class),
                (ViewModelStoreOwner) backStackEntry,
                null,
                HiltViewModelKt.createHiltViewModelFactory((ViewModelStoreOwner) backStackEntry, composer, 0),
                (backStackEntry instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) backStackEntry).getDefaultViewModelCreationExtras()
                        : (CreationExtras) CreationExtras.Empty.INSTANCE,
                composer,
                0, 0);

        // The selected-contact view model is also scoped to the list entry. The contact picker
        // obtains the same instance, so a contact picked there is visible here after the picker
        // pops.
        DigitalTransactionSelectedContactViewModel selectedContactViewModel = (DigitalTransactionSelectedContactViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(DigitalTransactionSelectedContactViewModel.class),
                (ViewModelStoreOwner) backStackEntry,
                null,
                HiltViewModelKt.createHiltViewModelFactory((ViewModelStoreOwner) backStackEntry, composer, 0),
                (backStackEntry instanceof HasDefaultViewModelProviderFactory)
                ? ((HasDefaultViewModelProviderFactory) backStackEntry).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE,
                composer,
                0
        , 0);

        // Read once per composition and passed directly to the filter screen.
        int accountType = navDestination.getAccountType();

        // The contact callback reads the account type from navDestination when it runs, so it is
        // keyed on the destination instance as well as on the controller.
        boolean changedNavContact = composer.changedInstance(navController);
        boolean changedDestinationContact = composer.changedInstance(navDestination);
        Object contactCallback = composer.rememberedValue();
        if (changedNavContact | changedDestinationContact || contactCallback == Composer.Companion.getEmpty()) {
            contactCallback = (Function0<Unit>) () -> {
                // The picker receives the same account type this filter was opened with, and it is
                // opened as single-top like the other routes inside this graph.
                navController.navigate(new DigitalTransactionSelectContact(navDestination.getAccountType()),
                        options -> {
                            options.setLaunchSingleTop(true);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(contactCallback);
        }

        // The IBAN callback captures only the controller, because the IBAN comes in as its
        // argument.
        boolean changedSheba = composer.changedInstance(navController);
        Object shebaCallback = composer.rememberedValue();
        if (changedSheba || shebaCallback == Composer.Companion.getEmpty()) {
            // Opens the transfer destination graph in its IBAN book mode, with the given IBAN and
            // the flag true. No navigation options are applied, unlike the single-top routes
            // inside this graph.
            shebaCallback = (Function1<String, Unit>) iban -> {
                // Navigate with default options
                navController.navigate(
                        new GraphTransferDestination(DestinationAccountBookType.SHEBAS.get(), iban, true),
                        null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(shebaCallback);
        }

        // The back callback ignores the integer it receives and pops one entry, which returns the
        // user to the list screen.
        boolean changedBack = composer.changedInstance(navController);
        Object backCallback = composer.rememberedValue();
        if (changedBack || backCallback == Composer.Companion.getEmpty()) {
            backCallback = (Function1<Integer, Unit>) dismissCode -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(backCallback);
        }

        // Opens the source card list graph with fixed flags and the UNSPECIFIED behavior value.
        // Since no options are passed, repeated calls can stack more than one copy.
        boolean changedCard = composer.changedInstance(navController);
        Object cardCallback = composer.rememberedValue();
        if (changedCard || cardCallback == Composer.Companion.getEmpty()) {
            cardCallback = (Function0<Unit>) () -> {
                navController.navigate(
                        new GraphShaparakSourceCardList(false, true, false, ShaparakSourceCardBehavior.UNSPECIFIED.getValue()),
                        null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(cardCallback);
        }

        // Like the IBAN callback, but it opens the transfer destination in its card book mode and
        // passes the card number from the callback argument.
        boolean changedCardSource = composer.changedInstance(navController);
        Object cardSourceCallback = composer.rememberedValue();
        if (changedCardSource || cardSourceCallback == Composer.Companion.getEmpty()) {
            cardSourceCallback = (Function1<String, Unit>) cardNumber -> {
                navController.navigate(
                        new GraphTransferDestination(DestinationAccountBookType.CARDS.get(), cardNumber, true),
                        null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(cardSourceCallback);
        }

        // The leading false and the trailing 1 are passed to the screen so that it uses its own
        // defaults where nothing is given. The stability bits mark the two view model types as
        // stable for Compose's skipping checks.
        DigitalTransactionFilterScreenKt.DigitalTransactionFilterScreen(
                false,
                accountType,
                filterViewModel,
                intentToTransferViewModel,
                selectedContactViewModel,
                (Function0<Unit>) contactCallback,
                (Function1<String, Unit>) shebaCallback,
                (Function1<Integer, Unit>) backCallback,
                (Function0<Unit>) cardCallback,
                (Function1<String, Unit>) cardSourceCallback,
                composer,
                (DigitalTransactionFilterViewModel.$stable << 6) | (SelectDestinationViewModel.$stable << 9),
                1);
        
        return Unit.INSTANCE;
    }

    /**
     * Content of the contact picker destination. It renders the picker against the list entry's
     * selected-contact view model and gives it a back callback.
     */
    private static final Unit digitalTransactionSelectContactContent(
            NavHostController navController,
            AnimatedContentScope scope,
            NavBackStackEntry entry,
            Composer composer,
            int i) {
        
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        
        // Decoding the route checks that the entry holds valid DigitalTransactionSelectContact
        // arguments, although the account type itself is not passed on below.
        DigitalTransactionSelectContact navDestination = (DigitalTransactionSelectContact) NavBackStackEntryKt.toRoute(
                entry,
                Reflection.getOrCreateKotlinClass(DigitalTransactionSelectContact.class));
        
        // The list entry lookup is keyed on this picker's entry and, like the others, throws if
        // the list entry is not on the back stack.
        boolean changedEntry = composer.changed(entry);
        Object backStackEntry = composer.rememberedValue();
        if (changedEntry || backStackEntry == Composer.Companion.getEmpty()) {
            backStackEntry = navController.getBackStackEntry(Reflection.getOrCreateKotlinClass(DigitalTransactionList.class));
            composer.updateRememberedValue(backStackEntry);
        }

        // Shares the selected-contact instance with the filter screen. A selection written here
        // survives the pop back to the filter screen, because both resolve the view model from the
        // same owner.
        DigitalTransactionSelectedContactViewModel selectedContactViewModel = (DigitalTransactionSelectedContactViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(DigitalTransactionSelectedContactViewModel.class),
                (ViewModelStoreOwner) backStackEntry,
                null,
                HiltViewModelKt.createHiltViewModelFactory((ViewModelStoreOwner) backStackEntry, composer, 0),
                (backStackEntry instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) backStackEntry).getDefaultViewModelCreationExtras()
                        : (CreationExtras) CreationExtras.Empty.INSTANCE,
                composer,
                0, 0);


        // Popping one entry returns to the filter screen that opened the picker. The filter screen
        // then reads the selection from the shared view model.
        boolean changedBack = composer.changedInstance(navController);
        Object backCallback = composer.rememberedValue();
        if (changedBack || backCallback == Composer.Companion.getEmpty()) {
            backCallback = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(backCallback);
        }

        // The leading false, the null and the trailing integers let the picker fall back to its
        // defaults for the parameters not given here.
        DigitalTransactionSelectContactScreenKt.DigitalTransactionSelectContactScreen(
                false,
                selectedContactViewModel,
                null,
                (Function0<Unit>) backCallback, composer, 0, 5);
        
        return Unit.INSTANCE;
    }

    /**
     * Content of the export filter destination. It needs only the account type from its route and
     * a way back.
     */
    private static final Unit digitalTransactionBillPrintFilterContent(
            NavHostController navController,
            AnimatedContentScope scope,
            NavBackStackEntry entry,
            Composer composer,
            int i) {
        
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        
        // The arguments come from this entry, built by the list screen's export callback with the
        // graph's account type.
        DigitalTransactionExportReportFilter navDestination = (DigitalTransactionExportReportFilter) NavBackStackEntryKt.toRoute(
                entry,
                Reflection.getOrCreateKotlinClass(DigitalTransactionExportReportFilter.class));
        
        int accountType = navDestination.getAccountType();

        // Keyed only on the controller, because popping needs no other captured value.
        boolean changedBack = composer.changedInstance(navController);
        Object backCallback = composer.rememberedValue();
        if (changedBack || backCallback == Composer.Companion.getEmpty()) {
            backCallback = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(backCallback);
        }

        // The screen gets the account type, a null for a parameter it defaults, and the back
        // callback. The trailing 2 goes with that omitted parameter.
        DigitalTransactionBillPrintFilterScreenKt.DigitalTransactionBillPrintFilterScreen(
                accountType,
                null,
                (Function0<Unit>) backCallback,
                composer,
                0, 2);
        
        return Unit.INSTANCE;
    }

    // Helper functions for navigation actions

    private static final Unit openTransactionDetails(NavHostController navController, int accountType, DigitalTransactionReceiptDataModel receipt, boolean isCardReceipt) {
        // The receipt must be non-null. The whole receipt travels as the details route argument,
        // which is why the details destination registers a custom NavType.
        Intrinsics.checkNotNullParameter(receipt, "");
        // Single-top keeps one details entry on top when the callback fires twice. The receipt,
        // the account type and the card flag become route arguments that are encoded through the
        // NavType registered for the details destination.
        navController.navigate(
                new DigitalTransactionDetails(receipt, accountType, isCardReceipt),
                options -> {
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter T is erased at run time, so the original
        // checked exception is thrown unchanged while callers need not declare it. The declared
        // RuntimeException return type exists only so that callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
