/*
 * Maps the general contract lifecycle states to int codes that are not contiguous: 3, 5, 6 and 12
 * are skipped between 0 and 13.
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeneralContractStatus {
    UNSPECIFIED(0),
    READY_TO_APPLY(1),
    APPLIED(2),
    ACTIVATED(4),
    EXPIRED(7),
    BANK_DEBTOR(8),
    NOT_USED(9),
    SETTLED(10),
    WAITING(11),
    DETERMINED_AMOUNT(13);

    private static final EnumEntries<GeneralContractStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    GeneralContractStatus(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<GeneralContractStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Because of those gaps ordinal() cannot replace this, e.g. EXPIRED is ordinal 4 but code 7.
     */
    public final int get() {
        return intValue;
    }

}
