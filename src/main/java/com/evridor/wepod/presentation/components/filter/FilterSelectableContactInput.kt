package com.evridor.wepod.presentation.components.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.BorderedImage
import com.evridor.wepod.presentation.util.LaunchEffect

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.CursorColor
import com.evridor.wepod.presentation.theme.IconTint
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.imageBackground
import com.evridor.wepod.presentation.theme.imageBorder
import com.evridor.wepod.presentation.theme.inputBackground
import com.evridor.wepod.presentation.theme.inputBorder
import com.evridor.wepod.presentation.theme.inputTextActive
import com.evridor.wepod.presentation.theme.inputTextInactive

/**
 * A filter input with an optional label, a clickable leading icon, a number text field, a clear button
 * and an optional trailing image.
 *
 * The leading icon area invokes [onClick] when the input is active.
 * When the value is not empty, a clear (cross) icon is shown; a click on it triggers [onClear].
 * Optionally, the input field can automatically request focus and show the keyboard when [autoFocus] is enabled.
 *
 * @param modifier Optional [Modifier] for styling and layout.
 * @param label Optional label displayed above the input field.
 * @param value Current text value displayed in the input field.
 * @param placeholder Optional placeholder text to show if the value is empty.
 * @param isActive Whether the input and the leading icon are interactive.
 * @param isEditable Whether the TextField is active
 * @param leadingIcon Leading [Painter] icon displayed at the start of the input field.
 * @param leadingIconTint Tint of the leading icon.
 * @param trailingIcon Optional trailing [Painter] image displayed at the end of the input field.
 * @param contentDescription Optional accessibility label of the trailing image.
 * @param maxLength maximum number of characters accepted
 * @param imeAction define the IME action for the keyboard
 * @param backgroundColor Background color of the input box.
 * @param borderColor Border color of the input box.
 * @param textStyle Style applied to the input text.
 * @param textColorActive Text color when the field is active.
 * @param textColorInactive Text color when the field is inactive.
 * @param autoFocus Whether the text field should automatically request focus and show the keyboard upon composition.
 * @param onClick Callback invoked when the leading icon area is clicked.
 * @param onClear Callback invoked when the clear (cross) icon is clicked.
 * @param onValueChange Callback triggered when the text value changes.
 */
@Composable
fun SelectableContactInputFilter(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String? = null,
    placeholder: String? = null,
    isActive: Boolean = true,
    isEditable: Boolean = true,
    leadingIcon: Painter = painterResource(R.drawable.ic_note_green),
    leadingIconTint: Color = IconTint,
    trailingIcon: Painter? = painterResource(R.drawable.ic_user_stroke),
    contentDescription: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    backgroundColor: Color = MaterialTheme.colorScheme.inputBackground,
    borderColor: Color = MaterialTheme.colorScheme.inputBorder,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    textColorActive: Color = MaterialTheme.colorScheme.inputTextActive,
    textColorInactive: Color = MaterialTheme.colorScheme.inputTextInactive,
    autoFocus: Boolean = false,
    onClick: () -> Unit = {},
    onClear: () -> Unit,
    onValueChange: (String) -> Unit = {}
) {
    // The instance is remembered so that the requester attached to the text field is the same one
    // the effect later calls.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    LaunchEffect {
        if (autoFocus) {
            // The wait of 400 ms comes before focus is requested. Focus and keyboard are requested
            // only when autoFocus is true at the time the effect runs. If there is no software
            // keyboard controller, show is skipped.
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    Column(modifier = modifier) {
        FilterTitle(title = label)
        // The 0.5 alpha when inactive dims the whole box, including the trailing image. Clipping
        // to the same 8 dp corner keeps the background inside the rounded border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .alpha(if (isActive) 1f else 0.5f)
                .background(backgroundColor)
                .height(50.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading area takes 13% of the row width, for example 39 dp of a 300 dp row.
                // Its click is disabled while isActive is false.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.13f)
                        .fillMaxHeight()
                        .clickable(
                            enabled = isActive,
                            onClick = onClick
                        )
                ) {
                    Icon(
                        painter = leadingIcon,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = leadingIconTint
                    )
                }
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = MaterialTheme.colorScheme.dividerColor
                )
                // The text area takes whatever width is left after the leading area, the 1 dp
                // divider and the trailing image.
                Box(modifier = Modifier.weight(1f)) {
                    // A null value is shown as empty text. Typing needs both isActive and
                    // isEditable. An active field that is not editable still lets the leading area
                    // and the cross be clicked. Text is centred and forced left-to-right, so
                    // digits keep their order in a right-to-left layout.
                    BasicTextField(
                        value = value ?: "",
                        onValueChange = {
                            if (it.length <= maxLength) {
                                // Edits that would go past maxLength are dropped whole, not cut
                                // down, so a paste longer than the limit leaves the text as it
                                // was. The field only changes when the caller passes a new value.
                                onValueChange(it)
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(1f)
                            .align(Alignment.Center)
                            .focusRequester(focusRequester),
                        enabled = isActive && isEditable,
                        textStyle = textStyle.copy(
                            color = if (isActive) textColorActive else textColorInactive,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = imeAction
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(CursorColor),
                        decorationBox = { innerTextField ->
                            innerTextField()
                            if (!placeholder.isNullOrEmpty() && value.isNullOrEmpty()) {
                                // The placeholder shows only when it is non-empty and value is
                                // null or empty. It is drawn after the inner text field, on top of
                                // it.
                                Text(
                                    text = placeholder,
                                    modifier = Modifier.fillMaxWidth(1f),
                                    color = MaterialTheme.colorScheme.inputTextInactive,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall.copy(
                                        textDirection = TextDirection.Ltr
                                    )
                                )
                            }
                        }
                    )
                    // The cross shows whenever value is non-empty, whatever isActive or isEditable
                    // are. Its click has no enabled flag, so onClear fires in those states too.
                    if (!value.isNullOrEmpty()) {
                        // With this modifier order, the 16 dp start padding is outside the 20 dp
                        // size. The 5 dp inner padding leaves the icon and its click area 10 dp
                        // wide and 20 dp tall. It sits at the top start of the Box, over the text
                        // field's start padding. No ripple is shown.
                        Image(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(20.dp)
                                .padding(horizontal = 5.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { onClear() }
                                )
                        )
                    }
                }

                // A null trailingIcon removes the image and its 16 dp end padding, and the text
                // area grows to fill the space.
                trailingIcon?.let { icon ->
                    BorderedImage(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(34.dp, 34.dp),
                        contentDescription = contentDescription,
                        backgroundColor = MaterialTheme.colorScheme.imageBackground,
                        image = icon,
                        isCircle = true,
                        borderWidth = 1.dp,
                        borderColor = MaterialTheme.colorScheme.imageBorder,
                        contentPadding = PaddingValues(0.dp)
                    )
                }
            }
        }
    }
}
