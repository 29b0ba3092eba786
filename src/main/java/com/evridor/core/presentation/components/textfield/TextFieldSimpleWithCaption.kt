/*
 * Draws a single-line input box with an optional caption above it, a placeholder, and optional
 * leading and trailing icon slots. It passes edits to the caller only when they pass a length
 * check, plus a digits-only check for numeric keyboards. The caller owns the text: `value` is
 * shown as given, and the field changes only if the caller feeds an accepted edit back through
 * `onValueChange`. One remembered FocusRequester is shared by the auto-focus step, the tap handler
 * on the whole column and the text field itself, so each of them focuses the same input.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

/**
 * Keeps no text state of its own. If a caller ignores `onValueChange` or never updates `value`,
 * typing has no visible effect, and an edit the checks reject is simply dropped.
 */
@Composable
@JvmName("TextFieldSimpleWithCaption_U_lAbLI")
fun TextFieldSimpleWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    placeholder: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle:   TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp=48.dp,
    borderWidth: Dp=0.5.dp,
    horizontalPadding: Dp=12.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.getGrayInputsBackground(),
    textColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    hintColor: Color = MaterialTheme.colorScheme.getHint(),
    dividerColor: Color = MaterialTheme.colorScheme.getDivider3(),
    captionColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    captionStyle :  TextStyle = MaterialTheme.typography.labelMedium,
    autoFocus: Boolean=false,
    onValueChange: (String) -> Unit={},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textAlign: TextAlign = TextAlign.Center,
    leadingIconSquare: Boolean = true,
    trailingIconSquare: Boolean = true,
    testTag: String = "text_input",
    fieldModifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition. The instance attached through
    // `focusRequester` is then the one that tap and auto-focus request.
    val requester = remember { FocusRequester() }
    // This may be null, which is why each `show()` call below is null-safe and the focus request
    // still happens without it.
    val controller = LocalSoftwareKeyboardController.current

    // Focus is requested before the keyboard is shown, so the keyboard opens for this field. When
    // `autoFocus` is false, this block does nothing.
    OnCreate {
        if (autoFocus) {
            requester.requestFocus()
            controller?.show()
        }
    }

    // The click handler has no indication, so there is no ripple. A tap on the caption or on any
    // empty part of the column focuses the input and asks for the keyboard.
    Column(
        modifier =  modifier.contentDesc(key = testTag, mergeDescendants = true)
            .clickable(indication = null, interactionSource = remember{ MutableInteractionSource() }) {
                requester.requestFocus()
                controller?.show()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty caption is skipped entirely, so the box starts at the top of the column.
        // Otherwise the caption sits at the end edge, 8dp above the box.
        if (!caption.isNullOrEmpty()){
            Text(
                text = caption,
                modifier = Modifier.align(Alignment.End).padding(bottom = 8.dp),
                color = captionColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )
        }
        // `horizontalPadding` is reused as the corner radius for both the border and the clip.
        // This keeps the background inside the same rounded outline that the border draws.
        Row(
            modifier=Modifier.fillMaxWidth().height(height).border(
                width=borderWidth,
                color = dividerColor,
                shape = RoundedCornerShape(horizontalPadding)
            ).clip(RoundedCornerShape(horizontalPadding))
                .background(backgroundColor),
            verticalAlignment= Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both icon slots are laid out whenever either icon is present
            if (leadingIcon!=null || trailingIcon !=null ){
                // When only `trailingIcon` is given and `leadingIconSquare` is true, this box is
                // still an empty 40dp square. It balances the trailing box so centred text stays
                // in the middle.
                Box(modifier = if(leadingIconSquare) Modifier.size(40.dp) else Modifier.wrapContentSize(), contentAlignment = Alignment.Center){
                    leadingIcon?.invoke()
                }
            }
            BasicTextField(
                value = value.orEmpty(),
                onValueChange = {
                    if (keyboardType == KeyboardType.Number) {
                        // Any non-digit character rejects the whole edit. With `maxLength` 4,
                        // typing "5" after "1234" is dropped, as is "12a". Pasted text that is too
                        // long is dropped rather than truncated. Clearing the field passes,
                        // because an empty string counts as digits only.
                        if (it.length <= maxLength && TextUtils.isDigitsOnly(it)) onValueChange(it)
                    } else {
                        // Other keyboard types are checked only for length. The default
                        // `Int.MAX_VALUE` means no limit.
                        if (it.length <= maxLength) onValueChange(it)
                    }
                },
                modifier = fieldModifier.padding(horizontal = 8.dp).weight(1f).focusRequester(requester),
                enabled =enabled,
                readOnly = false,
                textStyle =textStyle.copy(color = if (enabled) textColor else hintColor, textAlign = textAlign, textDirection = TextDirection.Content),
                keyboardOptions = KeyboardOptions(keyboardType=keyboardType,imeAction = imeAction),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(Green001),
                decorationBox={innerTextField->
                    if(value.isNullOrEmpty() && !placeholder.isNullOrEmpty()){
                        // The placeholder shows only while `value` is null or empty. It uses the
                        // theme hint colour rather than `hintColor` and a forced right-to-left
                        // direction. `innerTextField` is still drawn after it, so the cursor stays
                        // visible.
                        Text(
                            text = placeholder,
                            color=MaterialTheme.colorScheme.getHint(),
                            textAlign=textAlign,
                            style= MaterialTheme.typography.bodySmall.copy(textDirection = TextDirection.Rtl)
                        )
                    }
                    innerTextField()
                }
            )
            // This mirrors the leading slot: the trailing box is laid out whenever either icon
            // exists, even if it ends up empty.
            if (leadingIcon!=null || trailingIcon !=null ){
                Box(modifier = if(trailingIconSquare) Modifier.size(40.dp) else Modifier.wrapContentSize(), contentAlignment = Alignment.Center){
                    trailingIcon?.invoke()
                }
            }
        }
    }
}
