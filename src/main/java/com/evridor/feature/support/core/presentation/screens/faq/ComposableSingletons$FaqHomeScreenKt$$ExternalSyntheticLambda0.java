/*
 * Adapts a two-argument Function2 call into moreHelpLambdaBody, casting the first argument to
 * Composer and unboxing the second, an Integer, to an int.
 */
package com.evridor.feature.support.core.presentation.screens.faq;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$FaqHomeScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$FaqHomeScreenKt.moreHelpLambdaBody((Composer) obj, ((Integer) obj2).intValue());
    }
}
