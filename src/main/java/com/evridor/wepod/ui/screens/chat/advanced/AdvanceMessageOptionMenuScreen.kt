/*
 * Builds a message context menu: a reaction bar that can animate in above a panel of message
 * actions. The public entry point passes every argument to ContentSection and fixes the reaction
 * bar as hidden at first. ContentSection keeps the bar's visibility in saveable state, and a
 * launched effect turns it on after a short delay when reactions are allowed. The action panel is
 * drawn by MessageOptionsMenu and the emoji row by reactionMenu. Each receives the caller's
 * callbacks unchanged.
 */
package com.evridor.wepod.ui.screens.chat.advanced

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.screens.chat.reaction.reactionMenu
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.colorPrimaryDark
import com.evridor.wepod.ui.theme.colorSecondaryDark
import com.evridor.wepod.ui.theme.primaryColor
import kotlinx.coroutines.delay

/**
 * Starts with reactions hidden so that, when showReactions is true, the bar animates in after the
 * menu appears instead of showing at once.
 */
@Composable
fun AdvanceMessageOptionMenuScreen(
    text: String,
    reactionId: Int?,
    messageId: Int?,
    isMine: Boolean,
    isEdited: Boolean,
    isDeleted: Boolean,
    showReactions: Boolean,
    isForwarded: Boolean,
    onReply: () -> Unit,
    onForward: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onInfo: () -> Unit,
    onCopy: () -> Unit,
    onReaction: (Int) -> Unit,
) {
    ContentSection(
        reactionsInitiallyVisible = false,
        text = text,
        reactionId = reactionId,
        messageId = messageId,
        isMine = isMine,
        isEdited = isEdited,
        isDeleted = isDeleted,
        showReactions = showReactions,
        isForwarded = isForwarded,
        onReply = onReply,
        onForward = onForward,
        onDelete = onDelete,
        onEdit = onEdit,
        onInfo = onInfo,
        onCopy = onCopy,
        onReaction = onReaction
    )
}

@Composable
private fun ContentSection(
    reactionsInitiallyVisible: Boolean,
    text: String,
    reactionId: Int?,
    messageId: Int?,
    isMine: Boolean,
    isEdited: Boolean,
    isDeleted: Boolean,
    showReactions: Boolean,
    isForwarded: Boolean,
    onReply: () -> Unit,
    onForward: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onInfo: () -> Unit,
    onCopy: () -> Unit,
    onReaction: (Int) -> Unit,
) {
    // The initial value is read only on first composition. Because the flag is saved, a revealed
    // bar stays visible after a configuration change, and a restored true value skips the delayed
    // reveal.
    var reactionsVisible by rememberSaveable { mutableStateOf(reactionsInitiallyVisible) }

    // Reveal the reaction bar shortly after the menu is shown
    LaunchedEffect(reactionsVisible) {
        // The effect is keyed on the flag, so setting it to true relaunches the effect. The
        // condition is then false and the effect ends. With showReactions false the flag never
        // flips and the bar stays hidden.
        if (!reactionsVisible && showReactions) {
            // If the menu leaves composition within these 300 ms, the coroutine is cancelled and
            // the flag is never set.
            delay(300)
            reactionsVisible = true
        }
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The enter animation combines four effects. The bar slides up from 40 pixels below, since
        // initialOffsetY is in pixels, not dp. It also expands downward from its top edge and
        // scales out from its top centre, each over 100 ms. It fades in from 30% alpha using the
        // default timing. Exit uses only a fade.
        AnimatedVisibility(
            visible = reactionsVisible,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 100
                ),
                initialOffsetY = { 40 }
            ) + expandVertically(
                animationSpec = tween(
                    durationMillis = 100
                ),
                expandFrom = Alignment.Top
            ) + scaleIn(
                animationSpec = tween(
                    durationMillis = 100
                ),
                transformOrigin = TransformOrigin(0.5f, 0f)
            ) + fadeIn(initialAlpha = 0.3f),

            exit = fadeOut()
        ) {
            // The fixed 200 dp width keeps the reaction bar narrower than the full-width options
            // panel below it.
            Column(
                modifier = Modifier
                    .width(200.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the top corners are rounded, so the bar sits flush against the divider
                // beneath it.
                reactionMenu(
                    modifier = Modifier.clip(
                        RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ).fillMaxWidth().height(48.dp)
                        .background(MaterialTheme.colors.primaryColor).padding(horizontal = 16.dp),
                    reactionId = reactionId,
                    onReaction = onReaction
                )
                // This 1 dp strip in the darker primary colour acts as a divider between the
                // reaction bar and whatever sits under it.
                Spacer(
                    modifier = Modifier.fillMaxWidth().height(1.dp)
                        .background(color = MaterialTheme.colors.colorPrimaryDark)
                )
            }
        }

        // The options panel is shown whether or not reactions are visible. Padding comes before
        // clip and background in the chain, so the rounded 12 dp background is inset 8 dp at the
        // sides and bottom. The panel is 56 dp high.
        MessageOptionsMenu(
            modifier = Modifier.padding(horizontal = 8.dp).padding(bottom = 8.dp).fillMaxWidth()
                .height(56.dp).clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colors.colorSecondaryDark),
            text = text,
            messageId = messageId,
            isMine = isMine,
            isEdited = isEdited,
            isDeleted = isDeleted,
            isForwarded = isForwarded,
            onReply = onReply,
            onForward = onForward,
            onDelete = onDelete,
            onEdit = onEdit,
            onInfo = onInfo,
            onCopy = onCopy,
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The preview passes showReactions = false, so only the options panel is rendered.
        AdvanceMessageOptionMenuScreen(
            text = "Hello, this is a test message!",
            reactionId = 2,
            messageId = 1,
            isMine = true,
            isEdited = false,
            isDeleted = false,
            showReactions = false,
            isForwarded = false,
            onReply = { },
            onForward = { },
            onDelete = { },
            onEdit = { },
            onInfo = { },
            onCopy = { },
            onReaction = { }
        )
    }
}
