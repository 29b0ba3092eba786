/*
 * Holds a sample composable that stacks four BotButton calls in a full-width column on the card
 * background, inset by 16dp. Every call builds an UPLOAD_FILE Control with a centered label and
 * the same label text, so only the background, shadow colour, icon alignment, icon resource and
 * active flag differ between rows. Reading the rows top to bottom compares a filled button without
 * an icon against transparent, blue-shadowed buttons whose icon is aligned right, left and then
 * center.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotIconAlign
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import com.evridor.wepod.presentation.theme.cardBackground

/**
 * The lambda is stored in a val of an object, so one instance is created when the object is first
 * initialized and then reused on every read.
 */
internal object ComposableSingletonsBotButtonKt {

    // Sample column showing the button with different icon alignments.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.cardBackground())
                .padding(Dp(16f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // First row uses a purple background and a null iconRes, so it is the only button
            // shown without an icon. Its bare Modifier adds no top gap, which leaves the column's
            // 16dp padding as its only inset.
            BotButton(
                control = Control(
                    type = BotControlType.UPLOAD_FILE.get(),
                    style = Style(
                        labelAlign = BotTextAlign.CENTER.get(),
                        backgroundColor = BotColor.PURPLE.get(),
                    ),
                ),
                modifier = Modifier,
                text = "ادامه",
                iconRes = null,
            )
            // From this row on, the background is transparent and the visible edge comes from the
            // blue boxShadowColor. The 16dp top padding separates the rows because Arrangement.Top
            // adds no spacing between children.
            BotButton(
                control = Control(
                    type = BotControlType.UPLOAD_FILE.get(),
                    style = Style(
                        labelAlign = BotTextAlign.CENTER.get(),
                        iconAlign = BotIconAlign.RIGHT.get(),
                        backgroundColor = BotColor.TRANSPARENT.get(),
                        boxShadowColor = BotColor.BLUE.get(),
                    ),
                ),
                modifier = Modifier
                    .padding(top = Dp(16f)),
                text = "ادامه",
                iconRes = "AAA",
            )
            // Matches the row above except that iconAlign is LEFT, so the two rows differ only in
            // which side the icon sits on.
            BotButton(
                control = Control(
                    type = BotControlType.UPLOAD_FILE.get(),
                    style = Style(
                        labelAlign = BotTextAlign.CENTER.get(),
                        iconAlign = BotIconAlign.LEFT.get(),
                        backgroundColor = BotColor.TRANSPARENT.get(),
                        boxShadowColor = BotColor.BLUE.get(),
                    ),
                ),
                modifier = Modifier
                    .padding(top = Dp(16f)),
                text = "ادامه",
                iconRes = "AAA",
            )
            // This is the only call that passes isActive, here true. The other three rows fall
            // back to whatever default BotButton declares for it.
            BotButton(
                control = Control(
                    type = BotControlType.UPLOAD_FILE.get(),
                    style = Style(
                        labelAlign = BotTextAlign.CENTER.get(),
                        iconAlign = BotIconAlign.CENTER.get(),
                        backgroundColor = BotColor.TRANSPARENT.get(),
                        boxShadowColor = BotColor.BLUE.get(),
                    ),
                ),
                modifier = Modifier
                    .padding(top = Dp(16f)),
                text = "ادامه",
                isActive = true,
                iconRes = "AAA",
            )
        }
    }
}
