/*
 * Forwards Function2 calls to lambda_928234861$lambda$0 after casting to Composer and unboxing the
 * Integer flags; a null second argument would fail at the unboxing.
 */
package com.evridor.feature.qrcode.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$QRCameraPermissionScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$QRCameraPermissionScreenKt.lambda_928234861$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
