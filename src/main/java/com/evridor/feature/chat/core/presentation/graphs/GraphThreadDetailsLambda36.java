/*
 * Forwards a ChatNotificationViewModel, an AppViewModel and a NavHostController to a
 * GraphThreadDetailsKt static method. After them come the scope, back stack entry, Composer and
 * unboxed Integer from each call.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda36 implements Function4 {
    public final ChatNotificationViewModel f$0;
    public final AppViewModel f$1;
    public final NavHostController f$2;

    /**
     * The notification view model comes first here, the reverse of Lambda35's first two
     * parameters, so the two constructors cannot be swapped for each other.
     */
    public GraphThreadDetailsLambda36(ChatNotificationViewModel chatNotificationViewModel, AppViewModel appViewModel,
            NavHostController navigationController) {
        this.f$0 = chatNotificationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Returns the target's result directly, without wrapping, and throws NullPointerException
        // if the Integer is null.
        return GraphThreadDetailsKt.$r8$lambda$D0Fa_g7239cFQHglpsUrmaCmau8(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
