/*
 * Binds a SelectBankViewModel from the transferdestination package and a NavController to
 * GraphSmartTransferKt.smartTransferDestinationHome$lambda$3.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda58 implements Function4 {
    public final SelectBankViewModel f$0;
    public final NavController f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda58(SelectBankViewModel selectBankViewModel, NavController navController) {
        this.f$0 = selectBankViewModel;
        this.f$1 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The captured values come first, then the AnimatedContentScope, NavBackStackEntry and
        // Composer casts and the unboxed int. A mismatched type throws ClassCastException.
        return GraphSmartTransferKt.smartTransferDestinationHome$lambda$3(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
