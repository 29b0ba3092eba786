/*
 * Adapts the toolbar body in ComposableSingletons$DigitalTransactionSelectContactScreenKt to a
 * Function2 by casting the first argument to Composer, unboxing the Integer flags and passing both
 * to lambda__1075305872$lambda$0.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DigitalTransactionSelectContactScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public static int marker = -771864885;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$DigitalTransactionSelectContactScreenKt.lambda__1075305872$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
