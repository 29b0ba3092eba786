package com.evridor.core.presentation.components.text

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * A text that keeps to [maxLines]: while its layout overflows, the font size steps down by a tenth
 * (down to half the given size) and the text is drawn only once it fits.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textDecoration: TextDecoration? = null,
    alignment: Alignment = Alignment.TopStart,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default
) {
    val startSize = if (fontSize.isSpecified) fontSize else style.fontSize
    var scale by remember(text, startSize) { mutableStateOf(1f) }
    var fits by remember(text, startSize) { mutableStateOf(false) }
    Box(modifier = modifier, contentAlignment = alignment) {
        Text(
            text = text,
            modifier = Modifier.drawWithContent { if (fits) drawContent() },
            color = color,
            fontSize = if (startSize.isSpecified) startSize * scale else startSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textDecoration = textDecoration,
            maxLines = maxLines,
            style = style,
            onTextLayout = { result ->
                if (result.hasVisualOverflow && startSize.isSpecified && scale > 0.5f) scale -= 0.1f else fits = true
            }
        )
    }
}
