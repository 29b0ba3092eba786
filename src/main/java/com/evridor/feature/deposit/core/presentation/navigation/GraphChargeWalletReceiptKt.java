package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.feature.deposit.common.GraphChargeWalletReceipt;
import com.evridor.feature.deposit.common.WalletPaymentReceipt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.fetch.eck;
import androidx.navigation.NavBackStackEntry;
import app.fetch.hik;
import app.fetch.hjc;
import app.fetch.hjk;
import app.fetch.hla;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphChargeWalletReceiptKt {
    // Registers the charge wallet receipt graph, starting at the wallet payment receipt destination.
    public static final void graphChargeWalletReceipt(hjc $this$graphChargeWalletReceipt) {
        // Registers a nested graph keyed by GraphChargeWalletReceipt whose start destination is
        // the receipt screen.
        Intrinsics.checkNotNullParameter($this$graphChargeWalletReceipt, "");
        WalletPaymentReceipt receipt = WalletPaymentReceipt.INSTANCE;
        Function1 builderAction = (Function1<hjc, Unit>) GraphChargeWalletReceiptKt::graphChargeWalletReceipt$lambda$0;
        Map map = MapsKt.emptyMap();
        // The start destination passed here must be the same class the builder lambda registers,
        // or the graph has no start screen.
        hjk.o($this$graphChargeWalletReceipt, Reflection.getOrCreateKotlinClass(GraphChargeWalletReceipt.class), receipt, map, builderAction);
    }

    static final Unit graphChargeWalletReceipt$lambda$0(hjc builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        // Reuses the singleton content lambda instead of creating one per graph build.
        Function4<AnimatedContentScope, NavBackStackEntry, eck, Integer, Unit> content = ComposableSingletons$GraphChargeWalletReceiptKt.INSTANCE.getLambda$407048767$core();
        Map map = MapsKt.emptyMap();
        List<hik> list = CollectionsKt.emptyList();
        // The four transitions are passed as enter, exit, pop enter, pop exit; swapping them
        // changes the animation for that direction.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> enterTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exitTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popEnterTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popExitTransition = (Function1) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Registers the receipt destination under WalletPaymentReceipt, matching the start
        // destination above.
        hla.I(builder, Reflection.getOrCreateKotlinClass(WalletPaymentReceipt.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, content);
        return Unit.INSTANCE;
    }
}
