/*
 * Shows HTML-formatted text in Compose by hosting a platform TextView and converting the markup
 * with HtmlCompat in compact mode. On each update pass the text colour is set twice, once as the
 * text colour and once as a vertical LinearGradient shader on the paint. In dark theme,
 * gradientColor replaces color. Gravity, typeface style and font padding are applied before and
 * after the HTML is set.
 */
package com.evridor.wepod.ui.components.text

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.widget.TextView

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.themeTextColor

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color? = themeTextColor(MaterialTheme.colors),
    gradientColor: Color = themeTextColor(MaterialTheme.colors),
    gravity: Int? = null,
    typeface: Typeface = Typeface.DEFAULT
) {
    // Read here in composable scope because the update lambda is not composable and cannot query
    // the theme itself.
    val isShader = isSystemInDarkTheme()
    AndroidView(
        factory = { context ->
            TextView(context)
        },
        modifier = modifier,
        update = {
            try {
                // A null color skips this block. The gradient runs from the same colour to the
                // same colour over one line height, so it paints a solid fill, and CLAMP extends
                // that colour past the first line.
                color?.let { color ->
                    it.paint.shader = LinearGradient(
                        0f, 0f, 0f, it.lineHeight.toFloat(),
                        color.toArgb(),
                        color.toArgb(),
                        Shader.TileMode.CLAMP
                    )
                    it.setTextColor(color.toArgb())
                }
                // This comes after the color block, so in dark theme both the shader and the text
                // colour end up as gradientColor, even when color is non-null.
                if (isShader) {
                    it.paint.shader = LinearGradient(
                        0f, 0f, 0f, it.lineHeight.toFloat(),
                        gradientColor.toArgb(),
                        gradientColor.toArgb(),
                        Shader.TileMode.CLAMP
                    )
                    it.setTextColor(gradientColor.toArgb())
                }
                if (gravity != null) it.gravity = gravity
                // Only the style bits of the given typeface are applied; the TextView keeps its
                // current font family.
                it.setTypeface(it.typeface, typeface.style)
                // update runs again whenever the parameters change, so the HTML is re-parsed each
                // time.
                it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                it.includeFontPadding = false
            } catch (e: Exception) {
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        HtmlText(
            html = "Hi"
        )
    }
}
