/*
 * Shows an emoji reaction picker that starts as one scrolling row of ten and grows to three rows
 * of ten when expanded. ReactionMenu holds the expanded flag and lays out the rows. EmojiItem
 * draws and dims one emoji and reports taps. getReactionByType turns a ReactionType value into the
 * emoji text shown. The caller owns the chosen reaction: it passes selectedReaction in and
 * receives each tap through onReactionClick, and the menu only reflects what is passed back.
 */
package com.evridor.feature.chat.core.presentation.screens.reaction

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.getChatActionMenuColor
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.wepod.presentation.screens.chat.reaction.enums.ReactionEmojis
import com.fennolin.podchat.chat.reaction.ReactionType
import com.evridor.wepod.R

/**
 * selectedReaction is the value of the caller's current reaction, or null for none.
 * onReactionClick receives the tapped item's type value, and no call in this code passes null to
 * it.
 */
@Composable
fun ReactionMenu(
    modifier: Modifier = Modifier,
    selectedReaction: Int?,
    onReactionClick: (Int?) -> Unit,
) {
    // Starts expanded when a reaction is already chosen, so the chosen emoji is visible even if it
    // sits in the second or third row. remember has no key, so a later change of selectedReaction
    // does not change this flag. Only the plus button writes it, and it only ever sets it to true.
    val isExpanded = remember { mutableStateOf(selectedReaction != null) }
    // True whenever any reaction is chosen. EmojiItem uses it to dim every item except the chosen
    // one.
    val isDoubleChecked = selectedReaction != null

    // animateContentSize animates the height change when the second and third rows appear after
    // expanding.
    Column(
        modifier = modifier.animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The Box lets the plus button sit over the end of the first row. While collapsed, that
        // row is a fixed 250dp-wide box that scrolls horizontally. Its 40dp end padding comes after
        // horizontalScroll, so it adds to the scrolled content, and the last emoji can scroll
        // clear of the button.
        Box(
            modifier = Modifier
                .then(if (!isExpanded.value) Modifier.padding(vertical = 4.dp) else Modifier),
            contentAlignment = Alignment.TopStart
        ) {
            // First row, always shown; scrolls horizontally while collapsed
            Row(
                modifier = Modifier
                    .then(
                        if (!isExpanded.value) Modifier
                            .width(250.dp)
                            .horizontalScroll(rememberScrollState())
                            .padding(end = 40.dp)
                        else Modifier
                    )
                    .padding(vertical = 4.dp)
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The first row is written out as ten calls, and the order of the calls is the
                // on-screen order. While collapsed, these ten are the only emojis that can be
                // tapped.
                EmojiItem(
                    type = ReactionType.HIFIVE.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.LIKE.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.CRY.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.HAPPY.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.THUMBS_DOWN.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.RED_HEART.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.ANGRY_FACE.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.VERIFICATION.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.HEARTEYES.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
                EmojiItem(
                    type = ReactionType.CLAPPING_HANDS.value,
                    selectedReaction = selectedReaction,
                    isDoubleChecked = isDoubleChecked,
                    onReactionClick = onReactionClick
                )
            }

            // The plus button is composed only while collapsed. Tapping it expands the menu, and
            // it stays gone for as long as this ReactionMenu remains in composition.
            if (!isExpanded.value) {
                // Modifier order matters here. The first background comes before any padding, so
                // the gradient covers the 6dp side padding and the extra 16dp start padding. It
                // fades from transparent into the menu colour, so emojis scrolled underneath fade
                // out. The clip and the divider-coloured background come after the padding, so
                // only the inner 32dp-tall circle gets them, and the tap area is that circle. The
                // final 4dp padding insets the icon inside the circle.
                Image(
                    painter = painterResource(R.drawable.ic_plus),
                    contentDescription = stringResource(R.string.more_items),
                    modifier = Modifier
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    getChatActionMenuColor(MaterialTheme.colorScheme),
                                    getChatActionMenuColor(MaterialTheme.colorScheme),
                                    getChatActionMenuColor(MaterialTheme.colorScheme),
                                )
                            )
                        )
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 6.dp)
                        .padding(start = 16.dp)
                        .clip(CircleShape)
                        .background(getDivider2(MaterialTheme.colorScheme))
                        .height(32.dp)
                        .clickable { isExpanded.value = true }
                        .padding(4.dp),
                    colorFilter = ColorFilter.tint(getPrimaryText(MaterialTheme.colorScheme))
                )
            }
        }

// Second and third rows for emojis (only if expanded)
        if (isExpanded.value) {
            // Second row
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The second row is composed only once the menu is expanded. Arrangement.Start
                // left-aligns it, unlike the centred first row. The list order is the display
                // order and does not need to match the branch order in getReactionByType.
                listOf(
                    ReactionType.FACES_CREAMING.value, ReactionType.FLUSHING_FACE.value,
                    ReactionType.GRIMACING_FACE.value, ReactionType.NO_EXPRESSION_FACE.value,
                    ReactionType.ROFL.value, ReactionType.FACEPALMING_GIRL.value,
                    ReactionType.FACEPALMING_BOY.value, ReactionType.CRYING_LOUDLY_FACE.value,
                    ReactionType.SWEARING_FACE.value, ReactionType.BLOWING_A_KISS_FACE.value
                ).forEach { reaction ->
                    EmojiItem(
                        type = reaction,
                        selectedReaction = selectedReaction,
                        isDoubleChecked = isDoubleChecked,
                        onReactionClick = onReactionClick
                    )
                }
            }

            // Third row
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The third row uses the same layout as the second. With the first row this gives
                // thirty reactions, and each has a branch in getReactionByType.
                listOf(
                    ReactionType.SEE_NO_EVIL_MONKEY.value, ReactionType.TULIP.value,
                    ReactionType.GREEN_HEART.value, ReactionType.PURPLE_HEART.value,
                    ReactionType.BD_CAKE.value, ReactionType.HUNDRED_POINTS.value,
                    ReactionType.ALARM.value, ReactionType.PARTY_POPPER.value,
                    ReactionType.PERSON_WALKING.value, ReactionType.SMILING_POO.value
                ).forEach { reaction ->
                    EmojiItem(
                        type = reaction,
                        selectedReaction = selectedReaction,
                        isDoubleChecked = isDoubleChecked,
                        onReactionClick = onReactionClick
                    )
                }
            }
        }
    }


}

/**
 * Draws one reaction as text and forwards taps. Alpha is 1 when nothing is chosen or this item is
 * the chosen one, and 0.2 otherwise. For example, with LIKE chosen the LIKE item is at full alpha
 * and every other item is dimmed; with null, all items are at full alpha.
 */
@Composable
private fun EmojiItem(
    modifier: Modifier = Modifier,
    type: Int,
    selectedReaction: Int?,
    isDoubleChecked: Boolean,
    onReactionClick: (Int?) -> Unit
) {
    // Each call position in the rows always passes the same type, so the emoji string is looked up
    // once per position and kept by remember across recompositions. remember has no key on type,
    // so a different type at the same position would keep showing the first emoji.
    val reactionEmoji = remember { mutableStateOf(getReactionByType(type)) }
    // This interaction source, together with indication = null below, means taps show no ripple.
    // Tapping the chosen item again still sends its own type rather than null, so clearing a
    // selection is up to the caller.
    val interactionSource = remember { MutableInteractionSource() }
    // The 6dp horizontal padding comes before clickable, so it lies outside the tap area. Each
    // emoji takes its text width plus 12dp, and only the text width responds to taps.
    Text(
        text = reactionEmoji.value,
        modifier = modifier
            .alpha(if ((selectedReaction != null && selectedReaction == type) || !isDoubleChecked) 1f else .2f)
            .padding(horizontal = 6.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onReactionClick(type)
                }),
        style = when {
            // Each branch of this when yields headlineLarge, so the text size is the same whether
            // or not a reaction is chosen.
            !isDoubleChecked -> MaterialTheme.typography.headlineLarge
            selectedReaction == ReactionType.HAPPY.value -> MaterialTheme.typography.headlineLarge
            else -> MaterialTheme.typography.headlineLarge
        }
    )
}

/**
 * Maps a ReactionType value to its emoji text. Null and any value without a branch give an empty
 * string, which EmojiItem would draw as an empty but still tappable slot. when checks its branches
 * top to bottom, so if two ReactionType constants shared a value, the earlier branch would win.
 */
fun getReactionByType(reactionType: Int?): String {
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
        // CRYING_LOUDLY_FACE is matched last here although it is shown in the second row; the
        // branch order only affects the result if two values repeat.
        ReactionType.CRYING_LOUDLY_FACE.value -> ReactionEmojis.CRYING_LOUDLY_FACE.get()
        else -> ""
    }
}
