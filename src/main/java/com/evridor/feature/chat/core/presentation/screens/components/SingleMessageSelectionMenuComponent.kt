/*
 * Draws the long-press action menu for one chat message: an optional reaction strip above a 160dp
 * panel of text-and-icon rows. Which rows appear depends on the caller's enable flags and on facts
 * read from the message: its owner, its text, and whether it can be deleted or edited. Each row
 * only hands control back through a caller callback. A reaction tap becomes an add, a remove or a
 * replace, depending on the current selection. MenuItem draws each row, and Divider separates the
 * rows.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.chatActionMenuColor
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.chat.core.presentation.screens.reaction.ReactionMenu
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardConfirmViewModel_HiltModules
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.launch
import app.fetch.Dispatcher
import com.evridor.wepod.R

@Composable
fun SingleMessageSelectionMenuComponent(
    modifier: Modifier = Modifier,
    myId: Long,
    isSmallDevice: Boolean = false,
    reactionEnable: Boolean = true,
    replyEnable: Boolean = true,
    deleteEnable: Boolean = true,
    replyPrivatelyEnable: Boolean = true,
    copyEnable: Boolean = true,
    editEnable: Boolean = true,
    threadReportEnable: Boolean = true,
    selectedReaction: Int? = null,
    reactionId: Long? = null,
    message: MessageVO?,
    onDismissRequest: () -> Unit,
    onReplyClick: () -> Unit,
    onEditClick: () -> Unit = {},
    onCopyClick: (messageText: String) -> Unit,
    onMessageInfoClick: (isMine: Boolean) -> Unit = {},
    onDeleteClick: (msgId: Long, isDeletable: Boolean) -> Unit = { _, _ -> },
    onForwardClick: (msgId: Long) -> Unit = {},
    onAddReaction: (reaction: Int) -> Unit = {},
    onRemoveReaction: (reactionId: Long?) -> Unit = {},
    onReplaceReaction: (reactionId: Long?, reaction: Int) -> Unit = { _, _ -> },
) {
    // The only use of this scope is to run the dismissal callback from the backdrop click handler.
    val coroutineScope = rememberCoroutineScope()

    // The initial value is isSmallDevice. When it starts false, the effect below sets it to true
    // after the first composition, so AnimatedVisibility sees a change from false to true and
    // plays scaleIn. When it starts true, the reaction strip is visible from the start and no
    // enter transition plays.
    var showAnimation by remember {
        mutableStateOf(isSmallDevice)
    }

    // A null message or participant compares null with myId, so the message counts as not mine.
    val isMessageMine = message?.participant?.id == myId
    // A null message counts as empty, which hides the Copy row.
    val isMessageEmpty = message?.message.isNullOrEmpty()
    val isMessageDeletable = message?.isDeletable ?: false

    // When set, only the reply action is offered for this message
    val isReplyOnly by remember(message) {
        // This is recomputed only when message changes. Dispatcher.call gets fresh keys from
        // nextKey and the message wrapped in an array. Its result is cast to Boolean, so any other
        // result type throws.
        val arguments = arrayOf<Any?>(message)
        val firstKey = SmartTransferCardToCardConfirmViewModel_HiltModules.nextKey()
        val secondKey = SmartTransferCardToCardConfirmViewModel_HiltModules.nextKey()
        val thirdKey = SmartTransferCardToCardConfirmViewModel_HiltModules.nextKey()
        mutableStateOf(
            Dispatcher.call(
                firstKey,
                -1076331163,
                SmartTransferCardToCardConfirmViewModel_HiltModules.nextKey(),
                secondKey,
                1076331165,
                thirdKey,
                arguments
            ) as Boolean
        )
    }

    // The elvis operator binds tighter than &&, so this means editEnable && (isEditable, or false
    // for a null message).
    val isMessageEditable = editEnable && message?.isEditable ?: false

    // The effect is keyed on showAnimation, so it runs again after the flip to true, and that
    // second run changes nothing.
    LaunchedEffect(showAnimation) {
        if (!showAnimation) {
            showAnimation = true
        }
    }

    // Indication is null, so taps on the backdrop dismiss the menu without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Tapping anywhere outside the menu items dismisses the menu
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Padding is applied after clickable, so the 56dp bottom strip also dismisses.
                // Taps on menu rows are taken by their own clickable and do not reach this
                // handler.
                coroutineScope.launch { onDismissRequest() }
            }
            .padding(bottom = 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (reactionEnable) {
            AnimatedVisibility(
                visible = showAnimation,
                modifier = Modifier,
                enter = scaleIn(),
                exit = scaleOut()
            ) {
                // A tap on the reaction that is already selected removes it, a tap with no
                // selection adds one, and any other tap replaces the selection. For example, with
                // selectedReaction = 2: tapping 2 calls onRemoveReaction(reactionId), and tapping
                // 5 calls onReplaceReaction(reactionId, 5).
                ReactionMenu(
                    Modifier
                        .shadow(6.dp, RoundedCornerShape(26.dp))
                        .clip(RoundedCornerShape(26.dp))
                        .background(MaterialTheme.colorScheme.chatActionMenuColor),
                    selectedReaction,
                    { reaction: Int ->
                        if (reaction == selectedReaction) {
                            onRemoveReaction(reactionId)
                        } else if (selectedReaction == null) {
                            onAddReaction(reaction)
                        } else {
                            onReplaceReaction(reactionId, reaction)
                        }
                    }
                )
            }
        }

        // Main menu panel
        Column(
            modifier = Modifier
                .width(160.dp)
                .padding(top = 8.dp)
                .shadow(6.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.chatActionMenuColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Menu items
            if (replyEnable) {
                MenuItem(
                    text = stringResource(R.string.answer),
                    imageResId = painterResource(R.drawable.ic_reply_black_24dp),
                    iconPadding = 0.dp,
                    onIconClickListener = onReplyClick
                )
                // In reply-only mode, no divider follows Reply, even if the info row is shown
                // below it.
                if (!isReplyOnly) Divider()
            }

            if (!isReplyOnly && replyPrivatelyEnable) {
                // This row shows the reply icon mirrored horizontally through iconScale = -1 and
                // forwards the message id. With a null message, tapping it does nothing.
                MenuItem(
                    text = stringResource(R.string.send),
                    imageResId = painterResource(R.drawable.ic_reply_black_24dp),
                    iconPadding = 0.dp,
                    iconScale = -1f,
                    onIconClickListener = { message?.let { onForwardClick(it.id) } }
                )
                Divider()
            }

            if (!isReplyOnly && deleteEnable) {
                MenuItem(
                    text = stringResource(R.string.delete),
                    imageResId = painterResource(R.drawable.ic_recycler),
                    iconPadding = 4.dp,
                    onIconClickListener = {
                        message?.let {
                            // The row appears even when the message is not deletable. The flag is
                            // passed along, and the caller decides what to do.
                            onDeleteClick(it.id, isMessageDeletable)
                        }
                    }
                )
                Divider()
            }

            // All four conditions must hold: not reply-only, editing enabled, the message
            // editable, and the message sent by myId.
            if (!isReplyOnly && isMessageEditable && isMessageMine) {
                MenuItem(
                    text = stringResource(R.string.edit),
                    imageResId = painterResource(R.drawable.edit),
                    iconPadding = 4.dp,
                    onIconClickListener = onEditClick
                )
                Divider()
            }

            // A null or empty message text hides this row, so the empty-string fallback only
            // covers a null message at tap time.
            if (!isReplyOnly && copyEnable && !isMessageEmpty) {
                MenuItem(
                    text = stringResource(R.string.copy),
                    imageResId = painterResource(R.drawable.ic_copy_disabled),
                    iconPadding = 4.dp,
                    onIconClickListener = { onCopyClick(message?.message ?: "") }
                )
                // A divider is added only when the info row will follow.
                if (threadReportEnable) Divider()
            }

            // This row ignores isReplyOnly. It reports to the caller whether the message is the
            // user's own.
            if (threadReportEnable) {
                MenuItem(
                    text = stringResource(R.string.message_info),
                    imageResId = painterResource(R.drawable.info),
                    iconPadding = 4.dp,
                    onIconClickListener = { onMessageInfoClick(isMessageMine) }
                )
            }
        }
    }
}

@Composable
private fun Divider() {
    // The divider is a full-width, 1dp-high strip painted in divider2.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.divider2)
    )
}

/**
 * The row puts its label first and its icon after an 8dp gap. Clickable comes before padding, so
 * the whole padded row responds to taps. The icon is sized to 26dp before iconPadding is applied,
 * so padding shrinks the drawn image; for example, 4dp leaves 18dp. A scaleX of -1 mirrors the
 * image. The tint always matches the text color.
 */
@Composable
fun MenuItem(
    text: String,
    imageResId: Painter,
    iconPadding: Dp,
    iconScale: Float = 1f,
    onIconClickListener: () -> Unit,
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onIconClickListener() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge
        )
        Image(
            painter = imageResId,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(26.dp)
                .padding(iconPadding)
                .graphicsLayer { scaleX = iconScale },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText),
        )
    }
}
