/*
 * Renders one row of a Jalali date picker's year list as a LazyItemScope item that receives a
 * year. Years outside the minDate and maxDate bounds are drawn disabled and cannot be clicked.
 * Clicking a year moves selectedDate to day 1 of the selected month in that year, with the month
 * adjusted at a boundary year, and then switches pickerType to the day view. selectedDate and
 * pickerType are state holders passed in by the caller, so writes here recompose the rest of the
 * picker.
 */
package com.evridor.wepod.common.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.datepicker.util.PickerType
import com.evridor.wepod.presentation.theme.dividerColor
import jalali.JalaliDate
import jalali.NumberFormatter

internal class CalendarDayItem(
    private val minDate: JalaliDate?,
    private val maxDate: JalaliDate?,
    private val selectedDate: MutableState<JalaliDate>,
    private val pickerType: MutableIntState,
    private val textColor: Color,
    private val selectedColor: Color,
    private val disabledColor: Color
) {
    /**
     * Each row starts with a divider. A null bound counts as open, so with both bounds null every
     * year is clickable.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { year ->
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
        val isClickable =
            (minDate == null || year >= minDate.year) && (maxDate == null || year <= maxDate.year)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isClickable) {
                    var targetYear = JalaliDate(
                        year,
                        selectedDate.value.month,
                        1
                    )

                    // Keep the month inside the allowed range of the boundary year
                    when {
                        // Example: with minDate in month 5 of 1400 and month 3 selected, clicking
                        // 1400 takes the month from minDate.startOfMonth() instead of 3.
                        minDate != null && year <= minDate.year && selectedDate.value.month <= minDate.month -> {
                            targetYear = JalaliDate(year, minDate.startOfMonth().month, 1)
                        }

                        // Checked only when the minDate branch fails; for the upper boundary the
                        // month comes from maxDate.endOfMonth().
                        maxDate != null && year >= maxDate.year && selectedDate.value.month >= maxDate.month -> {
                            targetYear = JalaliDate(year, maxDate.endOfMonth().month, 1)
                        }

                        else -> {}
                    }

                    selectedDate.value = targetYear

                    pickerType.intValue = PickerType.DAY.get()
                }
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The disabled test uses strict comparisons, the exact complement of isClickable, so
            // boundary years keep the normal colours.
            Text(
                text = NumberFormatter.format(year.toString()),
                color = yearTextColor(
                    selectedDate.value.year,
                    year,
                    minDate != null && year < minDate.year || maxDate != null && year > maxDate.year,
                    textColor,
                    selectedColor,
                    disabledColor
                ),
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}
