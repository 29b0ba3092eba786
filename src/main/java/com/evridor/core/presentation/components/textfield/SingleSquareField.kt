/*
 * Two composables draw square, rounded input cells that share one border, clip and background
 * chain from squareFieldStyle. One takes a single typed digit and filters keyboard input before
 * passing it on. The other shows a capital letter and opens a menu of A to Z when tapped. Neither
 * keeps state: the caller holds the value and the menu's expanded flag, and must feed back what
 * the callbacks report before the cell changes.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText

/** Single digit square input. */
@Composable
fun SingleNumberSquareField(
    modifier: Modifier = Modifier,
    value: String?,
    enabled: Boolean,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    contentDescription: String = "single_number_square_input",
    onValueChange: (String) -> Unit,
) {
    // A null value is shown as an empty cell.
    val fieldValue = value.orEmpty()

    // The caller's modifier comes first in the chain, so its size and padding sit outside the
    // square styling.
    Box(squareFieldStyle(modifier.contentDesc(contentDescription, true)), contentAlignment = Alignment.Center) {
        // Input keeps only digits, then the first of them. Typing "a7" reports "7", and pasting
        // "123" reports "1". With "5" already shown, typing "6" gives "56", which becomes "5", so
        // the old digit is reported again.
        BasicTextField(
            value = fieldValue,
            onValueChange = {
                val normalized = it.filter { char -> char.isDigit() }.take(1)
                onValueChange(normalized)
            },
            enabled = enabled,
            singleLine = true,
            textStyle = style.copy(
                color = getPrimaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                textDirection = TextDirection.Ltr,
            ),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            cursorBrush = SolidColor(getPrimaryText(MaterialTheme.colorScheme)),
        )
    }
}

/** Letter dropdown square input. */
@Composable
fun CharDropdownSquareField(
    modifier: Modifier = Modifier,
    value: String?,
    enabled: Boolean,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    contentDescription: String = "char_dropdown_square",
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
) {
    val selected = value.orEmpty()
    // The 26 letter strings are built once and kept across recompositions.
    val characters = remember { ('A'..'Z').map { it.toString() } }

    // Tapping only asks the caller to expand the menu. Indication is null, so no ripple shows, and
    // taps are ignored while disabled.
    Box(
        modifier =
            squareFieldStyle(modifier.contentDesc(contentDescription, true)).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
            ) { onExpandedChange(true) },
        contentAlignment = Alignment.Center,
    ) {
        // The letter is drawn in the hint colour while disabled, so the cell looks inactive.
        Text(
            text = selected,
            color = if (enabled) getPrimaryText(MaterialTheme.colorScheme) else getHint(MaterialTheme.colorScheme),
            style = style.copy(textAlign = TextAlign.Center),
        )

        // Tapping outside the menu reports false. Choosing an item closes the menu first and then
        // reports the letter.
        DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
            characters.forEach { char ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = char,
                            color = getPrimaryText(MaterialTheme.colorScheme),
                            style = MaterialTheme.typography.labelMedium,
                        )
                    },
                    onClick = {
                        onExpandedChange(false)
                        onValueChange(char)
                    },
                )
            }
        }
    }
}

/**
 * The border and the clip use the same 8 dp shape. Because the background comes after the clip,
 * its fill is cut to the rounded corners that the border outlines.
 */
@Composable
private fun squareFieldStyle(modifier: Modifier): Modifier = modifier
    .border(1.dp, getDivider2(MaterialTheme.colorScheme), RoundedCornerShape(8.dp))
    .clip(RoundedCornerShape(8.dp))
    .background(getGrayInputsBackground(MaterialTheme.colorScheme))
