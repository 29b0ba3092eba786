/*
 * Alignment constants carrying int codes 1 to 3, RIGHT first, returned by get().
 */
package com.evridor.wepod.view.fragments.autologin;

public enum Align {
    RIGHT(1),
    CENTER(2),
    LEFT(3);

    private final int intValue;

    Align(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
