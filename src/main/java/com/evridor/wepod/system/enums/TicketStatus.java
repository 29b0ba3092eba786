/*
 * Ticket states Open, Close and InProgress, coded 1, 2 and 3.
 */
package com.evridor.wepod.system.enums;

public enum TicketStatus {
    Open(1),
    Close(2),
    InProgress(3);

    private final int intValue;

    TicketStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
