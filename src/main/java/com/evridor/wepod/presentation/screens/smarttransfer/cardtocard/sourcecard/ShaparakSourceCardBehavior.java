/*
 * Maps each source-card behavior to a fixed integer code read through getValue(). NULL is an
 * ordinary constant whose code is -1, not a Java null.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard;

public enum ShaparakSourceCardBehavior {
    NULL(-1),
    UNSPECIFIED(0),
    DIGITAL_CARD(1);

    private static final kotlin.enums.EnumEntries<ShaparakSourceCardBehavior> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Codes differ from ordinals here: NULL has ordinal 0 but value -1, and DIGITAL_CARD has
     * ordinal 2 but value 1.
     */
    private final int value;

    ShaparakSourceCardBehavior(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<ShaparakSourceCardBehavior> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
