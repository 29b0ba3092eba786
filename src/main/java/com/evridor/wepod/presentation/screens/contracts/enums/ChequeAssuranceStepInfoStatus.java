/*
 * Lists the four result states of a cheque assurance step, each with an int code from 0 to 3
 * matching its declaration order.
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeAssuranceStepInfoStatus {

    NONE(0),
    SUCCESS(1),
    FAILED(2),
    FAILED_MESSAGE(3);

    private static final EnumEntries<ChequeAssuranceStepInfoStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChequeAssuranceStepInfoStatus(int value) {
        this.value = value;
    }

    public static EnumEntries<ChequeAssuranceStepInfoStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * get() and getValue() return the same field, so callers can use either one.
     */
    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

}
