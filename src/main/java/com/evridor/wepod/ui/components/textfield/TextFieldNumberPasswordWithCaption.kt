/*
 * Shows a numeric input whose text is masked like a password until the user taps an eye icon,
 * after which it appears as plain left-to-right text. One remembered boolean drives the mask, the
 * icon drawable and the icon padding together. All other styling and behaviour parameters go to
 * TextFieldNumberWithCaption unchanged. The exceptions are that the text style is recoloured and
 * forced to LTR, and edits reach the caller only when they are all digits.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.focusedColor
import com.evridor.wepod.ui.theme.onSurfaceColor
import com.evridor.wepod.ui.theme.textColor

/**
 * Design-time preview with fixed sample text, label and caption, wrapped in WepodTheme with false.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        TextFieldNumberPasswordWithCaption(
            modifier = Modifier,
            value = "21",
            label = "Hello",
            caption = "hint",
            onValueChange = {},
            isError = false,
            readOnly = false
        )
    }
}

/**
 * Colours and text styles default to theme values read at call time, so callers only override what
 * differs; value, label and caption may be null and are passed on as given.
 */
@Composable
fun TextFieldNumberPasswordWithCaption(
    modifier: Modifier = Modifier,
    value: String? = null,
    label: String? = null,
    caption: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    backgroundColor: Color = MaterialTheme.colors.backgroundColor(),
    textColor: Color = MaterialTheme.colors.textColor(),
    focusedBorderColor: Color = MaterialTheme.colors.focusedColor(),
    unfocusedBorderColor: Color = MaterialTheme.colors.borderColor(),
    captionColor: Color = MaterialTheme.colors.borderColor(),
    iconColor: Color = MaterialTheme.colors.onSurfaceColor(),
    captionStyle: TextStyle = MaterialTheme.typography.caption,
    isError: Boolean = false,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit = {},
) {
    // Starts hidden; plain remember keeps the flag across recompositions but not across activity
    // recreation, so the field masks again after a configuration change.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // copy resolves against the caller's textStyle: textColor replaces any colour already in it,
    // and LTR keeps digit order fixed inside right-to-left layouts.
    with(textStyle) {
        // The mask is only visual, so accepted values still reach the caller as raw digits. An
        // edit such as "12a" is dropped without calling back, while an empty string passes because
        // TextUtils.isDigitsOnly returns true for it, letting the user clear the field.
        TextFieldNumberWithCaption(
            modifier = modifier,
            value = value,
            label = label,
            caption = caption,
            enabled = enabled,
            maxLength = maxLength,
            imeAction = imeAction,
            textStyle = copy(color = textColor, textDirection = TextDirection.Ltr),
            backgroundColor = backgroundColor,
            textColor = textColor,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            captionColor = captionColor,
            captionStyle = captionStyle,
            isError = isError,
            readOnly = readOnly,
            iconColor = iconColor,
            visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (isPasswordVisible) 12.dp else 16.dp,
                            end = if (isPasswordVisible) 0.dp else 2.dp
                        )
                        .clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                        .clickable {
                            // Flipping the flag recomposes with the other transformation, drawable
                            // and padding: visible uses 12dp start and 0dp end, hidden uses 16dp
                            // and 2dp.
                            isPasswordVisible = !isPasswordVisible
                        },
                    painter = painterResource(
                        id =
                        if (isPasswordVisible) DrawableRes.ic_eye_on
                        else DrawableRes.ic_eye_off
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(iconColor)
                )
            },
            // Only digits are passed on to the caller
            onValueChange = { newValue -> if (TextUtils.isDigitsOnly(newValue)) onValueChange(newValue) }
        )
    }
}
