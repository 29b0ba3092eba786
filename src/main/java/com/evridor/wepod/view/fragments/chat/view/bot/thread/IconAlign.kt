/*
 * Maps icon alignments to integer codes 1 to 3, which get returns.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

enum class IconAlign(private val intValue: Int) {
    CENTER(1), LEFT(2), RIGHT(3);

    fun get(): Int = intValue

    companion object
}
