/*
 * Maps a list index to a value: invoke unboxes the index, reads items at that position, which
 * throws for an out-of-range index, and returns null.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactItemKey extends Lambda implements Function1 {
    final List items;

    public ContactItemKey(List items) {
        super(1);
        this.items = items;
    }

    public Object invoke(Object index) {
        return this.invoke(((Number)index).intValue());
    }

    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }
}
