/*
 * A Compose toolbar row shown while messages are selected. It recolors the system status bar once
 * when it first appears, then lays out, from start to end, a cancel button, a flexible gap, an
 * animated count of selected messages with its label, a delete button and a forward button. It
 * keeps no state of its own: the caller supplies the count and the flag, and handles each click
 * through the three callbacks. Bar colors default to theme extension functions, and all icons and
 * text are tinted with toolbarContentColor.
 */
package com.evridor.wepod.presentation.screens.chat.components.toolbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.string as StringResources
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import g9.toolbarBackground
import g9.toolbarContentColor

/**
 * Shows contextual actions when one or more messages are selected.
 */
@Composable
fun ChatSelectedMessagesToolbar(
    statusBarColor: Color = MaterialTheme.colorScheme.toolbarBackground(),
    containerColor: Color = MaterialTheme.colorScheme.toolbarBackground(),
    selectedCount: Int,
    showMaxSelectionMessage: Boolean = false,
    onCancelClicked: () -> Unit,
    onForwardClicked: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    // The controller is remembered across recompositions, so the effect below acts on the same
    // system bars each time.
    val systemUiController = rememberSystemUiController()
    // Because the key is the constant true, the effect runs only when the toolbar enters
    // composition. A later change to statusBarColor is not applied unless the toolbar leaves
    // composition and enters it again.
    LaunchedEffect(true) {
        systemUiController.setStatusBarColor(color = statusBarColor)
    }

    // The row is full width with a fixed 56dp height, and its children are centered vertically, so
    // the 48dp button boxes leave 4dp above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(containerColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable { onCancelClicked() },
            contentAlignment = Alignment.TopStart
        ) {
            // The child's align modifier centers the icon and takes precedence over the box's
            // TopStart contentAlignment.
            Icon(
                painter = painterResource(DrawableResources.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp),
                tint = toolbarContentColor
            )
        }

        // The weighted spacer takes all leftover width, which pushes the count, the label and the
        // two action buttons to the end edge.
        Spacer(modifier = Modifier.weight(1f))

        // Selected count
        AnimatedContent(
            targetState = selectedCount,
            modifier = Modifier.padding(end = 8.dp),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) {
            // Here it is the count the content is built for. When selectedCount changes, for
            // example from 2 to 3, the old 2 fades out while the new 3 fades in.
            Text(
                text = it.toString(),
                modifier = Modifier,
                color = toolbarContentColor,
                style = MaterialTheme.typography.headlineLarge
            )
        }

        // Children are aligned to the end edge, so the label and the optional limit note line up
        // next to the count.
        Column(
            modifier = Modifier.padding(end = 16.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The colon is appended in code; it is not part of the string resource.
            Text(
                modifier = Modifier,
                text = stringResource(StringResources.messages_selected) + ":",
                color = toolbarContentColor,
                style = MaterialTheme.typography.bodyMedium
            )
            // The limit note appears only when the caller sets the flag, and selectedCount is the
            // format argument passed to max_selection_selected.
            if (showMaxSelectionMessage) {
                Text(
                    modifier = Modifier,
                    text = stringResource(
                        StringResources.max_selection_selected,
                        selectedCount
                    ),
                    color = toolbarContentColor,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Like cancel, this is a 48dp hit area. Because clip comes before clickable, the ripple
        // stays inside the rounded shape.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable { onDeleteClicked() }, contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_recycler),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(21.dp),
                tint = toolbarContentColor
            )
        }

        // Forward: the reply icon mirrored horizontally
        Box(
            modifier = Modifier
                .size(48.dp)
                .graphicsLayer { scaleX = -1f }
                .clip(RoundedCornerShape(32.dp))
                .clickable {
                    // scaleX of -1 flips the box around its own center, so the 48dp hit area stays
                    // in place and only what is drawn is mirrored.
                    onForwardClicked()
                }, contentAlignment = Alignment.TopStart
        ) {
            // The icon is drawn at 24dp, compared with 20dp and 21dp on the other buttons. Because
            // of the mirror, it faces the opposite way from its drawable.
            Icon(
                painter = painterResource(DrawableResources.ic_reply_black_24dp),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = toolbarContentColor
            )
        }
    }
}
