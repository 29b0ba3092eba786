/*
 * Shows a group of label/value rows from a list of TitleStringModel entries, with an optional
 * title row and icon, and fades the whole group in after a short delay. A remembered visibility
 * flag starts at initiallyVisible, and a LaunchedEffect later sets it to true, which lets
 * AnimatedVisibility fade the column in. Inside the column, the title row appears only when the
 * title and the list both have content. Each entry with a non-empty value becomes an InfoRowText
 * that uses the caller's styles, status and click handler, with optional dividers between rows.
 */
package com.evridor.wepod.presentation.components.text

import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.dividerTintColor
import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.titleTextColor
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
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay

@Composable
fun TitleAndValueDashedLineGroup(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    status: CallStatus? = CallStatus.SUCCESS,
    title: String?,
    icon: Painter?,
    list: ArrayList<TitleStringModel>,
    labelStyle: TextStyle = MaterialTheme.typography.bodySmall,
    labelColor: Color = MaterialTheme.colorScheme.bodyTextColor(),
    valueStyle: TextStyle = MaterialTheme.typography.bodySmall,
    valueColor: Color = MaterialTheme.colorScheme.bodyTextColor(),
    iconColor: Color = MaterialTheme.colorScheme.iconTintColor(),
    dividerColor: Color = MaterialTheme.colorScheme.dividerTintColor(),
    staggerIndex: Int = 1,
    showDivider: Boolean = false,
    horizontalPadding: Dp = 0.dp,
    dividerPadding: Dp = 0.dp,
    onClick: () -> Unit = {}
) {

    // remember keeps the flag across recompositions, so initiallyVisible is read only on first
    // composition and later changes to it do not reset the flag.
    var isVisible by remember { mutableStateOf(initiallyVisible) }

    // Staggered appearance: each group waits staggerIndex * 80 ms unless initially visible
    LaunchedEffect(key1 = title) {
        // Once the flag is true it stays true, so a new title restarts the effect without hiding
        // the group or replaying the fade.
        if (!isVisible) {
            // With the default staggerIndex of 1 the wait is 80 ms, and with staggerIndex 3 it is
            // 240 ms, so groups given rising indexes appear one after another.
            delay(if (initiallyVisible) 0L else staggerIndex * 80L)
            isVisible = true
        }
    }

    // The caller's modifier goes on this animated wrapper, not on the inner column. While visible
    // is false the content is not shown.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(initialAlpha = 0f),
        exit = fadeOut(targetAlpha = 0f),
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A title with an empty list shows nothing, and the icon can appear only inside this
            // row.
            if (!title.isNullOrEmpty() && list.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.titleTextColor(),
                        style = MaterialTheme.typography.titleSmall,
                    )

                    // The icon reuses the title as its content description and gets the title's
                    // colour, not iconColor.
                    icon?.let {
                        Icon(
                            painter = icon,
                            contentDescription = title,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(18.dp),
                            tint = MaterialTheme.colorScheme.titleTextColor()
                        )
                    }
                }

            }


            // indexTitle counts positions in the full list, including entries that are skipped
            // because their value is null or empty; those entries produce neither a row nor a
            // divider.
            list.forEachIndexed { indexTitle, item ->

                if (!item.value.isNullOrEmpty()) {

                    // Every row has a fixed 30.dp height and the same onClick, so the handler does
                    // not learn which row was tapped.
                    InfoRowText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp)
                            .padding(horizontal = horizontalPadding), //default is 0.dp
                        status = status,
                        leadingText = item.title,
                        trailingText = item.value,
                        textStyle = labelStyle,
                        textColor = labelColor,
                        trailingTextStyle = valueStyle,
                        trailingTextColor = valueColor,
                        iconColor = iconColor,
                        onClick = onClick
                    )

                    // The last-entry check uses the last entry with a value, the last row shown.
                    if (showDivider && indexTitle != list.indexOfLast { !it.value.isNullOrEmpty() }) {
                        // For values "a", "", "b" the last shown index is 2, so a divider follows
                        // only the row at index 0 and the group ends without a trailing divider.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(vertical = dividerPadding),
                            color = dividerColor
                        )
                    }
                }
            }

        }


    }
}
