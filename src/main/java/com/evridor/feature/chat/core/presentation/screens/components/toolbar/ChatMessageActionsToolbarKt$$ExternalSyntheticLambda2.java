/*
 * Stores the five arguments of one toolbar call. When invoked with a Composer and an Integer, it
 * passes them, together with that Composer and the integer's int value, to
 * ChatMessageActionsToolbarKt's restart helper, so the same toolbar can be composed again.
 */
package com.evridor.feature.chat.core.presentation.screens.components.toolbar;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatMessageActionsToolbarKt$$ExternalSyntheticLambda2 implements Function2 {
    public final long f$0;
    public final long f$1;
    public final Function0 f$2;
    public final int f$3;
    public final int f$4;

    public ChatMessageActionsToolbarKt$$ExternalSyntheticLambda2(long color, long backgroundColor, Function0 onDismiss, int changed, int defaultBits) {
        this.f$0 = color;
        this.f$1 = backgroundColor;
        this.f$2 = onDismiss;
        this.f$3 = changed;
        this.f$4 = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ChatMessageActionsToolbarKt.ChatMessageActionsToolbar_Klgx_Pg$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
