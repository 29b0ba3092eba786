/*
 * Adapts a three-argument call to the lazy grid item body in
 * ComposableSingletons$MediaCategoryScreenKt, casting the LazyGridItemScope and the Composer and
 * unboxing the Integer before delegating.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class ComposableSingletons$MediaCategoryScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope scope = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return ComposableSingletons$MediaCategoryScreenKt.lambda__676413097$lambda$0(scope, composer, intValue);
    }
}
