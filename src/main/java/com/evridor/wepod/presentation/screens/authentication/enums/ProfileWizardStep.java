/*
 * Numbers the six steps of a profile wizard, from the introduction through the status page to the
 * address, and each step carries its number.
 */
package com.evridor.wepod.presentation.screens.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileWizardStep {
    S1_INTRODUCTION(1),
    S2_NATIONAL_CODE_AND_BIRTH_DATE(2),
    S3_NATIONAL_CARD_SERIAL(3),
    S4_VIDEO(4),
    S5_STATUS_PAGE(5),
    S6_ADDRESS(6);


    private final int intValue;

    ProfileWizardStep(int intValue) {
        this.intValue = intValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The step number is one more than the ordinal, so S1_INTRODUCTION returns 1 and S6_ADDRESS
     * returns 6, which matches the number in each constant's prefix.
     */
    public int get() {
        return intValue;
    }
}
