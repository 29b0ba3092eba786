/*
 * Plays a looping chat demo in which prompt and response strings appear one at a time as bubbles
 * in a window of at most two, with the oldest collapsing away as a third arrives. After the last
 * pair, the whole window fades out and the loop restarts. A LaunchedEffect in
 * ConversationAnimation drives the timing and edits a snapshot list of DisplayedMessage through
 * enqueueMessage. The Column renders that list, and each MessageBubble runs its own entrance scale
 * and exit collapse. Bubbles report their exit fraction back into a shared map, which the parent
 * reads to shrink the gap below a departing bubble.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getChatMyMessageBackground
import com.evridor.core.presentation.theme.getPrimaryText
import kotlinx.coroutines.delay
import kotlin.math.ceil

/**
 * Pairs consecutive strings, and an odd trailing string is dropped; for example ["a","b","c"]
 * gives [("a","b")], and an empty list gives an empty list.
 */
fun List<String>.toConversationPairs(): List<Pair<String, String>> =
    this.chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }

@Composable
fun ConversationAnimation(
    modifier: Modifier = Modifier,
    list: List<Pair<String, String>>,
    isActive: Boolean = true
) {
    // With nothing to show, no state is created and no animation loop is launched.
    if (list.isEmpty()) return

    val displayedMessages = remember { mutableStateListOf<DisplayedMessage>() }
    val messageExitProgress =
        remember { mutableStateMapOf<Int, Float>() } // id → exit scale progress (1→0)
    val containerAlpha = remember { Animatable(1f) }
    val nextId = remember { mutableIntStateOf(0) }

    // Changing list or isActive cancels the running loop and restarts this block; when inactive it
    // only resets state and stops.
    LaunchedEffect(list, isActive) {

        if (!isActive) {
            displayedMessages.clear()
            messageExitProgress.clear()
            containerAlpha.snapTo(1f)
            nextId.intValue = 0
            return@LaunchedEffect
        }

        // Runs until the effect is cancelled; each pass starts from an empty window at full
        // opacity, with ids restarting at 0.
        while (true) {
            displayedMessages.clear()
            messageExitProgress.clear()
            containerAlpha.snapTo(1f)
            nextId.intValue = 0

            for (item in list) {
                val (promptMessage, responseMessage) = item
                // Ids only increase within a pass and serve as composition keys, so reuse across
                // passes is harmless once the list has been cleared.
                val id = nextId.intValue++


                enqueueMessage(displayedMessages, id, promptMessage, isUser = true)
                // Each message stays for 2500 ms, plus the 400 ms that enqueueMessage waits once
                // the window is full.
                delay(2500)
                val id2 = nextId.intValue++

                enqueueMessage(displayedMessages, id2, responseMessage, isUser = false)
                delay(2500)
            }

            // The fade runs before clearing, so messages vanish while invisible; alpha is snapped
            // back to 1 only at the start of the next pass, when the list is already empty.
            containerAlpha.animateTo(0f, tween(800))

            displayedMessages.clear()
            messageExitProgress.clear()
            delay(500)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .alpha(containerAlpha.value),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(tween(400)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // key(message.id) keeps each bubble's remembered animations with its message when the
            // head is removed and indices shift.
            displayedMessages.forEachIndexed { i, message ->
                key(message.id) {
                    // The first bubble has no gap. Below a departing bubble, the 6 dp gap shrinks
                    // with its reported progress, so 0.5 gives 3 dp, and a missing entry counts as
                    // 1.
                    val topPadding = when {
                        i == 0 -> 0.dp
                        displayedMessages[i - 1].isScalingOut -> {
                            // Neighbor is scaling out → compress gap proportionally
                            val exitScale =
                                messageExitProgress[displayedMessages[i - 1].id] ?: 1f
                            (6.dp * exitScale)
                        }

                        else -> 6.dp
                    }
                    MessageBubble(
                        modifier = Modifier.padding(top = topPadding),
                        id = message.id,
                        text = message.text,
                        isUser = message.isUser,
                        isScalingOut = message.isScalingOut,
                        onExitProgress = { progress ->
                            messageExitProgress[message.id] = progress
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun ConversationAnimation(
    modifier: Modifier = Modifier,
    list: ArrayList<String>,
    isActive: Boolean = true
) {
    // Accepts a flat list of alternating prompt and response strings.
    ConversationAnimation(modifier, list.toConversationPairs(), isActive)
}

private suspend fun enqueueMessage(
    displayedMessages: SnapshotStateList<DisplayedMessage>,
    id: Int,
    text: String,
    isUser: Boolean
) {
    // With two bubbles already shown, the head is flagged to scale out and the new message is
    // appended, briefly giving three; after 400 ms, matching the exit tween, the head is removed
    // if still flagged. Example: [A,B] plus C gives [A*,B,C] and then [B,C].
    val isQueueFull = displayedMessages.size >= 2

    if (isQueueFull) {
        displayedMessages[0] = displayedMessages[0].copy(isScalingOut = true)
    }

    displayedMessages.add(DisplayedMessage(id, text, isUser))

    if (isQueueFull) {
        delay(400)
        if (displayedMessages.isNotEmpty() && displayedMessages[0].isScalingOut) {
            displayedMessages.removeAt(0)
        }
    }
}

@Composable
private fun MessageBubble(
    modifier: Modifier = Modifier,
    id: Int,
    text: String,
    isUser: Boolean,
    isScalingOut: Boolean,
    onExitProgress: (Float) -> Unit
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    val typography = if (isUser) {
        MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp)
    } else {
        MaterialTheme.typography.bodyMedium
    }

    val textMeasurer = rememberTextMeasurer()

    // Pre-measure to get exact target height before first frame
    val bubblePaddingPx = with(density) { 16.dp.roundToPx() }   // top(8) + bottom(8)
    // Extra pixels added on top of the vertical padding so the box is not cut off by rounding.
    val additionalPaddingPx = 2

    val maxBubbleWidthPx = with(density) { 240.dp.roundToPx() }

    // The text is measured against 240 dp minus 2 × 12 dp of horizontal padding, and the result is
    // recomputed only when one of these keys changes.
    val targetHeightPx = remember(
        text,
        typography,
        maxBubbleWidthPx,
        layoutDirection,
        density
    ) {
        textMeasurer.measure(
            text = text,
            style = typography,
            constraints = androidx.compose.ui.unit.Constraints(
                maxWidth = maxBubbleWidthPx - 2 * with(density) { 12.dp.roundToPx() }
            ),
            layoutDirection = layoutDirection,
            density = density
        ).let { ceil(it.size.height.toFloat()).toInt() + bubblePaddingPx + additionalPaddingPx }
    }

    // Starts at the pre-measured height; onTextLayout may only raise it, and it resets when id or
    // text change.
    var bubbleHeightPx by remember(id, text) { mutableIntStateOf(targetHeightPx) }

    val scaleAnimatable = remember(id) { Animatable(0f) }
    val exitScaleAnimatable = remember(id) { Animatable(1f) }

    var animateOnEnter by remember(id) { mutableStateOf(false) }

    // The entrance runs once per id, from scale 0 to 1 over 500 ms, and is skipped if the bubble
    // is already flagged to leave when first composed.
    LaunchedEffect(id) {
        if (!animateOnEnter && !isScalingOut) {
            animateOnEnter = true
            scaleAnimatable.snapTo(0f)
            scaleAnimatable.animateTo(1f, tween(500))
        }
    }

    // The exit collapses from 1 to 0 over 400 ms, the same length as enqueueMessage's wait;
    // clearing the flag restores full size and reports 1.
    LaunchedEffect(isScalingOut) {
        if (isScalingOut) {
            exitScaleAnimatable.snapTo(1f)
            exitScaleAnimatable.animateTo(0f, tween(400))
        } else {
            exitScaleAnimatable.snapTo(1f)
            onExitProgress(1f)
        }
    }

    // Outside an exit the fraction stays 1, so height and scale are untouched.
    val exitFraction = if (isScalingOut) exitScaleAnimatable.value else 1f

    // Relaunches for every new fraction value, pushing each animation frame's progress to the
    // parent map.
    LaunchedEffect(exitFraction) {
        onExitProgress(exitFraction)
    }

    // Height collapses in proportion to the exit, so 60 px at 0.25 gives 15 px.
    val animatedHeightDp = with(density) {
        (bubbleHeightPx * exitFraction).toDp()
    }

    // One factor drives scale and alpha, so both the entrance and the exit shrink and fade
    // together.
    val combinedScale = scaleAnimatable.value * exitFraction

    // The pivot sits at the bottom corner where the bubble's 4 dp tail corner is drawn:
    // bottom-left for user bubbles, bottom-right otherwise.
    val pivotOrigin = if (isUser) TransformOrigin(0f, 1f) else TransformOrigin(1f, 1f)

    val textColor = getPrimaryText(MaterialTheme.colorScheme)

    val bubbleColor = if (isUser) {
        getChatMyMessageBackground(MaterialTheme.colorScheme)
    } else {
        getBackgroundLight(MaterialTheme.colorScheme)
    }

    val bubbleShape = if (isUser) {
        RoundedCornerShape(12.dp, 12.dp, 12.dp, 4.dp)
    } else {
        RoundedCornerShape(12.dp, 12.dp, 4.dp, 12.dp)
    }

    // An explicit height with clipping lets the collapse cut the bubble off from the top while the
    // content stays anchored to the bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(animatedHeightDp)
            .clipToBounds(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    scaleX = combinedScale
                    scaleY = combinedScale
                    alpha = combinedScale
                    transformOrigin = pivotOrigin
                },
            horizontalArrangement = if (isUser) Arrangement.Start else Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .widthIn(max = 240.dp)
                    .background(
                        bubbleColor,
                        bubbleShape
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = textColor,
                style = typography,
                onTextLayout = { textLayoutResult ->
                    val newHeightPx =
                        textLayoutResult.size.height + bubblePaddingPx + additionalPaddingPx
                    if (newHeightPx > bubbleHeightPx) {
                        bubbleHeightPx = newHeightPx
                    }
                }
            )
        }
    }
}
