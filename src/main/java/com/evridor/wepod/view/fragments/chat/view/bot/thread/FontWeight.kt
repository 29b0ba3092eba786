/*
 * Maps font styles to integer codes 1 to 3. isValidValue reports whether an integer matches any
 * code, and null never matches.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

enum class FontWeight(private val intValue: Int) {
    NORMAL(1), BOLD(2), ITALIC(3);

    fun get(): Int = intValue

    companion object {
        fun isValidValue(value: Int?): Boolean {
            return FontWeight.values().map { it.get() }.contains(value)
        }
    }
}
