/*
 * Maps text alignments to integer codes 1 to 3. isValidValue reports whether an integer matches
 * any code, and null never matches.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

enum class TextAlign(private val intValue: Int) {
    CENTER(1), LEFT(2), RIGHT(3);

    fun get(): Int = intValue
    companion object {
        fun isValidValue(value: Int?): Boolean {
            return TextAlign.values().map { it.get() }.contains(value)
        }
    }
}
