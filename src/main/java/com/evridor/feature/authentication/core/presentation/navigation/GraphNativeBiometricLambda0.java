/*
 * Adapts the four-argument composable content call to GraphNativeBiometricKt's static bridge by
 * holding the two view models and the nav controller as fields. Each invoke supplies those fields
 * ahead of the call's own arguments.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphNativeBiometricLambda0 implements Function4 {
    public final AuthenticationViewModel authenticationViewModel;
    public final ChatNotificationViewModel notificationViewModel;
    public final NavHostController builder;

    public GraphNativeBiometricLambda0(AuthenticationViewModel authenticationViewModel, ChatNotificationViewModel notificationViewModel, NavHostController builder) {
        this.authenticationViewModel = authenticationViewModel;
        this.notificationViewModel = notificationViewModel;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casts p1 to p4 to scope, back-stack entry, composer and boxed Integer flags. A wrong
        // type throws ClassCastException, and a null p4 fails at intValue.
        return GraphNativeBiometricKt.$r8$lambda$wNECDSPtL12sbQKM9gQ4XNtpxFk(authenticationViewModel, notificationViewModel, builder, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
