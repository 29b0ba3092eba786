/*
 * Names the three cheque assurance step kinds with codes 1 to 3, one above their ordinals.
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeAssuranceStepInfoType {

    REQUIRED_SCORE(1),
    VALIDATION_INQUIRY(2),
    GUARANTEE_CHEQUE(3);

    private static final EnumEntries<ChequeAssuranceStepInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChequeAssuranceStepInfoType(int value) {
        this.value = value;
    }

    public static EnumEntries<ChequeAssuranceStepInfoType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Both get() and getValue() return the code; comparing against ordinal() instead would be off
     * by one, e.g. GUARANTEE_CHEQUE is ordinal 2 but code 3.
     */
    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

}
