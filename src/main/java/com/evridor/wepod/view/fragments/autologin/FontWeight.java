/*
 * Font weight constants NORMAL and BOLD carrying int codes 1 and 2, returned by get().
 */
package com.evridor.wepod.view.fragments.autologin;

public enum FontWeight {
    NORMAL(1),
    BOLD(2);
    private final int intValue;

    FontWeight(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
