/*
 * Maps the two calculator directions to fixed int codes, 1 and 2, read back through get().
 */
package com.evridor.wepod.presentation.screens.contracts.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssuranceContractCalculatorType {

    AMOUNT_TO_SCORE(1),
    SCORE_TO_AMOUNT(2);

    /**
     * Built once from values(), so getEntries() hands out one shared read-only list instead of a
     * fresh array copy per call.
     */
    private static final EnumEntries<AssuranceContractCalculatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    AssuranceContractCalculatorType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<AssuranceContractCalculatorType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return intValue;
    }

}
