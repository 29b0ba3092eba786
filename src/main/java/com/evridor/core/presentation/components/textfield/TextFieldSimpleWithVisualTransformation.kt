/*
 * Renders a single-line, centred text input with an optional label above it and optional icon
 * slots on either side. The caller's text is drawn through a supplied VisualTransformation. The
 * field keeps no text state of its own: it rebuilds its value from the text parameter on every
 * recomposition and reports accepted edits through onValueChange, so the caller must pass the new
 * string back in for typing to appear. Edits longer than maxLength are dropped before they reach
 * the caller, and so is non-digit input when the keyboard type is Number. One remembered
 * FocusRequester lets both the creation hook and taps on the container move focus into the field
 * and open the keyboard.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import kotlinx.coroutines.delay

/**
 * visualTransformation has no default, so every caller must supply one; VisualTransformation.None
 * shows the text unchanged.
 */
@Composable
fun TextFieldSimpleWithVisualTransformation(
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp = 48.dp,
    borderWidth: Dp = 0.5.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.grayInputsBackground,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    hintColor: Color = MaterialTheme.colorScheme.hint,
    borderColor: Color = MaterialTheme.colorScheme.divider3,
    labelColor: Color = MaterialTheme.colorScheme.secondaryText,
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    focusOnCreate: Boolean = false,
    onValueChange: (String) -> Unit = {},
    visualTransformation: VisualTransformation,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    contentDescription: String = "text_input",
) {
    // Remembered so that the instance attached to the BasicTextField below is the same one the
    // creation hook and the click handler call requestFocus on.
    val focusRequester = remember { FocusRequester() }
    // May be null; every call goes through ?. so showing the keyboard is simply skipped in that
    // case.
    val keyboard = LocalSoftwareKeyboardController.current

    // The block calls the suspending delay, so it runs as a coroutine. When focusOnCreate is true
    // it waits 400 ms before focusing the field and showing the keyboard; when it is false the
    // block does nothing.
    OnCreate {
        if (focusOnCreate) {
            delay(400)
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }

    // Passed to clickable with indication = null, so tapping the container shows no ripple or
    // press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // Tapping anywhere on the component focuses the input and opens the keyboard
    val containerModifier = modifier
        .contentDesc(
            key = contentDescription,
            mergeDescendants = true,
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            focusRequester.requestFocus()
            keyboard?.show()
        }

    Column(
        modifier = containerModifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is drawn only when it is non-null and non-empty. It is aligned to the column's
        // End edge even though the column aligns its children to Start.
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = labelColor,
                textAlign = TextAlign.Start,
                style = labelStyle,
            )
        }

        // The border is drawn first and the Row is then clipped to the same 12 dp rounded shape,
        // so the background fill stays inside the rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(borderWidth, borderColor, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both side slots are kept whenever either icon is present so the text stays centered
            if (trailingIcon != null || leadingIcon != null) {
                // This 40 dp box stays empty when only a trailing icon is given.
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (leadingIcon != null) {
                        leadingIcon()
                    }
                }
            }

            // The value is rebuilt with the selection collapsed at the end of the text. For text
            // "1234" the selection is TextRange(4), so the cursor returns to the end on every
            // recomposition. A rejected edit leaves the previous text showing.
            BasicTextField(
                value = TextFieldValue(text.orEmpty(), selection = TextRange(text?.length ?: 0)),
                onValueChange = { value ->
                    when (keyboardType) {
                        // Both limits apply. With maxLength 4, "12a" fails the digit check and
                        // "12345" fails the length check. An empty string passes isDigitsOnly, so
                        // clearing the field is still reported.
                        KeyboardType.Number -> {
                            if (value.text.length <= maxLength && TextUtils.isDigitsOnly(value.text)) {
                                onValueChange(value.text)
                            }
                        }
                        else -> {
                            // Other keyboard types check only the length. The labelled return
                            // leaves the lambda without calling onValueChange.
                            if (value.text.length > maxLength) return@BasicTextField
                            onValueChange(value.text)
                        }
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else hintColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Content,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                singleLine = true,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(Green001),
                decorationBox = { innerTextField ->
                    if (text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                        // The hint appears only while text is null or empty and a non-empty hint
                        // is given. It ignores textStyle, using bodySmall forced to right-to-left
                        // direction.
                        Text(
                            text = hint,
                            color = hintColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall.copy(
                                textDirection = TextDirection.Rtl,
                            ),
                        )
                    }
                    innerTextField()
                },
            )

            // This slot mirrors the leading one: a 40 dp box that stays empty when only a leading
            // icon is given.
            if (trailingIcon != null || leadingIcon != null) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            }
        }
    }
}
