/*
 * Adapts the toolbar lambda of ComposableSingletons$ShaparakTsmWebScreenKt to Compose's (Composer,
 * Integer) call, unboxing the change flags before forwarding them.
 */
package com.evridor.feature.transferdestination.common.presentation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ShaparakTsmWebScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ShaparakTsmWebScreenKt.lambda__1624998440$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
