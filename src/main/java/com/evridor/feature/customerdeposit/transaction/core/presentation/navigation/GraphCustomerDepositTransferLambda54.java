/*
 * Captures a NavHostController and a DestinationModelSharedViewModel and forwards them, then the
 * cast scope, back-stack entry, Composer and int, to depositTransferDestinationHome$lambda$1.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda54 implements Function4 {
    public final NavHostController f$0;
    public final DestinationModelSharedViewModel f$1;
    /**
     * The controller comes first here, the reverse of the onBankCardSelected and onShebaSelected
     * callbacks, so the argument order must follow this constructor.
     */
    public GraphCustomerDepositTransferLambda54(NavHostController transferActions, DestinationModelSharedViewModel destinationModelSharedViewModel) {
        this.f$0 = transferActions;
        this.f$1 = destinationModelSharedViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth call argument is unboxed and must be a non-null Integer.
        return GraphCustomerDepositTransferKt.depositTransferDestinationHome$lambda$1(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
