/*
 * Renders a titled group of label and value rows that fades in after a staggered delay. A
 * remembered visibility flag starts at startVisible. A launched effect sets it to true after
 * delayIndex × 80 ms, and AnimatedVisibility then fades the column in. Inside, an optional header
 * with a title and an icon sits above one TitleAndAmountDashedLine per entry with a non-null
 * value. All rows share the same styles, status and click handler, with optional dividers between
 * the rows that are shown.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.dividerLineColor
import com.evridor.wepod.presentation.theme.headerTextColor
import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.subtitleTextColor
import com.evridor.wepod.presentation.theme.textColorDefault

@Composable
fun TitleAndAmountDashedLineGroup(
    modifier: Modifier = Modifier,
    startVisible: Boolean = false,
    status: CallStatus? = CallStatus.SUCCESS,
    title: String?,
    icon: Painter?,
    list: ArrayList<TitleLongModel>,
    valueStyle: TextStyle = MaterialTheme.typography.bodySmall,
    valueColor: Color = MaterialTheme.colorScheme.textColorDefault(),
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    titleColor: Color = MaterialTheme.colorScheme.textColorDefault(),
    labelStyle: TextStyle = MaterialTheme.typography.labelLarge,
    labelColor: Color = MaterialTheme.colorScheme.textColorDefault(),
    subtitleColor: Color = MaterialTheme.colorScheme.subtitleTextColor(),
    dividerColor: Color = MaterialTheme.colorScheme.dividerLineColor(),
    delayIndex: Int = 1,
    showDividers: Boolean = false,
    horizontalPadding: Dp = 0.dp,
    dividerPadding: Dp = 0.dp,
    onClick: (() -> Unit) = {}
) {
    // Remembered without keys, so later changes to startVisible do not reset it, and once true it
    // stays true for this composition.
    var isVisible by remember { mutableStateOf(startVisible) }

    // Keyed on title, so a new title restarts the effect, but isVisible is already true by then,
    // so the body is skipped and the group does not fade in again.
    LaunchedEffect(key1 = title) {
        // Shows the group after a delay proportional to delayIndex unless it starts visible.
        if (!isVisible) {
            // With delayIndex 3 the wait is 240 ms, so groups given increasing indexes appear one
            // after another, and a zero or negative product makes delay return at once.
            delay(if (startVisible) 0L else delayIndex * 80L)
            isVisible = true
        }
    }

    // The caller's modifier goes on the animated wrapper rather than the inner column, so it
    // applies to the whole group.
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            // The header needs both a non-empty title and a non-empty list, so a list whose values
            // are all null still shows the header with no rows under it.
            if (!title.isNullOrEmpty() && list.isNotEmpty()) {
                // Arrangement.End pushes the title and its trailing icon to the end edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.headerTextColor(),
                        style = MaterialTheme.typography.titleSmall
                    )
                    if (icon != null) {
                        // The title also serves as the icon's content description.
                        Icon(
                            painter = icon,
                            contentDescription = title,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(18.dp),
                            tint = MaterialTheme.colorScheme.iconTintColor()
                        )
                    }
                }
            }

            // Entries with a null value are skipped, but index still counts them, so the divider
            // check compares positions in the full list.
            list.forEachIndexed { index, it ->
                if (it.value != null) {
                    // Every row gets the same onClick, so the handler cannot tell which row was
                    // tapped, and each row is fixed at 30 dp high.
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp)
                            .padding(horizontal = horizontalPadding),
                        status = status,
                        title = it.title,
                        value = it.value,
                        valueStyle = valueStyle,
                        valueColor = valueColor,
                        titleStyle = titleStyle,
                        titleColor = titleColor,
                        labelStyle = labelStyle,
                        labelColor = labelColor,
                        subtitleColor = subtitleColor,
                        onClick = onClick
                    )
                    // No divider follows the last entry that has a value, the last row shown.
                    if (showDividers && index != list.indexOfLast { entry -> entry.value != null }) {
                        // For values [a, null, c, null] the last non-null index is 2, so only the
                        // row at index 0 gets a divider below it.
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = dividerPadding),
                            color = dividerColor
                        )
                    }
                }

            }
        }
    }
}
