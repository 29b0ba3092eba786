/*
 * Adapts the four-argument function interface to the card design placeholder content: it casts the
 * item scope and composer and unboxes the item index and change flags before forwarding them.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$SelectDigitalGiftCardDesignScreenKt$$ExternalSyntheticLambda0 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$SelectDigitalGiftCardDesignScreenKt.lambda1262118355Content((LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
