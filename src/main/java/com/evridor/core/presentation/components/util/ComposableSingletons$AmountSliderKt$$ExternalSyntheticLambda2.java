/*
 * Adapts a no-op amount callback to Function1 by unboxing the Long and calling onAmountChanged2.
 */
package com.evridor.core.presentation.components.util;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda2 implements Function1 {
    @Override // app.fetch.Function1
    public final Object invoke(Object amount) {
        return ComposableSingletons$AmountSliderKt.onAmountChanged2(((Long) amount).longValue());
    }
}
