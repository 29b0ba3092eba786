/*
 * Adapts its arguments the same way, delegating to another empty composable body that draws
 * nothing and only skips its group when allowed.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda3 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$FilterSelectTypeWidgetKt.lambda_1545225504$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
