/*
 * Builds a nested navigation graph for adding or editing a deposit destination, with two screens:
 * the add/edit form and a bank list. The add/edit content reads its route object from the back
 * stack entry and hands its fields to AddEditDestinationDepositScreen, along with one callback
 * that opens the bank list and one that goes back. The bank-list content gets only a back
 * callback. Both screens receive the same SelectBankViewModel instance passed to
 * graphAddEditDeposit. Every callback is remembered in the composition and rebuilt only when the
 * NavHostController instance changes.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.transferdestination.common.AddEditDeposit;
import com.evridor.feature.transferdestination.common.DepositBankList;
import com.evridor.feature.transferdestination.common.GraphAddEditDeposit;
import com.evridor.feature.transferdestination.common.presentation.deposit.AddEditDestinationDepositScreenKt;
import com.evridor.feature.transferdestination.common.presentation.deposit.DepositBankListScreenKt;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAddEditDepositKt {
    /**
     * After null checks on all four arguments, adds a nested graph with GraphAddEditDeposit as its
     * route type, an AddEditDeposit instance as its start destination and an empty type map. The
     * builder lambda captures the other three arguments and fills in the graph through
     * graphAddEditDeposit$lambda$0.
     */
    public static final void graphAddEditDeposit(NavGraphBuilder navGraphScope, final NavHostController navController, final AppViewModel appViewModel, final SelectBankViewModel selectBankViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(selectBankViewModel, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphAddEditDeposit.class), new AddEditDeposit(), MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit graphAddEditDeposit$lambda$0;
                graphAddEditDeposit$lambda$0 = GraphAddEditDepositKt.graphAddEditDeposit$lambda$0(appViewModel, selectBankViewModel, navController, (NavGraphBuilder) obj);
                return graphAddEditDeposit$lambda$0;
            }
        });
    }

    /**
     * Registers the two destinations. In each call the four INSTANCE singletons are given in
     * enter, exit, pop-enter, pop-exit order, and the null takes the size-transform slot. Each
     * content lambda is wrapped by composableLambdaInstance under its own fixed key, with tracking
     * enabled. The add/edit destination needs all three captured values; the bank list needs only
     * the view model and the controller.
     */
    static final Unit graphAddEditDeposit$lambda$0(final AppViewModel appViewModel, final SelectBankViewModel selectBankViewModel, final NavHostController navController, NavGraphBuilder nestedGraph) {
        Intrinsics.checkNotNullParameter(nestedGraph, "");
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(AddEditDeposit.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(998363010, true, new GraphAddEditDepositKt$$ExternalSyntheticLambda4(appViewModel, selectBankViewModel, navController)));
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(DepositBankList.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE, (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE, (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE, (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-502718485, true, new GraphAddEditDepositKt$$ExternalSyntheticLambda5(selectBankViewModel, navController)));
        return Unit.INSTANCE;
    }

    /**
     * Content of the AddEditDeposit destination: toRoute rebuilds the route object from the back
     * stack entry, and its edit mode, id, deposit number, title and bank code go straight to the
     * screen.
     */
    private static final Unit graphAddEditDeposit$lambda$0$0(final AppViewModel appViewModel, final SelectBankViewModel selectBankViewModel, final NavHostController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        AddEditDeposit addEditDeposit = (AddEditDeposit) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(AddEditDeposit.class));
        boolean editMode = addEditDeposit.getEditMode();
        long id = addEditDeposit.getId();
        String depositNumber = addEditDeposit.getDepositNumber();
        String title = addEditDeposit.getTitle();
        String bankCode = addEditDeposit.getBankCode();
        // Remembers the callback and rebuilds it only when navController is a different instance
        // or no value is stored yet (Composer.Companion.getEmpty()). Each rememberedValue call
        // consumes the next remembered slot, so the two blocks must stay in this order and must
        // not be made conditional.
        boolean changed = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                @Override
                public final Object invoke() {
                    Unit graphAddEditDeposit$lambda$0$0$0;
                    graphAddEditDeposit$lambda$0$0$0 = GraphAddEditDepositKt.graphAddEditDeposit$lambda$0$0$0(navController);
                    return graphAddEditDeposit$lambda$0$0$0;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        boolean changed2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new Function0() {
                @Override
                public final Object invoke() {
                    Unit graphAddEditDeposit$lambda$0$0$1;
                    graphAddEditDeposit$lambda$0$0$1 = GraphAddEditDepositKt.graphAddEditDeposit$lambda$0$0$1(navController);
                    return graphAddEditDeposit$lambda$0$0$1;
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        // Under the Compose default-mask convention, the final 29 is binary 11101: parameters 0,
        // 2, 3 and 4 take their declared defaults, which is why false and null are passed in those
        // positions.
        AddEditDestinationDepositScreenKt.AddEditDestinationDepositScreen(false, appViewModel, null, null, null, selectBankViewModel, editMode, bankCode, id, depositNumber, title, function0, (Function0) remembered2, composer, AppViewModel.$stable << 3, 0, 29);
        return Unit.INSTANCE;
    }

    /**
     * Callback that opens the bank list on top of the add/edit screen.
     */
    private static final Unit graphAddEditDeposit$lambda$0$0$0(NavHostController navController) {
        navController.navigate(new DepositBankList(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit graphAddEditDeposit$lambda$0$0$0$0;
                graphAddEditDeposit$lambda$0$0$0$0 = GraphAddEditDepositKt.graphAddEditDeposit$lambda$0$0$0$0((NavOptionsBuilder) obj);
                return graphAddEditDeposit$lambda$0$0$0$0;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * launchSingleTop stops a second DepositBankList entry from being pushed when one is already
     * at the top of the back stack, for example after a double tap.
     */
    private static final Unit graphAddEditDeposit$lambda$0$0$0$0(NavOptionsBuilder navigate) {
        Intrinsics.checkNotNullParameter(navigate, "");
        navigate.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * Back callback for the add/edit screen; the boolean result of popBackStack is ignored.
     */
    private static final Unit graphAddEditDeposit$lambda$0$0$1(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Content of the DepositBankList destination: it reads no route arguments and passes the
     * shared SelectBankViewModel and a remembered back callback. Mask 9 is binary 1001, so
     * parameters 0 and 3 keep their defaults.
     */
    private static final Unit graphAddEditDeposit$lambda$0$1(final SelectBankViewModel selectBankViewModel, final NavHostController navController, AnimatedContentScope it, NavBackStackEntry it2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "");
        Intrinsics.checkNotNullParameter(it2, "");
        boolean changed = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                @Override
                public final Object invoke() {
                    Unit graphAddEditDeposit$lambda$0$1$0;
                    graphAddEditDeposit$lambda$0$1$0 = GraphAddEditDepositKt.graphAddEditDeposit$lambda$0$1$0(navController);
                    return graphAddEditDeposit$lambda$0$1$0;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        DepositBankListScreenKt.DepositBankListScreen(false, selectBankViewModel, (Function0) remembered, null, composer, 0, 9);
        return Unit.INSTANCE;
    }

    /**
     * Pops the bank list off the back stack; the returned boolean is not checked.
     */
    private static final Unit graphAddEditDeposit$lambda$0$1$0(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Public bridge that GraphAddEditDepositKt$$ExternalSyntheticLambda4 calls to reach the
     * private add/edit content function; it only forwards its arguments.
     */
    public static Unit $r8$lambda$HPISOtGoolUQH6Fnp7eCLyPYqag(AppViewModel appViewModel, SelectBankViewModel selectBankViewModel, NavHostController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        return graphAddEditDeposit$lambda$0$0(appViewModel, selectBankViewModel, navController, composable, it, composer, i);
    }

    /**
     * Public bridge that GraphAddEditDepositKt$$ExternalSyntheticLambda5 calls to reach the
     * private bank-list content function, forwarding its arguments unchanged.
     */
    public static Unit $r8$lambda$Q0IxrnzoUTCwylgU1FGU7RSKtlE(SelectBankViewModel selectBankViewModel, NavHostController navController, AnimatedContentScope it, NavBackStackEntry it2, Composer composer, int i) {
        return graphAddEditDeposit$lambda$0$1(selectBankViewModel, navController, it, it2, composer, i);
    }
}
