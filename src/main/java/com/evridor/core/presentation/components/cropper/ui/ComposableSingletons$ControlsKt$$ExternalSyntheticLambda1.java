/*
 * Adapts rotLeftIconContent to the two-argument Function2 shape by casting the first argument to
 * Composer and unboxing the second as int flags.
 */
package com.evridor.core.presentation.components.cropper.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ControlsKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ControlsKt.rotLeftIconContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
