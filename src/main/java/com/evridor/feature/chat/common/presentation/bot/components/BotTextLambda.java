/*
 * Stores the arguments of one BotText call and is handed to updateScope at the end of BotText.
 * When the composer invokes it with a Composer and an Integer, it forwards the stored arguments to
 * BotTextKt.invokeBotText.
 */
package com.evridor.feature.chat.common.presentation.bot.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.Control;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class BotTextLambda implements Function2 {
    private final Function1 action1;
    private final Function1 action2;
    private final Function1 action3;
    private final int changed;
    private final Control control;
    private final int defaultFlags;
    private final Modifier modifier;

    BotTextLambda(Modifier modifier, Control control, Function1 function1, Function1 function12, Function1 function13, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.control = control;
        this.action1 = function1;
        this.action2 = function12;
        this.action3 = function13;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer or a second that is not an Integer fails with
        // ClassCastException before BotText runs.
        return BotTextKt.invokeBotText(this.modifier, this.control, this.action1, this.action2, this.action3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
