/*
 * Extension modes NONE, EXTEND and EXTEND_PAYMENT with int codes 0, 1 and 2, read through get.
 */
package com.evridor.wepod.model;

public enum ExtendType {
    NONE(0), EXTEND(1), EXTEND_PAYMENT(2);

    private final int intValue;

    ExtendType(final int i) {
        intValue = i;
    }

    public final int get() {
        return intValue;
    }
}
