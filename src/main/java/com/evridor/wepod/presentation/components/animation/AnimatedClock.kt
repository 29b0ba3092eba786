/*
 * Draws an animated clock on a Spacer. An infinite linear transition turns the hand through two
 * full turns per cycle, and each 30° step crossed is stored as a step count in prevTicks. That
 * count sets which of the twelve tick marks are drawn, how long the hand is, and which tick's
 * slide-in animation starts. A LaunchedEffect keyed on the rotation sends step changes through a
 * channel to a second effect, which animates the matching Animatable. The stroke width comes from
 * the measured layout width, so it stays zero until the first layout pass.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.onGloballyPositioned

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Animated clock whose hand turns twice per [durationMillis] while the tick marks
 * slide into place one after another.
 */
@Composable
fun AnimatedClock(
    modifier: Modifier = Modifier,
    durationMillis: Int,
    handColor: Color = ThemeColors.clockHandColor(MaterialTheme.colorScheme),
    tickColor: Color = AppColors.clockTickColor(),
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Runs from 0 to 720 over durationMillis, so each turn takes half the duration and each 30°
    // step takes a twenty-fourth of it.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 720f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    val ticks = remember { (0..11).toList() }
    // With durationMillis 2400, a step lasts 100 ms and a tick slides in over 400 ms.
    val adjustDuration = durationMillis / 6
    var prevTicks by remember { mutableStateOf(0) }
    val visible = remember(prevTicks) {
        // Tick i is drawn while prevTicks-11 ≤ i ≤ prevTicks: ticks appear step by step in the
        // first turn and drop out from 0 upward in the second; prevTicks 15 hides ticks 0 to 3.
        ticks.map { it in (prevTicks - 11)..prevTicks }
    }
    // Progress within the current 30° step during the second turn, -1 during the first
    val ratio = remember(rotation) {
        // Rotation 375 gives 15/30 = 0.5.
        if (rotation >= 360f) (rotation % 30 / 30) else -1f
    }
    // Each value is used as slide progress, not alpha: 0 puts the tick inward and 1 puts it at the
    // rim.
    val tickOpacity = remember { ticks.map { Animatable(1f) } }
    // With DROP_OLDEST, trySend does not suspend when the buffer is full; the oldest pending step
    // is discarded instead.
    val channel = remember { Channel<Int>(12, BufferOverflow.DROP_OLDEST) }
    val channelFlow = remember(channel) { channel.receiveAsFlow() }
    var strokeWidth by remember { mutableStateOf(0f) }

    LaunchedEffect(rotation) {
        // Step index across both turns; rotation 95 gives 3.
        val newTicks = rotation.toInt() / 30
        if (newTicks != prevTicks) {
            prevTicks = newTicks
            channel.trySend(prevTicks)
        }
    }

    LaunchedEffect(channelFlow, tickOpacity, adjustDuration) {
        channelFlow.collectLatest {
            launch {
                // Reads the current prevTicks, not the received value, and only first-turn steps
                // start a tick animation.
                if (prevTicks < 12) {
                    // Snapping to 0 first restarts the slide from the inner position, even if an
                    // earlier slide is still running.
                    tickOpacity[prevTicks].snapTo(0f)
                    tickOpacity[prevTicks].animateTo(1f, tween(adjustDuration, easing = FastOutSlowInEasing))
                }
            }
        }
    }

    // strokeWidth is the measured width integer-divided by 24, so width 240 gives 10.
    Spacer(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                strokeWidth = (coordinates.size.width / 24).toFloat()
            }
            .drawBehind {
                val stroke = strokeWidth / 2
                val width = size.width
                val height = size.height
                val tickSpacing = height / 24f

                // Distance between the hand's tip and the centre for the given tick count
                fun getX(tick: Int) = tickSpacing * when {
                    // With tickSpacing 10, tick 3 gives 80 and tick 15 gives 30, so the hand
                    // shortens in the first turn and grows back in the second.
                    tick < 12 -> 11 - tick
                    else -> tick - 12
                }

                // Span along the hand covered by the moving marker
                fun getY(tick: Int) = tickSpacing * (23 - tick)

                rotate(rotation, center) {
                    drawLine(
                        color = handColor,
                        start = center,
                        end = Offset(width / 2, height / 2 - getX(prevTicks)),
                        strokeWidth = strokeWidth,
                    )
                    // The moving marker is drawn only in the second turn.
                    if (ratio != -1f) {
                        val lerpX = width / 2
                        // Moves from the rim toward the centre by ratio of getY within each step,
                        // and turns with the hand.
                        val lerpY = stroke + getY(prevTicks) * ratio
                        drawLine(
                            color = handColor,
                            start = Offset(lerpX, lerpY - stroke),
                            end = Offset(lerpX, lerpY + stroke),
                            strokeWidth = strokeWidth,
                        )
                    }
                }

                ticks.forEach { i ->
                    if (!visible[i]) return@forEach
                    rotate(i * 30f, center) {
                        // At progress 0, tick i sits i*tickSpacing inward, so higher ticks start
                        // farther in; at progress 1 it sits at the rim.
                        val y = stroke + i * tickSpacing * (1 - tickOpacity[i].value)
                        drawLine(
                            color = tickColor,
                            start = Offset(width / 2, y - stroke),
                            end = Offset(width / 2, y + stroke),
                            strokeWidth = strokeWidth,
                        )
                    }
                }
            },
    )
}
