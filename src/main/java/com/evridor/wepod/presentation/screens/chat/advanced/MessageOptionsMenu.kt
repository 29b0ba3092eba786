/*
 * Draws a single horizontal bar of actions for a chat message: a weighted reply area on the left,
 * a weighted forward area on the right, and small icon buttons between them. The caller decides
 * which controls appear or are enabled through flags and supplies one callback per action. The
 * callbacks are only invoked from click handlers, so no state is held here beyond the remembered
 * interaction sources. The preview renders the bar with fixed arguments in the light theme.
 */
package com.evridor.wepod.presentation.screens.chat.advanced

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import com.evridor.wepod.presentation.theme.WePodTheme
import com.evridor.wepod.presentation.theme.actionColor
import com.evridor.wepod.presentation.theme.disabledActionColor
import com.evridor.wepod.view.fragments.chat.enums.ThreadType

/**
 * Each middle icon appears only when its own condition holds. Delete is always drawn; info needs a
 * group thread and an own message; edit needs an own message and canEdit; copy needs a non-empty
 * copyBlockedReason. With threadType null, info is hidden.
 */
@Composable
fun MessageOptionsMenu(
    modifier: Modifier = Modifier,
    replyEnabled: Boolean,
    onReply: () -> Unit,
    onDelete: () -> Unit,
    threadType: Int?,
    isOwn: Boolean,
    onInfo: () -> Unit,
    canEdit: Boolean,
    onEdit: () -> Unit,
    copyBlockedReason: String?,
    onCopy: () -> Unit,
    forwardEnabled: Boolean,
    onForward: () -> Unit
) {
    // Both the reply and forward rows have weight 1f, so they split the leftover width equally.
    // The fixed 40dp icon buttons (32dp plus 4dp of padding on each side) stay grouped in the
    // centre.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reply
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = replyEnabled,
                    onClick = { onReply() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With indication = null the reply row shows no ripple, and with enabled false its
            // clicks are ignored. The remembered interaction source keeps the same instance across
            // recompositions. Outer padding of 4dp, a size of 30dp and inner padding of 4dp leave
            // a 22dp glyph.
            Icon(
                painter = painterResource(id = R.drawable.ic_reply_black_24dp),
                contentDescription = "copy",
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .size(30.dp)
                    .padding(4.dp),
                tint = if (replyEnabled) MaterialTheme.colorScheme.actionColor else
                    MaterialTheme.colorScheme.disabledActionColor
            )
            // Uses the same enabled/disabled colour choice as the icon, so the label and icon
            // always switch together.
            Text(
                text = stringResource(id = R.string.messageReply),
                color = if (replyEnabled) MaterialTheme.colorScheme.actionColor else
                    MaterialTheme.colorScheme.disabledActionColor,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // Delete
        Modifier
            .padding(horizontal = 4.dp, vertical = 0.dp)
            .size(32.dp)
            .clip(CircleShape)
            .clickable { onDelete() }
            .padding(6.dp)
            .let { modifier ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_recycler),
                    contentDescription = "delete",
                    modifier = modifier,
                    tint = MaterialTheme.colorScheme.actionColor
                )
            }

        // Info
        if (threadType == ThreadType.GROUP.get() && isOwn) Icon(
            painter = painterResource(id = R.drawable.info),
            contentDescription = "info",
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable { onInfo() }
                .padding(6.dp),
            tint = MaterialTheme.colorScheme.actionColor
        )

        // Edit
        if (isOwn && canEdit) {
            // Same button recipe as the other middle icons: clip to a circle after sizing, so the
            // click area is a 32dp circle. The inner 6dp padding then shrinks the drawn glyph to
            // 32 - 2×6 = 20dp.
            Icon(
                painter = painterResource(id = R.drawable.edit),
                contentDescription = "edit",
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { onEdit() }
                    .padding(6.dp),
                tint = MaterialTheme.colorScheme.actionColor
            )
        }

        // Copy
        if (!copyBlockedReason.isNullOrEmpty()) Icon(
            painter = painterResource(id = R.drawable.ic_copy_disabled),
            contentDescription = "copy",
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable { onCopy() }
                .padding(6.dp),
            tint = MaterialTheme.colorScheme.actionColor
        )

        // Forward
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = forwardEnabled,
                    onClick = { onForward() }
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Arrangement.End puts the label before the arrow, so the arrow sits at the far right
            // edge.
            Text(
                text = stringResource(id = R.string.send),
                color = if (forwardEnabled) MaterialTheme.colorScheme.actionColor else
                    MaterialTheme.colorScheme.disabledActionColor,
                style = MaterialTheme.typography.titleLarge
            )

            // The reply icon, rotated and flipped, serves as the forward arrow
            Icon(
                painter = painterResource(id = R.drawable.ic_reply_black_24dp),
                contentDescription = "copy",
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .size(30.dp)
                    .rotate(180f)
                    .graphicsLayer {
                        // rotate(180f) flips the image on both axes, and this X-axis turn flips it
                        // vertically once more. The net result is a left-right mirror of the reply
                        // arrow, with its vertical orientation unchanged.
                        rotationX = 180f
                    }
                    .padding(4.dp),
                tint = if (forwardEnabled) MaterialTheme.colorScheme.actionColor else
                    MaterialTheme.colorScheme.disabledActionColor
            )
        }
    }
}

/**
 * Preview only, with every callback a no-op.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun Preview() {
    // darkTheme = false pins the preview to light colours, whatever the system setting.
    WePodTheme(darkTheme = false) {
        // Surface supplies the theme's background and content colours behind the bar.
        Surface {
            // With threadType null and copyBlockedReason null, the info and copy icons are hidden.
            // Because isOwn and canEdit are true, edit shows next to delete.
            MessageOptionsMenu(
                replyEnabled = true,
                threadType = null,
                isOwn = true,
                canEdit = true,
                copyBlockedReason = null,
                onReply = {},
                onDelete = {},
                onInfo = {},
                onEdit = {},
                onCopy = {},
                forwardEnabled = true,
                onForward = {}
            )
        }
    }
}
