/*
 * Adapts the two-argument function interface to the preview screen's toolbar content by casting
 * the composer, unboxing the integer change flags and forwarding both.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CreateDigitalGiftPreviewScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CreateDigitalGiftPreviewScreenKt.lambda133229290Content((Composer) obj, ((Integer) obj2).intValue());
    }
}
