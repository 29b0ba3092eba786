/*
 * Bridges the untyped Function2 call to lambda_235924778$lambda$0. It casts the first argument to
 * Composer and unboxes the second, and a wrong type throws ClassCastException.
 */
package com.evridor.feature.settings.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SettingScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$SettingScreenKt.lambda_235924778$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
