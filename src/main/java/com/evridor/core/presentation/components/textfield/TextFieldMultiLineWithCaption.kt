/*
 * Renders a captioned, bordered multi-line text input whose value is owned by the caller: the
 * shown text comes from text, and each accepted edit is passed out through onValueChange rather
 * than stored here. Edits pass a length check, plus a digits-only check for numeric keyboards,
 * before reaching the caller. One FocusRequester links the field to two triggers: a delayed
 * request when focusOnCreate is set, and a tap anywhere on the outer column. Each trigger also
 * asks the software keyboard to show.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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
 * A null text is shown as an empty field. maxLength and maxLines default to Int.MAX_VALUE, so if
 * they are left unset neither input length nor line count is limited. textAlignment places the
 * field and hint inside the box, while textAlign aligns the text lines themselves.
 */
@Composable
@JvmName("TextFieldMultiLineWithCaption_K4dTsmM")
fun TextFieldMultiLineWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    hint: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    textAlignment: Alignment = Alignment.Center,
    textAlign: TextAlign = TextAlign.Center,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.grayInputsBackground,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    hintColor: Color = MaterialTheme.colorScheme.hint,
    captionColor: Color = MaterialTheme.colorScheme.secondaryText,
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    dividerColor: Color = MaterialTheme.colorScheme.divider3,
    height: Dp = 120.dp,
    cornerRadius: Dp = 8.dp,
    focusOnCreate: Boolean = false,
    contentDescription: String = "multiline_input",
    onValueChange: (String) -> Unit = {},
) {
    // Remembered so the same requester survives recomposition; it is attached to the
    // BasicTextField and used by both the startup block and the column's click handler.
    val focusRequester = remember { FocusRequester() }
    // May be null, hence the safe calls wherever the keyboard is shown.
    val keyboard = LocalSoftwareKeyboardController.current

    OnCreate {
        if (focusOnCreate) {
            // Focus is requested only when focusOnCreate is true, and only after this 400 ms
            // suspension.
            delay(400)
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }

    val contentDesc = modifier.contentDesc(
        contentDescription,
        true,
    )
    // Paired with indication = null so taps on the column give no visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = contentDesc
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // Tapping the caption or any part of the column focuses the field, not just its
                // text area.
                focusRequester.requestFocus()
                keyboard?.show()
            },
    ) {
        // The caption is laid out only for a non-null, non-empty string, and sits at the column's
        // end edge.
        if (caption.isNullOrEmpty().not()) {
            Text(
                text = caption.orEmpty(),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = captionColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )
        }

        // The 0.5 dp outline uses the same rounded shape as the clip, and clipping before
        // background keeps the fill's corners rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(0.5.dp, dividerColor, RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor),
            contentAlignment = textAlignment,
        ) {
            // Text colour switches to hintColor while the field is disabled, and direction is
            // forced right-to-left whatever the content.
            BasicTextField(
                value = text ?: "",
                onValueChange = { newValue ->
                    // Numeric keyboards accept digits only; every input is capped at maxLength
                    if (keyboardType == KeyboardType.Number) {
                        // A rejected edit is dropped without a callback, so the field keeps
                        // showing the caller's previous text. With maxLength 5, typing into "1234"
                        // gives "12345", which passes, while "123456" fails; "12a" fails the digit
                        // check. An empty string passes, so clearing still works.
                        if (newValue.length <= maxLength && TextUtils.isDigitsOnly(newValue)) {
                            onValueChange(newValue)
                        }
                    } else if (newValue.length <= maxLength) {
                        onValueChange(newValue)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .align(textAlignment)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else hintColor,
                    textAlign = textAlign,
                    textDirection = TextDirection.Rtl,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                singleLine = false,
                maxLines = maxLines,
                cursorBrush = SolidColor(Green001),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier,
                        contentAlignment = textAlignment,
                    ) {
                        // The hint shows only while the caller's text is null or empty, and uses
                        // the theme's hint colour and bodySmall rather than hintColor and
                        // textStyle.
                        if (text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                            Text(
                                text = hint,
                                color = MaterialTheme.colorScheme.hint,
                                textAlign = textAlign,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    textDirection = TextDirection.Rtl,
                                ),
                            )
                        }
                        // Called once, after the hint, so the editable text and cursor draw on top
                        // of it in the same Box.
                        innerTextField()
                    }
                },
            )
        }
    }
}
