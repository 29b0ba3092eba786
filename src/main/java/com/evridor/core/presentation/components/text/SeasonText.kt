package com.evridor.core.presentation.components.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.JalaliCalendar

/**
 * A dated list's month header (written: core's form stands in no file; V2's waits on a missing date
 * util): the Jalali year/month of [date] (an ISO "yyyy-MM-dd..." date), shown only when it differs from
 * the previous row's, so each month is headed once.
 */
@Composable
fun SeasonText(modifier: Modifier = Modifier, date: String?, lastItemDate: String?, color: Color) {
    val month = jalaliMonth(date) ?: return
    if (month == jalaliMonth(lastItemDate)) return
    Text(month, modifier.padding(horizontal = 16.dp), color = color, style = MaterialTheme.typography.labelMedium)
}

private fun jalaliMonth(date: String?): String? {
    val parts = date?.take(10)?.split("-")?.mapNotNull { it.toIntOrNull() } ?: return null
    if (parts.size < 3) return null
    val jalali = JalaliCalendar.gregorianToJalali(JalaliCalendar.YearMonthDate(parts[0], parts[1] - 1, parts[2]))
    return "${jalali.year}/${jalali.month + 1}"
}
