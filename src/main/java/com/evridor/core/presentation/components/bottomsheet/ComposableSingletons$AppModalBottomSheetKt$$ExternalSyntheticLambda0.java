/*
 * A stateless Function2 that casts its arguments to a Composer and an int and delegates to
 * lambda_498702282$lambda$0, the body of the shared drag-handle composable.
 */
package com.evridor.core.presentation.components.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AppModalBottomSheetKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$AppModalBottomSheetKt.lambda_498702282$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
