/*
 * Adapts the two-argument function interface to the content-section composable body, unboxing the
 * change flags before delegating to the singleton holder's static method.
 */
package com.evridor.feature.settings.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionDialogContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return NotificationPermissionDialogSingletons.contentSectionLambda$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
