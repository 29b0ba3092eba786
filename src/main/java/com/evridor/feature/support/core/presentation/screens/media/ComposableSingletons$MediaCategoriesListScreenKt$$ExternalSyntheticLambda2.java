/*
 * Implements a two-argument callback that takes a non-null search string and a long value, checks
 * only that the string is not null, and returns Unit with no other effect.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableSingletons$MediaCategoriesListScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String searchText = (String) obj;
        long j = ((Long) obj2).longValue();
        Intrinsics.checkNotNullParameter(searchText, "");
        return Unit.INSTANCE;
    }
}
