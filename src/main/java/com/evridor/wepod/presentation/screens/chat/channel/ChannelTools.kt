/*
 * Draws a channel's notification toggle as a full-width row holding an animated text label and a
 * bell icon, and forwards taps to mute or unmute callbacks. ChannelTools sets the outer size,
 * alpha and background and builds the click handler. NotificationButton lays out the row and swaps
 * the label whenever `muted` changes. BellIcon stacks a second tinted bell over a base bell and
 * scales it in or out.
 */
package com.evridor.wepod.presentation.screens.chat.channel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.BellIconColor
import com.evridor.wepod.presentation.theme.DisabledToolsBackground
import com.evridor.wepod.presentation.theme.NotificationMutedColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.channelToolsBackground
import com.evridor.wepod.presentation.theme.notificationActiveText
import com.evridor.wepod.presentation.theme.notificationButtonBackground
import com.evridor.wepod.presentation.theme.notificationDisabledColor

/**
 * Clicks are gated only by `enabled`; `disabled` changes the look (alpha 0.3 and a different
 * background) but does not block the callbacks. For example, muted=false and enabled=true means a
 * tap calls onMuteClicked, while enabled=false makes every tap do nothing.
 */
@Composable
fun ChannelTools(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    muted: Boolean,
    enabled: Boolean,
    onMuteClicked: () -> Unit,
    onUnMuteClicked: () -> Unit
) {
    // The padding comes after the tools background, so the button's own background starts 1dp
    // lower and a 1dp strip of the tools background shows along the top edge.
    NotificationButton(
        modifier = modifier
            .height(54.dp)
            .alpha(if (disabled) 0.3f else 1f)
            .background(if (disabled) DisabledToolsBackground else MaterialTheme.colorScheme.channelToolsBackground)
            .padding(top = 1.dp)
            .fillMaxWidth(),
        disabled = disabled,
        muted = muted,
        onClick = remember(enabled, muted, onMuteClicked, onUnMuteClicked) { {
            // Keying remember on all four inputs rebuilds the lambda when any of them changes, so
            // it never acts on a stale muted or enabled value.
            if (enabled) if (!muted) onMuteClicked() else onUnMuteClicked()
        }}
    )
}

@Composable
private fun NotificationButton(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    muted: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(46.dp)
            .background(MaterialTheme.colorScheme.notificationButtonBackground)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The content lambda's `muted` is the state each child is animating for, so the outgoing
        // and incoming labels keep their own text and color during the slide.
        AnimatedContent(
            targetState = muted,
            // The new label slides in from below while the old one slides out upward
            transitionSpec = { slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height } },
            label = "",
        ) { muted ->
            Box(modifier = Modifier.fillMaxHeight()) {
                Text(
                    modifier = Modifier
                        .width(90.dp)
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                    maxLines = 1,
                    color = when {
                        // Not muted uses the active color. Muted uses the muted color unless the
                        // tools are disabled, in which case it uses the disabled color.
                        !muted -> MaterialTheme.colorScheme.notificationActiveText
                        !disabled -> NotificationMutedColor
                        else -> MaterialTheme.colorScheme.notificationDisabledColor
                    },
                    text = stringResource(
                        if (!muted) R.string.deactivate_notifications
                        else R.string.activate_notifications
                    )
                )
            }
        }

        // The flag is inverted here, so BellIcon's `muted` parameter is true when the channel is
        // not muted, and its overlay appears only while the channel is muted.
        BellIcon(disabled, !muted)
    }
}

/**
 * The base bell is always drawn in BellIconColor. A second copy of the same drawable, tinted with
 * the muted or disabled color, scales in on top of it when its `muted` argument is false.
 */
@Composable
private fun BellIcon(disabled: Boolean, muted: Boolean) {
    Box(
        modifier = Modifier.size(24.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_bell_rotate),
            contentDescription = "Enabled bell icon",
            colorFilter = ColorFilter.tint(BellIconColor),
            modifier = Modifier.fillMaxSize()
        )

        AnimatedVisibility(
            visible = !muted,
            enter = scaleIn(),
            exit = scaleOut(),
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bell_rotate),
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(if (disabled) MaterialTheme.colorScheme.notificationDisabledColor else NotificationMutedColor),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows the enabled, unmuted state, where the label offers to deactivate notifications and the
 * bell overlay is hidden.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ChannelTools(disabled = false, muted = false, enabled = true, onMuteClicked = {}, onUnMuteClicked = {})
    }
}
