/*
 * Codes run opposite to declaration order: TEXT is 2 and VOICE is 1, unlike ordinal(). get and
 * getValue return the same code.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components;

public enum TicketCreateDescriptionType {

    TEXT(2), VOICE(1);

    private final int value;

    TicketCreateDescriptionType(int value) {
        this.value = value;
    }

    public int get() {
        return this.value;
    }

    public int getValue() {
        return value;
    }
}
