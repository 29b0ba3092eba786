/*
 * Renders a chat reaction picker, a column of emoji that passes the integer code of a tapped
 * reaction to the caller through onItemClick. ReactionMenu keeps one piece of local state,
 * expanded. When collapsed, it shows one width-limited, scrollable row of ten reactions with a
 * plus button laid over the row's end. When expanded, that row shows in full and two more rows of
 * ten appear below it. Each emoji is drawn by EmojiItem, which gets its text from emojiForReaction
 * and fades itself when the caller has selected a different code; the menu never changes the
 * selection itself.
 */
package com.evridor.wepod.presentation.screens.chat.reaction

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.reaction.enums.ReactionEmojis
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.moreItemsBackground
import com.evridor.wepod.presentation.theme.moreItemsTint
import com.evridor.wepod.presentation.theme.reactionMenuBackground
import com.fennolin.podchat.chat.reaction.ReactionType

@Preview
@Composable
private fun Preview() {
    // Shows the menu with no selection, so it starts collapsed and nothing is dimmed; taps do
    // nothing.
    WepodTheme(true) {
        ReactionMenu(
            selectedReactionType = null,
            onItemClick = {}
        )
    }
}

/**
 * A null selectedReactionType means the user has not reacted. It sets both the starting expansion
 * and the dimming of every item. Because the remember below has no key, expansion is read from it
 * only on first composition: a later change of selection updates dimming but not expansion.
 * Nothing in this function sets expanded back to false.
 */
@Composable
fun ReactionMenu(
    modifier: Modifier = Modifier,
    selectedReactionType: Int?,
    onItemClick: (Int) -> Unit
) {
    // Start expanded when the user has already reacted
    var expanded: Boolean by remember { mutableStateOf(selectedReactionType != null) }

    // animateContentSize makes the height change smooth when expanding adds the two extra rows
    // below.
    Column(
        modifier = modifier.animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passed to every item as isDimmed, so once any reaction is selected, all items are
        // candidates for fading.
        val isUserReacted = selectedReactionType != null
        // The Box stacks the plus button on top of the first row so it can overlay the row's right
        // end.
        Box(
            modifier = if (expanded) {
                Modifier
            } else {
                Modifier.padding(vertical = 4.dp)
            },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = (
                    if (!expanded) {
                        // Because padding follows horizontalScroll, the 40dp end gap is part of
                        // the scrolled content. This lets the last emoji scroll left, away from
                        // under the overlaid plus button.
                        Modifier
                            .width(250.dp)
                            .horizontalScroll(rememberScrollState())
                            .padding(end = 40.dp)
                    } else {
                        Modifier
                    }
                    )
                    .padding(vertical = 4.dp)
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // These ten calls fix the display order of the first row, which stays the same in
                // both states; only its width limit and scrolling change.
                EmojiItem(
                    reactionType = ReactionType.HIFIVE.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.LIKE.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.CRY.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.HAPPY.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.THUMBS_DOWN.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.RED_HEART.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.ANGRY_FACE.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.VERIFICATION.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.HEARTEYES.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
                EmojiItem(
                    reactionType = ReactionType.CLAPPING_HANDS.value,
                    onItemClick = onItemClick,
                    selectedReactionType = selectedReactionType,
                    isDimmed = isUserReacted
                )
            }
            // The plus button exists only while collapsed, so expanding also removes the only
            // control that changes expanded.
            if (!expanded) {
                // Modifier order matters here. The gradient is applied first, so it covers the
                // whole padded area and fades from transparent into the menu colour, hiding the
                // emoji scrolling beneath it. The clip and circle background come after the
                // paddings, so only the 32dp circle is filled and tappable. The last 4dp padding
                // insets the icon inside that circle.
                Image(
                    modifier = Modifier
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    MaterialTheme.colorScheme.reactionMenuBackground,
                                    MaterialTheme.colorScheme.reactionMenuBackground,
                                    MaterialTheme.colorScheme.reactionMenuBackground
                                )
                            )
                        )
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 6.dp)
                        .padding(start = 16.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.moreItemsBackground)
                        .size(32.dp)
                        .clickable {
                            // Setting the state recomposes the column: the first row loses its
                            // 250dp limit and the two extra rows are added.
                            expanded = true
                        }
                        .padding(4.dp),
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = stringResource(R.string.more_items),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.moreItemsTint)
                )
            }
        }
        // Twenty extra reactions in two rows of ten, composed only after the plus button has been
        // tapped.
        if (expanded) {
            Row(
                modifier = Modifier.padding(vertical = 4.dp)
            ) {
                // Codes are listed in display order. A code with no branch in emojiForReaction is
                // drawn as empty text that can still be tapped.
                listOf(
                    ReactionType.FACES_CREAMING.value,
                    ReactionType.FLUSHING_FACE.value,
                    ReactionType.GRIMACING_FACE.value,
                    ReactionType.NO_EXPRESSION_FACE.value,
                    ReactionType.ROFL.value,
                    ReactionType.FACEPALMING_GIRL.value,
                    ReactionType.FACEPALMING_BOY.value,
                    ReactionType.CRYING_LOUDLY_FACE.value,
                    ReactionType.SWEARING_FACE.value,
                    ReactionType.BLOWING_A_KISS_FACE.value
                ).forEach {
                    EmojiItem(
                        reactionType = it,
                        onItemClick = onItemClick,
                        selectedReactionType = selectedReactionType,
                        isDimmed = isUserReacted
                    )
                }
            }
            // Second extra row, built the same way as the one above with a different list of ten
            // codes.
            Row(
                modifier = Modifier.padding(vertical = 4.dp)
            ) {
                listOf(
                    ReactionType.SEE_NO_EVIL_MONKEY.value,
                    ReactionType.TULIP.value,
                    ReactionType.GREEN_HEART.value,
                    ReactionType.PURPLE_HEART.value,
                    ReactionType.BD_CAKE.value,
                    ReactionType.HUNDRED_POINTS.value,
                    ReactionType.ALARM.value,
                    ReactionType.PARTY_POPPER.value,
                    ReactionType.PERSON_WALKING.value,
                    ReactionType.SMILING_POO.value
                ).forEach {
                    EmojiItem(
                        reactionType = it,
                        onItemClick = onItemClick,
                        selectedReactionType = selectedReactionType,
                        isDimmed = isUserReacted
                    )
                }
            }
        }
    }
}

/**
 * Draws one tappable emoji. reactionType is the code sent to onItemClick. isDimmed is true
 * whenever the menu has any selection, and selectedReactionType decides whether this item is the
 * one that stays opaque.
 */
@Composable
private fun EmojiItem(
    modifier: Modifier = Modifier,
    reactionType: Int,
    selectedReactionType: Int?,
    isDimmed: Boolean,
    onItemClick: (Int) -> Unit
) {
    // remember has no key, so the text is looked up once for each item's place in the composition,
    // not on every recomposition.
    val emoji: String by remember { mutableStateOf(emojiForReaction(reactionType)) }

    // Only non-selected items fade once a selection exists. For example, with selectedReactionType
    // equal to LIKE's code, the HIFIVE item gets 0.2 and the LIKE item keeps 1. With no selection,
    // isDimmed is false and every item is fully opaque.
    val alpha: Float = if (isDimmed && (selectedReactionType != reactionType || selectedReactionType == null)) {
        0.2f
    } else {
        1f
    }

    // The remembered interaction source, together with indication = null, makes a tap call
    // onItemClick without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The padding comes before clickable, so the 6dp gaps on each side are not part of the tap
    // target; only the emoji text itself responds.
    Text(
        modifier = modifier
            .alpha(alpha = alpha)
            .padding(horizontal = 6.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onItemClick(reactionType)
                }
            ),
        text = emoji,
        style = if (!isDimmed) {
            MaterialTheme.typography.headlineLarge
        } else if (selectedReactionType == ReactionType.HAPPY.value) {
            MaterialTheme.typography.headlineLarge
        } else {
            MaterialTheme.typography.headlineLarge
        }
    )
}

/**
 * Maps each of the thirty codes used by the menu to its emoji string by comparing it with
 * ReactionType values, and returns an empty string for anything else, including null. when takes
 * the first matching branch, so if two ReactionType entries shared a value, the earlier line would
 * win.
 */
private fun emojiForReaction(reactionType: Int?): String {
    return when (reactionType) {
        ReactionType.HIFIVE.value -> ReactionEmojis.HIGH_FIVE.get()
        ReactionType.LIKE.value -> ReactionEmojis.LIKE.get()
        ReactionType.CRY.value -> ReactionEmojis.CRY.get()
        ReactionType.HAPPY.value -> ReactionEmojis.HAPPY.get()
        ReactionType.THUMBS_DOWN.value -> ReactionEmojis.THUMBS_DOWN.get()
        ReactionType.RED_HEART.value -> ReactionEmojis.RED_HEART.get()
        ReactionType.ANGRY_FACE.value -> ReactionEmojis.ANGRY_FACE.get()
        ReactionType.VERIFICATION.value -> ReactionEmojis.VERIFICATION.get()
        ReactionType.HEARTEYES.value -> ReactionEmojis.HEARTEYES.get()
        ReactionType.CLAPPING_HANDS.value -> ReactionEmojis.CLAPPING_HANDS.get()
        ReactionType.FACES_CREAMING.value -> ReactionEmojis.FACES_CREAMING.get()
        ReactionType.FLUSHING_FACE.value -> ReactionEmojis.FLUSHING_FACE.get()
        ReactionType.GRIMACING_FACE.value -> ReactionEmojis.GRIMACING_FACE.get()
        ReactionType.NO_EXPRESSION_FACE.value -> ReactionEmojis.NO_EXPRESSION_FACE.get()
        ReactionType.ROFL.value -> ReactionEmojis.ROFL.get()
        ReactionType.FACEPALMING_GIRL.value -> ReactionEmojis.FACEPALMING_GIRL.get()
        ReactionType.SWEARING_FACE.value -> ReactionEmojis.SWEARING_FACE.get()
        ReactionType.FACEPALMING_BOY.value -> ReactionEmojis.FACEPALMING_BOY.get()
        ReactionType.BLOWING_A_KISS_FACE.value -> ReactionEmojis.BLOWING_A_KISS_FACE.get()
        ReactionType.SEE_NO_EVIL_MONKEY.value -> ReactionEmojis.SEE_NO_EVIL_MONKEY.get()
        ReactionType.TULIP.value -> ReactionEmojis.TULIP.get()
        ReactionType.GREEN_HEART.value -> ReactionEmojis.GREEN_HEART.get()
        ReactionType.PURPLE_HEART.value -> ReactionEmojis.PURPLE_HEART.get()
        ReactionType.BD_CAKE.value -> ReactionEmojis.BD_CAKE.get()
        ReactionType.HUNDRED_POINTS.value -> ReactionEmojis.HUNDRED_POINTS.get()
        ReactionType.ALARM.value -> ReactionEmojis.ALARM.get()
        ReactionType.PARTY_POPPER.value -> ReactionEmojis.PARTY_POPPER.get()
        ReactionType.PERSON_WALKING.value -> ReactionEmojis.PERSON_WALKING.get()
        ReactionType.SMILING_POO.value -> ReactionEmojis.SMILING_POO.get()
        ReactionType.CRYING_LOUDLY_FACE.value -> ReactionEmojis.CRYING_LOUDLY_FACE.get()
        else -> ""
    }
}
