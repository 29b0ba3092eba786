package com.evridor.core.presentation.components.calendar.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.JalaliCalendar
import com.evridor.core.common.util.getJalaliMonthLength
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R
import java.util.Calendar

/**
 * The Jalali date picker dialog: a year, month and day, each stepped with its - and + buttons (the
 * day kept within the month's length), from [initialDate] or else today; confirm hands the date to
 * [onDatePicked], cancel or a tap outside calls [onCancelClick].
 */
@Composable
fun JalaliDatePickerDialog(
    initialDate: DatePickerCalendar?,
    onDatePicked: (DatePickerCalendar) -> Unit,
    onCancelClick: () -> Unit
) {
    var date by remember {
        mutableStateOf(initialDate ?: Calendar.getInstance().let {
            val today = JalaliCalendar.gregorianToJalali(
                JalaliCalendar.YearMonthDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
            )
            DatePickerCalendar(today.year, today.month + 1, today.date)
        })
    }
    fun set(year: Int, month: Int, day: Int) {
        val m = (month + 11) % 12 + 1
        date = DatePickerCalendar(year, m, day.coerceIn(1, getJalaliMonthLength(year, m)))
    }
    MaterialDialogSimple(onDismiss = onCancelClick) {
        Stepper(date.year.toString(), { set(date.year - 1, date.month, date.day) }, { set(date.year + 1, date.month, date.day) })
        Stepper(date.monthString, { set(date.year, date.month - 1, date.day) }, { set(date.year, date.month + 1, date.day) })
        Stepper(date.day.toString(), { set(date.year, date.month, date.day - 1) }, { set(date.year, date.month, date.day + 1) })
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onCancelClick) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { onDatePicked(date) }) { Text(stringResource(R.string.confirm)) }
        }
    }
}

@Composable
private fun Stepper(value: String, onMinus: () -> Unit, onPlus: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onMinus) { Text("-") }
        Text(value, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.titleMedium)
        TextButton(onClick = onPlus) { Text("+") }
    }
}
