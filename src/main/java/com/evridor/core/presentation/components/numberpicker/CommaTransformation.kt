package com.evridor.core.presentation.components.numberpicker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * A [VisualTransformation] for composable [Text], which doesn't modify original string storing
 * inside [TextFieldValue], but shows "0" in place of an empty text and appends some suffix to it.
 *
 * @param suffix - a string to add into composable [Text].
 * @param suffixStyle - a [TextStyle] whose font size and font weight are used for suffix.
 * @param suffixColor - a [Color] which is used for suffix.
 */
internal class CommaTransformation(
    private val suffix: String?,
    private val suffixStyle : TextStyle,
    private val suffixColor : Color
) : VisualTransformation {

    /**
     * The transformed text may differ from the field value: an empty field shows "0", and the
     * suffix is drawn without being stored.
     */
    override fun filter(string: AnnotatedString): TransformedText {
        val from = string.text
        val to = buildAnnotatedString {
            // With suffix "kg", "" shows "0 kg" and "12" shows "12 kg".
            append(from.ifEmpty { "0" })
            // A null or empty suffix adds nothing, not even the separating space.
            if (!suffix.isNullOrEmpty()) {
                append(" ")
                withStyle(
                    SpanStyle(
                        color = suffixColor,
                        fontSize = suffixStyle.fontSize,
                        fontWeight = suffixStyle.fontWeight
                    )
                ) {
                    append(suffix)
                }
            }
        }

        return TransformedText(
            text = to,
            offsetMapping = object : OffsetMapping {
                // Offsets within the value map to themselves; positions in the "0" placeholder
                // or the suffix map to the end of the original text, so results stay in range.
                override fun originalToTransformed(offset: Int): Int = offset

                override fun transformedToOriginal(offset: Int): Int = offset.coerceIn(0, from.length)
            }
        )
    }
}
