/*
 * Invoice status constants with int codes 1 to 4 in declaration order, read through get().
 */
package com.evridor.wepod.view.fragments.chat.view.bot.enums;

public enum BotInvoiceStatus {

    PAYABLE(1),

    PAID(2),

    CLOSED(3),

    CANCELLED(4);

    private final int intValue;

    BotInvoiceStatus(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
