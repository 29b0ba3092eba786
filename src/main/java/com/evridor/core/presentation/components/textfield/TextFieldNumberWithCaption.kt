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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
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
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.cursorColor
import kotlinx.coroutines.delay

/**
 * Single-line numeric field with an optional caption above it; the caller owns the text. Written
 * from its V2 twin (wepod/presentation/components/textfield/TextFieldNumberWithCaption.kt) in the
 * slots of its decompiled Java callers (TextFieldNumberWithCaption-nL1ez4k: 30 parameters), named
 * after its Kotlin callers here and in feature/. [maxLines] and [contentDesc] are the slots
 * TextFieldNumberPasswordWithCaption passes; [onFocusChanged] reports the field's focus changes.
 */
@Composable
@JvmName("TextFieldNumberWithCaption_nL1ez4k")
fun TextFieldNumberWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    hint: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.grayInputsBackground,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    disabledTextColor: Color = MaterialTheme.colorScheme.hint,
    cornerRadius: Dp = 8.dp,
    borderColor: Color = MaterialTheme.colorScheme.divider3,
    focusedBorderColor: Color = MaterialTheme.colorScheme.divider3,
    borderThickness: Dp = 0.5.dp,
    height: Dp = 48.dp,
    captionColor: Color = MaterialTheme.colorScheme.secondaryText,
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    showKeyboardOnStart: Boolean = false,
    requestFocus: Boolean = false,
    digitsOnly: Boolean = true,
    reserveIconSpace: Boolean = true,
    iconWidth: Dp = 40.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int? = null,
    contentDesc: String? = null,
    onValueChange: (String) -> Unit = {},
    onFocusChanged: ((FocusState) -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    val focusRequester = remember { FocusRequester() }

    // Seeded from borderColor once; a new borderColor is picked up on the next focus change.
    var borderColorState by remember { mutableStateOf(borderColor) }

    val keyboardController = LocalSoftwareKeyboardController.current

    OnCreate {
        if (showKeyboardOnStart) {
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    val interactionSource = remember { MutableInteractionSource() }

    // The whole column is clickable with no ripple, so tapping the caption also focuses the field.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        )
    ) {
        if (!caption.isNullOrEmpty()) {
            Text(
                text = caption,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = captionColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(
                    width = borderThickness,
                    color = borderColorState,
                    shape = RoundedCornerShape(cornerRadius)
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With reserveIconSpace an empty slot balances an icon on the other side.
            if (leadingIcon != null || reserveIconSpace && trailingIcon != null) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconWidth),
                    contentAlignment = Alignment.Center
                ) {
                    leadingIcon?.invoke()
                }
            }
            // An edit longer than maxLength is dropped; so is a non-digit edit when digitsOnly.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .contentDesc(contentDesc)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        borderColorState = if (it.isFocused) focusedBorderColor else borderColor
                        onFocusChanged?.invoke(it)
                    },
                value = value ?: "",
                onValueChange = {
                    if (it.length <= maxLength && (!digitsOnly || TextUtils.isDigitsOnly(it))) {
                        onValueChange.invoke(it)
                    }
                },
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else disabledTextColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                ),
                enabled = enabled,
                singleLine = maxLines == null,
                maxLines = maxLines ?: 1,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(cursorColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction
                ),
                decorationBox = { innerTextField ->
                    // The hint shows only while the field is empty.
                    if (value.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.hint,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                textDirection = TextDirection.Rtl
                            )
                        )
                    }
                    innerTextField()
                }
            )
            if (trailingIcon != null || reserveIconSpace && leadingIcon != null) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconWidth),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon?.invoke()
                }
            }
        }
    }
}
