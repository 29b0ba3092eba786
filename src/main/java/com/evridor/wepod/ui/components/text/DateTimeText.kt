/*
 * Composables that show date strings in text form. DateAndTimeText, DateText and TimeText each
 * pass their input through DateUtils.normalizeDate with "-" and show the result in a Text.
 * SeasonText parses the item's date as a Jalali calendar and compares its month with an optional
 * neighbouring date. It draws a centered title with the month name and day only when a new month
 * starts.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.DateUtils

@Composable
fun DateAndTimeText(
    modifier: Modifier = Modifier,
    dateTime: String,
    textStyle: TextStyle,
    color: Color = MaterialTheme.colors.textColor(),
) {

    // normalizeDate may return null; the Text below then shows an empty string instead of failing.
    val dateAndTime = DateUtils.normalizeDate(dateTime, "-")

    Text(
        modifier = modifier,
        text = dateAndTime ?: "",
        color = color,
        style = textStyle
    )
}

@Composable
fun DateText(
    modifier: Modifier = Modifier,
    dateTime: String,
    textStyle: TextStyle,
    color: Color = MaterialTheme.colors.textColor(),
) {

    val date = DateUtils.normalizeDate(dateTime, "-")

    Text(
        modifier = modifier,
        text = date ?: "",
        color = color,
        style = textStyle
    )
}


@Composable
fun SeasonText(
    modifier: Modifier = Modifier,
    currentItemDate: String,
    compareDate: String?,
    textStyle: TextStyle,
    color: Color = MaterialTheme.colors.textColor(),
) {

    // Parsed once and reused for both the month check and the title text.
    val currentJalalicalendar = DateUtils.parseJalali(currentItemDate)

    // A header is needed when there is no date to compare with or the months differ
    fun needSizeHeader(): Boolean {

        // A null compareDate skips the let block, and the elvis returns true, so a header is
        // drawn.
        compareDate?.let {

            val compareJalaliCalendar = DateUtils.parseJalali(it)

            // Both months get the same +1 shift before isSameMonth, matching the shift given to
            // monthName below.
            return !DateUtils.isSameMonth(
                currentJalalicalendar.month + 1,
                compareJalaliCalendar.month + 1
            )
        } ?: return true
    }

    val needHeader = needSizeHeader()

    if (needHeader) {
        // The title is the month name, a space, then the day, e.g. monthName(3) followed by " 14".
        centerTitleWithLineAround(
            modifier = modifier.padding(
                horizontal = MaterialTheme.spacing.small
            ),
            title = "${
                DateUtils.monthName(
                    currentJalalicalendar.month + 1
                )
            } ${currentJalalicalendar.day}",
            textStyle = textStyle,
            textColor = color,
        )
    }
}

@Composable
fun TimeText(
    modifier: Modifier = Modifier,
    dateTime: String,
    textStyle: TextStyle,
    color: Color = MaterialTheme.colors.textColor(),
) {

    // Same call and "-" argument as DateText, so the shown time is whatever normalizeDate returns.
    val time = DateUtils.normalizeDate(dateTime, "-")

    Text(
        modifier = modifier,
        text = time ?: "",
        color = color,
        style = textStyle
    )
}
