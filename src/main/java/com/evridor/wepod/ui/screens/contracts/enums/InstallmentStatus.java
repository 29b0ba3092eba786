/*
 * Pairs each installment status with a text label in PascalCase, returned by get(), which differs
 * from the constant's own name.
 */
package com.evridor.wepod.ui.screens.contracts.enums;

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
    /**
     * For example, PRE_SETTLED gives "PreSettled", while name() gives "PRE_SETTLED". Compare
     * against get() when matching these labels.
     */
    private final String strValue;

    InstallmentStatus(String strValue) {
        this.strValue = strValue;
    }

    public final String get() {
        return strValue;
    }

    public static EnumEntries<InstallmentStatus> getEntries() {
        return $ENTRIES;
    }
}
