/*
 * Implements Function1 by unboxing a Long to long for the first picker's callback. A null argument
 * fails on unboxing before the no-op callback is reached.
 */
package com.evridor.core.presentation.components.numberpicker;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SimpleNumberPickerKt.$r8$lambda$7pPsKDldFK5Tmh7wTFxZcN6t3FI(((Long) obj).longValue());
    }
}
