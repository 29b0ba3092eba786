/*
 * Bundles seven values needed by depositTransferDestinationHome$lambda$0: a
 * DestinationModelSharedViewModel, a SmartTransferDestinationHomeViewModel, an AppViewModel, three
 * Function1 callbacks and a NavHostController. Each four-argument call appends the cast
 * AnimatedContentScope, NavBackStackEntry, Composer and unboxed int to these and returns the
 * target's result.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda53 implements Function4 {
    public final DestinationModelSharedViewModel f$0;
    public final SmartTransferDestinationHomeViewModel f$1;
    public final AppViewModel f$2;
    /**
     * The three Function1 fields share one type, so the compiler cannot catch them being swapped;
     * their positions in the constructor, the fields and the forwarded call must stay aligned.
     */
    public final Function1 f$3;
    public final Function1 f$4;
    public final Function1 f$5;
    public final NavHostController f$6;
    public GraphCustomerDepositTransferLambda53(DestinationModelSharedViewModel destinationModelSharedViewModel, SmartTransferDestinationHomeViewModel smartTransferDestinationHomeViewModel, AppViewModel appViewModel, Function1 function1, Function1 function12, Function1 function13, NavHostController transferActions) {
        this.f$0 = destinationModelSharedViewModel;
        this.f$1 = smartTransferDestinationHomeViewModel;
        this.f$2 = appViewModel;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$5 = function13;
        this.f$6 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Eleven arguments go out: the seven captured values in field order, then the four call
        // arguments; the last must be a non-null Integer.
        return GraphCustomerDepositTransferKt.depositTransferDestinationHome$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
