/*
 * Holds a ClientConfigurationViewModel, an AppViewModel and a NavHostController and forwards each
 * Function4 call to GraphDigitalGiftKt.createDigitalGiftGraph$lambda$5, passing the three captured
 * values first in that order, then the scope, back-stack entry, Composer and int.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda12 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final AppViewModel f$1;
    public final NavHostController f$2;

    /**
     * All three references are stored as given, with no null check, and the fields are final, so
     * every invocation reuses the same instances.
     */
    public GraphDigitalGiftKt$$ExternalSyntheticLambda12(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, NavHostController navigationActions) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphDigitalGiftKt.createDigitalGiftGraph$lambda$5(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
