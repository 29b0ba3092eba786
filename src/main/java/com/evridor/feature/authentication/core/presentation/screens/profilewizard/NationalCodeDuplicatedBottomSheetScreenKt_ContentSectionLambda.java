/*
 * Stores the arguments of one call so they can be replayed later as a two-argument function.
 * invoke takes a Composer and a boxed Integer, unboxes the integer, and passes it with the six
 * stored values, in constructor order, to
 * NationalCodeDuplicatedBottomSheetScreenKt.ContentSection$lambda$6, then returns that method's
 * result.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import app.fetch.ActionHandler;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NationalCodeDuplicatedBottomSheetScreenKt_ContentSectionLambda implements Function2 {
    public final boolean canPop;
    public final String title;
    public final String subtitle;
    public final ActionHandler onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public NationalCodeDuplicatedBottomSheetScreenKt_ContentSectionLambda(boolean canPop, String title, String subtitle,
            ActionHandler onAction, int changedFlags, int defaultFlags) {
        this.canPop = canPop;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts expect a Composer first and a non-null Integer second. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException when unboxed.
        return NationalCodeDuplicatedBottomSheetScreenKt.ContentSection$lambda$6(this.canPop, this.title, this.subtitle, this.onAction, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
    }
}
