/*
 * Forwards a three-argument Function3 call to emptyStateContent. It casts the column scope and
 * composer and unboxes the Integer change flags, so the empty-state content can be held as a
 * generic function value.
 */
package com.evridor.feature.weclub.core.presentation.screens.expired;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ExpiredClubsScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$ExpiredClubsScreenKt.emptyStateContent((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
