package com.evridor.core.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Red014
import com.evridor.core.presentation.theme.RedTransparent008
import com.evridor.wepod.R

/**
 * The report screens' filter strip: a row with the clear-filter button (while a filter is active)
 * and [filterContent] at its end, then [applyedFilterContent] below it. The readable form of the
 * decompiled FilterWidgetReportsKt.java (out), in the parameter names its caller uses.
 */
@Composable
fun FilterWidgetReports(
    modifier: Modifier = Modifier,
    isFilterActive: Boolean = true,
    contentDescription: String = "delete_filter",
    onClearFilter: () -> Unit,
    filterContent: @Composable () -> Unit,
    applyedFilterContent: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isFilterActive) {
                Row(
                    modifier = Modifier
                        .size(100.dp, 36.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(RedTransparent008)
                        .contentDesc(contentDescription, true)
                        .clickable(onClick = onClearFilter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(R.string.transaction_delete_report),
                        color = Red014,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Icon(
                        modifier = Modifier.padding(end = 8.dp).size(16.dp),
                        painter = painterResource(R.drawable.ic_cross_circle),
                        contentDescription = null,
                        tint = Red014,
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.defaultMinSize(minHeight = 36.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                filterContent()
            }
        }
        applyedFilterContent()
    }
}
