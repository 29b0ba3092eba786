/*
 * Draws a row of equal-width progress segments, one per item in the list, ordered from the right
 * edge because the row runs in right-to-left direction. Each segment turns its model's progress
 * and max into a fraction and animates from zero to it. The delay grows with the segment's index,
 * so the segments fill one after another. Each segment takes the highlight color when its model is
 * complete or flagged for alert days.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.ContractProgressModel

import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.DesignColors

import java.util.ArrayList

@Composable
fun ContractProgress(
    modifier: Modifier = Modifier,
    progressData: ArrayList<ContractProgressModel>,
) {
    // Under Rtl, Arrangement.Start places the first item at the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f) on every segment, all segments share the width equally; an empty
            // list draws an empty row. The 2dp horizontal padding sits outside the clip, leaving a
            // 4dp gap between neighbours.
            progressData.forEachIndexed { index, progress ->

                ProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(vertical = 12.dp)
                        .height(8.dp)
                        .padding(horizontal = 2.dp)
                        .clip(AppShapes.rounded(8.dp)),
                    index = index,
                    model = progress,
                )
            }
        }
    }
}

@Composable
private fun ProgressBar(
    modifier: Modifier = Modifier,
    index: Int,
    model: ContractProgressModel,
) {
    // Converting to Float before dividing avoids integer division: progress 3 of max 4 gives 0.75,
    // not 0.
    val progress = model.progress.toFloat() / model.max
    // Fixed animation duration; each bar starts after a delay based on its index
    val baseDuration = 1000
    // Index 2 waits 2000 ms and finishes at 3000 ms, just as index 1 completes.
    val incrementalDuration = index * 1000

    // State holding the animation target
    val animatedProgressState = remember { mutableFloatStateOf(0f) }

    // Animated progress using Compose Animation
    val animatedProgress = animateFloatAsState(
        targetValue = animatedProgressState.floatValue,
        animationSpec = tween(
            durationMillis = baseDuration,
            delayMillis = incrementalDuration,
            easing = EaseInOutCubic
        ),
        label = ""
    )

    // Start animation when composable launches
    LaunchedEffect(progress) {
        // Moving the target away from its initial 0 starts the tween. A new progress value reruns
        // this effect, and the segment animates from its current value after the same delay.
        animatedProgressState.floatValue = progress
    }

    // Passing progress as a lambda reads the animated value while drawing, not on every
    // recomposition.
    LinearProgressIndicator(
        modifier = modifier,
        color = if (model.isComplete || model.isSettlementProgressBarAlertDays) DesignColors.progressHighlight(
            MaterialTheme.colorScheme
        ) else AppColors.progressDefault(),
        trackColor = DesignColors.progressTrack(MaterialTheme.colorScheme),
        progress = { animatedProgress.value },
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp
    )
}
