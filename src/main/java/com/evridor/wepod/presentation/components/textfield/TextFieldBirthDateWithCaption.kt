package com.evridor.wepod.presentation.components.textfield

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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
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
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.captionColor
import com.evridor.wepod.presentation.theme.cursorColor
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Preview for the TextFieldBirthDateWithCaption composable.
 */
@Composable
private fun Preview() {
    // The preview renders only the light theme.
    WepodTheme(darkTheme = false) {
        // The preview sets every optional parameter at once, with both icons present, so both icon
        // slots are drawn with content.
        TextFieldBirthDateWithCaption(
            caption = "Overridden Caption",                       // Sets a different caption text
            captionStyle = MaterialTheme.typography.headlineSmall, // Uses a larger font style for the date fields
            yearColor = Color.Magenta,                             // Changes the year text color
            monthColor = Color.Cyan,                               // Changes the month text color
            dayColor = Color.Blue,                                 // Changes the day text color
            dividerColor = Color.DarkGray,                         // Changes the disabled text color
            backgroundColor = Color.LightGray,                     // Overrides the default background color
            cornerRadius = 16.dp,                                   // Increases rounded corner radius
            borderWidth = 2.dp,                                     // Increases border width to 2.dp
            borderColor = Color.Red,                               // Changes the border color to red
            fieldHeight = 60.dp,                                   // Increases field height to 60.dp
            captionColor = Color.Black,                            // Sets the caption color to black
            labelStyle = MaterialTheme.typography.bodyMedium,       // Uses a medium font style for the caption
            showIcons = true,                                    // Shows both start and end icons since they're not null
            iconSize = 60.dp,                                      // Increases icon container size
            startIcon = {
                Icon(
                    imageVector = Icons.Default.Info,              // Uses an info icon
                    contentDescription = "Info",                   // Description for accessibility
                    tint = Color.Red                               // Tints the icon red
                )
            },
            endIcon = {
                Icon(
                    imageVector = Icons.Default.Settings,          // Uses a different end icon
                    contentDescription = "Settings",               // Description for accessibility
                    tint = Color.Yellow                            // Tints the icon yellow
                )
            }
        )
    }
}

/**
 * Birth date input made of separate year, month and day fields, with an optional caption and optional start and end icons.
 *
 * Each field accepts digits only. Focus moves to the month field after four year digits and to the day field after
 * two month digits; Delete or Backspace in an empty month or day field moves focus back to the previous field.
 * Tapping a field's area focuses that field.
 *
 * @param modifier The modifier applied to the outer column.
 * @param caption The text displayed above the date field; hidden when null or empty.
 * @param yearValue The year value (up to four digits).
 * @param monthValue The month value (up to two digits).
 * @param dayValue The day value (up to two digits).
 * @param enabled Whether the text fields are enabled for input.
 * @param imeAction The IME action of the day field.
 * @param captionStyle The base text style for the year, month and day fields and the "/" dividers.
 * @param backgroundColor The background color of the field row.
 * @param yearColor The text color for the year text when enabled.
 * @param monthColor The text color for the month text when enabled.
 * @param dayColor The text color for the day text when enabled.
 * @param dividerColor The text color of the fields and the "/" dividers when disabled.
 * @param cornerRadius The corner radius for rounded corners.
 * @param borderColor The border color.
 * @param borderWidth The width of the border.
 * @param fieldHeight The height of the field row.
 * @param captionColor The color of the caption.
 * @param labelStyle The text style of the caption.
 * @param showIcons Whether to keep an empty icon slot on one side when only the other side has an icon.
 * @param iconSize The width of the start and end icon containers.
 * @param startIcon The start icon.
 * @param endIcon The end icon.
 * @param onYearChange Callback for year value changes.
 * @param onMonthChange Callback for month value changes.
 * @param onDayChange Callback for day value changes.
 */
@Composable
fun TextFieldBirthDateWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    yearValue: String? = null,
    monthValue: String? = null,
    dayValue: String? = null,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    captionStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.fieldBackground(),
    yearColor: Color = MaterialTheme.colorScheme.textPrimary(),
    monthColor: Color = MaterialTheme.colorScheme.textPrimary(),
    dayColor: Color = MaterialTheme.colorScheme.textPrimary(),
    dividerColor: Color = MaterialTheme.colorScheme.textSecondary(),
    cornerRadius: Dp = 8.dp,
    borderColor: Color = MaterialTheme.colorScheme.borderColor(),
    borderWidth: Dp = 0.5.dp,
    fieldHeight: Dp = 48.dp,
    captionColor: Color = MaterialTheme.colorScheme.captionColor(),
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    showIcons: Boolean = true,
    iconSize: Dp = 40.dp,
    startIcon: @Composable (() -> Unit)? = null,
    endIcon: @Composable (() -> Unit)? = null,
    onYearChange: (String) -> Unit = {},
    onMonthChange: (String) -> Unit = {},
    onDayChange: (String) -> Unit = {}
) {
    // The requesters are remembered so the same instances survive recomposition; each is attached
    // to its field through focusRequester, which requestFocus needs before it can act.
    val yearFocusRequester = remember { FocusRequester() }
    val monthFocusRequester = remember { FocusRequester() }
    val dayFocusRequester = remember { FocusRequester() }

    // The column wraps the caption and the field row; the caller's modifier applies to this outer
    // column only.
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // Caption text above the container
        if (!caption.isNullOrEmpty()) {
            // The caption is aligned to the column's end even though the column aligns children to
            // the start, so its side flips with the layout direction.
            Text(
                text = caption,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = captionColor,
                textAlign = TextAlign.Start,
                style = labelStyle
            )
        }

        // Main container row with shared surface
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(fieldHeight)
                .border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Start icon with fixed size
            if (startIcon != null || (showIcons && endIcon != null)) {
                // The slot is shown when there is a start icon, or when showIcons is on and only
                // an end icon exists. That empty slot keeps the date fields centred, e.g. with
                // just an end icon and the default 40.dp iconSize, a blank 40.dp box sits at the
                // start.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconSize),
                    contentAlignment = Alignment.Center
                ) {
                    if (startIcon != null) {
                        startIcon()
                    }
                }
            }

            // Text fields row with adjusted alignment
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Year field
                val yearInteractionSource = remember { MutableInteractionSource() }
                // The fixed 50.dp width fits four digits; month and day use 40.dp for two. Tapping
                // anywhere in the box, not only on the text, focuses the field, and no ripple is
                // drawn.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .clickable(
                            interactionSource = yearInteractionSource,
                            indication = null // Suppress default material ripple
                        ) {
                            // The tap only moves focus. Any keyboard that appears comes from the
                            // text field gaining focus.
                            yearFocusRequester.requestFocus()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The field's value is rebuilt from yearValue on every recomposition, so the
                    // caller's state is the only source of text. The cursor is pinned to the end,
                    // and any edit the caller does not accept is reverted on the next frame.
                    BasicTextField(
                        value = TextFieldValue(
                            text = yearValue ?: "",
                            selection = TextRange(yearValue?.length ?: 0)
                        ),
                        onValueChange = { newValue ->
                            if (yearValue != newValue.text && TextUtils.isDigitsOnly(newValue.text)) {
                                // Only changes to the text reach the caller; cursor-only or
                                // composition-only updates leave it equal and are dropped.
                                // TextUtils.isDigitsOnly accepts any Unicode decimal digit and
                                // returns true for an empty string, so clearing the field passes
                                // "" on. Input over four digits is ignored, e.g. "1395" plus a
                                // typed "7" leaves the year at "1395".
                                if (newValue.text.length <= 4) {
                                    onYearChange(newValue.text)
                                    // The callback runs before focus moves, so the caller receives
                                    // the full four-digit year first. Any change that lands on
                                    // exactly four digits advances focus, including a paste or an
                                    // edit of an already complete year.
                                    if (newValue.text.length == 4) {
                                        // The month field must already be composed with its
                                        // focusRequester attached; it is emitted in the same Row,
                                        // so the request finds it.
                                        monthFocusRequester.requestFocus() // Advance to month after 4th digit
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(yearFocusRequester),
                        enabled = enabled,
                        textStyle = captionStyle.copy(
                            color = if (enabled) yearColor else dividerColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(cursorColor()),
                        decorationBox = { innerTextField ->
                            if (yearValue.isNullOrEmpty()) {
                                // The placeholder is drawn only while the value is null or empty.
                                // It uses the theme's bodyLarge and textSecondary rather than
                                // captionStyle or the field colours, and its direction is
                                // right-to-left while the digits are forced left-to-right.
                                Text(
                                    text = stringResource(R.string.year),
                                    color = MaterialTheme.colorScheme.textSecondary(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.Rtl,
                                    )
                                )
                            }
                            innerTextField()
                        }
                    )
                }

                // When enabled, the divider always uses the theme's textPrimary. yearColor,
                // monthColor and dayColor do not affect it; only dividerColor applies, and only
                // when disabled.
                Text(
                    text = "/",
                    style = captionStyle.copy(
                        color = if (enabled) MaterialTheme.colorScheme.textPrimary() else dividerColor,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr
                    )
                )

                // Month field
                val monthInteractionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .clickable(
                            interactionSource = monthInteractionSource,
                            indication = null // Suppress default material ripple
                        ) {
                            monthFocusRequester.requestFocus()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The month field follows the same value rules as the year. It also handles
                    // deletion keys to step back to the year.
                    BasicTextField(
                        value = TextFieldValue(
                            text = monthValue ?: "",
                            selection = TextRange(monthValue?.length ?: 0)
                        ),
                        onValueChange = { newValue ->
                            if (monthValue != newValue.text && TextUtils.isDigitsOnly(
                                    newValue.text
                                )
                            ) {
                                // The month cap is two digits. Values such as "00" or "13" are
                                // passed on unchanged, because only length and digits are checked.
                                if (newValue.text.length <= 2) {
                                    onMonthChange(newValue.text)
                                    if (newValue.text.length == 2) {
                                        dayFocusRequester.requestFocus() // Advance to day after 2nd digit
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(monthFocusRequester)
                            .onKeyEvent { event ->
                                if (event.key == Key.Delete || event.key == Key.Backspace) {
                                    // monthValue is the value from the last composition, not the
                                    // text after this key. Deleting the last digit therefore
                                    // leaves focus here, and a second press in the now-empty field
                                    // moves to the year.
                                    if (event.type == KeyEventType.KeyDown && monthValue.isNullOrEmpty()) {
                                        yearFocusRequester.requestFocus() // Return to year when empty
                                    }
                                    // Delete and Backspace are reported as handled whether or not
                                    // focus moves; every other key returns false and is left to
                                    // other handlers.
                                    true
                                } else false
                            },
                        enabled = enabled,
                        textStyle = captionStyle.copy(
                            color = if (enabled) monthColor else dividerColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(cursorColor()),
                        decorationBox = { innerTextField ->
                            if (monthValue.isNullOrEmpty()) {
                                Text(
                                    text = stringResource(R.string.month),
                                    color = MaterialTheme.colorScheme.textSecondary(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.Rtl,
                                    )
                                )
                            }
                            innerTextField()
                        }
                    )
                }

                // Divider between month and day
                Text(
                    text = "/",
                    style = captionStyle.copy(
                        color = if (enabled) MaterialTheme.colorScheme.textPrimary() else dividerColor,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr
                    )
                )

                // Day field
                val dayInteractionSource = remember { MutableInteractionSource() }
                // The day box's width and tap-to-focus behaviour match the month box.
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .clickable(
                            interactionSource = dayInteractionSource,
                            indication = null // Suppress default material ripple
                        ) {
                            dayFocusRequester.requestFocus()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the day field uses the caller's imeAction; the year and month fields
                    // always use Next.
                    BasicTextField(
                        value = TextFieldValue(
                            text = dayValue ?: "",
                            selection = TextRange(dayValue?.length ?: 0)
                        ),
                        onValueChange = { newValue ->
                            if (dayValue != newValue.text && TextUtils.isDigitsOnly(newValue.text)) {
                                // The day has no next field, so reaching two digits moves no
                                // focus. The two-digit cap and the digit check match the month
                                // field.
                                if (newValue.text.length <= 2) {
                                    onDayChange(newValue.text)
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(dayFocusRequester)
                            .onKeyEvent { event ->
                                if (event.key == Key.Delete || event.key == Key.Backspace) {
                                    // As with the month, the check uses the value from the last
                                    // composition, so focus moves back to the month only on a
                                    // press made while the day is already empty.
                                    if (event.type == KeyEventType.KeyDown && dayValue.isNullOrEmpty()) {
                                        monthFocusRequester.requestFocus() // Return to month when empty
                                    }
                                    true
                                } else false
                            },
                        enabled = enabled,
                        textStyle = captionStyle.copy(
                            color = if (enabled) dayColor else dividerColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = imeAction
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(cursorColor()),
                        decorationBox = { innerTextField ->
                            if (dayValue.isNullOrEmpty()) {
                                Text(
                                    text = stringResource(R.string.day),
                                    color = MaterialTheme.colorScheme.textSecondary(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.Rtl,
                                    )
                                )
                            }
                            innerTextField()
                        }
                    )
                }

            }

            // End icon with fixed size
            if (endIcon != null || (showIcons && startIcon != null)) {
                // This mirrors the start slot: an empty end box of iconSize is kept only when
                // showIcons is on and just the start icon exists.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconSize),
                    contentAlignment = Alignment.Center
                ) {
                    if (endIcon != null) {
                        endIcon()
                    }
                }
            }
        }
    }
}
