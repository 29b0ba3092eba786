/*
 * Renders a chat bot button styled by an optional Control. It first derives background, border and
 * text colors, text alignment, text style and icon alignment from the control's style. It then
 * draws a rounded clickable box holding an optional 24dp icon and either the title or a three-dots
 * loader. The outlined case, a transparent background with a border color, drives three choices: a
 * transparent box, a 1dp border, and the border color as the text's fallback color.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotIconAlign
import com.evridor.wepod.presentation.screens.chat.bot.getColor
import com.evridor.wepod.presentation.screens.chat.bot.getFontWeight
import com.evridor.wepod.presentation.screens.chat.bot.getIconAlign
import com.evridor.wepod.presentation.screens.chat.bot.getTextAlign
import com.evridor.wepod.presentation.theme.ButtonTextColor
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * modifier has no default, so the caller sets the width. When control is null, every style lookup
 * below receives null.
 */
@Composable
internal fun BotButton(
    modifier: Modifier,
    title: String?,
    imageUrl: String?,
    isLoading: Boolean = false,
    control: Control?,
    onClick: () -> Unit = {}
) {

    // A blank URL counts as no icon, so both the icon and the title's 32dp inset are skipped.
    val isIconNotAvailable = imageUrl.isNullOrBlank()

    val backgroundColor = getColor(
        control?.style?.backgroundColor
    )

    // A transparent button that has a border is drawn as an outline
    val isOutlined = control?.style?.borderColor != null &&
            control.style.backgroundColor == BotColor.TRANSPARENT.get()

    // isOutlined is passed as both flags, and this border color is only drawn when the button is
    // outlined.
    val borderColor = getColor(
        colorCode = control?.style?.borderColor,
        isNullable = isOutlined,
        isOutlined = isOutlined
    )

    // The fallback handed to getColor differs by case: outlined buttons offer the border color,
    // filled buttons offer ButtonTextColor.
    val textColor = getColor(
        colorCode = control?.style?.textColor,
        ifNullInsteadOfPrimary = if (isOutlined) {
            borderColor
        } else {
            ButtonTextColor
        },
        isNullable = isOutlined,
        isOutlined = isOutlined
    )

    val textAlign = getTextAlign(
        textAlign = control?.style?.textAlign
    )

    val fontWeight = getFontWeight(
        fontWeight = control?.style?.fontWeight,
        default = MaterialTheme.typography.titleMedium
    )

    val iconAlign = getIconAlign(
        iconAlign = control?.style?.iconAlign
    )

    // Clipping comes before background, so the fill follows the 12dp corners. The border reuses
    // the same radius so the outline matches the fill.
    Box(
        modifier = modifier
            .heightIn(min = 50.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(if (isOutlined) Color.Transparent else backgroundColor)
            .then(
                if (isOutlined) {
                    Modifier.border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                } else {
                    Modifier
                },
            )
            .clickable(enabled = isLoading.not(), onClick = {
                onClick()
            }
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is aligned within the Box by iconAlign, while the title stays centered and is
        // only inset.
        if (isIconNotAvailable.not()) {
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .align(iconAlign),
                imageUrl = imageUrl,
                description = title
            )
        }
        // The loader replaces the title entirely, but the heightIn minimum of 50dp keeps the
        // button from collapsing.
        if (isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The dots use textColor at half alpha, with full textColor for the highlighted
                // dot, so they match the title's color.
                ThreeDotsLoading(
                    dotColor = textColor.copy(alpha = 0.5f),
                    selectedColor = textColor
                )
            }
        } else {
            // A null title is shown as "???".
            Text(
                text = title ?: "???",
                color = textColor,
                textAlign = textAlign,
                style = fontWeight,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp)
                    // Keeps the text clear of the icon on the icon's side
                    .padding(
                        end = if (isIconNotAvailable.not() &&
                            control?.style?.iconAlign.let { it == null || it == BotIconAlign.RIGHT.get() }
                        ) {
                            // With an icon and iconAlign null or RIGHT, the end inset is 32dp, the
                            // 24dp icon plus 8dp of space.
                            32.dp
                        } else 0.dp
                    )
                    .padding(
                        start = if (isIconNotAvailable.not() && control != null &&
                            control.style?.iconAlign == BotIconAlign.LEFT.get()
                        ) {
                            // Only an explicit LEFT gets the start inset, so a null control never
                            // receives it.
                            32.dp
                        } else 0.dp
                    )
            )
        }
    }
}

/**
 * The preview wraps an empty theme block, so it shows no button.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme {
    }
}
