/*
 * Lists bot message kinds, each paired with the integer code returned by get.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

enum class BotMessageType(private val intValue: Int) {
    TEXT(1),
    CONTACT(2),
    LOCATION(3),
    PHOTO(4),
    JSON(5),
    PAYMENT_SUCCEEDED(6),
    DATE(7)
    ;

    fun get(): Int {
        return intValue
    }
}
