/*
 * Forwards a four-argument call to GraphMyAddressKt.$r8$lambda$UcatBfk5cZjXFuCZ0Zxo_DvQ6t4. It
 * passes the ClientConfigurationViewModel, AppViewModel and NavHostController captured at
 * construction first, then the scope, back-stack entry, Composer and int it receives.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphMyAddressKt$$ExternalSyntheticLambda5 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final AppViewModel f$1;
    public final NavHostController f$2;

    /**
     * Each argument is stored in the field that invoke passes at that same position, so the
     * constructor order must match the target method's leading parameters.
     */
    public GraphMyAddressKt$$ExternalSyntheticLambda5(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, NavHostController captured) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The stored values go first, in the order f$0, f$1, f$2. A wrong argument type fails with
        // ClassCastException, and a null p4 fails with NullPointerException on unboxing.
        return GraphMyAddressKt.$r8$lambda$UcatBfk5cZjXFuCZ0Zxo_DvQ6t4(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
