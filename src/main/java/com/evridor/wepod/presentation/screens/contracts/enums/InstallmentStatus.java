/*
 * Unlike the int-coded enums, installment states carry a PascalCase string code, e.g. PRE_SETTLED
 * holds "PreSettled".
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstallmentStatus {

    CREATED("Created"),
    INCOMPLETE_PAYMENT("IncompletePayment"),
    DEFERRED("Deferred"),
    PRE_SETTLED("PreSettled"),
    PROCESSING_PAYMENT("ProcessingPayment"),
    DONE("Done");

    private static final EnumEntries<InstallmentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String strValue;

    InstallmentStatus(String strValue) {
        this.strValue = strValue;
    }

    public static EnumEntries<InstallmentStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns that string, which differs from name(): name() gives "INCOMPLETE_PAYMENT" while
     * get() gives "IncompletePayment".
     */
    public final String get() {
        return strValue;
    }


}
