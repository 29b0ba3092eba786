/*
 * Casts the first argument to Composer, unboxes the second as the change flags, and forwards both
 * to the singletons' content body.
 */
package com.evridor.feature.supportlink.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SupportLinksScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SupportLinksScreenKt.contentLambdaBody((Composer) obj, ((Integer) obj2).intValue());
    }
}
