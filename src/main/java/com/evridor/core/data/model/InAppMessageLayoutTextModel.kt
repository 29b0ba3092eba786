package com.evridor.core.data.model

import android.os.Parcelable
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import kotlinx.parcelize.Parcelize

/**
 * Text part of an in-app message layout.
 *
 * @param text The text to show.
 * @param textAlign The alignment of the text ("left", "right" or "center").
 * @param font The font of the text.
 * @param size The size of the text.
 * @param textColor The color of the text.
 */
@Parcelize
data class InAppMessageLayoutTextModel(

    var text: String?,

    var textAlign: String?,

    var font: Int?,

    var size: Int?,

    var textColor: Int?

): Parcelable {
    /**
     * Every field starts null, so textAlignInt on such an instance returns the CENTER value until
     * textAlign is set. Matching ignores case, so "Left" also maps to LEFT.
     */
    constructor(): this(null, null, null, null, null)

    // Unknown or missing alignments fall back to center.
    val textAlignInt get() = when (textAlign?.lowercase()) {
        "left" -> BotTextAlign.LEFT.get()
        "right" -> BotTextAlign.RIGHT.get()
        "center" -> BotTextAlign.CENTER.get()
        else -> BotTextAlign.CENTER.get()
    }
}
