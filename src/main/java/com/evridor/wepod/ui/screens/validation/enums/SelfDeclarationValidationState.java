/*
 * Ties each self-declaration validation stage to an integer code read with get(); getEntries()
 * lists the nine constants in declaration order.
 */
package com.evridor.wepod.ui.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelfDeclarationValidationState {
    NONE(0),
    PAY_COMMISSION(1),
    PAYED_COMMISSION(2),
    IN_COMPLETE_SELF_DECLARATION(3),
    COMPLETE_SELF_DECLARATION(4),
    CONFIRM_SELF_DECLARATION(5),
    /**
     * No constant holds 6: codes match ordinals up to CONFIRM_SELF_DECLARATION (5), then WAITING
     * jumps to 7, so from here get() is ordinal() plus 1.
     */
    WAITING(7),
    ACCEPTED_SELF_DECLARATION(8),
    REJECT_SELF_DECLARATION(9);

    private static final EnumEntries<SelfDeclarationValidationState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    private SelfDeclarationValidationState(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<SelfDeclarationValidationState> getEntries() {
        return $ENTRIES;
    }
}
