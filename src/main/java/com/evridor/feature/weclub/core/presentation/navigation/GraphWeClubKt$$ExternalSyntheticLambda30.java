/*
 * Holds a ClientConfigurationViewModel and a NavHostController from its constructor and passes
 * both, ahead of the four call arguments, to a static GraphWeClubKt method.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda30 implements Function4 {
    public final /* synthetic */ ClientConfigurationViewModel f$0;
    public final /* synthetic */ NavHostController f$1;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda30(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigator) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p2, Object p3, Object p4, Object p5) {
        // The captured pair is passed view model first, then navigator, then the cast scope,
        // back-stack entry and composer and the unboxed int; a mismatched type or a null fourth
        // argument throws before the call.
        return GraphWeClubKt.$r8$lambda$_POUTS0hqsBxajyFrKZKwSvqt_Q(this.f$0, this.f$1, (AnimatedContentScope) p2, (NavBackStackEntry) p3, (Composer) p4, ((Integer) p5).intValue());
    }
}
