/*
 * Adapts Function2: invoke casts the composer, unboxes the Integer flags and forwards both to the
 * files preview, lambda_235564472$lambda$0.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FilesAttachmentWidgetKt$$ExternalSyntheticLambda5 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$FilesAttachmentWidgetKt.lambda_235564472$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
