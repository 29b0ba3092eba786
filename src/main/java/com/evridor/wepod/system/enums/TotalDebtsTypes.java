/*
 * Debt categories coded 1 to 3 in declaration order, returned by get().
 */
package com.evridor.wepod.system.enums;

public enum TotalDebtsTypes {

    FACILITIES(1),
    BORROW(2),
    GROUPS(3);

    private final int intValue;

    TotalDebtsTypes(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
