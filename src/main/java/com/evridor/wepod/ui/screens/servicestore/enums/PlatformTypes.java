/*
 * Platform kinds in the service store, each with an integer code returned by get(), where 0 means
 * NONE.
 */
package com.evridor.wepod.ui.screens.servicestore.enums;

public enum PlatformTypes {
    NONE(0),
    CONTRACT(1),
    CHEQUE_RECEIPT(2);
    private final int integerValue;

    PlatformTypes(int integerValue) {
        this.integerValue = integerValue;
    }
    public final int get() {
        return integerValue;
    }
}
