/*
 * Maps integer bot color codes to resolved color ints. The enum entries list the accepted codes,
 * and resolveColor picks a color resource for a code. Black swaps to an inverted resource in chat
 * info, and white swaps to one in night mode. An unknown code falls back to a second code if that
 * one is known, and otherwise to transparent.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.content.Context
import androidx.core.content.ContextCompat
import com.evridor.wepod.R

/**
 * The codes are not consecutive: 6 and 14 through 29 belong to no entry, so they resolve through
 * the fallback path.
 */
enum class BotColor(private val intValue: Int) {
    RED(1),
    BLUE(2),
    GREEN(3),
    BLACK(4),
    WHITE(5),
    ORANGE(7),
    YELLOW(8),
    PURPLE(9),
    MAGENTA(10),
    NAVY_BLUE(11),
    TRANSPARENT(12),
    DARK_GRAY(13),

    GRAY(30);

    fun get(): Int {
        return intValue
    }

    companion object {
        private fun containsColor(colorValue: Int?): Boolean {
            // A null value matches no entry, so this returns false.
            return colorValue in BotColor.values().map { it.get() }
        }

        fun resolveColor(
            context: Context,
            colorValue: Int?,
            fallbackValue: Int?,
            isNightMode: Boolean,
            isChatInfo: Boolean
        ): Int {
            // A null or unlisted colorValue reaches the else branch.
            return when (colorValue) {
                BLACK.get() -> if (isChatInfo) {
                    ContextCompat.getColor(context, R.color.botBlackInverted)
                } else ContextCompat.getColor(context, R.color.botBlack)
                RED.get() -> ContextCompat.getColor(context, R.color.botRed)
                GREEN.get() -> ContextCompat.getColor(context, R.color.botGreen)
                BLUE.get() -> ContextCompat.getColor(context, R.color.botBlue)
                GRAY.get() -> ContextCompat.getColor(context, R.color.botGray)
                WHITE.get() -> if (isNightMode) {
                    ContextCompat.getColor(context, R.color.botWhiteInverted)
                } else ContextCompat.getColor(context, R.color.botWhite)
                ORANGE.get() -> ContextCompat.getColor(context, R.color.botOrange)
                YELLOW.get() -> ContextCompat.getColor(context, R.color.botYellow)
                PURPLE.get() -> ContextCompat.getColor(context, R.color.botPurple)
                MAGENTA.get() -> ContextCompat.getColor(context, R.color.botMagenta)
                NAVY_BLUE.get() -> ContextCompat.getColor(context, R.color.botNavyBlue)
                TRANSPARENT.get() -> ContextCompat.getColor(context, R.color.botTransparent)
                DARK_GRAY.get() -> ContextCompat.getColor(context, R.color.botDarkGray)
                else -> if (fallbackValue != null && containsColor(fallbackValue)) {
                    resolveColor(context, fallbackValue, fallbackValue, isNightMode, isChatInfo)
                } else ContextCompat.getColor(context, R.color.botTransparent)
            }
        }
    }
}
