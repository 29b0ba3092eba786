/*
 * Holds two reusable composable lambdas for the channel tools. One stacks two notification buttons
 * in a full-size column, disabled first and then enabled. The other draws a tinted notifications
 * icon as AnimatedVisibilityScope content.
 */
package com.evridor.wepod.ui.screens.chat.channel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.notificationIconColor
import com.evridor.wepod.ui.theme.toolsBackground

internal object ComposableSingletonsChannelToolsKt {
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The background comes before the 1 dp top padding, so that padding strip is filled
            // with the tools background too.
            showNotificationButton(
                modifier = Modifier
                    .background(MaterialTheme.colors.toolsBackground)
                    .padding(top = 1.dp)
                    .fillMaxWidth(),
                enabled = false,
                onAction = {
                },
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Same modifier as the first button; only the enabled flag differs.
            showNotificationButton(
                modifier = Modifier
                    .background(MaterialTheme.colors.toolsBackground)
                    .padding(top = 1.dp)
                    .fillMaxWidth(),
                enabled = true,
                onAction = {
                },
            )
        }
    }

    /**
     * The AnimatedVisibilityScope receiver means this runs only as animated-visibility content; a
     * null description marks the icon as decorative.
     */
    @JvmField
    internal var lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Notifications,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = notificationIconColor,
        )
    }
}
