/*
 * Shows a rounded chip that sums up a message's reactions, and plays a short enlarged-emoji
 * animation over it when a reaction's count grows. During composition, MessageReactionsComponent
 * builds a signature string of each emoji and its count and stores it in summaryText. A change to
 * that string restarts the LaunchedEffect, which compares the new counts with the previous map and
 * wraps the first emoji whose count increased in an Event. ReactionAnimation scales up that emoji,
 * shakes it through pulseReaction while fading it, and then calls back to clear the event.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.evridor.wepod.common.util.Event
import com.evridor.wepod.presentation.screens.chat.reaction.ReactionEmojis

import com.evridor.wepod.presentation.theme.reactionBackground
import com.evridor.wepod.presentation.theme.reactionSelectedBackground
import com.evridor.wepod.presentation.theme.reactionText

import com.fennolin.podchat.chat.reaction.model.ReactionCount

import kotlinx.coroutines.launch

@Composable
fun MessageReactionsComponent(
    modifier: Modifier = Modifier,
    reactions: ReactionCount,
    count: Int,
    isSelected: Boolean,
    onClick: () -> Unit = {}
) {
    // Holds the emoji to animate, and null means no animation is shown. The effect sets it and
    // ReactionAnimation's onAnimationEnd clears it.
    val selectedReaction: MutableState<Event<String>?> = remember {
        mutableStateOf(null)
    }
    // Holds the counts by reaction id from the previous effect run. It stays null until the first
    // run, so reactions already present at first display do not animate.
    val reactionMap = remember {
        mutableStateOf<Map<Int, Int>?>(null)
    }

    // Serves only as the effect key, so the comparison runs again whenever any positive count
    // changes.
    val summaryText = remember {
        mutableStateOf("")
    }

    // The first run happens with the empty signature and only records the map. Writing the
    // signature in the row causes a second run, which finds no increase because the counts are
    // unchanged.
    LaunchedEffect(
        key1 = summaryText.value,
        block = {
            val map = reactions.reactionCountVO?.associate { it.reaction to it.count } ?: emptyMap()
            if (reactionMap.value != null) {
                // The map comes from associate, so it keeps list order, and the first reaction in
                // that order that grew is picked.
                for ((reactionKey, reactionCount) in map) {
                    // A reaction missing from the previous map counts as 0. For example, previous
                    // {1:2} and new {1:3, 2:1} picks reaction 1. Decreases and removals never
                    // trigger an animation.
                    val lastCount = reactionMap.value?.get(reactionKey) ?: 0
                    if (reactionCount > lastCount) {
                        selectedReaction.value = Event(ReactionEmojis.getReactionEmoji(reactionKey))
                        break
                    }
                }
            }
            reactionMap.value = map
        }
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.clip(RoundedCornerShape(20.dp))
                .background(
                    if (isSelected) MaterialTheme.colorScheme.reactionSelectedBackground
                    else MaterialTheme.colorScheme.reactionBackground
                )
                .clickable(
                    onClick = onClick
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Builds the visible text from the emojis of positive-count reactions, separated by
            // spaces, without their counts.
            var summaryTextLocal = ""
            reactions.reactionCountVO?.forEach { reactionCountVO ->
                if (reactionCountVO.count > 0) {
                    if (summaryTextLocal.isNotEmpty()) {
                        summaryTextLocal = summaryTextLocal.plus(" ")
                    }
                    summaryTextLocal =
                        summaryTextLocal.plus(ReactionEmojis.getReactionEmoji(reactionCountVO.reaction))
                }
            }
            // Builds the effect key. For example, [(1,2),(2,0),(3,1)] gives emoji 1 followed by
            // "2", then emoji 3 followed by "1", and the zero count is skipped.
            var summaryTextValue = ""
            reactions.reactionCountVO?.let {
                for (item in it) {
                    if (item.count > 0) {
                        summaryTextValue =
                            summaryTextValue.plus(ReactionEmojis.getReactionEmoji(item.reaction)).plus(item.count)
                    }
                }
            }
            // Writes state during composition, and the guard stops an unchanged value from
            // triggering another recomposition.
            if (summaryTextValue != summaryText.value) {
                summaryText.value = summaryTextValue
            }

            // The count parameter is appended only when it is above 1, so a count of 3 adds " 3".
            Text(
                text = summaryTextLocal + if (count > 1) " $count" else "",
                color = MaterialTheme.colorScheme.reactionText,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // peekContent reads without consuming the event, so the animation stays shown across
        // recompositions until onAnimationEnd sets the state to null.
        if (selectedReaction.value?.peekContent() != null) {
            val selected = selectedReaction.value!!.peekContent()!!
            ReactionAnimation(
                character = selected,
                onAnimationEnd = { selectedReaction.value = null }
            )
        }
    }
}

@Composable
fun ReactionAnimation(
    modifier: Modifier = Modifier,
    character: String,
    onAnimationEnd: () -> Unit
) {
    val scale = remember { Animatable(1f) }
    val alpha = remember { Animatable(1f) }
    val offsetY = remember { Animatable(0f) }

    // Restarts only when character changes. The scale takes 500 ms, then the 800 ms fade runs
    // alongside the shake.
    LaunchedEffect(character) {
        val amplitude = 1.2f
        val duration = 200
        // Scale up
        scale.animateTo(
            targetValue = 4f,
            animationSpec = tween(durationMillis = 500)
        )
        // Shake sideways while fading out
        launch {
            pulseReaction(offsetY, amplitude = amplitude, duration = duration)
        }
        // Fade out
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 800)
        )
        // Runs after the fade, by which time the 200 ms shake has already finished.
        onAnimationEnd()
    }

    Box(
        modifier = modifier
            .scale(scale.value)
            .alpha(alpha.value)
            .offset { IntOffset(offsetY.value.dp.roundToPx(), 0) }
            .zIndex(1f),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = character,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

private suspend inline fun pulseReaction(
    offsetY: Animatable<Float, AnimationVector1D>,
    amplitude: Float,
    duration: Int
) {
    // Each pass takes duration/8 + duration/4 + duration/8. With a duration of 200 that is 25 + 50
    // + 25 = 100 ms, so two passes take 200 ms.
    repeat(2) {
        // Shift to one side
        offsetY.animateTo(
            targetValue = amplitude,
            animationSpec = tween(durationMillis = duration / 8)
        )
        // Shift to the other side
        offsetY.animateTo(
            targetValue = -amplitude,
            animationSpec = tween(durationMillis = duration / 4)
        )
        // Return to center
        offsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = duration / 8)
        )
    }
}
