/*
 * Forwards a four-argument Function4 call to shimmerItemContent. It casts the column scope and
 * composer and unboxes both Integer arguments, so the shimmer row content can be stored as a
 * generic function value.
 */
package com.evridor.feature.weclub.core.presentation.screens.expired;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$ExpiredClubsScreenKt$$ExternalSyntheticLambda1 implements Function4 {
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ComposableSingletons$ExpiredClubsScreenKt.shimmerItemContent((ColumnScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
    }
}
