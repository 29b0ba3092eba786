/*
 * Content-type function for the loading placeholders: it looks up the placeholder at the index and
 * returns null, so all placeholder rows share a null content type, and an out-of-range index fails
 * in List.get.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$5
        extends Lambda implements Function1 {
    final List $items;

    @Override
    public final Object invoke(Object index) {
        // Unboxes the Number index from the lazy list and delegates to the int overload.
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        $items.get(index);
        return null;
    }

    public ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$5(List list) {
        super(1);
        $items = list;
    }
}
