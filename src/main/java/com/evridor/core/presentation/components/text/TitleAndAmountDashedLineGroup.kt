/*
 * Shows a titled group of amount rows that fades in after a staggered delay. The public composable
 * keeps a visibility flag, sets it to true inside a LaunchedEffect keyed on the title, and wraps
 * the private content in AnimatedVisibility. The content draws an optional header row, then one
 * TitleAndAmountDashedLine for each list entry whose value is non-null, with optional dividers
 * between them. Styles, colours, padding and status pass through unchanged, and onClick becomes
 * the retry action of every row.
 */
package com.evridor.core.presentation.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.TitleLongModel
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.specialDarkItem
import kotlinx.coroutines.delay

/**
 * The status defaults to SUCCESS and is forwarded to every row, while titleStyle styles the row
 * titles, not the group header.
 */
@Composable
@JvmName("TitleAndAmountDashedLineGroup_w_aUnSM")
fun TitleAndAmountDashedLineGroup(
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
    status: CallStatus? = CallStatus.SUCCESS,
    title: String?,
    painter: Painter?,
    list: ArrayList<TitleLongModel>,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.secondaryText,
    amountStyle: TextStyle = MaterialTheme.typography.titleLarge,
    amountColor: Color = MaterialTheme.colorScheme.secondaryText,
    labelStyle: TextStyle = MaterialTheme.typography.labelLarge,
    labelColor: Color = MaterialTheme.colorScheme.secondaryText,
    dividerColor: Color = MaterialTheme.colorScheme.divider2,
    dividerColor2: Color = MaterialTheme.colorScheme.divider3,
    animationOrder: Int = 1,
    showDivider: Boolean = false,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    onClick: () -> Unit = {},
) {
    // Starting the flag at isPreview makes previews visible at once. Because the state is
    // remembered without a key, it stays true across recompositions once it has been set.
    val animateState = remember { mutableStateOf(isPreview) }

    // Staggered entrance: the group becomes visible after a delay based on its order
    LaunchedEffect(title) {
        // This guard stops a title change from replaying the delay after the group is shown, and
        // nothing here sets the flag back to false.
        if (!animateState.value) {
            // The delay grows by 80 ms per order step, so the default order of 1 waits 80 ms and
            // an order of 3 waits 240 ms.
            val delay = if (isPreview) 0L else 0L + animationOrder * 80L
            delay(delay)
            animateState.value = true
        }
    }

    // The caller's modifier goes on this animated wrapper, while the inner column always fills the
    // width.
    AnimatedVisibility(
        visible = animateState.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        TitleAndAmountDashedLineGroupContent(
            title = title,
            list = list,
            painter = painter,
            status = status,
            titleStyle = titleStyle,
            titleColor = titleColor,
            amountStyle = amountStyle,
            amountColor = amountColor,
            labelStyle = labelStyle,
            labelColor = labelColor,
            dividerColor = dividerColor,
            dividerColor2 = dividerColor2,
            startPadding = startPadding,
            endPadding = endPadding,
            showDivider = showDivider,
            onClick = onClick
        )
    }
}

/**
 * The header comes first, followed by the rows, all inside one full-width column.
 */
@Composable
private fun AnimatedVisibilityScope.TitleAndAmountDashedLineGroupContent(
    title: String?,
    list: ArrayList<TitleLongModel>,
    painter: Painter?,
    status: CallStatus?,
    titleStyle: TextStyle,
    titleColor: Color,
    amountStyle: TextStyle,
    amountColor: Color,
    labelStyle: TextStyle,
    labelColor: Color,
    dividerColor: Color,
    dividerColor2: Color,
    startPadding: Dp,
    endPadding: Dp,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The header needs both a non-empty title and a non-empty list, so an empty list renders
        // nothing at all. The header also uses fixed typography and colour instead of the title
        // style and colour parameters.
        if (!title.isNullOrEmpty() && list.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.primaryText
                )

                // The title is reused as the icon's content description, and the icon appears only
                // beside a visible header.
                if (painter != null) {
                    Icon(
                        painter = painter,
                        contentDescription = title,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(18.dp),
                        tint = MaterialTheme.colorScheme.specialDarkItem
                    )
                }
            }
        }

        // Entries with a null value are skipped, but index still counts positions in the full
        // list, including the skipped ones.
        list.forEachIndexed { index, item ->
            if (item.value != null) {
                // Each row has a fixed height of 30 dp, and startPadding is applied to both
                // horizontal sides. endPadding is used only as the vertical spacing around
                // dividers.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .padding(horizontal = startPadding),
                    status = status,
                    title = item.title,
                    amount = item.value,
                    titleStyle = titleStyle,
                    titleColor = titleColor,
                    amountStyle = amountStyle,
                    amountColor = amountColor,
                    labelStyle = labelStyle,
                    labelColor = labelColor,
                    dividerColor = dividerColor,
                    onRetry = onClick
                )
                // Dividers go between rows and never after the last row that is shown.
                if (showDivider && index < list.indexOfLast { it.value != null }) {
                    // With values [a, null, c, null], the last non-null index is 2, so only row 0
                    // gets a divider. The indexOfLast scan runs again for every shown row.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = endPadding),
                        color = dividerColor2
                    )
                }
            }
        }
    }
}
