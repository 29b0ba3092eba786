/*
 * Shows a month badge for a report list item and a shimmer placeholder of the same place while
 * data loads. ReportItemDateTextWidget turns the item's date string, and the selected date if
 * there is one, into Jalali dates through DateFormatUtils and compares their months. It draws a
 * rounded badge with the item's month label only when no date is selected or the months differ.
 * The shimmer version draws a fixed rounded box in the shimmer colour where the badge would be.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.JalaliCalendar
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.DateFormatUtils

@Composable
fun ReportItemDateTextShimmerWidget(
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding comes before the size, so it sits outside the 50 dp box and the row holds 8
        // + 50 + 8 = 66 dp for it.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .height(24.dp)
                .width(50.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(ThemeColors2.shimmerBackground(MaterialTheme.colorScheme))
        )
    }
}

@Composable
fun ReportItemDateTextWidget(
    modifier: Modifier = Modifier,
    currentItemDate: String,
    selectedDate: String?,
    style: TextStyle = MaterialTheme.typography.labelMedium,
    color: Color = ThemeColors2.dateBadgeText(MaterialTheme.colorScheme)
) {
    // The date is shown only when it differs from the selected date's month
    if (selectedDate == null || DateFormatUtils.toJalaliDate(selectedDate).month != DateFormatUtils.toJalaliDate(
            currentItemDate
        ).month
    ) {
        // The test tag exists only when the badge is drawn, so tests can check whether it appears.
        Row(
            modifier = modifier
                .testTag("date_section"),
            verticalAlignment = Alignment.Top,
        ) {
            // The 16 dp padding lies outside the clipped background, and the 8 by 4 dp padding
            // lies inside the coloured pill around the text. The month gets one added before it is
            // turned into a string for formatMonthLabel, so a month value of 0 is passed as "1".
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(ThemeColors2.dateBadgeBackground(MaterialTheme.colorScheme))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = DateFormatUtils.formatMonthLabel(
                    DateFormatUtils.toJalaliDate(currentItemDate).month.plus(
                        1
                    ).toString()
                ).toString(),
                color = color,
                style = style
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(true) {
        // selectedDate is not null here, so the badge shows only if the two parsed dates fall in
        // different months.
        ReportItemDateTextWidget(currentItemDate = JalaliCalendar().time.toString(), selectedDate = "12")
    }
}
