/*
 * Registers the charge wallet receipt navigation. graphChargeWalletReceipt adds a nested graph
 * keyed by the GraphChargeWalletReceipt class, with the WalletPaymentReceipt object as its start
 * destination. Its builder lambda then adds that single destination. The destination's content
 * comes from ComposableSingletons$GraphChargeWalletReceiptKt, and its four transitions come from
 * singleton function objects, so registering the graph creates no new lambdas for them.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.feature.deposit.common.GraphChargeWalletReceipt;
import com.evridor.feature.deposit.common.WalletPaymentReceipt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphChargeWalletReceiptKt {
    // Registers the charge wallet receipt graph, starting at the wallet payment receipt destination.
    public static final void graphChargeWalletReceipt(NavGraphBuilder $this$graphChargeWalletReceipt) {
        Intrinsics.checkNotNullParameter($this$graphChargeWalletReceipt, "");
        // The start destination here is the WalletPaymentReceipt instance, the same type the
        // builder lambda registers as a composable destination.
        WalletPaymentReceipt receipt = WalletPaymentReceipt.INSTANCE;
        Function1 builderAction = (Function1<NavGraphBuilder, Unit>) GraphChargeWalletReceiptKt::graphChargeWalletReceipt$lambda$0;
        // The empty map declares no custom argument types for the graph route.
        Map map = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphChargeWalletReceipt, Reflection.getOrCreateKotlinClass(GraphChargeWalletReceipt.class), receipt, map, builderAction);
    }

    /**
     * Runs inside the nested graph's builder and adds exactly one destination, keyed by the
     * WalletPaymentReceipt class.
     */
    static final Unit graphChargeWalletReceipt$lambda$0(NavGraphBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content = ComposableSingletons$GraphChargeWalletReceiptKt.INSTANCE.getLambda$407048767$core();
        // No custom argument types and no deep links are given for the destination.
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> list = CollectionsKt.emptyList();
        // Enter, exit, pop-enter and pop-exit use the shared singletons that return the default
        // transitions. Replacing one here affects only this destination.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(WalletPaymentReceipt.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }
}
