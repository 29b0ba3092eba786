/*
 * Private alignment options, each paired with an integer code read through get.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

private enum class TextAlign(private val intValue: Int) {
    CENTER(1),
    LEFT(2),
    RIGHT(3)
    ;

    fun get(): Int {
        return intValue
    }
}
