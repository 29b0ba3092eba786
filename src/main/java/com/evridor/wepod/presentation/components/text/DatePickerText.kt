package com.evridor.wepod.presentation.components.text

import com.evridor.wepod.presentation.theme.textColor
import android.content.Context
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
import calendar.DateParts
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.addLeadingZero
import com.evridor.wepod.presentation.util.postDialogEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * A composable function that displays a date picker text field.
 * This composable shows the currently selected date and allows the user to select a new one.
 *
 * @param modifier Modifier for the composable.
 * @param enabled Whether the composable is enabled.
 * @param textStyle The [TextStyle] to apply to the text.
 * @param color The [Color] to apply to the text.
 * @param textAlign The [TextAlign] to apply to the text.
 * @param label A label used in the error message for dates after today.
 * @param updateDisplay Whether to update the displayed date after a selection is made.
 * @param initialDate The initial date to display in "yyyy/MM/dd" format.
 * @param allowFuture Whether to allow selection of future dates.
 * @param maxDate The maximum selectable date in "yyyy/MM/dd" format.
 * @param minDate The minimum selectable date in "yyyy/MM/dd" format.
 * @param useStartOfDay Whether to use the start of day when returning the date.
 * @param useEndOfDay Whether to use the end of day when returning the date.
 * @param isJalali Calendar flag passed to the date picker event.
 * @param maxErrorMessage The error message to display when the max date is exceeded.
 * @param minErrorMessage The error message to display when the min date is subceeded.
 * @param onDateSelected Callback function for when a date is selected.
 * @param showErrorDialog Whether to show an error dialog for invalid dates.
 * @param onInvalidDate Called after a selection with the validation message, or null when the date is valid.
 */
@Composable
fun DatePickerText(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge,
    color: Color = textColor(MaterialTheme.colorScheme),
    textAlign: TextAlign = TextAlign.Center,
    label: String? = null,
    updateDisplay: Boolean = true,
    initialDate: String? = null,
    allowFuture: Boolean = false,
    maxDate: String? = null,
    minDate: String? = null,
    useStartOfDay: Boolean? = null,
    useEndOfDay: Boolean? = null,
    isJalali: Boolean = true,
    maxErrorMessage: String = stringResource(StringRes.invalid_max_date),
    minErrorMessage: String = stringResource(StringRes.invalid_min_date),
    onDateSelected: (startDate: String, endDate: String) -> Unit,
    showErrorDialog: Boolean = true,
    onInvalidDate: ((String?) -> Unit)? = null
) {
    // rememberSaveable keeps the first value across recreation. Later initialDate changes reach
    // the state only through the LaunchedEffect below.
    val displayDateState = rememberSaveable { createDateState(initialDate) }
    val focusManager = LocalFocusManager.current
    // The message is resolved during composition, with label falling back to the selected_date
    // string, so the callback needs no Context.
    val invalidFromMsg = stringResource(
        StringRes.invalid_from_placeholder, label ?: stringResource(StringRes.selected_date)
    )

    val selectDateInteractionSource = remember { MutableInteractionSource() }
    // This restarts whenever initialDate changes, which cancels a pending update. A null or empty
    // initialDate clears the display after a 500 ms delay.
    LaunchedEffect(initialDate) {
        if (!initialDate.isNullOrEmpty()) {
            setDisplayDate(displayDateState, initialDate)
        } else {
            delay(500)
            setDisplayDate(displayDateState, null)
        }
    }
    fun dispatchDateSelectionEvent() {
        // Focus is dropped before the picker opens, so a focused field does not keep focus behind
        // it.
        focusManager.clearFocus()
        val event = UiEvent.DatePicker(
            isJalali = isJalali,
            onSuccess = { year, month, day, date, dateStartOfDay, dateEndOfDay ->
                handleDateSelection(
                    allowFuture, showErrorDialog, invalidFromMsg, maxDate, maxErrorMessage,
                    minDate, minErrorMessage, updateDisplay, useEndOfDay, useStartOfDay,
                    onDateSelected, onInvalidDate, displayDateState, year, month, day, date,
                    dateStartOfDay, dateEndOfDay
                )
            },
            date = parseDateParts(initialDate)
        )
        // The picker is shown by whichever EventBus subscriber handles DatePicker. onSuccess runs
        // later, outside composition.
        EventBus.getDefault().post(event)
    }

    Box(
        modifier = modifier.clickable(
            interactionSource = selectDateInteractionSource, indication = null, enabled = enabled,
            onClick = { dispatchDateSelectionEvent() }
        ), contentAlignment = Alignment.TopStart
    ) {
        // Visibility follows initialDate, not the display state. A date picked while initialDate
        // is null or empty stays hidden until the caller passes it back as initialDate.
        AnimatedVisibility(
            visible = !initialDate.isNullOrEmpty(), modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(), exit = fadeOut()
        ) {
            val plainDate = getDisplayDate(displayDateState)
            // The U+200E left-to-right mark keeps year/month/day in order inside right-to-left
            // text. It also makes this string never empty.
            val date = "\u200E${plainDate ?: ""}"
            Text(
                text = buildAnnotatedString {
                    // The mark stays at the front of the first part, and the slashes are widened.
                    // For example, "1402/03/07" is shown as "1402  /  03  /  07".
                    if (date.contains("/", ignoreCase = true)) {
                        val parts = date.split("/", ignoreCase = true)
                        append(parts.getOrNull(0) ?: "")
                        append("  /  ")
                        append(parts.getOrNull(1) ?: "")
                        append("  /  ")
                        append(parts.getOrNull(2) ?: "")
                    } else append(date)
                }, color = color, textAlign = textAlign, style = textStyle
            )
        }
    }
}

// Helper to create a date state
private fun createDateState(initialDate: String?): MutableState<String?> {
    return mutableStateOf(initialDate)
}

// Helper to safely get the display date state
private fun getStateValue(state: MutableState<String?>): String? = state.value

// Helper to safely set the display date state
private fun setStateValue(state: MutableState<String?>, value: String?) {
    state.value = value
}

// Handles date selection and triggers relevant callbacks
@Suppress("LongMethod")
private fun handleDateSelection(
    allowFuture: Boolean,
    showErrorDialog: Boolean,
    invalidFromMsg: String?,
    maxDate: String?,
    maxErrorMessage: String,
    minDate: String?,
    minErrorMessage: String,
    updateDisplay: Boolean,
    useEndOfDay: Boolean?,
    useStartOfDay: Boolean?,
    onDateSelected: (String, String) -> Unit,
    onInvalidDate: ((String?) -> Unit)?,
    displayDateState: MutableState<String?>,
    year: Int,
    month: Int,
    day: Int,
    date: String,
    dateStartOfDay: String,
    dateEndOfDay: String
) {
    val context = DateSelectionCallbackContext(
        updateDisplay, useEndOfDay, useStartOfDay, onDateSelected, onInvalidDate,
        displayDateState, year, month, day, date, dateStartOfDay, dateEndOfDay
    )
    // The checks run in this order (future, then max, then min), and only the first failing
    // check's message is used. A valid date goes through the non-dialog path with a null message.
    when {
        !allowFuture && isAfterToday(year, month, day) -> handleDateValidation(
            showErrorDialog, invalidFromMsg, context
        )
        isAfterMaxDate(maxDate, year, month, day) -> handleDateValidation(
            showErrorDialog, maxErrorMessage, context
        )
        isBeforeMinDate(minDate, year, month, day) -> handleDateValidation(
            showErrorDialog, minErrorMessage, context
        )
        else -> handleDateValidation(false, null, context)
    }
}

// Helper to handle both error dialog and direct callback cases
private fun handleDateValidation(
    showErrorDialog: Boolean,
    errorMsg: String?,
    context: DateSelectionCallbackContext
) {
    // With the dialog on, an invalid date only posts the message: onDateSelected and onInvalidDate
    // are not called and the display is not updated. With it off, the date is still delivered and
    // the message goes to onInvalidDate.
    if (showErrorDialog) {
        dispatchErrorDialog(errorMsg)
    } else {
        derivateInvokeCallback(
            context.updateDisplay, context.useEndOfDay, context.useStartOfDay,
            context.onDateSelected, context.onInvalidDate, context.displayDateState,
            context.year, context.month, context.day, context.date, context.dateStartOfDay,
            context.dateEndOfDay, errorMsg
        )
    }
}

// Shows the error message in a dialog
private fun dispatchErrorDialog(errorMsg: String?) {
    postDialogEvent(text = errorMsg)
}

// Helper function to invoke the onDateSelected callback with derivates.
private fun derivateInvokeCallback(
    updateDisplay: Boolean,
    useEndOfDay: Boolean?,
    useStartOfDay: Boolean?,
    onDateSelected: (String, String) -> Unit,
    onInvalidDate: ((String?) -> Unit)?,
    displayDateState: MutableState<String?>,
    year: Int,
    month: Int,
    day: Int,
    date: String,
    dateStartOfDay: String,
    dateEndOfDay: String,
    message: String? = null
) {
    // Month and day go through addLeadingZero. This string is what updateDisplay writes and what
    // is passed as the second callback argument.
    val derivativeDate = "$year/${month.toString().addLeadingZero()}/${day.toString().addLeadingZero()}"
    when {
        updateDisplay -> setDisplayDate(
            displayDateState, "$year/${month.toString().addLeadingZero()}/${day.toString().addLeadingZero()}"
        )
    }
    when {
        // When both flags are false, the plain date is passed. When both are true, useStartOfDay
        // wins because it is checked first. derivativeDate is always the second argument.
        useEndOfDay != null || useStartOfDay != null -> {
            when {
                useEndOfDay == false && useStartOfDay == false -> onDateSelected(date, derivativeDate)
                useStartOfDay == true -> onDateSelected(dateStartOfDay, derivativeDate)
                useEndOfDay == true -> onDateSelected(dateEndOfDay, derivativeDate)
                else -> onDateSelected(date, derivativeDate)
            }
        }
        else -> onDateSelected(date, derivativeDate)
    }
    // This runs after onDateSelected, with null for a valid date. That lets callers clear an
    // earlier error.
    onInvalidDate?.invoke(message)
}

/**
 * Gets the currently displayed date.
 * @param displayDateState The state holding the display date.
 * @return The currently displayed date, or null if not set.
 */
fun getDisplayDate(displayDateState: MutableState<String?>): String? {
    return getStateValue(displayDateState)
}

/**
 * Sets the displayed date.
 * @param displayDateState The state holding the display date.
 * @param date The date to set.
 */
fun setDisplayDate(displayDateState: MutableState<String?>, date: String?) {
    setStateValue(displayDateState, date)
}

// Helper to parse a date string into DateParts
private fun parseDateParts(initialDate: String?): DateParts? {
    // Both null and empty input give null, so the picker gets no preset date.
    if (initialDate.isNullOrEmpty()) return null
    val parts = initialDate.split('/')
    if (parts.size != 3) return null
    val y = parts[0].toIntOrNull()
    val m = parts[1].toIntOrNull()
    val d = parts[2].toIntOrNull()
    return if (y != null && m != null && d != null) DateParts(y, m, d) else null
}

// Helper to check if a date is after the max date
private fun isAfterMaxDate(maxDate: String?, year: Int, month: Int, day: Int): Boolean {
    return try {
        val maxDateParts = maxDate?.split("/")
        // A null maxDate means no limit. An empty or malformed one throws inside the try and also
        // yields false, so it imposes no limit either.
        if (maxDateParts.isNullOrEmpty()) return false
        val maxYear = maxDateParts[0].toInt()
        // Later parts are only parsed when the earlier ones are equal
        year > maxYear || (year == maxYear && (month > maxDateParts[1].toInt() ||
            (month == maxDateParts[1].toInt() && day > maxDateParts[2].toInt())))
    } catch (e: Exception) {
        false
    }
}

/**
 * Returns an error message for an invalid date (e.g., if the date is in the future).
 * @param date The date string to validate in "yyyy/MM/dd" format.
 * @param label A custom label to use in the error message.
 * @param context The context to resolve string resources.
 * @return The validation error message, or null if the date is valid.
 */
fun getInvalidDateMessage(date: String?, label: String?, context: Context): String? {
    // Unlike isAfterToday, this has no try. A non-null string without three integer parts throws
    // instead of returning null.
    if (date == null) return null
    val selectedDate = date.split("/")
    val systemDate = DateFormatter.today()
    val year = selectedDate[0].toInt()
    val month = selectedDate[1].toInt()
    val day = selectedDate[2].toInt()
    
    val sysYear = systemDate[0]
    val sysMonth = systemDate[1]
    val sysDay = systemDate[2]
    // The comparison is by year, then month, then day, so today itself is valid.
    if (year > sysYear || (year == sysYear && month > sysMonth) ||
        (year == sysYear && month == sysMonth && day > sysDay)
    ) {
        return context.getString(
            StringRes.invalid_from_placeholder, label ?: context.getString(StringRes.selected_date)
        )
    }
    return null
}

// Helper to check if a date is after today
private fun isAfterToday(year: Int, month: Int, day: Int): Boolean {
    // If today's date cannot be read, the date is treated as not in the future, so the selection
    // is allowed.
    return try {
        val systemDate = DateFormatter.today()
        val sysYear = systemDate[0]
        val sysMonth = systemDate[1]
        val sysDay = systemDate[2]
        year > sysYear || (year == sysYear && month > sysMonth) ||
            (year == sysYear && month == sysMonth && day > sysDay)
    } catch (e: Exception) {
        false
    }
}

// Helper to check if a date is before the min date
private fun isBeforeMinDate(minDate: String?, year: Int, month: Int, day: Int): Boolean {
    return try {
        val minDateParts = minDate?.split("/")
        // Same rule as the max check: a null, empty or malformed minDate never rejects a date.
        if (minDateParts.isNullOrEmpty()) return false
        val minYear = minDateParts[0].toInt()
        // Later parts are only parsed when the earlier ones are equal
        year < minYear || (year == minYear && (month < minDateParts[1].toInt() ||
            (month == minDateParts[1].toInt() && day < minDateParts[2].toInt())))
    } catch (e: Exception) {
        false
    }
}

/**
 * This bundles the selection values so handleDateValidation can pass them on without a long
 * parameter list.
 */
private data class DateSelectionCallbackContext(
    val updateDisplay: Boolean,
    val useEndOfDay: Boolean?,
    val useStartOfDay: Boolean?,
    val onDateSelected: (String, String) -> Unit,
    val onInvalidDate: ((String?) -> Unit)?,
    val displayDateState: MutableState<String?>,
    val year: Int,
    val month: Int,
    val day: Int,
    val date: String,
    val dateStartOfDay: String,
    val dateEndOfDay: String
)
