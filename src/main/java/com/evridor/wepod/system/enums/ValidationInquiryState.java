/*
 * Inquiry states coded 0, 2, 3, 4 and 5; no constant uses 1, so codes and ordinals differ after
 * None.
 */
package com.evridor.wepod.system.enums;

public enum ValidationInquiryState {
    None(0),

    Exists(2),

    InProgress(3),

    Request(4),

    Waiting(5);

    private final int intValue;

    ValidationInquiryState(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
