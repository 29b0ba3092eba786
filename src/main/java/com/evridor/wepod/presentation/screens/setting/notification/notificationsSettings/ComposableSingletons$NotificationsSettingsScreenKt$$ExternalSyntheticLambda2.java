/*
 * Adapts a body to Function2: invoke casts the composer, unboxes the changed Integer, and returns
 * the Unit from lambda_617452768$lambda$0.
 */
package com.evridor.wepod.presentation.screens.setting.notification.notificationsSettings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NotificationsSettingsScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$NotificationsSettingsScreenKt.lambda_617452768$lambda$0((Composer) composer,
            ((Integer) changed).intValue());
   }
}
