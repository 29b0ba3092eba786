/*
 * Renders a group of title/value rows joined by dashed lines, under an optional title header with
 * an icon, and fades the whole group in after a delay scaled by animationOrder. Entries with a
 * null or empty value are skipped, and dividers can be placed between the rows that are shown. The
 * status and onClick are passed on to every row, with onClick used as the row's onRetry.
 */
package com.evridor.core.presentation.components.text

import androidx.compose.animation.AnimatedVisibility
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

import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.TitleStringModel
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import java.util.ArrayList

import kotlinx.coroutines.delay

/**
 * A null status falls back to SUCCESS for every row. dashColor becomes each row's dividerColor,
 * while dividerColor here only colours the HorizontalDivider drawn between rows.
 */
@Composable
@JvmName("TitleAndValueDashedLineGroup_guakHss")
fun TitleAndValueDashedLineGroup(
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
    status: CallStatus? = CallStatus.SUCCESS,
    title: String?,
    painter: Painter?,
    list: ArrayList<TitleStringModel>,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.secondaryText,
    valueStyle: TextStyle = MaterialTheme.typography.bodySmall,
    valueColor: Color = MaterialTheme.colorScheme.secondaryText,
    dashColor: Color = MaterialTheme.colorScheme.divider2,
    dividerColor: Color = MaterialTheme.colorScheme.divider3,
    animationOrder: Int = 1,
    showDividers: Boolean = false,
    startPadding: Dp = 0.dp,
    dividerPadding: Dp = 0.dp,
    onClick: () -> Unit = {}
) {
    // In preview this starts true, so the content shows at once. Because it is remembered, once it
    // turns true it stays true across recompositions.
    var animate by remember { mutableStateOf(isPreview) }
    // Staggered reveal: each group appears after a delay based on its order
    LaunchedEffect(title) {
        // The effect restarts whenever title changes, and this guard stops a group that is already
        // visible from waiting again.
        if (!animate) {
            // For example, animationOrder 3 waits 240 ms, while animationOrder 0 does not wait at
            // all.
            delay(if (isPreview) 0 else animationOrder * 80L)
            animate = true
        }
    }
    // The caller's modifier goes on the animated container rather than on the inner Column.
    AnimatedVisibility(
        visible = animate,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The header needs both a non-empty title and a non-empty list. A list whose entries
            // all have empty values still shows the header, but no rows.
            if (!title.isNullOrEmpty() && list.isNotEmpty()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primaryText
                    )
                    // The icon is drawn only when a painter is given, and it reuses the title as
                    // its content description.
                    painter?.let {
                        Icon(
                            painter = it,
                            contentDescription = title,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(18.dp), tint = MaterialTheme.colorScheme.primaryText
                        )
                    }
                }
            }

            // The index counts every entry in the list, including skipped ones, which the divider
            // check depends on.
            list.forEachIndexed { index, model ->
                if (!model.value.isNullOrEmpty()) {
                    // Each row has a fixed height of 30 dp, and startPadding is applied to both
                    // horizontal sides.
                    TitleAndValueDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp)
                            .padding(horizontal = startPadding),
                        status = status ?: CallStatus.SUCCESS,
                        title = model.title,
                        value = model.value,
                        titleStyle = titleStyle,
                        titleColor = titleColor,
                        valueStyle = valueStyle,
                        valueColor = valueColor,
                        dividerColor = dashColor,
                        onRetry = onClick
                    )
                    // The index is compared with the last entry that has a value, so the last
                    // row shown never gets a divider after it.
                    if (showDividers && index != list.indexOfLast { !it.value.isNullOrEmpty() }) {
                        // For example, with values [a, "", b, ""] the last entry with a value is
                        // at index 2, so only the row at index 0 gets a divider.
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
