/*
 * Adapts the with-service preview body to Compose's two-argument lambda form by casting the
 * composer and unboxing the Integer change flags to int.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$MediaDetailScreenKt.previewWithService((Composer) obj, ((Integer) obj2).intValue());
    }
}
