/*
 * Adapts the three-argument function interface to the info-text composable body, casting the
 * visibility scope and composer and unboxing the change flags before delegating to the singleton
 * holder.
 */
package com.evridor.feature.settings.core.presentation.screens.notification;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class NotificationPermissionDialogInfoLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return NotificationPermissionDialogSingletons.infoTextLambda$lambda$0((AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
