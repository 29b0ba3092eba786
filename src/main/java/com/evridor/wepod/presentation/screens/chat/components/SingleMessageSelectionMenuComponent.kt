/*
 * Subclassing TypeToken keeps the List<MessageVO> type for Gson at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.reaction.ReactionsPanel
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.menuBackgroundColor
import com.evridor.wepod.presentation.theme.menuContentColor
import utils.ChatSessionHelper

/**
 * receiverId is compared with the message sender's participant id to decide whether the message
 * counts as the user's own, which gates Edit and is passed to onInfoClicked.
 */
@Suppress("FunctionNaming")
@Composable
fun SingleMessageSelectionMenuComponent(
    modifier: Modifier = Modifier,
    receiverId: Long,
    shouldShowSelectMessage: Boolean = false,
    showReactions: Boolean = true,
    showReplyMessage: Boolean = true,
    showDeleteMessage: Boolean = true,
    showSendMessage: Boolean = true,
    showCopy: Boolean = true,
    showEdit: Boolean = true,
    showInfo: Boolean = true,
    selectedReaction: Int? = null,
    reactionId: Long? = null,
    selectedMessage: MessageVO?,
    onDismiss: () -> Unit,
    onReplyMessageClicked: () -> Unit,
    onEditClicked: () -> Unit = {},
    onCopyClicked: (String) -> Unit,
    onInfoClicked: (isMine: Boolean) -> Unit = {},
    onDeleteClicked: (messageId: Long, deletable: Boolean) -> Unit = { _, _ -> },
    onSelectClicked: (messageId: Long) -> Unit = {},
    onAddReaction: (reaction: Int) -> Unit = {},
    onRemoveReaction: (reactionId: Long?) -> Unit = {},
    onChangeReaction: (reactionId: Long?, reaction: Int) -> Unit = { _, _ -> }
) {
    // This scope is cancelled when the menu leaves composition, so a pending delayed dismissal is
    // dropped if the menu is removed within the delay.
    val scope = rememberCoroutineScope()
    // The initial value is read only on the first composition; later changes to
    // shouldShowSelectMessage are ignored because remember has no key.
    val showPopup = remember { mutableStateOf(shouldShowSelectMessage) }

    // A null message or participant makes the left side null, which never equals a Long, so the
    // result is false.
    val iMine = selectedMessage?.participant?.id == receiverId
    // A null message or null text both count as empty, which hides Copy.
    val isEmptyMessage = selectedMessage?.message?.isEmpty() ?: true
    // A missing flag is treated as false and passed to onDeleteClicked as the deletable argument.
    val canDeleteForAll = selectedMessage?.isDeletable ?: false
    // Computed once per composition lifetime; a different selectedMessage on recomposition does
    // not recompute it. When true, Send, Delete, Edit, Copy and the divider under Answer are all
    // hidden.
    val isDeleted = remember {
        mutableStateOf(ChatSessionHelper.isDeletedMessage(selectedMessage))
    }
    // Both the caller's flag and the message's own flag must be true; a null isEditable counts as
    // false.
    val isEditable = showEdit && selectedMessage?.isEditable == true

    // Make sure the popup becomes visible
    LaunchedEffect(showPopup.value) {
        // When showPopup starts false, flipping it here moves AnimatedVisibility from hidden to
        // visible, so scaleIn runs. The effect then restarts with key true and does nothing.
        if (!showPopup.value) {
            showPopup.value = true
        }
    }

    // The whole outer column is the dismiss surface, with no ripple because indication is null.
    Column(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    scope.launch {
                        // Dismiss after a short delay
                        delay(50)
                        // Each tap launches its own delayed call, so quick repeated taps can call
                        // onDismiss more than once.
                        onDismiss()
                    }
                }
            )
            .padding(bottom = 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Reactions
        if (showReactions) {
            // Only the reactions panel is animated; the menu body appears without any transition.
            AnimatedVisibility(
                visible = showPopup.value,
                modifier = Modifier,
                enter = scaleIn(),
                exit = scaleOut()
            ) {
                ReactionsPanel(
                    Modifier
                        .shadow(elevation = 6.dp, shape = RoundedCornerShape(26.dp))
                        .clip(RoundedCornerShape(26.dp))
                        .background(color = MaterialTheme.colorScheme.menuBackgroundColor),
                    selectedReaction
                ) { reaction ->
                    if (selectedReaction == reaction) {
                        // For example, if reaction 2 is selected and 2 is tapped, the reaction is
                        // removed. If nothing is selected and 3 is tapped, add(3) is called. If 2
                        // is selected and 5 is tapped, change(reactionId, 5) is called.
                        onRemoveReaction(reactionId)
                    } else if (selectedReaction == null) {
                        onAddReaction(reaction)
                    } else {
                        onChangeReaction(reactionId, reaction)
                    }
                }
            }
        }

        // Menu body
        Column(
            modifier = Modifier
                .width(160.dp)
                .padding(top = 8.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.menuBackgroundColor),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Bottom
        ) {
            /**
             * Answer
             */
            if (showReplyMessage) {
                // Answer depends only on showReplyMessage, so it is still shown for deleted
                // messages.
                MenuItem(
                    text = stringResource(id = R.string.answer),
                    icon = painterResource(id = R.drawable.ic_reply_black_24dp),
                    iconPadding = 0.dp,
                    onClick = onReplyMessageClicked
                )
                // For a deleted message, the items that would follow are hidden, so no divider is
                // drawn.
                if (!isDeleted.value) {
                    Divider()
                }
            }

            /**
             * Send
             */
            if (!isDeleted.value && showSendMessage) {
                // A scale of -1 mirrors the reply icon horizontally. Nothing is called if
                // selectedMessage is null.
                MenuItem(
                    text = stringResource(id = R.string.send),
                    icon = painterResource(id = R.drawable.ic_reply_black_24dp),
                    iconPadding = 0.dp,
                    scale = -1f,
                    onClick = { selectedMessage?.let { onSelectClicked(it.id) } }
                )
                Divider()
            }

            /**
             * Delete
             */
            if (!isDeleted.value && showDeleteMessage) {
                // The message id and canDeleteForAll are passed on; the caller decides how to
                // delete.
                MenuItem(
                    text = stringResource(id = R.string.delete),
                    icon = painterResource(id = R.drawable.ic_recycler),
                    iconPadding = 4.dp,
                    onClick = {
                        selectedMessage?.let {
                            onDeleteClicked(
                                it.id,
                                canDeleteForAll
                            )
                        }
                    }
                )
                Divider()
            }

            /**
             * Edit
             */
            if (!isDeleted.value && isEditable && iMine) {
                // Editing requires the message to be live, editable per both flags, and the user's
                // own.
                MenuItem(
                    text = stringResource(id = R.string.edit),
                    icon = painterResource(id = R.drawable.edit),
                    iconPadding = 4.dp,
                    onClick = onEditClicked
                )
                Divider()
            }

            /**
             * COPY
             */
            if (!isDeleted.value && showCopy && !isEmptyMessage) {
                // If the text is null, an empty string is copied; in practice the isEmptyMessage
                // guard already hides this item in that case.
                MenuItem(
                    text = stringResource(id = R.string.copy),
                    icon = painterResource(id = R.drawable.ic_copy_disabled),
                    iconPadding = 4.dp,
                    onClick = { onCopyClicked(selectedMessage?.message ?: "") }
                )

                // The divider is drawn only when Info follows below it.
                if (showInfo) {
                    Divider()
                }
            }

            /**
             * Info
             */
            if (showInfo) {
                // Info ignores the deleted state and reports ownership to the caller.
                MenuItem(
                    text = stringResource(id = R.string.message_info),
                    icon = painterResource(id = R.drawable.info),
                    iconPadding = 4.dp,
                    onClick = { onInfoClicked(iMine) }
                )
            }
        }
    }
}

@Composable
private fun Divider() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.dividerColor)
    )
}

@Suppress("FunctionNaming")
@Composable
fun MenuItem(
    text: String,
    icon: Painter,
    iconPadding: Dp,
    scale: Float = 1f,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.menuContentColor
        )

        // Modifier order matters here. The 8dp start gap sits outside a 26dp box, and iconPadding
        // then shrinks the drawn icon inside that box: for example, 4dp leaves an 18dp icon.
        // scaleX flips the icon around its centre when it is negative.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(26.dp)
                .padding(iconPadding)
                .graphicsLayer { scaleX = scale },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.menuContentColor)
        )
    }
}
