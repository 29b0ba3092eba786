/*
 * Composable lambda body that EmojiListSection passes to its right-to-left provider. It keeps the
 * modifier, emoji items and click callback it was built with, and when invoked it calls
 * EmojiScreenKt.emojiList with them plus the given composer and unboxed flags.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmojiListContentLambda implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function1 onEmojiClick;

    public EmojiListContentLambda(Modifier modifier2, List items2, Function1 onEmojiClick2) {
        this.modifier = modifier2;
        this.items = items2;
        this.onEmojiClick = onEmojiClick2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a boxed Integer; any other type throws ClassCastException
        // here.
        return EmojiScreenKt.emojiList(this.modifier, this.items, this.onEmojiClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
