/*
 * Numbers four review statuses 0 to 3 for get(), from UNSPECIFIED as 0 to REJECTED as 3.
 */
package com.evridor.wepod.view.fragments.profilewizard.enums;

public enum Status {
    UNSPECIFIED(0),
    WAITING(1),
    ACCEPTED(2),
    REJECTED(3);

    private final int intValue;

    Status(int i) {
        intValue = i;
    }

    public final int get() {
        return intValue;
    }
}
