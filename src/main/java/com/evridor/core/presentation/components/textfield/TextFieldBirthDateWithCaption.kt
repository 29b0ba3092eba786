/*
 * Renders a birth date input as three digit-only text fields for year, month and day, inside one
 * bordered, rounded row with an optional caption above it. The component holds no text state of
 * its own: it shows the year, month and day strings it is given and reports edits through the
 * three callbacks, so the caller must pass each reported value back in. Three remembered focus
 * requesters link the fields. A full year moves focus to month and a full month moves it to day,
 * while deleting in an empty day or month field steps focus back one field. Optional icon slots
 * sit on either side of the fields.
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

/**
 * Stateless birth date field. Each inner field builds its TextFieldValue from the matching
 * parameter, so a caller that ignores a callback leaves that field unchanged on screen. Callbacks
 * fire only for changed, digit-only text within the length limit of the field, which is 4 for year
 * and 2 for month and day.
 */
@Composable
fun TextFieldBirthDateWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    year: String? = null,
    month: String? = null,
    day: String? = null,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.getGrayInputsBackground(),
    yearColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    monthColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    dayColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    hintColor: Color = MaterialTheme.colorScheme.getHint(),
    cornerRadius: Dp = 8.dp,
    borderColor: Color = MaterialTheme.colorScheme.getDivider3(),
    borderWidth: Dp = 0.5.dp,
    height: Dp = 48.dp,
    captionColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    showSupport: Boolean = true,
    iconSize: Dp = 40.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onYearChange: (String) -> Unit = {},
    onMonthChange: (String) -> Unit = {},
    onDayChange: (String) -> Unit = {},
) {
    // Remembered so the same requester instances survive recomposition. Each one is attached to
    // one field and is requested by its neighbours for auto-advance and for stepping back on
    // delete.
    val yearFocusRequester = remember { FocusRequester() }
    val monthFocusRequester = remember { FocusRequester() }
    val dayFocusRequester = remember { FocusRequester() }
    // Each interaction source belongs to one field's clickable wrapper. The wrappers pass
    // indication = null, so a tap on them shows no ripple.
    val interactionSourceYear = remember { MutableInteractionSource() }
    val interactionSourceMonth = remember { MutableInteractionSource() }
    val interactionSourceDay = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption is skipped for both null and empty strings. It is aligned to the column's
        // end edge, even though its textAlign is Start.
        if (!caption.isNullOrEmpty()) {
            Text(
                text = caption,
                textAlign = TextAlign.Start,
                color = captionColor,
                style = captionStyle,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
            )
        }
        // The border is drawn before the clip, and the background comes after it, so the fill is
        // cut to the same rounded shape as the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(
                    borderWidth,
                    borderColor,
                    RoundedCornerShape(cornerRadius),
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading slot appears for a leading icon, or, when showSupport is true, as an
            // empty box balancing a trailing icon. For example, with leading null, trailing set
            // and showSupport true, an empty iconSize box is placed here so the date stays
            // centred. With showSupport false, only the trailing slot is shown.
            if (leadingIcon != null || (showSupport && trailingIcon != null)) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconSize),
                    contentAlignment = Alignment.Center,
                ) {
                    leadingIcon?.invoke()
                }
            }
            // The weight takes all width left after the icon slots, and the three fields with
            // their separators are centred within it.
            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This box is 50dp wide, against 40dp for month and day, to hold four digits.
                // Tapping anywhere in the box, not just on the text, focuses the year field.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .contentDesc(
                            key = "birth_date_year_input",
                            mergeDescendants = true,
                        )
                        .clickable(
                            interactionSource = interactionSourceYear,
                            indication = null,
                            onClick = {
                                yearFocusRequester.requestFocus()
                            },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The value is rebuilt on every recomposition, with the caret collapsed at the
                    // end of the current text, so typed digits always append.
                    BasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(yearFocusRequester),
                        value = TextFieldValue(
                            text = year.orEmpty(),
                            selection = TextRange(year?.length ?: 0)
                        ),
                        enabled = enabled,
                        textStyle = textStyle.copy(
                            color = if (enabled) yearColor else hintColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr,
                        ),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        cursorBrush = SolidColor(Green001),
                        onValueChange = {
                            if (year != it.text && TextUtils.isDigitsOnly(it.text)) {
                                // The enclosing check drops reports whose text has not changed,
                                // such as caret-only moves, as well as text with any non-digit.
                                // Over-long text is dropped whole. For example, "1990" becoming
                                // "19901" fires no callback, and the field keeps showing "1990".
                                if (it.text.length <= 4) {
                                    onYearChange(it.text)
                                    // Focus advances only at exactly four digits, after the new
                                    // value has been reported. For example, "199" becoming "1990"
                                    // calls onYearChange("1990") and then focuses month.
                                    if (it.text.length == 4) {
                                        monthFocusRequester.requestFocus()
                                    }
                                }
                            }
                        },
                        decorationBox = { innerTextField ->
                            if (year.isNullOrEmpty()) {
                                // The placeholder appears only while the year is null or empty. It
                                // uses the theme's hint colour and bodyLarge style, not the
                                // hintColor or textStyle parameters.
                                Text(
                                    text = "--",
                                    color = MaterialTheme.colorScheme.getHint(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.Rtl
                                    ),
                                )
                            }
                            innerTextField()
                        }
                    )
                }

                // The separator uses the theme's primary text colour when enabled, not monthColor
                // or yearColor, and switches to hintColor when disabled.
                Text(
                    text = "/",
                    style = textStyle.copy(
                        color = if (enabled) MaterialTheme.colorScheme.getPrimaryText() else hintColor,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr,
                    ),
                )

                // Tapping anywhere in this 40dp box focuses the month field.
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .contentDesc(
                            key = "birth_date_month_input",
                            mergeDescendants = true,
                        )
                        .clickable(
                            interactionSource = interactionSourceMonth,
                            indication = null,
                            onClick = {
                                monthFocusRequester.requestFocus()
                            },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The key handler below works on hardware-style Delete and Backspace key
                    // events reaching this field.
                    BasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(monthFocusRequester)
                            .onKeyEvent {
                                // Deleting in an empty month field moves focus back to the year field
                                if (it.key == Key.Delete || it.key == Key.Backspace) {
                                    // Only KeyDown moves focus, so one press steps back one field
                                    // rather than also acting on its KeyUp. The month must already
                                    // be empty. For "0", the first delete empties the field
                                    // through the normal edit path, and the next one moves to
                                    // year.
                                    if (it.type == KeyEventType.KeyDown && month.isNullOrEmpty()) {
                                        yearFocusRequester.requestFocus()
                                    }
                                    // Delete and Backspace events report as handled, both down and
                                    // up, whether or not focus moved.
                                    true
                                } else {
                                    // All other keys report as unhandled and are left to other
                                    // handlers.
                                    false
                                }
                            },
                        value = TextFieldValue(
                            text = month.orEmpty(),
                            selection = TextRange(month?.length ?: 0)
                        ),
                        enabled = enabled,
                        textStyle = textStyle.copy(
                            color = if (enabled) monthColor else hintColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr,
                        ),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        cursorBrush = SolidColor(Green001),
                        onValueChange = {
                            if (month != it.text && TextUtils.isDigitsOnly(it.text)) {
                                // Only length is limited here; no numeric range is checked. For
                                // example, "13" or "00" is passed to onMonthChange as is.
                                if (it.text.length <= 2) {
                                    onMonthChange(it.text)
                                    // For example, "1" becoming "12" reports "12" and then moves
                                    // focus to the day field.
                                    if (it.text.length == 2) {
                                        dayFocusRequester.requestFocus()
                                    }
                                }
                            }
                        },
                        decorationBox = { innerTextField ->
                            if (month.isNullOrEmpty()) {
                                // This is the same "--" placeholder as the year field, shown while
                                // the month is null or empty.
                                Text(
                                    text = "--",
                                    color = MaterialTheme.colorScheme.getHint(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.Rtl
                                    ),
                                )
                            }
                            innerTextField()
                        }
                    )
                }

                // The second separator follows the same colour rule as the first.
                Text(
                    text = "/",
                    style = textStyle.copy(
                        color = if (enabled) MaterialTheme.colorScheme.getPrimaryText() else hintColor,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr,
                    ),
                )

                // Tapping anywhere in this 40dp box focuses the day field.
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .contentDesc(
                            key = "birth_date_day_input",
                            mergeDescendants = true,
                        )
                        .clickable(
                            interactionSource = interactionSourceDay,
                            indication = null,
                            onClick = {
                                dayFocusRequester.requestFocus()
                            },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Day is the last field, so its IME action comes from the imeAction parameter,
                    // while year and month always use Next.
                    BasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(dayFocusRequester)
                            .onKeyEvent {
                                // Deleting in an empty day field moves focus back to the month field
                                if (it.key == Key.Delete || it.key == Key.Backspace) {
                                    // A KeyDown of Delete or Backspace in an empty day field
                                    // returns focus to month. It does not jump straight to year.
                                    if (it.type == KeyEventType.KeyDown && day.isNullOrEmpty()) {
                                        monthFocusRequester.requestFocus()
                                    }
                                    true
                                } else {
                                    false
                                }
                            },
                        value = TextFieldValue(
                            text = day.orEmpty(),
                            selection = TextRange(day?.length ?: 0)
                        ),
                        enabled = enabled,
                        textStyle = textStyle.copy(
                            color = if (enabled) dayColor else hintColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr,
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(Green001),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = imeAction
                        ),
                        onValueChange = {
                            if (day != it.text && TextUtils.isDigitsOnly(it.text)) {
                                // Day has no field after it, so reaching two digits only reports
                                // the value and does not move focus.
                                if (it.text.length <= 2) {
                                    onDayChange(it.text)
                                }
                            }
                        },
                        decorationBox = { innerTextField ->
                            if (day.isNullOrEmpty()) {
                                // The placeholder is shown while the day is null or empty, styled
                                // like the other two.
                                Text(
                                    text = "--",
                                    color = MaterialTheme.colorScheme.getHint(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.Rtl
                                    ),
                                )
                            }
                            innerTextField()
                        }
                    )
                }
            }
            // This mirrors the leading-slot rule. With a leading icon, no trailing icon and
            // showSupport true, an empty iconSize box is placed here for balance.
            if (trailingIcon != null || (showSupport && leadingIcon != null)) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconSize),
                    contentAlignment = Alignment.Center,
                ) {
                    // Left empty when the slot exists only to balance a leading icon.
                    trailingIcon?.invoke()
                }
            }
        }
    }
}
