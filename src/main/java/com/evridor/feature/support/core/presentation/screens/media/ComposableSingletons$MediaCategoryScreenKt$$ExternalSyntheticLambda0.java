package com.evridor.feature.support.core.presentation.screens.media;

import app.fetch.Composer;
import app.fetch.Function2;

public final class ComposableSingletons$MediaCategoryScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return ComposableSingletons$MediaCategoryScreenKt.lambda_891607790$lambda$0(composer, intValue);
    }
}
