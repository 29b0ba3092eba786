/*
 * Shows a raw digit string in a text field as a comma-grouped number followed by a styled currency
 * label, while the stored text stays as typed. The filter method builds the displayed text and an
 * offset mapping, so the cursor moves between raw digits and the grouped form.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class NumberCommaTransformation(
    private val currency: String,
    private val currencyStyle: TextStyle,
    private val currencyColor: Color
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // A lone "0", non-numeric text, or a value beyond the Long range all display as nothing.
        val number = if (text.text == "0") "" else {
            text.text.toLongOrNull()?.let { formatWithComma(it) } ?: ""
        }

        val styledText = buildAnnotatedString {
            if (number.isNotEmpty()) {
                // واحد پولی
                append(number)
                append(" ")
                pushStyle(
                    SpanStyle(
                        color = currencyColor,
                        fontSize = currencyStyle.fontSize,
                        fontWeight = currencyStyle.fontWeight
                    )
                )
                append(currency)
                pop()
            } else {
                append("")
            }
        }

        val offsetMapping = object : OffsetMapping {
            // Walks the grouped string and counts digits until offset digits are passed. For
            // "1234" shown as "1,234", offset 2 returns index 3, just after the "2". Offsets at or
            // past the digit count land at the end of the number, before the currency.
            override fun originalToTransformed(offset: Int): Int {
                var digits = 0
                for (index in number.indices) {
                    if (digits >= offset) return index
                    if (number[index] != ',') digits++
                }
                return number.length
            }

            // Counts the digits before the transformed position and caps the result at the raw
            // length, so positions inside the currency suffix map to the end of the input.
            override fun transformedToOriginal(offset: Int): Int =
                number.take(offset).count { it != ',' }.coerceAtMost(text.length)
        }

        return TransformedText(styledText, offsetMapping)
    }
}

/** Groups the digits by thousands with commas (1234567 -> 1,234,567), as the field shows them. */
private fun formatWithComma(value: Long): String = java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(value)
