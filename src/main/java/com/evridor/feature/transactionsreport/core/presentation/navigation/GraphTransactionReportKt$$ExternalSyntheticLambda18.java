/*
 * Holds a NavController and a ClientConfigurationViewModel. When invoked with four arguments, it
 * casts them to AnimatedContentScope, NavBackStackEntry, Composer and Integer. It then passes all
 * six values to one static GraphTransactionReportKt method and returns that method's result
 * unchanged.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class GraphTransactionReportKt$$ExternalSyntheticLambda18 implements Function4 {
    public final NavController f$0;
    public final ClientConfigurationViewModel f$1;

    public GraphTransactionReportKt$$ExternalSyntheticLambda18(NavController navigationController, ClientConfigurationViewModel clientConfigurationViewModel) {
        this.f$0 = navigationController;
        this.f$1 = clientConfigurationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The captured values go first, in constructor order. The Integer is unboxed, so a null
        // fourth argument throws NullPointerException.
        return GraphTransactionReportKt.$r8$lambda$OmP9IAzwj5oXd5TI0b0G_ufWfVw(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
