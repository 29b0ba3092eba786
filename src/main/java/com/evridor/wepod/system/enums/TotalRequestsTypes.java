/*
 * Two request categories, coded 1 and 2, returned by get().
 */
package com.evridor.wepod.system.enums;

public enum TotalRequestsTypes {

    REQUESTS(1),
    GROUPS(2);

    private final int intValue;

    TotalRequestsTypes(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
