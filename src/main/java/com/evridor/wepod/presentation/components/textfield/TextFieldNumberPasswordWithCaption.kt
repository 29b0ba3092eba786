/*
 * Two composables wrap TextFieldNumberWithCaption for entering numeric secrets, and both force
 * left-to-right text direction. Each passes edits to the caller's onValueChange only when they are
 * all digits, so the caller owns the text and the field shows whatever the caller passes back. The
 * first variant hides digits through LastDigitVisibleTransformation, which is rebuilt from a
 * deadline timestamp that a LaunchedEffect sets and clears on each text change. The second
 * switches between PasswordVisualTransformation and no transformation through a clickable eye icon
 * that flips a remembered flag.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.roundedShape
import com.evridor.wepod.presentation.theme.textFieldBorder
import com.evridor.wepod.presentation.theme.textFieldContainer
import com.evridor.wepod.presentation.theme.textFieldFocusedBorder
import com.evridor.wepod.presentation.theme.textFieldIcon
import com.evridor.wepod.presentation.theme.textFieldText

/**
 * Masked numeric field that keeps a recently typed digit readable, driven by a deadline held in
 * local state rather than by the caller.
 */
@Composable
fun TextFieldNumberPasswordLastDigitVisibleWithCaption(
    modifier: Modifier = Modifier,
    title: String? = null,
    caption: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    containerColor: Color = MaterialTheme.colorScheme.textFieldContainer,
    textColor: Color = MaterialTheme.colorScheme.textFieldText,
    focusedBorderColor: Color = MaterialTheme.colorScheme.textFieldFocusedBorder,
    unfocusedBorderColor: Color = MaterialTheme.colorScheme.textFieldBorder,
    captionColor: Color = MaterialTheme.colorScheme.textFieldBorder,
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    errorColor: Color = MaterialTheme.colorScheme.textFieldIcon,
    isError: Boolean = false,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit = {}
) {
    // Wall-clock millis handed to LastDigitVisibleTransformation; 0 is the idle value that the
    // effect below restores.
    var lastDigitVisibleUntil by remember { mutableLongStateOf(0L) }

    // Keyed on both the deadline and the text, so every edit and the later reset to 0 each produce
    // a fresh transformation instance and the field redraws with it.
    val visualTransformation = remember(lastDigitVisibleUntil, text) {
        LastDigitVisibleTransformation(lastDigitVisibleUntil)
    }

    // Keeps the last typed digit readable for 750 ms after each change.
    LaunchedEffect(text) {
        // Null or empty text starts no timer; the deadline is left as it is.
        if (!text.isNullOrEmpty()) {
            lastDigitVisibleUntil = System.currentTimeMillis() + 750
            // A new text value cancels this coroutine before it resets the deadline, and the
            // restarted effect sets a later one. For example, keys at 0 ms and 400 ms give a
            // deadline of 1150 ms and one reset at 1150 ms.
            delay(750)
            lastDigitVisibleUntil = 0L
        }
    }

    // Digits always lay out left to right through the Ltr text direction, even in right-to-left
    // locales.
    TextFieldNumberWithCaption(
        modifier = modifier,
        title = title,
        caption = caption,
        text = text,
        enabled = enabled,
        maxLines = maxLines,
        imeAction = imeAction,
        textStyle = textStyle.copy(
            color = textColor,
            textDirection = TextDirection.Ltr,
        ),
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        containerColor = containerColor,
        textColor = textColor,
        captionColor = captionColor,
        labelStyle = labelStyle,
        errorColor = errorColor,
        isError = isError,
        readOnly = readOnly,
        onValueChange = { newValue ->
            if (TextUtils.isDigitsOnly(newValue)) {
                // isDigitsOnly is true for an empty string, so clearing the field still reaches
                // the caller. A pasted value such as "12a" is dropped whole rather than stripped
                // to "12".
                onValueChange(newValue)
            }
        },
        visualTransformation = visualTransformation
    )
}

/**
 * Numeric password field whose digits are fully masked until the user taps the eye icon to reveal
 * them.
 */
@Composable
fun TextFieldNumberPasswordWithCaption(
    modifier: Modifier = Modifier,
    title: String? = null,
    caption: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    containerColor: Color = MaterialTheme.colorScheme.textFieldContainer,
    textColor: Color = MaterialTheme.colorScheme.textFieldText,
    focusedBorderColor: Color = MaterialTheme.colorScheme.textFieldFocusedBorder,
    unfocusedBorderColor: Color = MaterialTheme.colorScheme.textFieldBorder,
    captionColor: Color = MaterialTheme.colorScheme.textFieldBorder,
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    errorColor: Color = MaterialTheme.colorScheme.textFieldIcon,
    isError: Boolean = false,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit = {},
) {
    // Starts hidden and lives only as long as this composable stays in composition, so it is not
    // saved across configuration changes.
    var passwordVisible by remember { mutableStateOf(false) }
    // Read during composition, so flipping the flag swaps the transformation on the next
    // recomposition.
    val visualTransformation = if (passwordVisible) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    TextFieldNumberWithCaption(
        modifier = modifier,
        title = title,
        caption = caption,
        text = text,
        enabled = enabled,
        maxLines = maxLines,
        imeAction = imeAction,
        textStyle = textStyle.copy(
            color = textColor,
            textDirection = TextDirection.Ltr,
        ),
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        containerColor = containerColor,
        textColor = textColor,
        captionColor = captionColor,
        labelStyle = labelStyle,
        errorColor = errorColor,
        isError = isError,
        readOnly = readOnly,
        endIconContent = {
            Image(
                painter = painterResource(id = if (passwordVisible) DrawableRes.ic_eye_on else DrawableRes.ic_eye_off),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (passwordVisible) 12.dp else 16.dp,
                        end = if (passwordVisible) 0.dp else 2.dp
                    )
                    .clip(roundedShape(8.dp))
                    .clickable {
                        // Flipping the flag updates both the icon and its padding and the
                        // transformation passed below.
                        passwordVisible = !passwordVisible
                    },
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textFieldIcon)
            )
        },
        onValueChange = { newValue ->
            if (TextUtils.isDigitsOnly(newValue)) {
                // Same digit-only rule as the variant above: non-digit input never reaches the
                // caller, so the displayed text does not change.
                onValueChange(newValue)
            }
        },
        visualTransformation = visualTransformation
    )
}
