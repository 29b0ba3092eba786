/*
 * Draws a centered row of four emoji reactions (high five, like, cry, happy), each reporting its
 * ReactionType value through onItemClick when tapped. The menu keeps no state of its own. The
 * caller passes selectedReaction and must pass a new value to change the look. With nothing
 * selected, every emoji is opaque and in h1. Once a value is set, the matching emoji keeps that
 * look while the others fade to 0.2 alpha and shrink to h2.
 */
package com.evridor.wepod.ui.screens.chat.reaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.screens.chat.reaction.enums.ReactionEmojis
import com.evridor.wepod.ui.theme.AppTheme
import com.fennolin.podchat.chat.reaction.ReactionType

/**
 * Wraps the stored lambda in AppTheme(false), so the preview shows the unselected state.
 */
@Composable
@Preview
private fun Preview() {
    AppTheme(false) {
        ComposableSingletonsReactionMenuKt.previewContent()
    }
}

/**
 * selectedReaction is compared with ReactionType values. A value that matches none of the four
 * dims and shrinks every emoji.
 */
@Suppress("LongMethod")
@Composable
fun ReactionMenu(
    modifier: Modifier = Modifier,
    selectedReaction: Int? = null,
    onItemClick: (Int) -> Unit
) {
    // The vertical padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller set.
    Row(
        modifier = modifier
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // This flag is needed because null differs from every reaction value. Without this check,
        // the unselected menu would dim all four emojis.
        val isReactionSelected = selectedReaction != null

        // If the selected value is LIKE's, this emoji fails the match and gets 0.2 alpha. The
        // clickable has no indication, so taps show no ripple. It still fires when this emoji is
        // already selected, which leaves toggling to the caller.
        Text(
            text = ReactionEmojis.HIGH_FIVE.get(),
            modifier = Modifier
                .alpha(
                    if (selectedReaction != ReactionType.HIFIVE.value && isReactionSelected)
                        0.2f
                    else
                        1f
                )
                .padding(horizontal = 6.dp)
                .padding(top = 4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onItemClick(ReactionType.HIFIVE.value) },
            style = when {
                // This branch is checked first so that an empty selection keeps full size before
                // the comparisons run.
                !isReactionSelected -> MaterialTheme.typography.h1
                // The value differs from HIFIVE, so this emoji is unselected and uses the smaller
                // h2.
                selectedReaction != ReactionType.HIFIVE.value -> {
                    MaterialTheme.typography.h2
                }
                else -> MaterialTheme.typography.h1
            }
        )

        // Repeats the high-five pattern for LIKE. A change to alpha, padding or style must be
        // repeated in all four Texts.
        Text(
            text = ReactionEmojis.LIKE.get(),
            modifier = Modifier
                .alpha(
                    if (selectedReaction != ReactionType.LIKE.value && isReactionSelected)
                        0.2f
                    else
                        1f
                )
                .padding(horizontal = 6.dp)
                .padding(top = 4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onItemClick(ReactionType.LIKE.value) },
            style = when {
                !isReactionSelected -> MaterialTheme.typography.h1
                selectedReaction != ReactionType.LIKE.value -> {
                    MaterialTheme.typography.h2
                }
                else -> MaterialTheme.typography.h1
            }
        )

        // Same pattern for CRY, with its own remembered interaction source.
        Text(
            text = ReactionEmojis.CRY.get(),
            modifier = Modifier
                .alpha(
                    if (selectedReaction != ReactionType.CRY.value && isReactionSelected)
                        0.2f
                    else
                        1f
                )
                .padding(horizontal = 6.dp)
                .padding(top = 4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onItemClick(ReactionType.CRY.value) },
            style = when {
                !isReactionSelected -> MaterialTheme.typography.h1
                selectedReaction != ReactionType.CRY.value -> {
                    MaterialTheme.typography.h2
                }
                else -> MaterialTheme.typography.h1
            }
        )

        // Last emoji. A tap sends HAPPY's value whatever the current selection is.
        Text(
            text = ReactionEmojis.HAPPY.get(),
            modifier = Modifier
                .alpha(
                    if (selectedReaction != ReactionType.HAPPY.value && isReactionSelected)
                        0.2f
                    else
                        1f
                )
                .padding(horizontal = 6.dp)
                .padding(top = 4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onItemClick(ReactionType.HAPPY.value) },
            style = when {
                // The same order applies here: the null check runs first, then the comparison with
                // HAPPY.
                !isReactionSelected -> MaterialTheme.typography.h1
                selectedReaction != ReactionType.HAPPY.value -> {
                    MaterialTheme.typography.h2
                }
                else -> MaterialTheme.typography.h1
            }
        )
    }
}
