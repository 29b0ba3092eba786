/*
 * Physical card states coded 0 to 7 out of declaration order, so read the code with get(), not
 * ordinal().
 */
package com.evridor.wepod.system.enums;

public enum PhysicalCardStatus {

    UNSPECIFIED(0),
    PRINT_REQUESTED(4),
    WAITING_FOR_PRINT(2),
    REJECTED(5),
    PRINTED(1),
    ACTIVATED(3),
    SENT_CARD(6),
    BLOCKED(7);

    private final int intValue;

    PhysicalCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
