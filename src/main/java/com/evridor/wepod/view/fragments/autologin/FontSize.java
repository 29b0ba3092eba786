/*
 * Font size constants with int codes 1 to 3, from SMALL up, returned by get().
 */
package com.evridor.wepod.view.fragments.autologin;

public enum FontSize {
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    private final int intValue;

    FontSize(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
