/*
 * A per-index function over the emoji list that checks the index exists and yields null for every
 * item.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class EmojiItemKeyLambda extends Lambda implements Function1 {
    final List items;

    @Override // app.fetch.Function1
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * items.get throws IndexOutOfBoundsException for an index outside the list. Otherwise its
     * value is discarded, so index 3 of a 5-item list gives null.
     */
    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }

    public EmojiItemKeyLambda(List list) {
        super(1);
        this.items = list;
    }
}
