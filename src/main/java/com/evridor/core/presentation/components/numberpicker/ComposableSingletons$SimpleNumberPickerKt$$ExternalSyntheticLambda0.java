/*
 * Implements Function2 by casting the first argument to Composer and unboxing the second Integer
 * to int. It then returns the Unit result of the static body that builds the column of pickers.
 */
package com.evridor.core.presentation.components.numberpicker;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SimpleNumberPickerKt.lambda_369746560$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
