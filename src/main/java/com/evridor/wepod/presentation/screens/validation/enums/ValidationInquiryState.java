/*
 * Pairs each validation inquiry state with a fixed integer code returned by get(); getEntries()
 * lists the constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationInquiryState {

    NONE(0),
    /**
     * No constant carries 1, so from EXISTS onward get() equals ordinal() plus one, for example
     * REQUEST has ordinal 3 and code 4.
     */
    EXISTS(2),
    IN_PROGRESS(3),
    REQUEST(4),
    WAITING(5);

    private static final EnumEntries<ValidationInquiryState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ValidationInquiryState(int intValue) { this.intValue = intValue; }

    public final int get() { return intValue; }

    public static EnumEntries<ValidationInquiryState> getEntries() { return $ENTRIES; }
}
