/*
 * Adapts a Function2 call to the column body in ComposableSingletons$MediaCategoryItemKt, casting
 * the Composer, unboxing the Integer and returning its Unit.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return ComposableSingletons$MediaCategoryItemKt.lambda_333717415$lambda$0(composer, intValue);
    }
}
