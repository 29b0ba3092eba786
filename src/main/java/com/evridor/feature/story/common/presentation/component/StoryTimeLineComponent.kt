/*
 * Draws a story header row with a circular avatar, a segmented progress bar and a close button.
 * StoryTimeLineComponent fades the whole row out while pauseTimer is true and passes its timing
 * inputs to LineListComponent. LineListComponent keeps a per-second counter that restarts at 1
 * whenever item changes and advances in a coroutine keyed on the pause flag and the counter
 * itself. When the counter reaches durationSeconds+1, onTimerFinished is called. Each segment is a
 * LineItem, and the current one draws a line that animates toward the counter's share of the
 * duration.
 */
package com.evridor.feature.story.common.presentation.component

import com.evridor.wepod.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.fetch.StoryCache
import app.fetch.StoryResourceIds
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.white000
import com.evridor.core.presentation.theme.whiteTransparent001

@Composable
fun StoryTimeLineComponent(
    modifier: Modifier = Modifier,
    activeColor: Color = white000,
    inactiveColor: Color = whiteTransparent001,
    item: StoryCache?,
    onClose: () -> Unit,
    isRunning: Boolean,
    durationSeconds: Int,
    segmentCount: Int,
    currentIndex: Int,
    pauseTimer: Boolean,
    onTimerFinished: () -> Unit,
) {

    var currentItemId by remember {
        mutableStateOf(item?.id)
    }

    var isVisible by remember {
        mutableStateOf(true)
    }

    // Fades the whole row, through the alpha modifier below, between fully shown and hidden over
    // 1000 ms as isVisible flips.
    val opacity by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f, label = "", animationSpec = tween(1000)
    )


    LaunchedEffect(item) {
        if (currentItemId != item?.id) {
            currentItemId = item?.id
        }
    }


    // Visibility follows the pause flag, so pausing fades the header out and resuming fades it
    // back in.
    LaunchedEffect(pauseTimer) {
        isVisible = !pauseTimer
    }

    // The ring uses divider2 only when seen is exactly true; a null item or a null or false seen
    // gives green000.
    val dividerColor = if(item?.seen == true) MaterialTheme.colorScheme.divider2 else green000

    Row(
        modifier = modifier.alpha(opacity),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageLoader(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(44.dp)
                .border(2.dp, dividerColor, CircleShape)
                .padding(4.dp)
                .clip(CircleShape),
            identifier = item?.hashIcon,
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )

        // Being a RowScope extension lets the bar use weight, so it takes all the width left by
        // the 44dp avatar and the 24dp close button.
        LineListComponent(
            modifier = Modifier
                .weight(1f)
                .height(4.dp)
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(1.dp))
                ,
            activeColor = activeColor, inactiveColor = inactiveColor,
            item = item, isRunning = isRunning, timerSeconds = durationSeconds,
            segmentCount = segmentCount, currentIndex = currentIndex,
            pauseTimer = pauseTimer, onTimerFinished = onTimerFinished
        )



        // Paired with a null indication, this remembered source leaves the close button without a
        // ripple.
        val indicationInteractionSource = remember {
            MutableInteractionSource()
        }

        Image(
            painter = painterResource(R.drawable.ic_cross_white),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp)
                .size(24.dp)
                .clip(CircleShape)
                .contentDesc("close_story_button", true)
                .clickable(
                interactionSource = indicationInteractionSource,
                indication = null
            ) {
               onClose()
            })
    }
}

@Composable
private fun RowScope.LineListComponent(
    modifier: Modifier = Modifier,
    activeColor: Color,
    inactiveColor: Color,
    item: StoryCache?,
    isRunning: Boolean,
    timerSeconds: Int,
    segmentCount: Int,
    currentIndex: Int,
    pauseTimer: Boolean,
    onTimerFinished: () -> Unit
) {
    // Elapsed seconds for the current segment; the item effect below sets it to 1 as soon as it
    // first runs.
    val timerState = remember {
        mutableIntStateOf(0)
    }

    var isTimerActive by remember {
        mutableStateOf(!pauseTimer)
    }

    // Restarting the count for a new item also changes a key of the ticking effect, which
    // relaunches it for that story.
    LaunchedEffect(item) {
        timerState.intValue = 1
    }

    // Ticks once per second until the timer passes timerSeconds, then reports completion.
    LaunchedEffect(pauseTimer, timerState.intValue) {
        // Example: with timerSeconds = 5, ticking stops once the counter reaches 6, so a relaunch
        // after completion does not tick again.
        if(pauseTimer || timerState.intValue >= timerSeconds+1){
            isTimerActive = false
            return@LaunchedEffect
        }else{
            isTimerActive = true
        }

        // Each increment changes a key of this effect, so the next recomposition cancels this
        // coroutine at its pending delay and starts a fresh one, which checks the guard above
        // again.
        while (isTimerActive && timerState.intValue < timerSeconds+1){
            kotlinx.coroutines.delay(1000)
            timerState.intValue +=1
            // The callback runs right after the increment that reaches timerSeconds+1, before the
            // relaunched effect stops at the guard.
            if(timerState.intValue == timerSeconds+1){
                onTimerFinished()
            }
        }
    }

    for (index in 0 until segmentCount) {
        // Example: with timerSeconds = 5 and a counter of 3, the current segment gets 0.6, earlier
        // segments get 1 and later ones get 0.
        val progress = (if (index == currentIndex) {
            timerState.intValue.toFloat() / timerSeconds.toFloat()
        } else if (index >= currentIndex) 0f else 1f)
        // Passed segments get an activeColor background, which makes them look full because
        // LineItem animates only the current running segment.
        LineItem(
            modifier = modifier
                .weight(1f)
                .fillMaxHeight()
                .background(if (index < currentIndex) activeColor else inactiveColor),
            color = activeColor,
            isCurrent = index == currentIndex,
            isPassed = index < currentIndex,
            isRunning = index == currentIndex && isRunning,
            progress = progress
        )
    }

}

@Composable
private fun LineItem(
    modifier: Modifier = Modifier,
    color: Color,
    isCurrent: Boolean,
    isPassed: Boolean,
    isRunning: Boolean,
    progress: Float
) {

    // Non-current or passed segments snap to 0 in 0 ms, while the current one moves linearly over
    // 1000 ms, matching the one-second tick, so its line sweeps between ticks.
    val animationProgress: Float by animateFloatAsState(
        targetValue = if (!isCurrent || !isRunning) 0f else progress,
        animationSpec = tween(if(isPassed || !isCurrent) 0 else 1000, easing = LinearEasing), label = ""
    )

    // The 8dp stroke is centred on the top edge, so its lower half covers the 4dp height, and the
    // rounded clip in the passed modifier hides the half above.
    Canvas(modifier = modifier
        .height(4.dp)
        .fillMaxWidth()) {

        drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(size.width * animationProgress, 0f),
            strokeWidth = 8.dp.toPx()
        )
    }
}
