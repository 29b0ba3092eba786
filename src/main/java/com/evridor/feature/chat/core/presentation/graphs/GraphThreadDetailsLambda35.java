/*
 * Forwards an AppViewModel, a ChatNotificationViewModel and a NavHostController, captured in that
 * order, plus the four call arguments to one GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda35 implements Function4 {
    public final AppViewModel f$0;
    public final ChatNotificationViewModel f$1;
    public final NavHostController f$2;

    public GraphThreadDetailsLambda35(AppViewModel appViewModel, ChatNotificationViewModel chatNotificationViewModel,
            NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = chatNotificationViewModel;
        this.f$2 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Lambda36 captures the same three types but puts the ChatNotificationViewModel first and
        // calls a different target. Each class's field order must match the parameter order of its
        // own target. A null Integer throws NullPointerException here.
        return GraphThreadDetailsKt.$r8$lambda$r3wAFODB2_T4aPPmsSseIHPCMYY(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
