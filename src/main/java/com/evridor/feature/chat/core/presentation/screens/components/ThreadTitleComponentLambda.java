/*
 * Captures the arguments of one ThreadTitleComponent call so Compose can rerun it when its restart
 * scope is invalidated. invoke casts the first argument to the Composer, unboxes the second as an
 * int, and forwards everything to ThreadTitleComponent$lambda$0.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.fennolin.podchat.mainmodel.Thread;

import kotlin.jvm.functions.Function2;

public final class ThreadTitleComponentLambda implements Function2 {
    /**
     * changed and defaultFlags are the caller's original values, not the computed dirty bits, so
     * the rerun repeats the same default handling.
     */
    public final int changed;
    public final BotDefaultCommandsResponse botCommand;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Thread thread;

    public ThreadTitleComponentLambda(Modifier modifier, Thread thread, BotDefaultCommandsResponse botDefaultCommandsResponse, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.thread = thread;
        this.botCommand = botDefaultCommandsResponse;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ThreadTitleComponentKt.ThreadTitleComponent$lambda$0(this.modifier, this.thread, this.botCommand, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
