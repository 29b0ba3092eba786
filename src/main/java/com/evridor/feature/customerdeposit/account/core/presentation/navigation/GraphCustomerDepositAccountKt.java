/*
 * Builds the customer deposit account navigation graph. graphCustomerDepositAccount adds a nested
 * graph routed by GraphCustomerDepositAccount that starts at CustomerDepositsList, and its builder
 * registers the list and detail destinations with the same four ReportTransition objects. Each
 * destination's content looks up the CustomerDepositsList back stack entry and uses it as the view
 * model owner. The list and detail screens therefore share one Hilt-created
 * CustomerDepositsListViewModel while that entry stays on the back stack. Clicking a deposit in
 * the list navigates to a CustomerDepositDetail route carrying the deposit number, which the
 * detail destination decodes from its own entry.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.navigation;

import com.evridor.feature.customerdeposit.account.common.CustomerDepositDetail;
import com.evridor.feature.customerdeposit.account.common.CustomerDepositsList;
import com.evridor.feature.customerdeposit.account.common.GraphCustomerDepositAccount;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.CustomerDepositDetailScreenKt;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.CustomerDepositsListScreenKt;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel.CustomerDepositsListViewModel;
import com.evridor.feature.customerdeposit.report.core.presentation.navigation.ReportTransition1;
import com.evridor.feature.customerdeposit.report.core.presentation.navigation.ReportTransition3;
import com.evridor.feature.customerdeposit.report.core.presentation.navigation.ReportTransition6;
import com.evridor.feature.customerdeposit.report.core.presentation.navigation.ReportTransition8;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphCustomerDepositAccountKt {
    /**
     * onDepositSelected and onDepositAction are never called here; they are only forwarded to the
     * list screen, wrapped in remembered lambdas.
     */
    public static final void graphCustomerDepositAccount(NavGraphBuilder navGraphScope, NavHostController navController, Function1<? super String, Unit> onDepositSelected, Function2<? super String, ? super String, Unit> onDepositAction) {
        // Every argument is checked for null before any graph is built, so a null fails here and
        // not later inside a composition.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(onDepositSelected, "");
        Intrinsics.checkNotNullParameter(onDepositAction, "");
        CustomerDepositsList startDestination = CustomerDepositsList.INSTANCE;
        // The builder runs when the nested graph is built and captures the controller and both
        // callbacks for the two destinations.
        Function1 builder = (Function1<NavGraphBuilder, Unit>) scope -> graphCustomerDepositAccount$lambda$0(navController, onDepositSelected, onDepositAction, scope);
        // An empty type map is enough because neither the graph route nor its start route has
        // properties to encode as arguments.
        Map map = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphCustomerDepositAccount.class), startDestination, map, builder);
    }

    static final Unit graphCustomerDepositAccount$lambda$0(NavHostController navController, Function1 onDepositSelected, Function2 onDepositAction, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The start destination is fixed by route above, so the order of these two registrations
        // does not choose where the graph starts.
        customerDepositsList(navGraphScope, navController, onDepositSelected, onDepositAction);
        customerDepositDetail(navGraphScope, navController);
        return Unit.INSTANCE;
    }

    /**
     * Registers the list destination under the CustomerDepositsList route with no type map, no
     * deep links and a null argument in the size transform position.
     */
    private static final void customerDepositsList(NavGraphBuilder navGraphScope, final NavHostController navController, final Function1<? super String, Unit> onDepositSelected, final Function2<? super String, ? super String, Unit> onDepositAction) {
        // A tracked composable lambda with a fixed key lets Compose identify this content across
        // recompositions; it adapts the generic four-argument call to
        // customerDepositsList$lambda$0.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(1525528929, true, (Function4) (scope, entry, composer, flags) -> customerDepositsList$lambda$0(navController, onDepositSelected, onDepositAction, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) flags).intValue()));
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> list = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = ReportTransition1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = ReportTransition6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = ReportTransition3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = ReportTransition8.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CustomerDepositsList.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
    }

    /**
     * Content of the list destination. It reads four remembered slots in a fixed order: back stack
     * entry, navigate lambda, select wrapper and action wrapper. Compose matches remembered values
     * by position, so adding, removing or reordering a remember step shifts every later slot.
     */
    static final Unit customerDepositsList$lambda$0(final NavHostController navController, final Function1 onDepositSelected, final Function2 onDepositAction, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The lookup is redone when this entry changes, or on first composition while the slot
        // still holds the Empty marker; otherwise the cached entry is reused.
        boolean changed = composer.changed(navBackStackEntry);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // The list route's own entry becomes the view model owner; Navigation throws if that
            // route is not on the back stack.
            remembered = navController.getBackStackEntry(CustomerDepositsList.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        // Owners that provide default creation extras supply them. Any other owner gets the
        // fallback from CreationExtras.l.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // The view model is keyed only by its class within the list entry's store, so each
        // composition gets the same instance. The detail destination, asking with the same owner
        // and class, receives it too.
        CustomerDepositsListViewModel customerDepositsListViewModel = (CustomerDepositsListViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerDepositsListViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        // changedInstance compares by reference: a new NavHostController object rebuilds the
        // navigate lambda, and an unchanged one keeps the cached lambda.
        boolean navControllerChanged = composer.changedInstance(navController);
        Object navigateToDetail = composer.rememberedValue();
        if (navControllerChanged || navigateToDetail == Composer.Companion.getEmpty()) {
            navigateToDetail = (Function1<String, Unit>) depositNumber -> {
                Intrinsics.checkNotNullParameter(depositNumber, "");
                // For example, clicking deposit "A1" pushes CustomerDepositDetail("A1");
                // launchSingleTop keeps a navigation made while that destination is already on top
                // from stacking a second copy.
                navController.navigate(new CustomerDepositDetail(depositNumber), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(navigateToDetail);
        }
        Function1 onDepositClick = (Function1) navigateToDetail;
        // changed compares by equality, so the wrapper is rebuilt only when an unequal
        // onDepositSelected arrives; the wrapper rejects a null value before forwarding it.
        boolean selectedChanged = composer.changed(onDepositSelected);
        Object selectCallback = composer.rememberedValue();
        if (selectedChanged || selectCallback == Composer.Companion.getEmpty()) {
            selectCallback = (Function1<String, Unit>) value -> {
                Intrinsics.checkNotNullParameter(value, "");
                onDepositSelected.invoke(value);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(selectCallback);
        }
        Function1 onSelect = (Function1) selectCallback;
        // The action callback follows the same pattern: both strings are null-checked, then passed
        // in the same order to onDepositAction.
        boolean actionChanged = composer.changed(onDepositAction);
        Object actionCallback = composer.rememberedValue();
        if (actionChanged || actionCallback == Composer.Companion.getEmpty()) {
            actionCallback = (Function2<String, String, Unit>) (first, second) -> {
                Intrinsics.checkNotNullParameter(first, "");
                Intrinsics.checkNotNullParameter(second, "");
                onDepositAction.invoke(first, second);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(actionCallback);
        }
        // The screen receives the shared view model and three remembered lambdas; only
        // onDepositClick navigates, while the other two reach the graph's caller.
        CustomerDepositsListScreenKt.CustomerDepositsListScreen(customerDepositsListViewModel, onDepositClick, onSelect, (Function2) actionCallback, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Registers the detail destination exactly like the list one, with the same transitions, but
     * under the CustomerDepositDetail route, whose property is the deposit number.
     */
    private static final void customerDepositDetail(NavGraphBuilder navGraphScope, final NavHostController navController) {
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(1011251894, true, (Function4) (scope, entry, composer, flags) -> customerDepositDetail$lambda$0(navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) flags).intValue()));
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> list = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = ReportTransition1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = ReportTransition6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = ReportTransition3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = ReportTransition8.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CustomerDepositDetail.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
    }

    /**
     * Content of the detail destination; its remembered slot and view model lookup mirror the list
     * content, so the two stay in step.
     */
    static final Unit customerDepositDetail$lambda$0(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute rebuilds the CustomerDepositDetail from this entry's arguments and gives back
        // the deposit number passed at navigation time.
        CustomerDepositDetail customerDepositDetail = (CustomerDepositDetail) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(CustomerDepositDetail.class));
        boolean changed = composer.changed(navBackStackEntry);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // The list entry, not this detail entry, is the owner, so the detail screen reads the
            // same view model state the list screen populated; if the list entry has left the back
            // stack, this lookup throws.
            remembered = navController.getBackStackEntry(CustomerDepositsList.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Only the route's deposit number and the shared view model reach the detail screen; the
        // controller serves only the owner lookup.
        CustomerDepositDetailScreenKt.CustomerDepositDetailScreen((CustomerDepositsListViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerDepositsListViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0), customerDepositDetail.getDepositNumber(), composer, 0);
        return Unit.INSTANCE;
    }
}
