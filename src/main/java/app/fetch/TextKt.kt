// A Java-callable bridge to Compose's androidx.compose.material3.TextKt for the decompiled callers, whose
// real functions have mangled names (Text-Nvy7gAk, Text-Z58ophY). The parameters are material3's, in its
// order and with its defaults; colors and text units come as their packed long values, the overflow as
// its int value.
package app.fetch

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextKt {
    private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()

    @JvmStatic
    @JvmName("Text_Nvy7gAk")
    @Composable
    fun Text_Nvy7gAk(
        text: String,
        modifier: Modifier = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: TextAutoSize? = null,
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = TextOverflow.Clip.hashCode(),
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(
        text = text, modifier = modifier, color = Color(color.toULong()), autoSize = autoSize,
        fontSize = textUnit(fontSize), fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration, textAlign = textAlign,
        lineHeight = textUnit(lineHeight), overflow = overflow(overflow), softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, onTextLayout = onTextLayout, style = style,
    )

    @JvmStatic
    @JvmName("Text_Z58ophY")
    @Composable
    fun Text_Z58ophY(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: TextAutoSize? = null,
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = TextOverflow.Clip.hashCode(),
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, InlineTextContent> = mapOf(),
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(
        text = text, modifier = modifier, color = Color(color.toULong()), autoSize = autoSize,
        fontSize = textUnit(fontSize), fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration, textAlign = textAlign,
        lineHeight = textUnit(lineHeight), overflow = overflow(overflow), softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, inlineContent = inlineContent, onTextLayout = onTextLayout ?: {}, style = style,
    )

    // A TextUnit packs its type in the high 32 bits (0 unspecified, 1 sp, 2 em) and its float value in the
    // low 32 bits; each TextUnitType hashes as that type number.
    private fun textUnit(packed: Long): TextUnit {
        val type = listOf(TextUnitType.Sp, TextUnitType.Em).firstOrNull { it.hashCode().toLong() == packed ushr 32 }
            ?: return TextUnit.Unspecified
        return TextUnit(Float.fromBits(packed.toInt()), type)
    }

    // A TextOverflow hashes as its int value.
    private fun overflow(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
            .firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip
}
