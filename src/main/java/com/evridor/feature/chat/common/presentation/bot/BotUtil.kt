/*
 * Turns the integer codes in bot message data into Compose colors, text alignments, icon
 * alignments and text styles. It also checks whether a transfer deadline has passed and picks the
 * transfer result text. The composable mappers compare a nullable code against the shared enums'
 * get() values and return a caller-supplied fallback for null or unmatched codes. The transfer
 * message depends on a private state check, so pending and successful transfers share one outcome.
 */
package com.evridor.feature.chat.common.presentation.bot

import android.content.res.Resources
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import shared.BotColor
import shared.BotIconAlign
import shared.BotTextAlign
import shared.BotTextWeight
import shared.BotTransferState
import com.evridor.wepod.R.string as ChatStrings
import com.evridor.core.common.util.getCurrentTimeStamp
import com.evridor.core.common.util.getTimeStamp
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.presentation.theme.black000
import com.evridor.core.presentation.theme.getBotColorBlackInverted
import com.evridor.core.presentation.theme.getBotColorBlue
import com.evridor.core.presentation.theme.getBotColorDarkGray
import com.evridor.core.presentation.theme.getBotColorDefault
import com.evridor.core.presentation.theme.getBotColorGray
import com.evridor.core.presentation.theme.getBotColorGreen
import com.evridor.core.presentation.theme.getBotColorMagneta
import com.evridor.core.presentation.theme.getBotColorNavyBlue
import com.evridor.core.presentation.theme.getBotColorOrange
import com.evridor.core.presentation.theme.getBotColorPurple
import com.evridor.core.presentation.theme.getBotColorRed
import com.evridor.core.presentation.theme.getBotColorWhiteInverted
import com.evridor.core.presentation.theme.getBotColorYellow
import com.evridor.core.presentation.theme.white000

/**
 * Every bot color comes from the current MaterialTheme color scheme, except transparent and the
 * uninverted black and white. BLACK and WHITE are the only codes that honour the invert flags.
 * Without the flag they return fixed colors, and with it they return the theme's inverted shade. A
 * null or unknown code returns color, which defaults to the theme's default bot color.
 */
@Composable
fun getBotColor(
    integer: Int?,
    color: Color = getBotColorDefault(MaterialTheme.colorScheme),
    invertWhite: Boolean = false,
    invertBlack: Boolean = false
): Color {
    return when(integer) {
        BotColor.TRANSPARENT.get() -> Color.Transparent
        BotColor.RED.get() -> getBotColorRed(MaterialTheme.colorScheme)
        BotColor.GREEN.get() -> getBotColorGreen(MaterialTheme.colorScheme)
        BotColor.BLUE.get() -> getBotColorBlue(MaterialTheme.colorScheme)
        BotColor.GRAY.get() -> getBotColorGray(MaterialTheme.colorScheme)
        BotColor.ORANGE.get() -> getBotColorOrange(MaterialTheme.colorScheme)
        BotColor.YELLOW.get() -> getBotColorYellow(MaterialTheme.colorScheme)
        BotColor.PURPLE.get() -> getBotColorPurple(MaterialTheme.colorScheme)
        BotColor.MAGENTA.get() -> getBotColorMagneta(MaterialTheme.colorScheme)
        BotColor.NAVY_BLUE.get() -> getBotColorNavyBlue(MaterialTheme.colorScheme)
        BotColor.DARK_GRAY.get() -> getBotColorDarkGray(MaterialTheme.colorScheme)
        BotColor.BLACK.get() -> if (!invertBlack) black000 else getBotColorBlackInverted(MaterialTheme.colorScheme)
        BotColor.WHITE.get() -> if (!invertWhite) white000 else getBotColorWhiteInverted(MaterialTheme.colorScheme)
        else -> color
    }
}

/**
 * A null or unmatched code returns align, which defaults to centered.
 */
@Composable
fun getBotTextAlign(integer: Int?, align: TextAlign = TextAlign.Center): TextAlign {
    return when(integer) {
        BotTextAlign.CENTER.get() -> TextAlign.Center
        BotTextAlign.LEFT.get() -> TextAlign.End
        BotTextAlign.RIGHT.get() -> TextAlign.Start
        else -> align
    }
}

/**
 * A null or unmatched code returns alignment, which defaults to CenterEnd, the same result as the
 * RIGHT code.
 */
@Composable
fun getBotIconAlign(integer: Int?, alignment: Alignment = Alignment.CenterEnd): Alignment {
    return when(integer) {
        BotIconAlign.CENTER.get() -> Alignment.Center
        BotIconAlign.LEFT.get() -> Alignment.CenterStart
        BotIconAlign.RIGHT.get() -> Alignment.CenterEnd
        else -> alignment
    }
}

/**
 * Each branch copies style and changes one attribute only, so ITALIC keeps the base weight and
 * NORMAL or BOLD keep the base font style. The result cannot be both bold and italic.
 */
@Composable
fun getBotTextStyle(integer: Int?, style: TextStyle = MaterialTheme.typography.bodyMedium): TextStyle {
    return when(integer) {
        BotTextWeight.NORMAL.get() -> style.copy(
            fontWeight = FontWeight.Normal
        )
        BotTextWeight.BOLD.get() -> style.copy(
            fontWeight = FontWeight.Bold
        )
        BotTextWeight.ITALIC.get() -> style.copy(
            fontStyle = FontStyle.Italic
        )
        else -> style
    }
}

fun String?.botIsTransferExpired(): Boolean {
    // A null or empty deadline never counts as expired. Otherwise the current timestamp is
    // compared with the parsed one, and an exact match already counts as expired.
    return !this.isNullOrEmpty() &&
            getCurrentTimeStamp() >= this.getTimeStamp()
}

/**
 * The message reflects only the response state. Pending transfers get the same text as successful
 * ones.
 */
fun botGetTransferMessage(resources: Resources, response: ShebaTransferResponse): String {
    return resources.getString(
        if (response.botIsTransferSuccessOrPending()) ChatStrings.bot_transfer_success_message
        else ChatStrings.bot_transfer_failed_message
    )
}

/**
 * Any other state, including an unknown or null one, is treated as a failure.
 */
private fun ShebaTransferResponse.botIsTransferSuccessOrPending(): Boolean {
    return state == BotTransferState.PENDING.get() ||
            state == BotTransferState.SUCCESS.get()
}
