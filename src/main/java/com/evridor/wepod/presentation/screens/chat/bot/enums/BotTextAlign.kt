/*
 * Maps bot text alignment options to integer codes: CENTER 1, LEFT 2, RIGHT 3.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums

enum class BotTextAlign(private val intValue: Int) {
    CENTER(1), LEFT(2), RIGHT(3);

    fun get(): Int = this.intValue

    companion object
}
