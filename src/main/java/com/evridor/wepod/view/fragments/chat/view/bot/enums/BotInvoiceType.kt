package com.evridor.wepod.view.fragments.chat.view.bot.enums

/**
 * Each value's code is fixed explicitly, so reordering the entries never changes it.
 */
enum class BotInvoiceType(private val intValue: Int) {
    PAYABLE(1),
    PAYED(2),
    CLOSED(3),
    CANCELLED(4);

    // Method to get the integer value
    fun get(): Int {
        return intValue
    }
}
