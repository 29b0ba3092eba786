/*
 * Function4 given to composableLambdaInstance for the DepositBankList destination: it keeps the
 * SelectBankViewModel and NavHostController and forwards each call, with the four arguments cast,
 * to the bank-list content function in GraphAddEditDepositKt.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphAddEditDepositKt$$ExternalSyntheticLambda5 implements Function4 {
    public final SelectBankViewModel f$0;
    public final NavHostController f$1;

    public GraphAddEditDepositKt$$ExternalSyntheticLambda5(SelectBankViewModel selectBankViewModel, NavHostController navController) {
        this.f$0 = selectBankViewModel;
        this.f$1 = navController;
    }

    /**
     * obj4 is unboxed for the int parameter, so it must be a non-null Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphAddEditDepositKt.$r8$lambda$Q0IxrnzoUTCwylgU1FGU7RSKtlE(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
