/*
 * Forwards a Function3 call to seasonTextShimmer, casting the arguments to LazyItemScope and
 * Composer and unboxing the last one as the change flags.
 */
package com.evridor.feature.weclub.core.presentation.screens.scorehistory;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$ClubScoreHistoryScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ClubScoreHistoryScreenKt.seasonTextShimmer((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
