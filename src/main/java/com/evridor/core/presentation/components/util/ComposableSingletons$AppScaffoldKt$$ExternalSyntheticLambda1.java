/*
 * Adapts one empty composable body to Function2: invoke casts the composer, unboxes the changed
 * flags and calls lambda__205134930$lambda$0.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AppScaffoldKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override // app.fetch.Function2
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$AppScaffoldKt.lambda__205134930$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
