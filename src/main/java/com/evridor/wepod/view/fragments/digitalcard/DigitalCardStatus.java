/*
 * Card states, each with an integer code returned by get(); codes run from -1 to 7 and skip 5, so
 * they differ from ordinal().
 */
package com.evridor.wepod.view.fragments.digitalcard;

public enum DigitalCardStatus {

    DISABLED(-1),
    NONE(0),
    CREATED(1),
    ACCEPTED(2),
    REJECTED(3),
    ACTIVATED(4),
    DEACTIVATED(6),
    BLOCKED(7);

    private final int intValue;

    DigitalCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }


}
