@file:JvmName("HtmlTextKt")

package com.evridor.core.presentation.components.text

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

/**
 * The Kotlin form of the decompiled HtmlTextKt.java (same JVM class and signature, so its Java
 * callers reach it): shows [html] in a TextView at [textSize] sp, in [fontRes] with [typeface]'s
 * style, [lineSpacing] sp added to each line and [lineSpacingExtra] as its multiplier. The text is
 * painted in [darkColor] in the app's dark theme, else in [color] (a null [color] keeps the view's
 * own). Styling errors are ignored.
 */
@Composable
@JvmName("HtmlText_hk0s5h4")
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    textSize: Float = 14f,
    color: Color? = MaterialTheme.colorScheme.primaryText,
    darkColor: Color = MaterialTheme.colorScheme.primaryText,
    gravity: Int? = null,
    typeface: Typeface = Typeface.DEFAULT,
    fontRes: Int? = R.font.iran_yekan_web_regular,
    lineSpacing: Float = 0f,
    lineSpacingExtra: Float = 1f
) {
    val isDarkTheme = isAppDarkTheme()
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            try {
                view.textSize = textSize
                view.setLineSpacing(view.resources.displayMetrics.scaledDensity * lineSpacing, lineSpacingExtra)
                val textColor = if (isDarkTheme) darkColor else color
                if (textColor != null) {
                    val argb = textColor.toArgb()
                    view.paint.shader = LinearGradient(0f, 0f, 0f, view.lineHeight.toFloat(), argb, argb, Shader.TileMode.CLAMP)
                    view.setTextColor(argb)
                }
                if (gravity != null) {
                    view.gravity = gravity
                }
                view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                view.includeFontPadding = false
                val font = fontRes?.let { ResourcesCompat.getFont(view.context, it) }
                if (font != null) {
                    view.typeface = Typeface.create(font, typeface.style)
                } else {
                    view.setTypeface(view.typeface, typeface.style)
                }
            } catch (e: Exception) {
            }
        }
    )
}
