/*
 * Builds a message options overlay with a reaction bar stacked above a bar of message actions. The
 * public composable only decides whether the reaction bar starts hidden, then forwards every
 * argument to a private composable that owns that visibility flag. When animation is requested, a
 * launched effect waits briefly and flips the flag, which drives an AnimatedVisibility enter
 * transition mixing slide, expand, scale and fade. User choices leave only through the supplied
 * callbacks, and the only state kept here is the saved visibility flag. A preview renders the
 * overlay with sample values on a blue backdrop.
 */
package com.evridor.wepod.presentation.screens.chat.advanced

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.reaction.ReactionMenu
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.menuBackground
import com.evridor.wepod.presentation.theme.reactionMenuBackground
import kotlinx.coroutines.delay

/**
 * Holds no state of its own: every flag and callback passes unchanged to ContentSection, and
 * onReaction receives whatever Int? ReactionMenu reports, null included.
 */
@Composable
fun AdvanceMessageOptionMenuScreen(
    messageText: String,
    selectedReaction: Int?,
    titleRes: Int?,
    isEditable: Boolean,
    isDeletable: Boolean,
    isMine: Boolean,
    animateReactions: Boolean,
    isPinned: Boolean,
    onReply: () -> Unit,
    onForward: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onInfo: () -> Unit,
    onCopy: () -> Unit,
    onReaction: (Int?) -> Unit
) {
    // The reaction bar starts hidden only when it is to be revealed with animation; otherwise it
    // is shown straight away.
    ContentSection(
        initialReactionsVisible = !animateReactions,
        messageText = messageText,
        selectedReaction = selectedReaction,
        titleRes = titleRes,
        isEditable = isEditable,
        isDeletable = isDeletable,
        isMine = isMine,
        animateReactions = animateReactions,
        isPinned = isPinned,
        onReply = onReply,
        onForward = onForward,
        onDelete = onDelete,
        onEdit = onEdit,
        onInfo = onInfo,
        onCopy = onCopy,
        onReaction = onReaction
    )
}

/**
 * Takes the same inputs as the public entry point plus the starting visibility of the reaction
 * bar, which seeds the saved flag only on first composition.
 */
@Composable
private fun ContentSection(
    initialReactionsVisible: Boolean,
    messageText: String,
    selectedReaction: Int?,
    titleRes: Int?,
    isEditable: Boolean,
    isDeletable: Boolean,
    isMine: Boolean,
    animateReactions: Boolean,
    isPinned: Boolean,
    onReply: () -> Unit,
    onForward: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onInfo: () -> Unit,
    onCopy: () -> Unit,
    onReaction: (Int?) -> Unit
) {
    // Saved across recreation, so once the bar has been shown it stays visible and the delay does
    // not run again.
    var reactionsVisible by rememberSaveable { mutableStateOf(initialReactionsVisible) }

    // Reveal the reaction bar shortly after the menu appears when animation is requested
    LaunchedEffect(reactionsVisible) {
        // The effect is keyed on reactionsVisible, so setting it true below restarts the effect,
        // this check then fails and nothing more runs. A bar that starts hidden with
        // animateReactions false would never be revealed, which the entry point avoids by passing
        // !animateReactions.
        if (!reactionsVisible && animateReactions) {
            // Waits 300 ms. If the composable leaves composition before then, the coroutine is
            // cancelled and the flag stays false.
            delay(300)
            reactionsVisible = true
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Each of the slide, expand and scale parts lasts 100 ms, while fadeIn keeps its default
        // timing and starts from 0.3 alpha. The slide begins 40 pixels below its resting place,
        // and the scale grows from zero around the top centre. Nothing here sets the flag back to
        // false, so the exit fade is not triggered by this code.
        AnimatedVisibility(
            visible = reactionsVisible,
            enter = slideInVertically(
                animationSpec = tween(100),
                initialOffsetY = { 40 }
            ) + expandVertically(
                animationSpec = tween(100),
                expandFrom = Alignment.Top
            ) + scaleIn(
                animationSpec = tween(100),
                initialScale = 0f,
                transformOrigin = TransformOrigin(
                    pivotFractionX = 0.5f,
                    pivotFractionY = 0f
                )
            ) + fadeIn(
                initialAlpha = 0.3f
            ),
            exit = fadeOut(
                targetAlpha = 0f
            )
        ) {
            // IntrinsicSize.Max sets this column's height from its children's maximum intrinsic
            // heights rather than from the space offered.
            Column(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Only the top corners are rounded, so the bar's bottom edge stays square where
                // the divider sits against it.
                ReactionMenu(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                        .background(reactionMenuBackground(MaterialTheme.colorScheme))
                        .padding(horizontal = 16.dp),
                    selected = selectedReaction,
                    onReaction = onReaction
                )
                // A 1 dp divider spanning the column's width, drawn between the reaction bar and
                // the options below.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(dividerColor(MaterialTheme.colorScheme))
                )
            }
        }

        // Padding comes before clip and background, so the 8 dp margins stay outside the rounded,
        // tinted 56 dp area.
        MessageOptionsMenu(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(menuBackground(MaterialTheme.colorScheme)),
            isMine = isMine,
            onReply = onReply,
            onDelete = onDelete,
            titleRes = titleRes,
            isEditable = isEditable,
            onInfo = onInfo,
            isPinned = isPinned,
            onEdit = onEdit,
            messageText = messageText,
            onCopy = onCopy,
            isDeletable = isDeletable,
            onForward = onForward
        )
    }
}

/**
 * Renders with animateReactions true, so the reaction bar starts hidden and appears only after the
 * 300 ms delay.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The solid blue backdrop makes the menu and reaction bar backgrounds easy to tell apart.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Blue)
        ) {
            AdvanceMessageOptionMenuScreen(
                messageText = "Message text",
                selectedReaction = 1,
                titleRes = R.string.text,
                isEditable = true,
                isDeletable = true,
                animateReactions = true,
                isMine = true,
                isPinned = true,
                onReply = {},
                onForward = {},
                onDelete = {},
                onEdit = {},
                onInfo = {},
                onCopy = {},
                onReaction = {}
            )
        }
    }
}
