/*
 * Adapts a three-argument Function3 call into loadingLambdaBody, casting the arguments to
 * ColumnScope and Composer and unboxing the Integer flags to an int; a wrongly typed argument
 * throws ClassCastException.
 */
package com.evridor.feature.support.core.presentation.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ComposableSingletons$SupportCallScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    @Override // app.fetch.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$SupportCallScreenKt.loadingLambdaBody((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
