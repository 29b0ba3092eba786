package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.feature.deposit.common.GraphChargeWalletReceipt;
import com.evridor.feature.deposit.common.WalletPaymentReceipt;

import java.util.List;
import java.util.Map;

import app.fetch.blk;
import app.fetch.bls;
import app.fetch.bme;
import app.fetch.bmg;
import app.fetch.eck;
import app.fetch.hhv;
import app.fetch.hik;
import app.fetch.hjc;
import app.fetch.hjk;
import app.fetch.hla;
import app.fetch.uql;
import app.fetch.url;
import app.fetch.ush;
import app.fetch.uvm;
import app.fetch.uwe;
import app.fetch.uwz;
import app.fetch.uxu;

public final class GraphChargeWalletReceiptKt {
    // Registers the charge wallet receipt graph, starting at the wallet payment receipt destination.
    public static final void graphChargeWalletReceipt(hjc $this$graphChargeWalletReceipt) {
        // Registers a nested graph keyed by GraphChargeWalletReceipt whose start destination is
        // the receipt screen.
        uwz.o($this$graphChargeWalletReceipt, "");
        WalletPaymentReceipt receipt = WalletPaymentReceipt.INSTANCE;
        uvm builderAction = (uvm<hjc, uql>) GraphChargeWalletReceiptKt::graphChargeWalletReceipt$lambda$0;
        Map map = ush.o();
        // The start destination passed here must be the same class the builder lambda registers,
        // or the graph has no start screen.
        hjk.o($this$graphChargeWalletReceipt, uxu.O(GraphChargeWalletReceipt.class), receipt, map, builderAction);
    }

    static final uql graphChargeWalletReceipt$lambda$0(hjc builder) {
        uwz.o(builder, "");
        // Reuses the singleton content lambda instead of creating one per graph build.
        uwe<blk, hhv, eck, Integer, uql> content = ComposableSingletons$GraphChargeWalletReceiptKt.INSTANCE.getLambda$407048767$core();
        Map map = ush.o();
        List<hik> list = url.o();
        // The four transitions are passed as enter, exit, pop enter, pop exit; swapping them
        // changes the animation for that direction.
        uvm<bls<hhv>, bmg> enterTransition = (uvm) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        uvm<bls<hhv>, bme> exitTransition = (uvm) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        uvm<bls<hhv>, bmg> popEnterTransition = (uvm) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        uvm<bls<hhv>, bme> popExitTransition = (uvm) GraphChargeWalletReceiptKt$graphChargeWalletReceipt$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Registers the receipt destination under WalletPaymentReceipt, matching the start
        // destination above.
        hla.I(builder, uxu.O(WalletPaymentReceipt.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, content);
        return uql.INSTANCE;
    }
}
