/*
 * Bridges Function2 to lambda__815458546$lambda$0, the content-section body that takes its
 * description from a string resource, after casting and unboxing both arguments.
 */
package com.evridor.feature.qrcode.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$QRCodeStarterScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$QRCodeStarterScreenKt.lambda__815458546$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
