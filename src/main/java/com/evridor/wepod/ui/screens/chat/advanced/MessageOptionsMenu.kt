/*
 * Draws the action bar shown for a selected chat message: a Reply area on the left, a Send area on
 * the right, and icon-only actions between them. The composable keeps no state of its own. Each
 * tap only calls the matching lambda from the caller. The caller's flags decide which middle icons
 * appear and whether the two side areas respond and are tinted as active.
 */
package com.evridor.wepod.ui.screens.chat.advanced

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.selectedColor
import com.evridor.wepod.ui.theme.unselectedColor
import com.evridor.wepod.view.fragments.chat.enums.ThreadType

/**
 * Delete is always shown. Info needs a group thread and an own message. Edit needs an own message
 * and canEdit. Copy needs non-empty copyText. copyText only controls whether the icon is visible;
 * it is never passed to onCopy.
 */
@Composable
fun MessageOptionsMenu(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    onReply: () -> Unit,
    onDelete: () -> Unit,
    threadType: Int?,
    isOwnMessage: Boolean,
    onInfo: () -> Unit,
    canEdit: Boolean,
    onEdit: () -> Unit,
    copyText: String?,
    onCopy: () -> Unit,
    isSendEnabled: Boolean,
    onForward: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both side rows use weight(1f), so they split the leftover width equally and the middle
        // icons stay centred. indication = null removes the ripple. When isEnabled is false the
        // click is ignored and the content is tinted unselected.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = isEnabled,
                    onClick = onReply
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer horizontal padding sits outside the 30dp box, and the inner 4dp padding
            // shrinks the drawn glyph to 22dp. The whole row stays the tap target.
            Icon(
                painter = painterResource(id = R.drawable.ic_reply_black_24dp),
                contentDescription = "copy",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(30.dp)
                    .padding(4.dp),
                tint = if (isEnabled) MaterialTheme.colors.selectedColor() else MaterialTheme.colors.unselectedColor()
            )
            Text(
                text = stringResource(id = R.string.messageReply),
                color = if (isEnabled) MaterialTheme.colors.selectedColor() else MaterialTheme.colors.unselectedColor(),
                style = MaterialTheme.typography.h4
            )
        }

        // Delete ignores isEnabled and is always tappable. Because clip comes before clickable,
        // the ripple is circular. Because the inner padding comes after clickable, the full 32dp
        // circle reacts to touch while the glyph draws at 20dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_recycler),
            contentDescription = "delete",
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onDelete)
                .padding(6.dp),
            tint = MaterialTheme.colors.selectedColor()
        )

        // Info is added only when threadType equals the group value and the message is the user's
        // own. Any other thread type, or someone else's message, leaves it out.
        if (threadType == ThreadType.GROUP.get() && isOwnMessage) {
            Icon(
                painter = painterResource(id = R.drawable.info),
                contentDescription = "info",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onInfo)
                    .padding(6.dp),
                tint = MaterialTheme.colors.selectedColor()
            )
        }

        // Edit is gated only by these two flags. isEnabled plays no part here.
        if (isOwnMessage && canEdit) {
            Icon(
                painter = painterResource(id = R.drawable.edit),
                contentDescription = "edit",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onEdit)
                    .padding(6.dp),
                tint = MaterialTheme.colors.selectedColor()
            )
        }
        // The == true check folds null into false, because null?.isNotEmpty() yields null. So a
        // null copyText and an empty one both hide the icon.
        if (copyText?.isNotEmpty() == true) {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy_disabled),
                contentDescription = "copy",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onCopy)
                    .padding(6.dp),
                tint = MaterialTheme.colors.selectedColor()
            )
        }

        // This row is the counterpart of the Reply row. Arrangement.End pushes its content to the
        // right edge, and isSendEnabled controls both the click and the tint.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = isSendEnabled,
                    onClick = onForward
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text comes before the icon, so the arrow sits at the outer edge, mirroring the
            // Reply row's icon-then-text order.
            Text(
                text = stringResource(id = R.string.send),
                color = if (isSendEnabled) MaterialTheme.colors.selectedColor() else MaterialTheme.colors.unselectedColor(),
                style = MaterialTheme.typography.h4
            )

            // Reply icon mirrored to point forward
            Icon(
                painter = painterResource(id = R.drawable.ic_reply_black_24dp),
                contentDescription = "copy",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(30.dp)
                    .rotate(180f)
                    .graphicsLayer {
                        // rotate(180f) maps a point (x, y) to (-x, -y), and rotationX = 180f then
                        // flips y back. The net effect (-x, y) is a pure horizontal mirror, so the
                        // reply arrow points the other way without being turned upside down.
                        rotationX = 180f
                    }
                    .padding(4.dp),
                tint = if (isSendEnabled) MaterialTheme.colors.selectedColor() else MaterialTheme.colors.unselectedColor()
            )
        }
    }
}

/**
 * The preview uses a group thread, an own message and canEdit, so Info and Edit both appear. Copy
 * stays hidden because copyText is empty.
 */
@Composable
@Preview
@Suppress("unused")
private fun Preview() {
    WepodTheme(false) {
        MessageOptionsMenu(
            isEnabled = true,
            onReply = { },
            onDelete = { },
            threadType = ThreadType.GROUP.get(),
            isOwnMessage = true,
            onInfo = { },
            canEdit = true,
            onEdit = { },
            copyText = "",
            onCopy = { },
            isSendEnabled = true,
            onForward = { }
        )
    }
}
