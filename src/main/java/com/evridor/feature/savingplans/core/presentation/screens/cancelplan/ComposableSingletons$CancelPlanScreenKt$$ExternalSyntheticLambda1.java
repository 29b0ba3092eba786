package com.evridor.feature.savingplans.core.presentation.screens.cancelplan;

import app.fetch.Composer;
import app.fetch.Function2;

public final class ComposableSingletons$CancelPlanScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts and unboxes here, so a wrong-typed composer or null flags throws before the body.
        return ComposableSingletons$CancelPlanScreenKt.lambda__1228760637$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
