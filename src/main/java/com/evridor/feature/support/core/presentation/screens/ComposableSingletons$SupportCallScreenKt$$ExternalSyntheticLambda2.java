package com.evridor.feature.support.core.presentation.screens;

import app.fetch.ColumnScope2;
import androidx.compose.runtime.Composer;
import app.fetch.Function32;

public final /* synthetic */ class ComposableSingletons$SupportCallScreenKt$$ExternalSyntheticLambda2 implements Function32 {
    @Override // app.fetch.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the scope and composer, unboxes the Integer flags, and forwards all three to
        // loadingLambdaBody in this order.
        return ComposableSingletons$SupportCallScreenKt.loadingLambdaBody((ColumnScope2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
