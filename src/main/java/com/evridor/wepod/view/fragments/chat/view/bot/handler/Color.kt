/*
 * Private color names, each paired with an integer code read through get.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

private enum class Color(private val intValue: Int) {
    RED(1),
    BLUE(2),
    GREEN(3),
    BLACK(4)
    ;

    fun get(): Int {
        return intValue
    }
}
