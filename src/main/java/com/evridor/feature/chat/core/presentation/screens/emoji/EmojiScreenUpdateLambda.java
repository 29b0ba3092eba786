/*
 * Restart callback that EmojiScreen registers on its restart scope. It stores the handler, click
 * callback, original change flags and default bits, and on invoke reruns EmojiScreen through
 * updateEmojiScreen with the composer Compose supplies.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmojiScreenUpdateLambda implements Function2 {
    public final MostUsedEmojisHandler handler;
    public final Function1 onEmojiClick;
    public final int changed;
    public final int defaultBits;

    public EmojiScreenUpdateLambda(MostUsedEmojisHandler handler2, Function1 onEmojiClick, int changed2, int defaultBits) {
        this.handler = handler2;
        this.onEmojiClick = onEmojiClick;
        this.changed = changed2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        // The flags passed on are derived from the stored changed value; the incoming changed2 is
        // only unboxed and handed along.
        return EmojiScreenKt.updateEmojiScreen(this.handler, this.onEmojiClick, this.changed, this.defaultBits, (Composer) composer, ((Integer) changed2).intValue());
    }
}
