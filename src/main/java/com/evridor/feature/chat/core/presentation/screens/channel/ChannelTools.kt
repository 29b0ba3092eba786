/*
 * Renders a full-width notification toggle bar for a channel screen. ChannelTools sizes, dims and
 * colours the bar, then passes NotificationButton a click handler that calls either onActivate or
 * onDeactivate, depending on the current state. NotificationButton lays out an animated label and
 * a BellIcon in a centred row. BellIcon draws a tinted bell on top of a grey one. No state is kept
 * here: the caller owns isNotificationsOn and must recompose with the new value for the slide and
 * scale animations to run.
 */
package com.evridor.feature.chat.core.presentation.screens.channel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.gray010
import com.evridor.core.presentation.theme.grayTransparent006
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

@Composable
fun ChannelTools(
    modifier: Modifier = Modifier,
    isDisabled: Boolean,
    isNotificationsOn: Boolean,
    isEnabled: Boolean,
    onActivate: () -> Unit,
    onDeactivate: () -> Unit
) {
    // The divider colour is painted first and the content is padded 1dp from the top, so a 1dp
    // strip of divider shows above the button's own background. Alpha 0.3 fades the whole bar,
    // text and icon included, when isDisabled is true.
    NotificationButton(
        modifier = modifier
            .height(54.dp)
            .alpha(if (isDisabled) 0.3f else 1f)
            .background(
                if (isDisabled) grayTransparent006 else MaterialTheme.colorScheme.divider1
            )
            .padding(start = 0.dp, top = 1.dp, end = 0.dp, bottom = 0.dp)
            .fillMaxWidth(),
        isDisabled = isDisabled,
        isNotificationsOn = isNotificationsOn,
        onClick = {
            if (isEnabled) {
                // Clicks do nothing while isEnabled is false; isDisabled only changes the look and
                // does not block the click. With isEnabled true and isNotificationsOn false, a
                // click calls onActivate; with isNotificationsOn true, it calls onDeactivate.
                if (!isNotificationsOn) {
                    onActivate()
                } else {
                    onDeactivate()
                }
            }
        }
    )
}

@Composable
private fun NotificationButton(
    modifier: Modifier = Modifier,
    isDisabled: Boolean,
    isNotificationsOn: Boolean,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .height(46.dp)
            .background(MaterialTheme.colorScheme.backgroundLight)
            .clickable { onClick() }
    ) {
        // When isNotificationsOn flips, the new label enters from one full height below and the
        // old label leaves one full height upward.
        AnimatedContent(
            targetState = isNotificationsOn,
            transitionSpec = {
                slideInVertically { height -> height } togetherWith
                        slideOutVertically { height -> -height }
            },
            label = ""
        ) { isNotificationsOn ->
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Text colour has three cases. Off gives secondaryText. On and not disabled gives
                // green001. On and disabled gives primaryText. The lambda's isNotificationsOn
                // shadows the parameter, so each animating label keeps the colour of its own
                // state.
                val textColor = if (!isNotificationsOn) {
                    MaterialTheme.colorScheme.secondaryText
                } else {
                    if (!isDisabled) green001 else MaterialTheme.colorScheme.primaryText
                }
                // The fixed 90dp width with maxLines 1 keeps both labels the same width, which
                // limits how long a translated string can be before it is cut off.
                Text(
                    text = if (!isNotificationsOn) stringResource(R.string.deactivate_notifications) else stringResource(
                        R.string.activate_notifications
                    ),
                    modifier = Modifier
                        .width(90.dp)
                        .align(Alignment.Center),
                    color = textColor,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
        // isDisabled is passed as isHighlighted, so a disabled bar tints the bell primaryText
        // instead of green.
        BellIcon(isHighlighted = isDisabled, isBellOff = !isNotificationsOn)
    }
}

@Composable
fun BellIcon(isHighlighted: Boolean, isBellOff: Boolean) {
    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The grey bell is always drawn. It is the only bell visible while the overlay is scaled
        // out.
        Image(
            painter = painterResource(R.drawable.ic_bell_rotate),
            contentDescription = "Enabled bell icon",
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(gray010)
        )
        // The coloured bell sits over the grey one at the same size and scales in or out, so the
        // icon changes colour in place.
        AnimatedVisibility(
            visible = !isBellOff,
            modifier = Modifier.fillMaxSize(),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bell_rotate),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = if (isHighlighted) ColorFilter.tint(MaterialTheme.colorScheme.primaryText) else ColorFilter.tint(
                    green001
                )
            )
        }
    }
}
