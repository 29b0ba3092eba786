/*
 * Adapts Function4 for lazy items: invoke casts the scope and composer, unboxes the Integer index
 * and flags, and forwards them in order to lambda__468227156$lambda$0.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda5 implements Function4 {
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ComposableSingletons$AudioAttachmentWidgetKt.lambda__468227156$lambda$0((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
    }
}
