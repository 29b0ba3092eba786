/*
 * Numbers the five wizard steps 1 to 5 in declaration order, so get() on S4_VIDEO returns 4.
 */
package com.evridor.wepod.view.fragments.profilewizard.enums;

public enum Step {
    S1_INTRODUCTION(1),
    S2_NATIONAL_CODE_AND_BIRTH_DATE(2),
    S3_NATIONAL_CARD_SERIAL(3),
    S4_VIDEO(4),
    S5_STATUS_PAGE(5);
    private final int intValue;

    Step(int i) {
        intValue = i;
    }

    public final int get() {
        return intValue;
    }
}
