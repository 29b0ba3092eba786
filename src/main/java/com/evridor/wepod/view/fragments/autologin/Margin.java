/*
 * Margin constants with int codes 1 to 4, returned by get(); NONE takes 1, not 0.
 */
package com.evridor.wepod.view.fragments.autologin;

public enum Margin {
    NONE(1),
    SMALL(2),
    MEDIUM(3),
    LARGE(4);

    private final int intValue;

    Margin(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }

}
