/*
 * Draws a tappable card with an icon above a centered caption, picking background and border
 * colors from the selected and enabled flags. Colors come from extension functions on
 * MaterialTheme.colors and are chosen on each recomposition before the Column is laid out. The
 * preview wraps an empty body in the dark theme.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderDefault
import com.evridor.wepod.ui.theme.borderSelected
import com.evridor.wepod.ui.theme.buttonText
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardBackgroundSelected

/**
 * Unless the caller passes selected, it follows the system dark theme, so on a dark-mode device
 * the card shows the selected background and border by default.
 */
@Composable
fun ButtonImageVertical(
    modifier: Modifier = Modifier,
    selected: Boolean = isSystemInDarkTheme(),
    enabled: Boolean,
    title: String,
    icon: Painter,
    onClick: () -> Unit
) {
    val elementColor = MaterialTheme.colors

    // A disabled card always gets the selected background, whatever selected is; only enabled
    // cards switch between the two backgrounds.
    val backgroundColor = if (enabled) {
        if (selected) elementColor.cardBackgroundSelected() else elementColor.cardBackground()
    } else {
        elementColor.cardBackgroundSelected()
    }

    // The border ignores enabled, so a disabled card passed selected = true still shows the
    // selected border.
    val borderColor = if (selected) {
        elementColor.borderSelected() // Border color when selected
    } else {
        elementColor.borderDefault() // Default border color
    }

    // The alpha comes after background and border in the modifier chain, so the 0.5 fade reaches
    // the icon and caption but not the card fill or outline.
    val contentAlpha = if (enabled) {
        1f
    } else {
        0.5f
    }

    // clip comes before background, so both the fill and the click ripple stay inside the 12dp
    // rounded corners that the border also traces.
    Column(
        modifier = modifier
            .sizeIn(minHeight = 97.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .alpha(contentAlpha)
            .clickable(enabled, onClick = onClick)
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Marked decorative with a null description; the caption below is the card's only text
        // label.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 62.dp, height = 33.dp)
        )
        // Copies h6 with fontSize set to 10sp, so the other h6 attributes stay the same.
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            text = title,
            style = MaterialTheme.typography.h6.copy(fontSize = 10.sp),
            color = elementColor.buttonText(),
            textAlign = TextAlign.Center
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = true
    ) {
    }
}
