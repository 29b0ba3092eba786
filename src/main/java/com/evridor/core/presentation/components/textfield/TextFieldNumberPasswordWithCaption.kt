/*
 * Two Compose digit-only password fields that wrap TextFieldNumberWithCaption, sharing the same
 * parameter set, a left-to-right text style and an input filter that forwards only all-digit text
 * to the caller's onValueChange. The first keeps a visibility flag that a trailing eye icon flips,
 * and that flag picks both the visual transformation and the icon. The second has no toggle. It
 * records a deadline each time value changes and rebuilds a PasswordWithDelayTransformation from
 * that deadline, then clears it after 750 ms.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import kotlinx.coroutines.delay
import com.evridor.wepod.R
import app.fetch.SizeKt

@Composable
fun TextFieldNumberPasswordWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    label: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.getGrayInputsBackground(),
    textColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    hintColor: Color = MaterialTheme.colorScheme.getHint(),
    borderColor: Color = MaterialTheme.colorScheme.getDivider3(),
    focusedBorderColor: Color = MaterialTheme.colorScheme.getDivider3(),
    captionColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    isError: Boolean = false,
    readOnly: Boolean = false,
    toggleContentDesc: String = "toggle_password_visibility",
    contentDesc: String = "password_input",
    onValueChange: (String) -> Unit = { }
) {
    // Held with remember, so the flag lasts across recompositions but returns to hidden when this
    // composable leaves the composition.
    var passwordVisible by remember { mutableStateOf(false) }
    
    // Forcing TextDirection.Ltr keeps digits in typed order even inside a right-to-left layout,
    // and the color is merged in so textColor wins over any color in textStyle.
    val fixedTextStyle = textStyle.copy(
        color = textColor,
        textDirection = TextDirection.Ltr
    )
    
    // When hidden, PasswordVisualTransformation masks every character. Flipping passwordVisible
    // recomposes and swaps in VisualTransformation.None.
    val visualTransformation = if (passwordVisible) VisualTransformation.None
        else PasswordVisualTransformation()
        
    // The icon image, its padding (start 12 dp and end 0 dp when visible, 16 dp and 2 dp when
    // hidden) and the click toggle all read the same passwordVisible flag, so one click updates
    // all three together.
    val trailingIcon = @Composable {
        Image(
            painter = painterResource(
                if (passwordVisible) R.drawable.ic_eye_on
                else R.drawable.ic_eye_off
            ),
            modifier = SizeKt.fillMaxWidth(Modifier)
                .padding(start = if (passwordVisible) 12.dp else 16.dp, end = if (passwordVisible) 0.dp else 2.dp)
                .clip(RoundedCornerShape(8.dp))
                .contentDesc(toggleContentDesc, true)
                .clickable { passwordVisible = !passwordVisible },
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getSecondaryText())
        )
    }
    
    // TextUtils.isDigitsOnly returns true for an empty string, so clearing the field still reaches
    // onValueChange. For input like "12a" the callback is skipped and the caller's value stays
    // unchanged. It checks Character.isDigit, so non-ASCII decimal digits also pass. Keying
    // remember on onValueChange rebuilds the filter only when the callback itself changes.
    val filterNumbers = remember(onValueChange) {
        { text: String ->
            // با استفاده از isDigitsOnly برای بررسی صحت متن
            if (TextUtils.isDigitsOnly(text)) {
                // تنها ارسال متن تایید شده از طریق onValueChange
                onValueChange(text)
            }
        }
    }
    
    // Use the base component
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = caption,
        label = label,
        placeholder = value,
        enabled = enabled,
        maxLines = maxLines,
        imeAction = imeAction,
        textStyle = fixedTextStyle,
        backgroundColor = backgroundColor,
        textColor = textColor,
        hintColor = hintColor,
        borderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        captionColor = captionColor,
        captionStyle = captionStyle,
        isError = isError,
        readOnly = readOnly,
        trailingIcon = trailingIcon,
        contentDesc = contentDesc,
        onValueChange = filterNumbers,
        visualTransformation = visualTransformation
    )
}

/**
 * Same parameters and filtering as the toggle variant, but with no trailing icon. Masking here
 * depends on a timed deadline rather than a user toggle.
 */
@Composable
fun TextFieldNumberPasswordLastDigitVisibleWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    label: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.getGrayInputsBackground(),
    textColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    hintColor: Color = MaterialTheme.colorScheme.getHint(),
    borderColor: Color = MaterialTheme.colorScheme.getDivider3(),
    focusedBorderColor: Color = MaterialTheme.colorScheme.getDivider3(),
    captionColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    isError: Boolean = false,
    readOnly: Boolean = false,
    contentDesc: String = "password_input",
    onValueChange: (String) -> Unit = { }
) {
    // Holds an epoch-millisecond deadline, where 0 means no deadline is set.
    var lastVisibleTime by remember { mutableLongStateOf(0L) }
    
    // Transform text for password visualization
    val visualTransformation = remember(value, lastVisibleTime) { 
        // A new transformation is built whenever value or the deadline changes, so each one sees
        // the current lastVisibleTime.
        PasswordWithDelayTransformation(lastVisibleTime)
    }
    
    val fixedTextStyle = textStyle.copy(
        color = textColor,
        textDirection = TextDirection.Ltr
    )
    
    // Keying on value cancels the running coroutine on every edit and starts a fresh one. For
    // example, "12" at t=1000 sets the deadline to 1750. If "123" then arrives at t=1300, the old
    // delay is cancelled before its reset, the deadline moves to 2050, and the reset happens about
    // 750 ms after that. A null or empty value sets no deadline.
    LaunchedEffect(value) {
        if (!value.isNullOrEmpty()) {
            // Set the last visible time
            lastVisibleTime = System.currentTimeMillis() + 750 // Show last digit for 750ms
            
            // Hide all characters after delay
            delay(750)
            // Writing 0 changes a remember key, which rebuilds the transformation with no
            // deadline.
            lastVisibleTime = 0
        }
    }
    
    // Same digit-only filter as the first field, so an empty string is forwarded and text
    // containing any non-digit is dropped.
    val filterNumbers = remember(onValueChange) {
        { text: String ->
            // با استفاده از isDigitsOnly برای بررسی صحت متن
            if (TextUtils.isDigitsOnly(text)) {
                // تنها ارسال متن تایید شده از طریق onValueChange
                onValueChange(text)
            }
        }
    }
    
    // Use the base component
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = caption,
        label = label,
        placeholder = value,
        enabled = enabled,
        maxLines = maxLines,
        imeAction = imeAction,
        textStyle = fixedTextStyle,
        backgroundColor = backgroundColor,
        textColor = textColor,
        hintColor = hintColor,
        borderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        captionColor = captionColor,
        captionStyle = captionStyle,
        isError = isError,
        readOnly = readOnly,
        contentDesc = contentDesc,
        onValueChange = filterNumbers,
        visualTransformation = visualTransformation
    )
}
