/*
 * Stores one FilterCaption call's modifier, caption and original flags; when the runtime invokes
 * it with a Composer and a boxed Integer, it passes them to FilterCaptionKt.FilterCaption$lambda$0
 * to re-run that call alone.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

final class FilterCaptionUpdateScope implements Function2 {
    final Modifier $modifier;
    final String $caption;
    final int $changed;
    final int $defaults;

    public final Object invoke(Object obj, Object obj2) {
        return FilterCaptionKt.FilterCaption$lambda$0(this.$modifier, this.$caption, this.$changed, this.$defaults,
                (Composer) obj, ((Integer) obj2).intValue());
    }

    FilterCaptionUpdateScope(Modifier modifier, String caption, int changed, int defaults) {
        this.$modifier = modifier;
        this.$caption = caption;
        this.$changed = changed;
        this.$defaults = defaults;
    }
}
