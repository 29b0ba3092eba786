/*
 * Holds a sample composable that shows two BotInlineHelp cards in a padded, full-width column on
 * the page background. Both cards share one modifier built inside the lambda, so their spacing,
 * shadow, rounded 12dp shape and card background stay identical. Each Control uses the UPLOAD_FILE
 * type with the same text, title and prompt strings. The cards therefore differ only in style and
 * in whether imageDescription is set.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotIconAlign
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.pageBackground

/**
 * The lambda is a val of an object, so a single instance is created once and returned on every
 * read.
 */
internal object ComposableSingletonsBotInlineHelpKt {

    // Sample column showing two inline help cards.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.pageBackground())
                .padding(Dp(16f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier order decides the result. The vertical padding comes before shadow and
            // clip, so the 8dp gap lies outside the card rather than inside it. The background is
            // applied after clip, so it fills only the 12dp rounded shape. Building the modifier
            // once keeps both cards in step when it changes.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dp(8f))
                .shadow(elevation = Dp(1f), shape = RoundedCornerShape(Dp(12f)))
                .clip(RoundedCornerShape(Dp(12f)))
                .background(MaterialTheme.colorScheme.cardBackground())
            // The first card uses a purple background and is the only one given an
            // imageDescription.
            BotInlineHelp(
                modifier = modifier,
                control = Control(
                    type = BotControlType.UPLOAD_FILE.get(),
                    text = "متن",
                    style = Style(
                        labelAlign = BotTextAlign.CENTER.get(),
                        backgroundColor = BotColor.PURPLE.get(),
                    ),
                    title = "عنوان",
                    imageDescription = "AAAA",
                    prompt = "ادامه",
                ),
            )
            // The second card leaves imageDescription out, aligns its icon to the right and pairs
            // a transparent background with a blue boxShadowColor, matching the styling of the
            // BotButton samples.
            BotInlineHelp(
                modifier = modifier,
                control = Control(
                    type = BotControlType.UPLOAD_FILE.get(),
                    text = "متن",
                    style = Style(
                        labelAlign = BotTextAlign.CENTER.get(),
                        iconAlign = BotIconAlign.RIGHT.get(),
                        backgroundColor = BotColor.TRANSPARENT.get(),
                        boxShadowColor = BotColor.BLUE.get(),
                    ),
                    title = "عنوان",
                    prompt = "ادامه",
                ),
            )
        }
    }
}
