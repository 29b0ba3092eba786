/*
 * Stateless Function2 that captures nothing. It sends each Composer and unboxed int straight to
 * ComposableSingletons$AboutScreenKt.lambda_1946812630$lambda$0.
 */
package com.evridor.feature.about.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AboutScreenKt$$ExternalSyntheticLambda0 implements Function2 {
   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ComposableSingletons$AboutScreenKt.lambda_1946812630$lambda$0((Composer) obj, ((Integer) obj2).intValue());
   }
}
