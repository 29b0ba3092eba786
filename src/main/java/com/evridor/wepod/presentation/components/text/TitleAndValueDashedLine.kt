/*
 * Draws one row: a slot at the start that depends on the call status, a dashed line in the middle,
 * and the title at the end. The dashed line is the only weighted child, so it stretches across
 * whatever width the start slot and the title leave over. A light-theme preview shows the row in
 * its default success state.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.titleColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Only the start slot follows status; the dashed line and title always render. A null value shows
 * as "---" once status is SUCCESS.
 */
@Composable
fun TitleAndValueDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    value: String?,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.titleColor,
    valueStyle: TextStyle = MaterialTheme.typography.bodySmall,
    valueColor: Color = MaterialTheme.colorScheme.titleColor,
    lineColor: Color = MaterialTheme.colorScheme.accentColor,
    maxLines: Int = 1,
    onRetry: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // NOTHING and LOADING both show the loading dots, and the else branch leaves the slot
        // empty for any other status.
        when (status) {
            CallStatus.NOTHING ->
                ThreeDotsLoading(color = MaterialTheme.colorScheme.accentColor)
            CallStatus.LOADING ->
                ThreeDotsLoading(color = MaterialTheme.colorScheme.accentColor)
            // Capping the value at 250dp and ellipsizing it past maxLines keeps a long value from
            // pushing the title out of the row.
            CallStatus.SUCCESS ->
                Text(
                    text = value ?: "---",
                    modifier = Modifier.widthIn(min = 0.dp, max = 250.dp),
                    color = valueColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = valueStyle
                )
            CallStatus.FAILURE ->
                RetryButton(onClick = { onRetry() })
            else -> {}
        }
        // Unweighted children are measured first, so the line takes only the leftover width, minus
        // 16dp of padding on each side.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
            ,
            color = lineColor,
            thickness = 1.dp, dashLength = 8.dp, gapLength = 8.dp
        )
        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // The full-width row gives the dashed line room to stretch; the default SUCCESS status makes
    // the value text appear.
    WepodTheme(darkTheme = false) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            TitleAndValueDashedLine(
                title = "تعداد سهام به وکالت",
                value = "1235",
            )

        }
    }
}
