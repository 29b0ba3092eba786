package com.evridor.wepod.ui.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.R
import com.evridor.wepod.system.util.getCurrentDate
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.defaultTextColor
import com.evridor.wepod.ui.util.DatePickerHelper
import com.evridor.wepod.ui.util.showMessage

/**
 * A DatePickerText composable. A text that user can click to pick a date.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param isDarkTheme Passed to the date picker; defaults to the system dark theme setting.
 * @param enabled When false, this component will not respond to clicks.
 * @param style [TextStyle] to apply to text.
 * @param textColor Color of this text.
 * @param textAlign Alignment whether to left or right or center.
 * @param label Name of the date used in the message shown when a future date is not allowed.
 * @param updateSelectedText Whether the selected date needs to be shown or not.
 * @param initialValue Initial text to be shown as the selected date.
 * @param isFutureDateAllowed Selecting future date will be allowed or not.
 * @param maxDate The maximum selectable date in String format 'yyyy/MM/dd'.
 * @param minDate The minimum selectable date in String format 'yyyy/MM/dd'.
 * @param isStartOfDay Whether the time of the selected date should be equal to the first millisecond of the selected date or not.
 * @param isEndOfDay Whether the time of the selected date should be equal to the last millisecond of the selected date or not.
 * @param showPicker Passed to the date picker.
 * @param invalidMaxDateMessage The error message to be shown when selected date is after maximum date.
 * @param invalidMinDateMessage The error message to be shown when selected date is before minimum date.
 * @param onDateSelected Called with the selected date and its 'year/month/day' text.
 */
@Composable
fun DatePickerText(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    enabled: Boolean = true,
    style: TextStyle = MaterialTheme.typography.body1,
    textColor: Color = MaterialTheme.colors.defaultTextColor,
    textAlign: TextAlign = TextAlign.Center,
    label: String? = null,
    updateSelectedText: Boolean = true,
    initialValue: String? = null,
    isFutureDateAllowed: Boolean = false,
    maxDate: String? = null,
    minDate: String? = null,
    isStartOfDay: Boolean? = null,
    isEndOfDay: Boolean? = null,
    showPicker: Boolean = true,
    invalidMaxDateMessage: String = stringResource(id = R.string.invalid_max_date),
    invalidMinDateMessage: String = stringResource(id = R.string.invalid_min_date),
    onDateSelected: (date: String, dateString: String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Resolved here because stringResource can only be called during composition, not inside the
    // click callback.
    val futureDateMessage = stringResource(
        R.string.invalid_from_placeholder,
        label ?: stringResource(R.string.selected_date)
    )
    // rememberSaveable keeps the shown date across recreation; initialValue only seeds it.
    var selectedText by rememberSaveable { mutableStateOf(initialValue) }
    // Reruns when initialValue changes, but only clears the text on null or empty; a new non-empty
    // value does not replace a date already picked.
    LaunchedEffect(key1 = initialValue, block = {
        if (initialValue.isNullOrEmpty()) {
            selectedText = null
        }
    })

    // Remembered so the same source survives recomposition; with indication null the click shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus is cleared before the picker opens so no field keeps focus behind the dialog.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = {
                focusManager.clearFocus()
                DatePickerHelper().showDatePicker(context, isDarkTheme, showPicker) { year, month, day, date, dateStartOfDay, dateEndOfDay ->
                    when {
                        !isFutureDateAllowed && isAfterSystemDate(year, month, day) -> {
                            showMessage(message = futureDateMessage)
                        }

                        // Checks run in order and only the first failing one shows a message: a
                        // future date that also exceeds maxDate reports only the future-date
                        // message.
                        isStringDateAfter(maxDate, year, month, day) -> {
                            showMessage(message = invalidMaxDateMessage)
                        }

                        isStringDateBefore(minDate, year, month, day) -> {
                            showMessage(message = invalidMinDateMessage)
                        }

                        else -> {
                            // Parts are not zero-padded, so 1402, 5, 3 gives "1402/5/3".
                            val dateString = "$year/$month/$day"

                            // When false, the callback still fires but the shown text stays as it
                            // was.
                            if (updateSelectedText) {
                                selectedText = dateString
                            }

                            // Both flags unset or both false pass the picker's raw date. When both
                            // are true, start of day wins over end of day.
                            if ((isEndOfDay == null && isStartOfDay == null) || (isEndOfDay == false && isStartOfDay == false)) {
                                onDateSelected(date, dateString)
                            } else {
                                if (isStartOfDay == true) {
                                    onDateSelected(dateStartOfDay, dateString)
                                } else if (isEndOfDay == true) {
                                    onDateSelected(dateEndOfDay, dateString)
                                } else {
                                    onDateSelected(date, dateString)
                                }
                            }
                        }
                    }
                }
            }
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Hidden while there is no non-empty text; fades in once a date is picked.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.Center),
            visible = selectedText?.isNotEmpty() == true,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Text(
                text = selectedText.orEmpty(),
                color = textColor,
                textAlign = textAlign,
                style = style,
            )
        }
    }
}

/**
 * Check if selected date is after a String date
 */
private fun isStringDateAfter(
    maxDateString: String?,
    year: Int,
    month: Int,
    day: Int,
): Boolean {
    return try {
        // split never yields an empty list, so only a null bound skips the check. Parts compare as
        // integers, year then month then day: bound "1402/05/10" with pick 1402/5/11 gives true.
        val maxDateList = maxDateString?.split("/")
        if (maxDateList.isNullOrEmpty()) {
            false
        } else {
            when {
                year > maxDateList[0].toInt() -> true
                year == maxDateList[0].toInt() && month > maxDateList[1].toInt() -> true
                year == maxDateList[0].toInt() && month == maxDateList[1].toInt() && day > maxDateList[2].toInt() -> true
                else -> false
            }
        }
    } catch (e: Exception) {
        // A bound that fails to parse or has fewer than three parts counts as "not after", so the
        // pick is accepted.
        false
    }
}

/**
 * Check if selected date is before a String date
 */
private fun isStringDateBefore(
    minDateString: String?,
    year: Int,
    month: Int,
    day: Int,
): Boolean {
    return try {
        // Same parsing as the max check, with the comparisons reversed: bound "1402/05/10" with
        // pick 1402/5/9 gives true.
        val minDateList = minDateString?.split("/")
        if (minDateList.isNullOrEmpty()) {
            false
        } else {
            when {
                year < minDateList[0].toInt() -> true
                year == minDateList[0].toInt() && month < minDateList[1].toInt() -> true
                year == minDateList[0].toInt() && month == minDateList[1].toInt() && day < minDateList[2].toInt() -> true
                else -> false
            }
        }
    } catch (e: Exception) {
        // A bound that fails to parse is ignored, so the pick is accepted.
        false
    }
}

/**
 * Check if selected date is after system date
 */
private fun isAfterSystemDate(
    year: Int,
    month: Int,
    day: Int,
): Boolean {
    return try {
        // Index 0 is compared with the year, 1 with the month and 2 with the day; any failure
        // counts as "not after", which lets the pick through.
        val systemDate = getCurrentDate()
        when {
            year > systemDate[0] -> true
            year == systemDate[0] && month > systemDate[1] -> true
            year == systemDate[0] && month == systemDate[1] && day > systemDate[2] -> true
            else -> false
        }
    } catch (e: Exception) {
        false
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        DatePickerText { _, _ -> }
    }
}
