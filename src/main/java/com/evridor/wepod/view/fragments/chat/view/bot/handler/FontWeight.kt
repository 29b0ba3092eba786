/*
 * Private font styles, each paired with an integer code read through get.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

private enum class FontWeight(private val intValue: Int) {
    NORMAL(1),
    BOLD(2),
    ITALIC(3)
    ;

    fun get(): Int {
        return intValue
    }
}
