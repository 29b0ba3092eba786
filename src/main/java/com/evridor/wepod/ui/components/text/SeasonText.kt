/*
 * Draws a centered month-and-day header above list items, showing it only when an item's month
 * differs from the previous item's. SeasonText parses both date strings with DateFormatter,
 * compares their months, and passes the header text to CenterTitleWithLineAround.
 * SeasonTextShimmer draws the same layout with placeholder dashes for loading states.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.DateFormatter

@Composable
fun SeasonText(
    modifier: Modifier = Modifier,
    currentItemDate: String,
    previousItemDate: String?,
    style: TextStyle = MaterialTheme.typography.caption,
    color: Color = MaterialTheme.colors.textColor
) {
    // Parsed once and reused for both the month comparison and the header text.
    val nowDate = DateFormatter.parseDate(currentItemDate)

    /** if previous item date is null, that means it's the first item and its date is shown;
     * if not, compare the date to the previous item's date and if their months match, don't show it
     */
    val visibility = if (previousItemDate == null) {
        true
    } else {
        val previousItemDateObject = DateFormatter.parseDate(previousItemDate)
        // Only month numbers are passed, so the year is not compared: in the preview, 2012-3 after
        // 2011-3 hides the header. Adding +1 to both sides does not change the result.
        !DateFormatter.isSameMonth(
            nowDate.month() + 1,
            previousItemDateObject.month() + 1
        )
    }

    if (visibility) {
        // The header is the month name followed by the day of the month, with 16dp horizontal
        // padding added to the caller's modifier.
        CenterTitleWithLineAround(
            modifier = modifier.padding(horizontal = 16.dp),
            text = "${DateFormatter.getMonthName(nowDate.month() + 1)} ${nowDate.day()}",
            style = style,
            color = color
        )
    }
}

@Composable
fun SeasonTextShimmer(modifier: Modifier = Modifier) {
    // Uses the same padding and caption style as SeasonText, so the placeholder takes up matching
    // space while content loads.
    CenterTitleWithLineAround(
        modifier = modifier.padding(horizontal = 16.dp),
        text = "---",
        style = MaterialTheme.typography.caption,
        color = MaterialTheme.colors.shimmerColor
    )
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Same month as the previous item, so nothing is drawn.
            SeasonText(
                previousItemDate = "2011-3-1T20:10:14",
                currentItemDate = "2011-3-1T20:10:14"
            )
            // January followed by March, so the header is shown.
            SeasonText(
                previousItemDate = "2011-1-13T20:10:14",
                currentItemDate = "2011-3-1T20:10:14"
            )
            SeasonText(
                previousItemDate = "2012-3-1T20:10:14",
                currentItemDate = "2011-3-1T20:10:14"
            )
            // A null previous date marks the first item, so the header is shown.
            SeasonText(
                previousItemDate = null,
                currentItemDate = "2012-3-1-0-0-0-0:TZ"
            )
        }
    }
}
