/*
 * Holds a ClientConfigurationViewModel, a NavHostController and an AppViewModel and forwards each
 * Function4 call to GraphDigitalGiftKt.createDigitalGiftGraph$lambda$7 with those three values
 * first.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda14 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final NavHostController f$1;
    public final AppViewModel f$2;

    /**
     * The order differs from GraphDigitalGiftKt$$ExternalSyntheticLambda12: here the controller
     * comes second and the AppViewModel third, and invoke passes them in this same order, so the
     * two must stay aligned when editing.
     */
    public GraphDigitalGiftKt$$ExternalSyntheticLambda14(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigationActions, AppViewModel appViewModel) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = navigationActions;
        this.f$2 = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphDigitalGiftKt.createDigitalGiftGraph$lambda$7(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
