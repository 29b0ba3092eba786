/*
 * Captures a ClientConfigurationViewModel and a NavHostController and forwards each four-argument
 * call to a static GraphWeClubKt method, putting both captured values ahead of the call arguments.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda28 implements Function4 {
    public final /* synthetic */ ClientConfigurationViewModel f$0;
    public final /* synthetic */ NavHostController f$1;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda28(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigator) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p2, Object p3, Object p4, Object p5) {
        // View model goes first and navigator second, then the arguments cast to
        // AnimatedContentScope, NavBackStackEntry and Composer and the unboxed int; a wrong type
        // or a null last argument throws before the target runs.
        return GraphWeClubKt.$r8$lambda$LDMOue_GesHUDb5haAahavRU_cs(this.f$0, this.f$1, (AnimatedContentScope) p2, (NavBackStackEntry) p3, (Composer) p4, ((Integer) p5).intValue());
    }
}
