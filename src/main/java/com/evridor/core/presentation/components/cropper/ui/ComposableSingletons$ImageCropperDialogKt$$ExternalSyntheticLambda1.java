/*
 * Adapts controlsContent to the Function3 shape by casting the arguments to CropState and Composer
 * and unboxing the third as int change flags before delegating the call.
 */
package com.evridor.core.presentation.components.cropper.ui;

import androidx.compose.runtime.Composer;

import com.evridor.core.presentation.components.cropper.core.crop.CropState;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ImageCropperDialogKt$$ExternalSyntheticLambda1 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ImageCropperDialogKt.controlsContent((CropState) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
