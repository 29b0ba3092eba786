/*
 * Five ordered steps of a profile wizard, numbered 1 to 5 in declaration order.
 */
package com.evridor.wepod.view.fragments.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileWizardStep {
    S1_INTRODUCTION(1),
    S2_NATIONAL_CODE_AND_BIRTH_DATE(2),
    S3_NATIONAL_CARD_SERIAL(3),
    S4_VIDEO(4),
    S5_STATUS_PAGE(5);

    private static final EnumEntries<ProfileWizardStep> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each step's number is its ordinal plus one; for example, S3_NATIONAL_CARD_SERIAL has ordinal
     * 2 and get() returns 3. A step inserted mid-list would need the later numbers shifted to keep
     * this.
     */
    private final int intValue;

    ProfileWizardStep(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<ProfileWizardStep> getEntries() {
        return $ENTRIES;
    }
}
