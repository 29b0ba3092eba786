/*
 * Adapts a two-argument function call to emptyContent, casting the first argument to Composer and
 * unboxing the second as the changed flags.
 */
package com.evridor.core.presentation.components.textfield;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AmountTextFieldKt$$ExternalSyntheticLambda2 implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj1) {
    return ComposableSingletons$AmountTextFieldKt.emptyContent((Composer) obj, ((Integer) obj1).intValue());
  }
}
