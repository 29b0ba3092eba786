/*
 * Implements Function2 by casting the first argument to Composer and unboxing the second Integer
 * to int. It forwards them to the static body that emits nothing and only lets the composer skip.
 */
package com.evridor.core.presentation.components.numberpicker;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SimpleNumberPickerKt.lambda_2112329505$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
