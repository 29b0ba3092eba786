/*
 * Forwards a Function4 call to scoreHistoryShimmer, casting the arguments in order to
 * LazyItemScope, an unboxed item index, a Composer and unboxed change flags.
 */
package com.evridor.feature.weclub.core.presentation.screens.scorehistory;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$ClubScoreHistoryScreenKt$$ExternalSyntheticLambda2 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$ClubScoreHistoryScreenKt.scoreHistoryShimmer((LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
