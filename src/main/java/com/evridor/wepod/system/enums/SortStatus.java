/*
 * Sort fields (1 to 3) and sort directions (1 and 2) share one enum, so codes repeat.
 */
package com.evridor.wepod.system.enums;

public enum SortStatus {

    RepaymentDate(1),
    Amount(2),
    LastStatus(3),
    Ascending(1),
    Descending(2);

    private final int intValue;

    SortStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

}
