/*
 * Draws a clock animation on a Spacer. An infinite transition turns a hand through two full turns
 * per cycle. The 30-degree segment the hand is in decides which of twelve tick marks show and how
 * long the hand is. Each segment change goes through a buffered channel to a collector that plays
 * a slide-in on the matching tick during the first turn. The drawBehind block reads the angle, the
 * segment, each tick's animation value and a stroke width measured at layout, so it redraws when
 * any of them change.
 */
package com.evridor.wepod.ui.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.themeColor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Clock-like animation: a hand makes two turns every [durationMillis] while tick marks animate in behind it.
 */

@Composable
fun AnimatedClock(
    modifier: Modifier = Modifier,
    durationMillis: Int,
    handColor: Color = MaterialTheme.colors.themeColor,
    tickColor: Color = com.evridor.wepod.ui.theme.tickColor
) {
    val infiniteTransition = rememberInfiniteTransition()
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 720f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    val tickIndex = remember { mutableStateOf(0) }
    // Integer division, so with 100000 ms each tick slides in over 16666 ms.
    val tickDuration = durationMillis / 6
    val ticks = remember { List(12) { it } }
    // A tick shows when it lies within the last twelve segments reached. At index 5, ticks 0 to 5
    // show; at index 15, only ticks 4 to 11 show. Marks build up in the first turn and clear from
    // tick 0 in the second.
    val highlights = remember(tickIndex.value) {
        ticks.map { it <= tickIndex.value && it > tickIndex.value - 12 }
    }

    // Holds -1 during the first turn. In the second turn it is the fraction through the current
    // segment, so angle 375 gives 0.5.
    val tick = remember(angle) {
        if (angle >= 360) (angle % 30 / 30) else -1f
    }

    val tickAnimations = remember { ticks.map { Animatable(1f) } }

    // With DROP_OLDEST, trySend never waits, and a full buffer discards its oldest index.
    val channel = remember {
        Channel<Int>(12, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    val flow = remember(channel) {
        channel.consumeAsFlow()
    }

    // Restarts on every angle frame but sends only when the angle enters a new 30-degree segment,
    // numbered 0 to 23 across the two turns.
    LaunchedEffect(angle) {
        val newTickIndex = (angle.toInt()) / 30
        if (newTickIndex != tickIndex.value) {
            tickIndex.value = newTickIndex
                channel.trySend(tickIndex.value)
        }
    }

    LaunchedEffect(flow) {
        flow.collectLatest {
            // launch runs in the LaunchedEffect scope, so when a new index cancels the
            // collectLatest block, a tick that is already animating keeps going. It animates
            // whichever index is current when it runs, and only in the first turn.
            launch {
                if (tickIndex.value < 12) {
                    tickAnimations[tickIndex.value].snapTo(0f)
                    tickAnimations[tickIndex.value].animateTo(
                        targetValue = 1f,
                        animationSpec = tween(tickDuration, easing = LinearEasing)
                    )
                }
            }
        }
    }

    val lineWidth = remember { mutableStateOf(0f) }
    Spacer(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                lineWidth.value = (coordinates.size.width / 24).toFloat()
            }
            .drawBehind {
                val halfWidth = (lineWidth.value / 2)
                val tickHeight = size.height / 24
                val center = Offset(size.width / 2, size.height / 2)
                // The hand length comes from getTickScale: with tickHeight 20 and index 3, the
                // hand reaches 160 px above the centre.
                val end = Offset(
                    size.width / 2, size.height / 2 - getTickScale(tickHeight, tickIndex.value)
                )

                withTransform({
                    rotate(angle, center)
                }) {
                    drawLine(
                        color = handColor,
                        start = center,
                        end = end,
                        strokeWidth = lineWidth.value
                    )
                    if (tick != -1f) {
                        // In the second turn only, a mark one stroke long is drawn handScale
                        // pixels from the top and turns with the hand. For example, tickHeight 20,
                        // index 15 and tick 0.5 give 80.
                        val handScale = getHandScale(tickHeight, tickIndex.value) * tick
                        drawLine(
                            color = handColor,
                            start = Offset(
                                size.width / 2,
                                handScale + (halfWidth) - halfWidth
                            ),
                            end = Offset(
                                size.width / 2,
                                handScale + (halfWidth) + halfWidth
                            ),
                            strokeWidth = lineWidth.value
                        )
                    }
                }

                ticks.forEach { index ->
                    if (highlights[index]) {
                        withTransform({
                            rotate(index * 30f, center)
                        }) {
                            // As its animation runs from 0 to 1, the mark slides from index times
                            // tickHeight up to the top edge. Index 4 at 0.25 with tickHeight 20
                            // sits at 60 px.
                            val start = Offset(
                                size.width / 2,
                                (index * tickHeight) * (1 - tickAnimations[index].value) + halfWidth - halfWidth
                            )
                            val end = Offset(
                                size.width / 2,
                                (index * tickHeight) * (1 - tickAnimations[index].value) + halfWidth + halfWidth
                            )
                            drawLine(
                                color = tickColor,
                                start = start,
                                end = end,
                                strokeWidth = lineWidth.value
                            )
                        }
                    }
                }
            }
    )
}

/**
 * Over the second turn's indices 12 to 23, this gives 11 tickHeights down to 0.
 */
private fun getHandScale(tickHeight: Float, tickIndex: Int) =
    tickHeight * (23 - tickIndex)

/**
 * Shortens by one tickHeight per segment through the first turn, from 11 to 0, then lengthens from
 * 0 to 11 through the second.
 */
private fun getTickScale(tickHeight: Float, tickIndex: Int) =
    tickHeight * (if (tickIndex < 12) 11 - tickIndex else tickIndex - 12)

@Preview(showBackground = true)
@Composable
fun ParallelClockAnimationPreview() {
    // With a 100000 ms cycle, each segment lasts about 4.2 seconds on average.
    WepodTheme(false, content = {
            AnimatedClock(
                durationMillis = 100000,
            )
    })
}
