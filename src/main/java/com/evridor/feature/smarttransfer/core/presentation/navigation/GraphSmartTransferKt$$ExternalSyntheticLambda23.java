/*
 * Binds a ClientConfigurationViewModel and a NavController to
 * GraphSmartTransferKt.smartTransferCardToCardTransfer$lambda$1, so that method can be called as a
 * four-argument function.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda23 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final NavController f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda23(ClientConfigurationViewModel clientConfigurationViewModel, NavController navController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The two captured values go first, then the scope, back-stack entry and composer as cast.
        // Last comes the fourth argument unboxed to int, which must not be null, or intValue()
        // throws NullPointerException.
        return GraphSmartTransferKt.smartTransferCardToCardTransfer$lambda$1(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
