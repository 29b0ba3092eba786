/*
 * Ties each source-card behavior to an integer code read with getValue(); getEntries() lists the
 * three constants in declaration order.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShaparakSourceCardBehavior {
    /**
     * NULL is a real enum constant carrying -1, distinct from a Java null reference.
     */
    NULL(-1),
    UNSPECIFIED(0),
    DIGITAL_CARD(1);

    private static final EnumEntries<ShaparakSourceCardBehavior> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ShaparakSourceCardBehavior(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<ShaparakSourceCardBehavior> getEntries() {
        return $ENTRIES;
    }
}
