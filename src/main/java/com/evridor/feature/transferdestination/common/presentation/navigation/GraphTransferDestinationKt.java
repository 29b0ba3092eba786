/*
 * Registers the transfer destination navigation graph and renders its home screen.
 * graphTransferDestination opens a nested graph keyed by GraphTransferDestination, whose start is
 * TransferDestinationHomeScreen. Its builder adds the home composable with a deep link and four
 * transitions, then the Sheba, deposit and card sub-graphs under the same scope. The home
 * composable reads type, title and clickable from the graph's own back stack entry. It hands the
 * screen remembered callbacks that open the add and edit destinations or pop the stack. The view
 * models and navigator are captured once and passed on to the home composable and the sub-graphs.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.core.data.model.SmartTransferDepositResponse;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel;
import com.evridor.feature.transferdestination.common.AddDestinationCard;
import com.evridor.feature.transferdestination.common.AddEditDeposit;
import com.evridor.feature.transferdestination.common.AddEditSheba;
import com.evridor.feature.transferdestination.common.ShebaData;
import com.evridor.feature.transferdestination.common.presentation.TransferDestinationHomeScreenKt;
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphTransferDestinationKt {
    /**
     * Must run inside a navigation graph builder, and every argument is null-checked first. The
     * nested destinations are added by the builder lambda while the nested graph is built.
     */
    public static final void graphTransferDestination(NavGraphBuilder navGraphScope, NavHostController navigator, AppViewModel appViewModel,
            SelectDestinationViewModel selectDestinationViewModel,
            SmartTransferDestinationHomeViewModel smartTransferHomeViewModel, SelectBankViewModel selectBankViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(selectDestinationViewModel, "");
        Intrinsics.checkNotNullParameter(smartTransferHomeViewModel, "");
        Intrinsics.checkNotNullParameter(selectBankViewModel, "");
        TransferDestinationHomeScreen startDestination = TransferDestinationHomeScreen.INSTANCE;
        Function1 graphBuilder = (Function1<NavGraphBuilder, Unit>) scope -> graphTransferDestination$lambda$0(navigator, appViewModel,
                selectBankViewModel, selectDestinationViewModel, smartTransferHomeViewModel, scope);
        // An empty type map means the route arguments use only the navigation library's built-in
        // argument types.
        Map typeMap = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphTransferDestination.class), startDestination, typeMap, graphBuilder);
    }

    /**
     * Registers the home destination first, then the Sheba, deposit and card sub-graphs; the
     * caller makes home the start destination.
     */
    static final Unit graphTransferDestination$lambda$0(NavHostController navigator, AppViewModel appViewModel,
            SelectBankViewModel selectBankViewModel, SelectDestinationViewModel selectDestinationViewModel,
            SmartTransferDestinationHomeViewModel smartTransferHomeViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The link pattern carries type, title and clickable as query placeholders, the same three
        // values the home composable reads from the graph route.
        Function1 deepLinkBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) builder -> {
            Intrinsics.checkNotNullParameter(builder, "");
            builder.setUriPattern("https://web.bank.example/transfer-destination?type={type}&title={title}&clickable={clickable}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
        // The DSL builder is filled by invoking the lambda directly and built into a single deep
        // link.
        NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
        deepLinkBuilder.invoke(routeBuilder);
        List deepLinks = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
        // The content is wrapped in a composable lambda instance with a fixed key so Compose can
        // track it across recompositions. The wrapped function is the ExternalSyntheticLambda7
        // class holding the view models and navigator.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(1159659779, true,
                new GraphTransferDestinationKt$$ExternalSyntheticLambda7(selectDestinationViewModel,
                        smartTransferHomeViewModel, appViewModel, navigator));
        Map typeMap = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Passing null for the size transform leaves the library default. The deep link list and
        // the four transition functions are attached to the home route.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(TransferDestinationHomeScreen.class), typeMap, deepLinks, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, null, content);
        // The sub-graphs are registered on the same scope, so they sit inside this nested graph
        // and can be reached by the callbacks built for the home screen.
        GraphAddEditShebaKt.graphAddEditSheba(navGraphScope, navigator, appViewModel);
        GraphAddEditDepositKt.graphAddEditDeposit(navGraphScope, navigator, appViewModel, selectBankViewModel);
        GraphAddDestinationCardKt.graphAddDestinationCard(navGraphScope, navigator, appViewModel);
        return Unit.INSTANCE;
    }

    /**
     * Renders the home screen for one composition of the home destination. Each remembered value
     * is read with rememberedValue in a fixed order. The sequence of remember blocks below must
     * therefore stay the same across recompositions, or values are read from the wrong slots.
     */
    private static final Unit graphTransferDestination$lambda$0$1(SelectDestinationViewModel selectDestinationViewModel,
            SmartTransferDestinationHomeViewModel smartTransferHomeViewModel, AppViewModel appViewModel,
            NavHostController navigator, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // The graph's back stack entry is remembered per entry and its route arguments are read from it.
        boolean entryChanged = composer.changed(backStackEntry);
        Object graphEntry = composer.rememberedValue();
        // The graph entry is recomputed on first composition or when the entry changes; otherwise
        // the remembered one is reused.
        if (entryChanged || graphEntry == Composer.Companion.getEmpty()) {
            // getBackStackEntry throws IllegalArgumentException when the graph is absent from the
            // back stack. This destination lives inside the graph, so the graph is present while
            // it is shown.
            graphEntry = ((NavController) navigator).getBackStackEntry(Reflection.getOrCreateKotlinClass(GraphTransferDestination.class));
            composer.updateRememberedValue(graphEntry);
        }
        // Arguments come from the parent graph's entry rather than the home entry, so values given
        // when the graph is opened reach this screen.
        GraphTransferDestination destination = (GraphTransferDestination) NavBackStackEntryKt.toRoute((NavBackStackEntry) graphEntry,
                Reflection.getOrCreateKotlinClass(GraphTransferDestination.class));
        int type = destination.getType();
        boolean clickable = destination.getClickable();
        String title = destination.getTitle();
        // Each callback is keyed only on the navigator instance, so a new navigator rebuilds it;
        // the view models are not keys because no callback captures them.
        boolean shebaKeyChanged = composer.changedInstance(navigator);
        Object shebaCallback = composer.rememberedValue();
        if (shebaKeyChanged || shebaCallback == Composer.Companion.getEmpty()) {
            shebaCallback = (Function1<ShebaListResponse, Unit>) response -> {
                try {
                    String fallbackName = "";
                    Intrinsics.checkNotNullParameter(response, "");
                    long id;
                    String shebaNumber;
                    String name;
                    // Getters are resolved by name at runtime.
                    try {
                        id = (Long) Class.forName("com.evridor.core.data.model.ShebaListResponse")
                                .getMethod("getId", null).invoke(response, null);
                        shebaNumber = (String) Class.forName("com.evridor.core.data.model.ShebaListResponse")
                                .getMethod("getShebaNumber", null).invoke(response, null);
                        String nameValue = (String) Class.forName("com.evridor.core.data.model.ShebaListResponse")
                                .getMethod("getName", null).invoke(response, null);
                        // A null name becomes the empty string. The id is unboxed from Long, so a
                        // null id throws instead.
                        name = nameValue != null ? nameValue : fallbackName;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ShebaData data = new ShebaData(id, shebaNumber, name);
                    // Single-top launch reuses the Sheba editor when it is already on top rather
                    // than stacking a second one.
                    navigator.navigate(new AddEditSheba(data), options -> {
                        Intrinsics.checkNotNullParameter(options, "");
                        options.setLaunchSingleTop(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            };
            composer.updateRememberedValue(shebaCallback);
        }
        Function1 onShebaClick = (Function1) shebaCallback;
        boolean depositKeyChanged = composer.changedInstance(navigator);
        Object depositCallback = composer.rememberedValue();
        if (depositKeyChanged || depositCallback == Composer.Companion.getEmpty()) {
            depositCallback = (Function1<SmartTransferDepositResponse, Unit>) response -> {
                try {
                    Intrinsics.checkNotNullParameter(response, "");
                    NavController navController = (NavController) navigator;
                    Number idValue;
                    String depositNo;
                    String bankCode;
                    String depositTitle;
                    try {
                        idValue = (Number) Class.forName("com.evridor.core.data.model.SmartTransferDepositResponse")
                                .getMethod("getId", null).invoke(response, null);
                        depositNo = (String) Class.forName("com.evridor.core.data.model.SmartTransferDepositResponse")
                                .getMethod("getDepositNo", null).invoke(response, null);
                        bankCode = (String) Class.forName("com.evridor.core.data.model.SmartTransferDepositResponse")
                                .getMethod("getBankCode", null).invoke(response, null);
                        depositTitle = (String) Class.forName("com.evridor.core.data.model.SmartTransferDepositResponse")
                                .getMethod("getTitle", null).invoke(response, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null id becomes 0; the other values pass through even when null.
                    long id = idValue != null ? idValue.longValue() : 0L;
                    // Unlike the other callbacks, this navigation passes no options, so the
                    // deposit editor is not launched single-top.
                    navController.navigate(new AddEditDeposit(id, true, depositNo, bankCode, depositTitle), null, null);
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            };
            composer.updateRememberedValue(depositCallback);
        }
        Function1 onDepositClick = (Function1) depositCallback;
        boolean cardKeyChanged = composer.changedInstance(navigator);
        Object cardCallback = composer.rememberedValue();
        if (cardKeyChanged || cardCallback == Composer.Companion.getEmpty()) {
            cardCallback = (Function1<BankCardResponse, Unit>) response -> {
                try {
                    Intrinsics.checkNotNullParameter(response, "");
                    Number idValue;
                    String name;
                    String number;
                    try {
                        idValue = (Number) Class.forName("com.evridor.feature.smarttransfer.common.data.model.BankCardResponse")
                                .getMethod("getId", null).invoke(response, null);
                        name = (String) Class.forName("com.evridor.feature.smarttransfer.common.data.model.BankCardResponse")
                                .getMethod("getName", null).invoke(response, null);
                        number = (String) Class.forName("com.evridor.feature.smarttransfer.common.data.model.BankCardResponse")
                                .getMethod("getNumber", null).invoke(response, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null id becomes 0 and is boxed again for the AddDestinationCard
                    // constructor.
                    long id = idValue == null ? 0L : idValue.longValue();
                    navigator.navigate(new AddDestinationCard(Long.valueOf(id), name, number), options -> {
                        Intrinsics.checkNotNullParameter(options, "");
                        options.setLaunchSingleTop(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            };
            composer.updateRememberedValue(cardCallback);
        }
        Function1 onCardClick = (Function1) cardCallback;
        boolean addCardKeyChanged = composer.changedInstance(navigator);
        Object addCardCallback = composer.rememberedValue();
        if (addCardKeyChanged || addCardCallback == Composer.Companion.getEmpty()) {
            addCardCallback = (Function0<Unit>) () -> {
                // The add actions use the no-argument route constructors, while the click
                // callbacks above pass the selected item's values.
                navigator.navigate(new AddDestinationCard(), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(addCardCallback);
        }
        Function0 onAddCard = (Function0) addCardCallback;
        boolean addDepositKeyChanged = composer.changedInstance(navigator);
        Object addDepositCallback = composer.rememberedValue();
        if (addDepositKeyChanged || addDepositCallback == Composer.Companion.getEmpty()) {
            addDepositCallback = (Function0<Unit>) () -> {
                navigator.navigate(new AddEditDeposit(), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(addDepositCallback);
        }
        Function0 onAddDeposit = (Function0) addDepositCallback;
        boolean addShebaKeyChanged = composer.changedInstance(navigator);
        Object addShebaCallback = composer.rememberedValue();
        if (addShebaKeyChanged || addShebaCallback == Composer.Companion.getEmpty()) {
            addShebaCallback = (Function0<Unit>) () -> {
                // The options block here is the ExternalSyntheticLambda9 class, which runs its
                // state check before setting single-top.
                navigator.navigate(new AddEditSheba(), new GraphTransferDestinationKt$$ExternalSyntheticLambda9());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(addShebaCallback);
        }
        Function0 onAddSheba = (Function0) addShebaCallback;
        boolean backKeyChanged = composer.changedInstance(navigator);
        Object backCallback = composer.rememberedValue();
        if (backKeyChanged || backCallback == Composer.Companion.getEmpty()) {
            backCallback = (Function0<Unit>) () -> {
                // Pops the top entry; the Boolean result is ignored.
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(backCallback);
        }
        // The final mask 8 sets bit 3, marking the fourth parameter, passed as null, to take its
        // default. The change mask packs the view models' stability flags. The read type,
        // clickable and title and the literal false fill their slots.
        TransferDestinationHomeScreenKt.TransferDestinationHomeScreen(type, selectDestinationViewModel,
                smartTransferHomeViewModel, null, clickable, title, false, appViewModel, onShebaClick, onDepositClick,
                onCardClick, onAddCard, onAddDeposit, onAddSheba, (Function0) backCallback, composer,
                SelectDestinationViewModel.$stable << 3 | 0x180000 | SmartTransferDestinationHomeViewModel.$stable << 6
                | AppViewModel.$stable << 21, 0, 8);
        return Unit.INSTANCE;
    }

    /**
     * This options block is reached through the ExternalSyntheticLambda9 class after its check; it
     * only sets launchSingleTop.
     */
    private static final Unit graphTransferDestination$lambda$0$1$6$0$0(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "");
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * These public entry points are called from the lambda classes in this package, and each
     * forwards unchanged to its private method.
     */
    public static Unit $r8$lambda$_C5GVlwnh8XbCb6PGCRGBRmS4Nc(NavOptionsBuilder options) {
        return graphTransferDestination$lambda$0$1$6$0$0(options);
    }

    public static Unit $r8$lambda$3tNSQ_iG_r5jPZzvk3W_dMHyXRc(SelectDestinationViewModel selectDestinationViewModel,
            SmartTransferDestinationHomeViewModel smartTransferHomeViewModel, AppViewModel appViewModel,
            NavHostController navigator, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        return graphTransferDestination$lambda$0$1(selectDestinationViewModel, smartTransferHomeViewModel,
                appViewModel, navigator, animatedScope, backStackEntry, composer, changed);
    }

    /**
     * This is the same unchecked rethrow the callbacks use to let reflection exceptions escape
     * Function1 without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
