/*
 * Maps bot font weight options to integer codes: NORMAL 1, BOLD 2, ITALIC 3.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums

enum class BotFontWeight(private val intValue: Int) {
    NORMAL(1), BOLD(2), ITALIC(3);

    fun get(): Int = this.intValue

    companion object
}
