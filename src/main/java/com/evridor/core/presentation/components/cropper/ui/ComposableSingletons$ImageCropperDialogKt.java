/*
 * Keeps two composable lambdas that take a CropState, one rendering DefaultTopBar and one
 * rendering DefaultControls. Both are built once at class load, and their getters return them
 * unchanged.
 */
package com.evridor.core.presentation.components.cropper.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evridor.core.presentation.components.cropper.core.crop.CropState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ImageCropperDialogKt {
    public static final ComposableSingletons$ImageCropperDialogKt INSTANCE = new ComposableSingletons$ImageCropperDialogKt();

    private static Function3<CropState, Composer, Integer, Unit> topBarLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(567913552, false, new ComposableSingletons$ImageCropperDialogKt$$ExternalSyntheticLambda0());

    private static Function3<CropState, Composer, Integer, Unit> controlsLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(1529484088, false, new ComposableSingletons$ImageCropperDialogKt$$ExternalSyntheticLambda1());

    static final Unit topBarContent(CropState cropState, Composer $composer, int $changed) {
        // When the caller left the cropState bits empty, the composer is asked directly; 4 marks
        // the state as changed and 2 marks it as unchanged.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(cropState) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; for example, an input of 0 with an unchanged state
        // becomes 2, and 2 & 19 = 2, not 18, so drawing is still requested.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            // Mask 14 forwards only bits 1–3, the cropState change information, so the callee can
            // make its own skip decision.
            ImageCropperDialogKt.DefaultTopBar(cropState, $composer, $changed & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<CropState, Composer, Integer, Unit> getLambda$567913552$core() {
        return topBarLambda;
    }

    static final Unit controlsContent(CropState cropState, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(cropState) ? 4 : 2;
        }
        // Uses the same flag resolution and skip test as topBarContent, but ends in
        // DefaultControls.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            ImageCropperDialogKt.DefaultControls(cropState, $composer, $changed & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<CropState, Composer, Integer, Unit> getLambda$1529484088$core() {
        return controlsLambda;
    }
}
