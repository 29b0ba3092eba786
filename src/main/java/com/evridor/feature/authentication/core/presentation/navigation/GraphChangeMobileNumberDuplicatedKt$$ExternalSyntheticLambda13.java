/*
 * Forwards four-argument calls to invoiceConfirmEntry along with the client configuration view
 * model, user view model and navigation controller captured at construction. The captured values
 * go first, in constructor order, followed by the cast scope, back-stack entry, Composer and int.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda13 implements Function4 {
    /**
     * These final fields are assigned only in the constructor, so all calls share the same view
     * models and controller.
     */
    public final ClientConfigurationViewModel f$0;
    public final UserViewModel f$1;
    public final NavHostController f$2;

    public GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda13(ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel, NavHostController navController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = userViewModel;
        this.f$2 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts run left to right, so the first argument of the wrong type throws
        // ClassCastException. A null fourth argument fails while unboxing, before
        // invoiceConfirmEntry is reached.
        return GraphChangeMobileNumberDuplicatedKt.invoiceConfirmEntry(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
