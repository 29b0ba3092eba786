/*
 * Maps card behaviour constants to int codes through getValue; NULL is a real constant with code
 * -1, distinct from UNSPECIFIED at 0.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard.enum_;

public enum ShaparakSourceCardBehavior {
    NULL(-1),

    UNSPECIFIED(0),

    DIGITAL_CARD(1);

    private final int value;

    ShaparakSourceCardBehavior(int configuredValue) {
        this.value = configuredValue;
    }

    public final int getValue() {
        return this.value;
    }
}
