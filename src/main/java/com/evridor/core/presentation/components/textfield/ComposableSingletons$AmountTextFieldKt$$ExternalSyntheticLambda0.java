/*
 * Adapts a boxed Long to amountLambdaInvoke, unboxing it and returning the Unit that call
 * produces.
 */
package com.evridor.core.presentation.components.textfield;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletons$AmountTextFieldKt$$ExternalSyntheticLambda0 implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return ComposableSingletons$AmountTextFieldKt.amountLambdaInvoke(((Long) obj).longValue());
  }
}
