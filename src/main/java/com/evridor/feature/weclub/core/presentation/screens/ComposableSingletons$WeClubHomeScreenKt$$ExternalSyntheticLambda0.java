/*
 * Adapts the untyped three-argument Function3 call into the typed row-content body of the shared
 * home-screen lambda. It casts the scope and composer and unboxes the changed flags.
 */
package com.evridor.feature.weclub.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$WeClubHomeScreenKt$$ExternalSyntheticLambda0 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$WeClubHomeScreenKt.lambda__550438091$lambda$0((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
