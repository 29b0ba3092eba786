/*
 * Ties each validation inquiry state to an integer code read with get(); getEntries() lists the
 * five constants in declaration order.
 */
package com.evridor.wepod.ui.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationInquiryState {
    NONE(0),
    /**
     * No constant holds 1: codes go 0, 2, 3, 4, 5, so EXISTS has ordinal 1 but code 2.
     */
    EXISTS(2),
    IN_PROGRESS(3),
    REQUEST(4),
    WAITING(5);

    private static final EnumEntries<ValidationInquiryState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ValidationInquiryState(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<ValidationInquiryState> getEntries() {
        return $ENTRIES;
    }
}
