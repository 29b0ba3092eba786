/*
 * Captures a ClientConfigurationViewModel, an SmsHandlerViewModel, an AppViewModel and a
 * NavHostController. It hands them, in that order and ahead of the four call arguments, to one
 * GraphThreadDetailsKt static method and returns its result.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda41 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final SmsHandlerViewModel f$1;
    public final AppViewModel f$2;
    public final NavHostController f$3;

    /**
     * Unlike Lambda39, the ClientConfigurationViewModel comes first and the AppViewModel third,
     * which is the order this target reads its captured parameters in.
     */
    public GraphThreadDetailsLambda41(ClientConfigurationViewModel clientConfigurationViewModel,
            SmsHandlerViewModel smsHandlerViewModel, AppViewModel appViewModel,
            NavHostController navigationController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = smsHandlerViewModel;
        this.f$2 = appViewModel;
        this.f$3 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Only p3 is unboxed. p0 to p2 are cast and passed on as they are, nulls included.
        return GraphThreadDetailsKt.$r8$lambda$5ScN11W93f6r_8IEvz0G26I4o_8(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
