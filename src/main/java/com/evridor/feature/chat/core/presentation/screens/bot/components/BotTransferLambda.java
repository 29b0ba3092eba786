/*
 * Holds the arguments of a BotTransfer call and, when invoked with a Composer and an Integer,
 * passes them all to BotTransferKt.BotTransfer$lambda$4 as a two-argument function object.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.Control;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BotTransferLambda implements Function2 {
    public final Modifier modifier;
    public final Control control;
    public final Function3 callback;
    public final int changedBits;
    public final int defaultBits;

    public BotTransferLambda(Modifier modifier, Control control, Function3 callback, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.control = control;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The composer is cast and the Integer unboxed, then both are forwarded after the stored
     * fields; the captured changed and default bits stay the same on every call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return BotTransferKt.BotTransfer$lambda$4(modifier, control, callback, changedBits, defaultBits, (Composer) composer, ((Integer) changed).intValue());
    }
}
