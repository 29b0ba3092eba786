package com.evridor.wepod.presentation.components.text

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.grayDark

///
/// Composable that displays HTML-formatted text using Android's TextView.
/// Applies theme-aware color and allows customization of modifier, color, gravity, and typeface.
///
/// - Parameters:
///   - modifier: Modifier applied to the composable. Default is `Modifier`.
///   - html: The HTML string to display.
///   - color: Optional color applied to the text. Default is `MaterialTheme.colorScheme.grayDark`.
///   - darkThemeColor: Color to apply in dark theme. Default is `MaterialTheme.colorScheme.grayDark`.
///   - gravity: Optional gravity value for text alignment. Default is `null`.
///   - typeface: Typeface whose style is applied to the text. Default is `Typeface.DEFAULT`.
///
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color? = MaterialTheme.colorScheme.grayDark,
    darkThemeColor: Color = MaterialTheme.colorScheme.grayDark,
    gravity: Int? = null,
    typeface: Typeface = Typeface.DEFAULT,
) {
    // isSystemInDarkTheme() is composable, so it is read here during composition and captured by
    // update; a theme change recomposes and reruns update with the new value.
    val isDarkTheme = isSystemInDarkTheme()
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = {
            try {
                // A gradient with the same start and end colour paints solid text through the
                // Paint shader; setTextColor keeps the TextView's own colour in step with it. A
                // null colour leaves both untouched.
                color?.let { pColor ->
                    val shader = LinearGradient(
                        0f, 0f,
                        0f, it.lineHeight.toFloat(),
                        pColor.toArgb(),
                        pColor.toArgb(),
                        Shader.TileMode.CLAMP
                    )
                    it.paint.shader = shader
                    it.setTextColor(pColor.toArgb())
                }
                // This runs after the colour block, so in dark theme darkThemeColor replaces the
                // colour even when one was passed. Swapping the blocks would let color win.
                if (isDarkTheme) {
                    val shader =
                        LinearGradient(
                            0f, 0f,
                            0f, it.lineHeight.toFloat(),
                            darkThemeColor.toArgb(), darkThemeColor.toArgb(),
                            Shader.TileMode.CLAMP
                        )
                    it.paint.shader = shader
                    it.setTextColor(darkThemeColor.toArgb())
                }
                gravity?.let { gValue ->
                    it.gravity = gValue
                }
                // Only the style bits (bold, italic) of the passed typeface are applied to the
                // view's current typeface, not its font family.
                it.setTypeface(
                    it.typeface,
                    typeface.style
                )

                // Compact mode separates block elements with single line breaks instead of blank
                // lines.
                it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                it.includeFontPadding = false
            } catch (_: Exception) {
            }

        }
    )
}

@Preview()
@Composable
private fun Preview() {
    WepodTheme(false) {
        HtmlText(
            html = "<b>How to go from Zero to Hero<B/>:"
        )
    }
}
