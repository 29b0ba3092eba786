/*
 * Click handler for one emoji row: it holds the selection callback and that row's emoji, and each
 * invoke passes the emoji to the callback.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class EmojiItemOnClick implements Function0 {
    final Function1<String, Unit> onSelectEmoji;
    final String item;

    EmojiItemOnClick(Function1<? super String, Unit> onSelectEmoji, String item) {
        // The wildcard type is narrowed by an unchecked cast, and the only call made on it passes
        // a String.
        this.onSelectEmoji = (Function1<String, Unit>) onSelectEmoji;
        this.item = item;
    }

    @Override // app.fetch.Function0
    public final Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }

    public final void selectItem() {
        this.onSelectEmoji.invoke(this.item);
    }
}
