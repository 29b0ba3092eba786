package com.evridor.feature.support.core.presentation.screens.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.fetch.cos;

public final class ComposableSingletons$MediaCategoryScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        cos scope = (cos) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return ComposableSingletons$MediaCategoryScreenKt.lambda__676413097$lambda$0(scope, composer, intValue);
    }
}
