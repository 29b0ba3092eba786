/*
 * Adapts a four-argument callback into a call of depositTransferDestinationHome$lambda$2, putting
 * the SelectBankViewModel and NavHostController captured at construction ahead of the four values
 * supplied at call time.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda1 implements Function4 {
    public final SelectBankViewModel f$0;
    public final NavHostController f$1;
    public GraphCustomerDepositTransferLambda1(SelectBankViewModel selectBankViewModel, NavHostController transferActions) {
        this.f$0 = selectBankViewModel;
        this.f$1 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The untyped arguments are cast in order, and the last is unboxed with intValue, so a
        // null or non-Integer fourth argument throws before the target runs.
        return GraphCustomerDepositTransferKt.depositTransferDestinationHome$lambda$2(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
