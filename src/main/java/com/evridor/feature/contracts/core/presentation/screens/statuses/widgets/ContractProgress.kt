/*
 * Draws a right-to-left row of segmented progress bars, one equal-width segment per model in the
 * list. Each segment turns its progress into a fraction of its max, starts empty, then animates to
 * that fraction after a delay that grows with its index, so the segments fill one after another.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.progressbar.LinearProgress
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.digitalExpenseProgressBarBackground
import com.evridor.core.presentation.theme.orange001
import com.evridor.feature.contracts.common.data.model.ContractProgressModel

import java.util.ArrayList

@Composable
fun ContractProgress(modifier: Modifier = Modifier, list: ArrayList<ContractProgressModel>) {
    // Under right-to-left layout the first list item is drawn as the rightmost segment.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(modifier = modifier) {
            // An empty list leaves the Row empty.
            list.forEachIndexed { index, model ->
                ProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(vertical = 12.dp)
                        .height(8.dp)
                        .padding(horizontal = 2.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    i = index,
                    model = model,
                )
            }
        }
    }
}

@Composable
private fun ProgressBar(modifier: Modifier = Modifier, i: Int, model: ContractProgressModel) {
    // Float division gives the fill fraction, for example progress 3 of max 4 gives 0.75.
    val progress = model.progress.toFloat().div(model.max.toFloat())
    // Starting at 0 means the first composition animates up from an empty bar rather than
    // appearing already filled.
    var progressState = remember { mutableFloatStateOf(0f) }
    // Each bar starts animating one second after the previous one
    val indicatorProgress by animateFloatAsState(
        targetValue = progressState.floatValue,
        animationSpec = tween(durationMillis = 1000, delayMillis = i * 1000),
        label = "",
    )
    // Keyed on the fraction, so a new value sets a new animation target; for index 2 the tween
    // waits 2000 ms and finishes at 3000 ms.
    LaunchedEffect(progress) {
        progressState.floatValue = progress
    }
    // A red segment marks a complete contract or a set alert flag; all other segments are orange.
    val color: Color =
        if (model.isComplete || model.isSettlementProgressBarAlertDays) MaterialTheme.colorScheme.generalRed
        else orange001
    val background: Color = MaterialTheme.colorScheme.digitalExpenseProgressBarBackground

    // The bar also gets its right-to-left direction directly, so it fills from the right.
    LinearProgress(
        modifier = modifier,
        progress = { indicatorProgress },
        color = color,
        trackColor = background,
        layoutDirection = LayoutDirection.Rtl,
    )
}
