package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.JalaliCalendar
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.grayDark
import com.evridor.wepod.presentation.theme.shimmerTextColor
import com.evridor.wepod.presentation.util.DateFormatUtils

///
/// Composable function that displays a centered title with lines around it, representing the season based on the given date.
///
/// This composable calculates the month and year based on the provided date and
/// displays them with a line around the text.
///
/// - Parameters:
///   - modifier: Modifier to apply to the composable. Defaults to `Modifier`.
///   - currentItemDate: The date of the current item.
///   - previousItemDate: The date of the previous item, or `null` if there is none.
///   - textStyle: The text style to apply to the title. Defaults to `MaterialTheme.typography.labelMedium`.
///   - textColor: The color of the text. Defaults to `MaterialTheme.colorScheme.grayDark`.
///
/// - Note: The method checks the current month and year against the previous item's.
///   If they match, the title is not displayed to avoid unnecessary repetition.
///
@Composable
fun SeasonText(
    modifier: Modifier = Modifier,
    currentItemDate: String,
    previousItemDate: String?,
    textStyle: TextStyle = MaterialTheme.typography.labelMedium,
    textColor: Color = MaterialTheme.colorScheme.grayDark
) {
    // monthIndex is treated as zero-based; 1 is added before every month comparison and name
    // lookup.
    val currentItemJalali: JalaliCalendar.YearMonthDate = DateFormatUtils.toJalaliDate(currentItemDate)

    // Check if the current and previous dates have the same month and year, if so, don't display the title.
    if (previousItemDate == null || !DateFormatUtils.isSameMonth(
            currentItemJalali.monthIndex + 1,
            DateFormatUtils.toJalaliDate(previousItemDate).monthIndex + 1
        ) || currentItemJalali.year != DateFormatUtils.toJalaliDate(previousItemDate).year
    ) {
        // The title appears for the first item, or when the month or year differs from the previous
        // item's. Consecutive items in the same month share one header.
        CenterTitleWithLineAround(
            modifier = modifier.padding(horizontal = 16.dp),
            title = "${
                DateFormatUtils.getMonthName(
                    currentItemJalali.monthIndex + 1
                )
            } ${currentItemJalali.year}",
            textStyle = textStyle,
            textColor = textColor
        )
    }
}


/**
 * This is a loading placeholder with the same padding and style as SeasonText, so the header takes
 * the same space before data arrives.
 */
@Composable
fun SeasonTextShimmer(
    modifier: Modifier = Modifier
) {
    CenterTitleWithLineAround(
        modifier = modifier.padding(horizontal = 16.dp),
        title = "---",
        textStyle = MaterialTheme.typography.labelMedium,
        textColor = MaterialTheme.colorScheme.shimmerTextColor
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        SeasonText(
            currentItemDate = "2024-11-29",
            previousItemDate = "2024-11-28"
        )
    }
}
