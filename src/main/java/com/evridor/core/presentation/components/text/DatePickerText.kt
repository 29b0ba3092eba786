/*
 * Shows a tappable date text that opens a date picker by posting an event on the default EventBus,
 * then checks the picked year, month and day and reports the result through callbacks. The click
 * handler sends the event with a callback. That callback runs the future-date check, then the
 * maximum check, then the minimum check. It then either shows a message dialog or hands the date
 * to datePickerTextOnSelectDate. That function builds "year/month/day", may update the shown text
 * state, and calls onValueChange and onDateChanged. Dates travel as "/"-separated strings and are
 * compared field by field: year first, then month, then day.
 */
package com.evridor.core.presentation.components.text

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.getCurrentPersianDateArray
import com.evridor.core.common.util.putZeroBeforeInt
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.primaryText
import kotlinx.coroutines.delay
import com.evridor.wepod.R
import org.greenrobot.eventbus.EventBus

/**
 * The shown text comes from label, not value. value only fills the future-date message. showClear,
 * isInvalid and hasError are passed on as showDatePickerDialog, isFromInvalid and isToInvalid.
 */
@Composable
@JvmName("DatePickerText_tGJAfxE")
fun DatePickerText(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    color: Color = MaterialTheme.colorScheme.primaryText,
    textAlign: TextAlign = TextAlign.Center,
    value: String? = null,
    showClear: Boolean = true,
    label: String? = null,
    allowFutureDate: Boolean = false,
    maxDate: String? = null,
    minDate: String? = null,
    hasError: Boolean? = null,
    isInvalid: Boolean? = null,
    isRequired: Boolean = true,
    maxDateMessage: String = stringResource(R.string.invalid_max_date),
    minDateMessage: String = stringResource(R.string.invalid_min_date),
    onValueChange: (String, String) -> Unit,
    showErrorDialog: Boolean = true,
    onDateChanged: ((String?) -> Unit)? = null,
    contentDescription: String = "date_picker"
) {

    val focusManager = LocalFocusManager.current
    // When value is null, the selected_date resource is used instead, and the result is formatted
    // into defaultTextValue.
    val selectedDate = value ?: stringResource(R.string.selected_date)

    // defaultTextValue is the future-date message and also the first argument to onValueChange in
    // the neutral branch of datePickerTextOnSelectDate.
    val defaultTextValue = stringResource(R.string.invalid_from_placeholder, selectedDate)

    // The initial value is read only once and survives configuration changes, so later label
    // changes reach the text only through the effect below.
    val textValue = rememberSaveable { mutableStateOf(label) }

    // This restarts on every label change. A non-empty label is copied at once. A null or empty
    // label clears the text only after 500 ms, so the old text is still drawn while the fade-out,
    // which starts on the same condition, runs.
    LaunchedEffect(label) {
        if (!label.isNullOrEmpty()) {
            textValue.value = label
        } else {
            delay(500)
            textValue.value = null
        }
    }

    Box(
        modifier = modifier
            .contentDesc(contentDescription, true)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled
            ) {
                // Passing false does not force focus off. Any focused field is asked to give up
                // focus before the picker opens.
                focusManager.clearFocus(false)
                // The picker is not opened here. Whatever subscriber handles this event later
                // calls the callback with the picked values. The initial date comes from the
                // current label.
                EventBus.getDefault().post(
                    AppEvent.ShowDatePickerEvent(
                        isRequired,
                        { year: Int, month: Int, day: Int, defaultValue: String, fromValue: String, toValue: String ->
                            // Out-of-range dates either show a dialog or are still selected with the error message
                            if (!allowFutureDate && isBirthDateBiggerThanToday(year, month, day)) {
                                // Only the first failing check is reported. For example, with both
                                // maxDate and minDate violated, only maxDateMessage is used. With
                                // showErrorDialog the pick is dropped and nothing is written back.
                                // Without it, the date is still accepted and the message reaches
                                // onDateChanged.
                                if (showErrorDialog) {
                                    showMessageDialog(message = defaultTextValue)
                                } else {
                                    datePickerTextOnSelectDate(
                                        showClear, isInvalid, hasError, onValueChange, onDateChanged, textValue,
                                        year, month, day, defaultValue, fromValue, toValue, defaultTextValue
                                    )
                                }
                            } else if (isBiggerThanMaximum(maxDate, year, month, day)) {
                                if (showErrorDialog) {
                                    showMessageDialog(message = maxDateMessage)
                                } else {
                                    datePickerTextOnSelectDate(
                                        showClear, isInvalid, hasError, onValueChange, onDateChanged, textValue,
                                        year, month, day, defaultValue, fromValue, toValue, maxDateMessage
                                    )
                                }
                            } else if (isSmallerThanMinimum(minDate, year, month, day)) {
                                if (showErrorDialog) {
                                    showMessageDialog(message = minDateMessage)
                                } else {
                                    datePickerTextOnSelectDate(
                                        showClear, isInvalid, hasError, onValueChange, onDateChanged, textValue,
                                        year, month, day, defaultValue, fromValue, toValue, minDateMessage
                                    )
                                }
                            } else {
                                // An in-range date passes null, so onDateChanged receives null.
                                datePickerTextOnSelectDate(
                                    showClear, isInvalid, hasError, onValueChange, onDateChanged, textValue,
                                    year, month, day, defaultValue, fromValue, toValue, null
                                )
                            }
                        },
                        getInitialDate(label)
                    )
                )
            }
    ) {
        // Visibility follows label directly, while the drawn text follows textValue, which lags on
        // clearing.
        AnimatedVisibility(
            visible = !label.isNullOrEmpty(),
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Left-to-right mark keeps the date parts in order
            val text = "\u200e" + (textValue.value ?: "")
            Text(
                text = buildAnnotatedString {
                    // A slash-separated value is redrawn with spaced separators. For example,
                    // "1402/05/09" after the left-to-right mark shows as "1402  /  05  /  09".
                    // Missing parts become empty, and parts after the third are dropped.
                    if (text.contains("/", ignoreCase = true)) {
                        val parts = text.split("/", ignoreCase = true)
                        append(parts.getOrElse(0) { "" })
                        append("  /  ")
                        append(parts.getOrElse(1) { "" })
                        append("  /  ")
                        append(parts.getOrElse(2) { "" })
                    } else {
                        append(text)
                    }
                },
                color = color,
                textAlign = textAlign,
                style = style
            )
        }
    }
}

/**
 * Month and day pass through putZeroBeforeInt before being joined with the year.
 */
private fun datePickerTextOnSelectDate(
    showDatePickerDialog: Boolean,
    isFromInvalid: Boolean?,
    isToInvalid: Boolean?,
    onValueChange: (String, String) -> Unit,
    onDateChanged: ((String?) -> Unit)?,
    oldSelectedDate: MutableState<String?>,
    year: Int,
    month: Int,
    day: Int,
    defualtTextValue: String,
    fromDate: String,
    toDate: String,
    extraMessage: String?
) {
    val mDay = putZeroBeforeInt(day.toString())
    val mMonth = putZeroBeforeInt(month.toString())
    // Display Selected date in textbox
    val selectedPersianDate = "$year/$mMonth/$mDay"

    // The shown text changes only when the caller's showClear is true. Otherwise it waits for a
    // new label.
    if (showDatePickerDialog) oldSelectedDate.value = selectedPersianDate

    // The first branch runs when both flags are null or both are false, and passes
    // defualtTextValue. isToInvalid is checked before isFromInvalid, so true and true goes to the
    // fromDate branch. Mixed false and null, for example from = false and to = null, matches no
    // branch, and onValueChange is not called.
    if ((isFromInvalid ?: isToInvalid) == null || ((isFromInvalid == false) && (isToInvalid == false))) {
        onValueChange(
            defualtTextValue,
            selectedPersianDate
        )
    } else if (isToInvalid != null && isToInvalid) {
        onValueChange(fromDate, selectedPersianDate)
    } else if (isFromInvalid != null && isFromInvalid) {
        onValueChange(toDate, selectedPersianDate)
    }

    // This runs after every branch, including when onValueChange was skipped.
    onDateChanged?.invoke(extraMessage)
}

/**
 * The current date array is compared year, then month, then day. A date equal to today counts as
 * not later. Any exception, such as a short array, returns false, so the date is treated as not in
 * the future.
 */
private fun isBirthDateBiggerThanToday(year: Int, month: Int, day: Int): Boolean {
    try {
        val currentDate = getCurrentPersianDateArray()
        val currentYear = currentDate[0]

        if (year > currentYear) {
            return true
        }
        if (year == currentYear) {
            val currentMonth = currentDate[1]
            if (month > currentMonth) {
                return true
            }
            if (month == currentMonth) {
                if (day > currentDate[2]) {
                    return true
                }
            }
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * This returns null for a null date or a date on or before today. Otherwise it returns the
 * invalid_from_placeholder message, titled with s or with the selected_date resource.
 */
fun isBirthDateBiggerThanToday(
    date: String?,
    s: String?,
    context: Resources
): String? {
    if (date != null) {
        val sliceAtIndex = date.split("/")
        val currentDate = getCurrentPersianDateArray()
        val year = sliceAtIndex[0].toInt()
        val month = sliceAtIndex[1].toInt()
        val day = sliceAtIndex[2].toInt()
        val currentYear = currentDate[0]
        val currentMonth = currentDate[1]
        val currentDay = currentDate[2]
        // This is true when the date is not after today. For example, with today 1402/05/10,
        // "1402/05/10" returns null, while "1402/06/01" fails the month clause and gets the
        // message.
        if (year <= currentYear && (year != currentYear || month <= currentMonth) &&
            (year != currentYear || month != currentMonth || day <= currentDay)
        ) {
            return null
        }
        val title = s ?: context.getString(R.string.selected_date)
        return context.getString(R.string.invalid_from_placeholder, title)
    }
    return null
}

/**
 * A null maxDate gives a null list and returns false. An empty or non-numeric maxDate throws in
 * toInt, the exception is caught, and false is returned. Either way there is no upper limit. A
 * date equal to maxDate is allowed.
 */
private fun isBiggerThanMaximum(
    maxDate: String?,
    year: Int,
    month: Int,
    day: Int
): Boolean {
    try {
        val sliceAtIndex = maxDate?.split("/")
        if (!sliceAtIndex.isNullOrEmpty()) {
            if (year > sliceAtIndex[0].toInt()) {
                return true
            }
            if (year == sliceAtIndex[0].toInt()) {
                if (month > sliceAtIndex[1].toInt()) {
                    return true
                }
                if (month == sliceAtIndex[1].toInt()) {
                    if (day > sliceAtIndex[2].toInt()) {
                        return true
                    }
                }
            }
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * This mirrors the maximum check with strict less-than, so a date equal to minDate passes. A null
 * or unparsable minDate disables the limit.
 */
private fun isSmallerThanMinimum(
    minDate: String?,
    year: Int,
    month: Int,
    day: Int
): Boolean {
    try {
        val sliceAtIndex = minDate?.split("/")
        if (!sliceAtIndex.isNullOrEmpty()) {
            if (year < sliceAtIndex[0].toInt()) {
                return true
            }
            if (year == sliceAtIndex[0].toInt()) {
                if (month < sliceAtIndex[1].toInt()) {
                    return true
                }
                if (month == sliceAtIndex[1].toInt()) {
                    if (day < sliceAtIndex[2].toInt()) {
                        return true
                    }
                }
            }
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * This returns a calendar only for exactly three integer parts. For example, "1402/5/9" gives
 * DatePickerCalendar(1402, 5, 9), while "1402/05" or a non-numeric label gives null.
 */
private fun getInitialDate(date: String?): DatePickerCalendar? {
    if (date.isNullOrEmpty()) return null
    val parts = date.split('/')
    if (parts.size == 3) {
        val year = parts[0].toIntOrNull()
        val month = parts[1].toIntOrNull()
        val day = parts[2].toIntOrNull()
        if (year != null && month != null && day != null) {
            return DatePickerCalendar(year, month, day)
        }
    }
    return null
}
