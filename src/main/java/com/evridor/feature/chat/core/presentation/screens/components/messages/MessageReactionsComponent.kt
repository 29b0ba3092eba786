/*
 * Renders a message's reaction pill: the emoji of each reaction with a positive count, separated
 * by spaces, then the formatted total unless the total is exactly 1, on a background chosen by
 * isMine. During composition the pill builds a key from every positive reaction's emoji and count.
 * When that key changes, an effect compares the new counts with the previous snapshot. On the
 * first increase it stores an event, which overlays ReactionAnimation on the pill until the
 * animation's end callback clears it.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.fetch.ChatParsingUtils
import com.evridor.core.common.util.Event
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.chatReactionMineBackground
import com.evridor.core.presentation.theme.chatReactionOthersBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.chat.core.presentation.screens.reaction.getReactionByType
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import kotlinx.coroutines.launch

@Composable
fun MessageReactionsComponent(
    modifier: Modifier = Modifier,
    count: ReactionCount,
    totalCount: Int,
    isMine: Boolean,
    onClick: () -> Unit = {},
) {
    // Track previous reaction counts to detect new reactions
    var previousReactions by remember { mutableStateOf<Map<Int, Int>?>(null) }
    // Holds the emoji to animate; while it is null no animation is shown.
    var reactionAnimEvent by remember { mutableStateOf<Event<String>?>(null) }
    
    // Use a string key that changes when reaction counts change to trigger LaunchedEffect
    var reactionsKey by remember { mutableStateOf("") }
    
    // Detect when a new reaction is added by comparing counts
    // LaunchedEffect will restart when reactionsKey changes
    LaunchedEffect(reactionsKey) {
        // A null reaction list becomes an empty map, so the comparison below finds nothing to
        // animate.
        val currentReactions = count.reactionCountVO?.associate { it.reaction to it.count } ?: emptyMap()
        
        // On the effect's first run there is no snapshot yet, so reactions already present only
        // get recorded and never animate.
        previousReactions?.let { previous ->
            for ((reaction, currentCount) in currentReactions) {
                // A type missing from the snapshot counts as 0, so a reaction appearing with count
                // 1 triggers (0 to 1). Decreases never trigger.
                val previousCount = previous[reaction] ?: 0
                // If count increased, a new reaction was added
                if (currentCount > previousCount) {
                    // For example, a snapshot of {type: 2} followed by {type: 3} stores an event
                    // carrying that type's emoji.
                    reactionAnimEvent = Event(getReactionByType(reaction))
                    break // Only animate the first new reaction found
                }
            }
        }
        
        // The snapshot is replaced only after the comparison, so the next key change is measured
        // against these counts.
        previousReactions = currentReactions
    }
    val reactions = count.reactionCountVO
    var reactionsText = buildString {
        reactions?.forEachIndexed { _, item ->
            if (item.count > 0) {
                // The space is added only once something is already written, so the text has no
                // leading separator.
                if (isNotEmpty()) {
                    append(" ")
                }
                append(getReactionByType(item.reaction))
            }
        }
    }

    // For example, totalCount 1 shows just the emojis. Any other value, 0 included, appends the
    // ChatParsingUtils.formatCount result after a space.
    if (totalCount != 1) reactionsText = "$reactionsText ${ChatParsingUtils.formatCount(totalCount)}"

    val bg =
        if (isMine) MaterialTheme.colorScheme.chatReactionMineBackground
        else MaterialTheme.colorScheme.chatReactionOthersBackground

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        Row(
            modifier = Modifier.Companion
                .clip(RoundedCornerShape(20.dp))
                .background(bg)
                .contentDesc("message_reactions_pill", true)
                .clickable { onClick() }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            // Concatenates emoji and count per positive reaction, so a change to any single count
            // yields a different key, e.g. emoji+"2" becoming emoji+"3".
            val currentKey = buildString {
                count.reactionCountVO?.forEachIndexed { _, item ->
                    if (item.count > 0) {
                        append(getReactionByType(item.reaction))
                        append(item.count)
                    }
                }
            }
            // This is a state write during composition, guarded so it happens only when the key
            // differs. That write restarts the LaunchedEffect above.
            if (currentKey != reactionsKey) reactionsKey = currentKey

            Text(
                text = reactionsText,
                modifier = Modifier,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryText
            )
        }

        // Show animation when a new reaction is added or user changes their reaction
        reactionAnimEvent?.peekContent()?.let { reaction ->
        ReactionAnimation(
            modifier = Modifier,
            reaction = reaction,
            onAnimationEnd = { 
                    reactionAnimEvent = null
                },
            )
        }
    }
}

/**
 * Plays a one-shot animation on the emoji, then calls onAnimationEnd. It scales from 1 to 4 over
 * 500 ms, then shakes in a child coroutine while alpha fades to 0 over 800 ms.
 */
@Composable
fun ReactionAnimation(
    modifier: Modifier = Modifier,
    reaction: String,
    onAnimationEnd: () -> Unit
) {
    val scale = remember { Animatable(1f) }
    val alpha = remember { Animatable(1f) }
    val offsetX = remember { Animatable(0f) }

    LaunchedEffect(reaction) {
        val shakeAmplitude = 1.2f
        val shakeDuration = 200

        // 1. Pop up / Scale up
        scale.animateTo(
            targetValue = 4f,
            animationSpec = tween(durationMillis = 500)
        )
        
        // 2. Shake / Jiggle
        launch {
            // With integer division each cycle is 25 + 50 + 25 ms, so two cycles take 200 ms.
            // launch does not suspend, so this runs alongside the fade.
            repeat(2) {
                offsetX.animateTo(shakeAmplitude, animationSpec = tween(shakeDuration / 8))
                offsetX.animateTo(-shakeAmplitude, animationSpec = tween(shakeDuration / 4))
                offsetX.animateTo(0f, animationSpec = tween(shakeDuration / 8))
            }
        }

        // 3. Fade out
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 800)
        )
        
    // Runs after the 800 ms fade, which outlasts the 200 ms shake, so the caller can drop this
    // composable once nothing is visible.
    onAnimationEnd()
    }
    // The shake offset is in dp (±1.2) and converted to pixels. zIndex 1 draws the emoji above the
    // pill it shares the parent Box with.
    Box(
        modifier = modifier
            .scale(scale.value)
            .alpha(alpha.value)
            .offset { IntOffset(offsetX.value.dp.roundToPx(), 0) }
            .zIndex(1f),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = reaction,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
