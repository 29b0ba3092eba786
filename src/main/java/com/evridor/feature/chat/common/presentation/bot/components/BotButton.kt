/*
 * Draws one bot control as a rounded, clickable Compose button whose colours, text alignment, font
 * weight and icon position come from the control's optional style. Each style value is resolved
 * first through the getBot helpers, then a Box stacks an optional icon with either a loading
 * animation or the label. A style with a border colour and a transparent background gives an
 * outlined look: the fill is dropped, a border is drawn, and the border colour becomes the default
 * text colour. Clicks are disabled while loading.
 */
package com.evridor.feature.chat.common.presentation.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.white000
import com.evridor.feature.chat.common.presentation.bot.getBotColor
import com.evridor.feature.chat.common.presentation.bot.getBotIconAlign
import com.evridor.feature.chat.common.presentation.bot.getBotTextAlign
import com.evridor.feature.chat.common.presentation.bot.getBotTextStyle

import app.fetch.StyleColor
import app.fetch.IconAlign

@Composable
fun BotButton(
    modifier: Modifier,
    text: String?,
    icon: String?,
    loading: Boolean = false,
    control: Control?,
    onClick: () -> Unit = {}
) {

    // A null icon, an empty one or one of only whitespace all count as no icon, so no image is
    // loaded and no space is kept for it.
    val hasIcon = !icon?.trim().isNullOrEmpty()

    val style = control?.style
    val backgroundColor = style?.backgroundColor
    val borderColor = style?.borderColor

    // Both conditions are needed: a transparent background without a border colour, or a border
    // over any other background, keeps the normal filled look.
    val transparentMode = borderColor != null && backgroundColor == StyleColor.TRANSPARENT.get()

    val finalBackgroundColor = getBotColor(backgroundColor)
    val finalBorderColor = getBotColor(borderColor, highlight = transparentMode, highlightAlpha = transparentMode)
    // In outlined mode the resolved border colour, not white000, is the fallback text colour, so
    // the label and the loading dots match the outline when the style gives no text colour.
    val finalTextColor = getBotColor(style?.textColor, if (transparentMode) finalBorderColor else white000, transparentMode, transparentMode)

    val textAlign = getBotTextAlign(textAlign = style?.textAlign)
    val textStyleOverride = getBotTextStyle(textStyleOverride = style?.fontWeight, defaultTextStyle = MaterialTheme.typography.titleMedium)
    val iconAlign = getBotIconAlign(controlIconAlign = style?.iconAlign)

    // Clipping comes before the background so the fill follows the 12dp corners, and the border
    // uses the same shape so it lines up with the clip.
    val finalModifier = modifier
        .heightIn(min = 50.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(if (transparentMode) Color.Transparent else finalBackgroundColor)
        .then(
            if (transparentMode) Modifier.border(width = 1.dp, color = finalBorderColor, shape = RoundedCornerShape(12.dp))
            else Modifier
        )

    // Padding is applied after clickable, so the 16dp side margins are still part of the touch
    // area.
    Box(
        modifier = finalModifier
            .clickable(
                enabled = !loading,
                onClick = onClick
            )
            .padding(
                horizontal = 16.dp,
            ),
        contentAlignment = Alignment.Center
    ) {

        if (hasIcon) {
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .align(iconAlign),
                image = icon,
                contentDescription = text
            )
        }

        // The icon stays visible while loading; only the label is swapped for the dots.
        if (loading) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The base dots use the text colour at half alpha, and the animated dot uses the
                // full colour.
                ThreeDotsLoading(
                    color = finalTextColor.copy(alpha = 0.5f),
                    animationColor = finalTextColor
                )
            }

        } else {

            // A null label shows "???". The 32dp side padding is the 24dp icon plus an 8dp gap. An
            // iconAlign value other than null, RIGHT or LEFT adds no padding on either side.
            Text(
                text = text ?: "???",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp)
                    // Keep the text clear of the icon; an icon without an alignment sits on the right
                    .padding(
                        end = if (hasIcon && (style?.iconAlign == null || style.iconAlign == IconAlign.RIGHT.get())) 32.dp else 0.dp,
                    )
                    .padding(
                        start = if (hasIcon && style?.iconAlign == IconAlign.LEFT.get()) 32.dp else 0.dp,
                    ),
                color = finalTextColor,
                textAlign = textAlign,
                style = textStyleOverride
            )

        }


    }


}
