/*
 * Draws a date separator above a transaction list item, but only when that item starts a new day
 * compared with the item before it. Both dates come in as strings. DateFormatUtils reduces them to
 * comparable values and also formats the visible label. CenterTitleWithLineAround renders the
 * header with 16 dp of horizontal padding.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.presentation.components.text.CenterTitleWithLineAround
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.util.DateFormatUtils

/**
 * A null previousItemDate means there is no earlier item, so the header is always shown.
 */
@Composable
fun DigitalTransactionDateTextWidget(
    modifier: Modifier = Modifier,
    currentItemDate: String,
    previousItemDate: String?,
    style: TextStyle = MaterialTheme.typography.labelMedium,
    color: Color = ThemeColors2.textColor(colorScheme = MaterialTheme.colorScheme)
) {
    // The date header is shown only when the day differs from the previous item's day.
    previousItemDate?.let {
        val currentDateForCompare =
            DateFormatUtils.extractDate(currentItemDate)
        val previousDateForCompare =
            DateFormatUtils.extractDate(previousItemDate)
        // Equal extracted values emit nothing, so consecutive items from the same day share one
        // header.
        if (currentDateForCompare != previousDateForCompare) {
            // The let block returns Unit rather than null, so the elvis branch below runs only
            // when previousItemDate is null.
            CenterTitleWithLineAround(
                modifier = modifier.padding(horizontal = 16.dp),
                value = DateFormatUtils.formatDisplayDate(currentItemDate),
                style = style,
                color = color
            )
        }
    } ?: CenterTitleWithLineAround(
        modifier = modifier.padding(horizontal = 16.dp),
        value = DateFormatUtils.formatDisplayDate(currentItemDate),
        style = style,
        color = color
    )
}
