/*
 * Pairs each self-declaration validation state with a fixed integer code returned by get();
 * getEntries() lists the constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelfDeclarationValidationState {

    NONE(0),
    PAY_COMMISSION(1),
    PAYED_COMMISSION(2),
    IN_COMPLETE_SELF_DECLARATION (3),
    COMPLETE_SELF_DECLARATION(4),
    CONFIRM_SELF_DECLARATION(5),
    /**
     * Codes skip 6, so from here on get() no longer equals ordinal(): WAITING has ordinal 6 but
     * code 7.
     */
    WAITING(7),
    ACCEPTED_SELF_DECLARATION(8),
    REJECT_SELF_DECLARATION(9);

    private static final EnumEntries<SelfDeclarationValidationState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    SelfDeclarationValidationState(int intValue) { this.intValue = intValue; }

    public final int get() { return intValue; }

    public static EnumEntries<SelfDeclarationValidationState> getEntries() { return $ENTRIES; }
}
