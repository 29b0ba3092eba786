package com.evridor.feature.chat.core.presentation.screens.emoji;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uwb;

/**
 * Content of the right-to-left scope in EmojiListSection. It forwards the stored modifier, items
 * and callback to emojiList, with the composer and flags it receives.
 */
public final class EmojiListContentLambda implements uwb {
    public final Modifier modifier;
    public final List items;
    public final uvm onEmojiClick;

    public EmojiListContentLambda(Modifier modifier2, List items2, uvm onEmojiClick2) {
        this.modifier = modifier2;
        this.items = items2;
        this.onEmojiClick = onEmojiClick2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EmojiScreenKt.emojiList(this.modifier, this.items, this.onEmojiClick, (eck) composer, ((Integer) changed).intValue());
    }
}
