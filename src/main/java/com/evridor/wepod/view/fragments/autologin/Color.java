/*
 * Two colour constants with int codes 1 and 2, read through get().
 */
package com.evridor.wepod.view.fragments.autologin;

public enum Color {

    BLACK(1),

    GREY(2);

    private final int intValue;

    Color(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
