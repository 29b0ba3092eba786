/*
 * Description element kinds mapped to int codes 0 to 4, with DEFAULT at 0, returned by get().
 */
package com.evridor.wepod.view.fragments.autologin;

public enum ServiceDescriptionType {
    DEFAULT(0),
    IMAGE(1),
    TEXT(2),
    TEXT_ICON(3),
    DIVIDER(4);

    private final int intValue;

    ServiceDescriptionType(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
