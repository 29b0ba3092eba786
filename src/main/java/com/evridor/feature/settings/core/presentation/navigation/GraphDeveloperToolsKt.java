/*
 * Builds the developer tools section of the navigation graph: a nested graph whose start
 * destination is DeveloperTools, plus the FakeConfirm and DeveloperToolsPaymentSourceDeposits
 * destinations. graphDeveloperTools registers the nested graph, and its builder lambda calls
 * developerToolsGraphContent. That method adds each destination with default transitions and a
 * composable lambda that forwards to a private content function. The developer tools screen can
 * open the story editor graph or FakeConfirm, and the confirm screen opens the deposits list,
 * whose selection handler pops back. Both account screens take CustomerAggregatedAccountsViewModel
 * from the FakeConfirm back-stack entry, so they share one instance while that entry lives.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;
import com.evridor.feature.settings.common.DeveloperTools;
import com.evridor.feature.settings.common.DeveloperToolsPaymentSourceDeposits;
import com.evridor.feature.settings.common.FakeConfirm;
import com.evridor.feature.settings.common.GraphDeveloperTools;
import com.evridor.feature.settings.common.GraphStoryEditor;
import com.evridor.feature.settings.core.presentation.screens.DeveloperToolsScreenKt;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;

import java.util.List;
import java.util.Map;

import app.fetch.AccountConfirmScreenKt;
import app.fetch.DepositAccountsScreenKt;
import app.fetch.ValueHolder;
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
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphDeveloperToolsKt {
    /**
     * Every argument must be non-null, and each is checked before any graph is built. The view
     * models, holder and controller are captured by the builder lambda and reach the destinations
     * only through it, so the same instances serve every composition of these screens.
     */
    public static final void graphDeveloperTools(NavGraphBuilder navGraphScope, final NavHostController navigationActions, final AppViewModel appViewModel, final StoriesViewModel storiesViewModel, final ChatViewModel chatViewModel, final AuthenticationViewModel authenticationViewModel, final ValueHolder valueHolder) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigationActions, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(storiesViewModel, "");
        Intrinsics.checkNotNullParameter(chatViewModel, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(valueHolder, "");
        DeveloperTools developerTools = DeveloperTools.INSTANCE;
        // This only defines the builder. It runs inside the navigation() call below, adding the
        // three destinations to the nested graph.
        Function1 builder = (Function1<NavGraphBuilder, Unit>) graphBuilder -> developerToolsGraphContent(appViewModel, storiesViewModel, valueHolder, chatViewModel, authenticationViewModel, navigationActions, graphBuilder);
        // No custom argument types are registered for the nested graph's route.
        Map mapOf = MapsKt.emptyMap();
        // GraphDeveloperTools is the route of the nested graph and the DeveloperTools object is
        // its start destination, so navigating to GraphDeveloperTools opens the developer tools
        // screen first.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphDeveloperTools.class), developerTools, mapOf, builder);
    }

    /**
     * Registers the destinations in the order of the three hla.I calls. Each one gets a fresh type
     * map from ush.o(), a deep link list from CollectionsKt.emptyList() and its own four transition singletons.
     */
    static final Unit developerToolsGraphContent(AppViewModel appViewModel, StoriesViewModel storiesViewModel, ValueHolder valueHolder, ChatViewModel chatViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navigationActions, NavGraphBuilder navGraphScope) {
        // Runs as the nested graph's builder and always returns Unit. Only the graph builder is
        // null-checked here; the other references were checked in graphDeveloperTools and go
        // straight into the content lambdas.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Wraps developerToolsScreenContent in a composable lambda with its own key. The view
        // models, holder and controller are captured once, while the scope, entry, composer and
        // changed value arrive on every call.
        Function4 developerToolsContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1063228594, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) -> developerToolsScreenContent(appViewModel, storiesViewModel, valueHolder, chatViewModel, authenticationViewModel, navigationActions, animatedContentScope, navBackStackEntry, composer, changed));
        // Each destination gets its own empty type map and its own empty deep link list, so none
        // declares custom argument types or deep links.
        Map typeMap = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        // The enter, exit, pop-enter and pop-exit transitions come from four separate singleton
        // classes; the enter and exit ones return the shared default transitions.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The null argument leaves the size transform unset; the destination's content is the
        // lambda built above.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DeveloperTools.class), typeMap, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, developerToolsContent);
        // FakeConfirm's content needs only the controller, which it uses both to resolve the
        // shared view model's owner and to navigate onward.
        Function4 accountConfirmContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1309181979, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) -> accountConfirmContent(navigationActions, animatedContentScope, navBackStackEntry, composer, changed));
        Map typeMap1 = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks1 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition1 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition1 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition1 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition1 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        // In this file the deposits destination is only navigated to from the FakeConfirm screen,
        // so a FakeConfirm entry sits below it. The deposits content depends on that, because
        // getBackStackEntry throws IllegalArgumentException when no such entry is on the back
        // stack.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(FakeConfirm.class), typeMap1, deepLinks1, enterTransition1, exitTransition1, popEnterTransition1, popExitTransition1, null, accountConfirmContent);
        // The deposits list likewise receives only the controller, which it uses to find the owner
        // of the shared view model and to pop back after a selection.
        Function4 accountsContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-334766790, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) -> accountsContent(navigationActions, animatedContentScope, navBackStackEntry, composer, changed));
        Map typeMap2 = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks2 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition2 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition2 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition2 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition2 = (Function1) GraphDeveloperToolsKt$graphDeveloperTools$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DeveloperToolsPaymentSourceDeposits.class), typeMap2, deepLinks2, enterTransition2, exitTransition2, popEnterTransition2, popExitTransition2, null, accountsContent);
        return Unit.INSTANCE;
    }

    /**
     * Draws the developer tools screen and hands it two remembered navigation callbacks: one opens
     * the story editor graph, the other FakeConfirm. Each callback is kept in its own Composer
     * slot, and the slots are read in a fixed order, so adding, removing or reordering remember
     * steps changes which stored value each read returns.
     */
    private static final Unit developerToolsScreenContent(AppViewModel appViewModel, StoriesViewModel storiesViewModel, ValueHolder valueHolder, ChatViewModel chatViewModel, AuthenticationViewModel authenticationViewModel, final NavHostController navigationActions, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // A click handler is rebuilt only when navigationActions changed or the slot still holds
        // the Composer.Companion.getEmpty() marker. Otherwise the stored handler is reused, so the callback keeps its
        // identity across calls.
        boolean zChanged = composer.changedInstance(navigationActions);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0<Unit>) () -> {
                ((NavController) navigationActions).navigate(GraphStoryEditor.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 onStoryEditorClick = (Function0) objRememberedValue;
        // The second slot repeats the same check against the same controller, so both callbacks
        // are replaced together when the controller instance changes.
        boolean zChanged2 = composer.changedInstance(navigationActions);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0<Unit>) () -> {
                ((NavController) navigationActions).navigate(FakeConfirm.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 onFakeConfirmClick = (Function0) objRememberedValue2;
        // The stability flags of the view model classes are read from their $stable fields and
        // packed into the changed-flags argument below.
        int appViewModelStable = AppViewModel.$stable;
        int storiesViewModelStable = StoriesViewModel.$stable;
        int chatViewModelStable = ChatViewModel.$stable;
        int authenticationViewModelStable = AuthenticationViewModel.$stable;
        // Each stability value is shifted to its own position and OR-ed with fixed bits. For
        // example, if every $stable were 0, the argument would be 0x1000 | 0x40000 = 0x41000
        // (266240).
        DeveloperToolsScreenKt.DeveloperToolsScreen(null, appViewModel, storiesViewModel, valueHolder, chatViewModel, authenticationViewModel, onStoryEditorClick, onFakeConfirmClick, composer,
                appViewModelStable << 3 | storiesViewModelStable << 6 | 0x1000 | chatViewModelStable << 12 | 0x40000, 1);
        return Unit.INSTANCE;
    }

    /**
     * Draws the confirm screen for the account currently selected in the shared view model, with a
     * callback that opens the deposits list. The whole body sits in a try block whose catch sends
     * any throwable out through rethrow$ unchanged. This lets the checked exceptions of the
     * reflective lookup below leave without a throws clause.
     */
    private static final Unit accountConfirmContent(final NavHostController navigationActions, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentScope, "");
            Intrinsics.checkNotNullParameter(navBackStackEntry, "");
            // The FakeConfirm entry is looked up again only when the current entry differs from
            // the one last seen or the slot is empty. Otherwise the remembered entry is reused.
            boolean zChanged = composer.changed(navBackStackEntry);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // getBackStackEntry returns the topmost FakeConfirm entry and throws
                // IllegalArgumentException if none is on the back stack.
                objRememberedValue = navigationActions.getBackStackEntry(FakeConfirm.INSTANCE);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The value obtained for FakeConfirm must implement ViewModelStoreOwner, or this cast throws
            // ClassCastException.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
            // The factory is created from the owner on every composition. Only the first request
            // per owner makes a new view model; later requests return the instance already in the
            // owner's store.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
            // Owners that are not HasDefaultViewModelProviderFactory get the fallback extras CreationExtras.l.I instead.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
            // Only the selected account's current value is passed on, not the view model. That
            // view model is the same instance the deposits content obtains from the FakeConfirm
            // entry.
            CustomerAggregatedAccount selectedAccount = ((CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class),
                    viewModelStoreOwner, null, factory, creationExtras, composer, 0, 0)).selectedAccount.getValue();
            // The navigation callback lives in the next slot and is rebuilt only when the
            // controller instance changes. It pushes the deposits list on top of FakeConfirm.
            boolean zChanged2 = composer.changedInstance(navigationActions);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    ((NavController) navigationActions).navigate(DeveloperToolsPaymentSourceDeposits.INSTANCE, null, null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The account's stability flag is read reflectively.
            AccountConfirmScreenKt.AccountConfirmScreen(selectedAccount, (Function0) objRememberedValue2, composer,
                    Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getField("$stable")
                    .getInt(null));
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Draws the deposit accounts list with the view model owned by the FakeConfirm entry, plus a
     * handler that pops one entry off the back stack when an account is picked.
     */
    private static final Unit accountsContent(final NavHostController navigationActions, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // This is the same lookup as in accountConfirmContent: the remembered FakeConfirm entry is
        // refreshed only when this destination's entry changes or the slot is empty.
        boolean zChanged = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navigationActions.getBackStackEntry(FakeConfirm.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        // Using the FakeConfirm entry as the ViewModelStoreOwner scopes the view model to
        // FakeConfirm instead of to this destination's own entry. As a result, the view model
        // outlives popping back from this screen to FakeConfirm.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class),
                viewModelStoreOwner, null, factory, creationExtras, composer, 0, 0);
        boolean zChanged2 = composer.changedInstance(navigationActions);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // The chosen account is only passed to Intrinsics.checkNotNullParameter. Beyond that, the handler just calls
            // navigationActions.Il().
            objRememberedValue2 = (Function1<CustomerAggregatedAccount, Unit>) customerAggregatedAccount -> {
                Intrinsics.checkNotNullParameter(customerAggregatedAccount, "");
                // The boolean result of popBackStack is ignored. If FakeConfirm is directly below,
                // the user lands back on the confirm screen, which then shows whatever account the
                // shared view model now holds.
                navigationActions.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 onAccountSelected = (Function1) objRememberedValue2;
        int viewModelStable = CustomerAggregatedAccountsViewModel.$stable;
        // The list receives the view model instance itself, the same object that supplies
        // selectedAccount to the confirm screen.
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsViewModel, onAccountSelected, composer, 8, 0);
        return Unit.INSTANCE;
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast to T lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type is never produced but lets
     * call sites write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
