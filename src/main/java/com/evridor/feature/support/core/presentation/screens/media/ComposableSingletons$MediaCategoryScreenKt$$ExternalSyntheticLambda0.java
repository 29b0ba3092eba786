/*
 * Adapts a Function2 call to the screen content body in
 * ComposableSingletons$MediaCategoryScreenKt, casting the Composer, unboxing the Integer and
 * returning its Unit.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MediaCategoryScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return ComposableSingletons$MediaCategoryScreenKt.lambda_891607790$lambda$0(composer, intValue);
    }
}
