/*
 * Adapts a two-argument Function2 call to toolbarTitleContent by casting the composer and unboxing
 * the Integer change flags, so the toolbar title can be held as a generic function value.
 */
package com.evridor.feature.weclub.core.presentation.screens.expired;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ExpiredClubsScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument must be a non-null boxed Integer, since it is unboxed before the
        // call.
        return ComposableSingletons$ExpiredClubsScreenKt.toolbarTitleContent((Composer) composer, ((Integer) changed).intValue());
    }
}
