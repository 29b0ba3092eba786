/*
 * Draws a bot-menu icon button that turns one full circle on each tap and calls showMenuClick. The
 * passed onCreate is handed to OnCreate on every composition, including ones where the button is
 * then hidden. The button is hidden unless alwaysShow is true or the response has a non-empty
 * command list. The theme decides both the border colour and which icon drawable is used.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.chat.core.R

@Composable
fun BotDefaultCommandMenu(
    modifier: Modifier = Modifier,
    alwaysShow: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    response: BotDefaultCommandsResponse?,
    showMenuClick: () -> Unit,
    onCreate: () -> Unit
) {
    // Holds the target angle in degrees. It only grows, so every tap sets a new target, and the
    // animation runs from 360 to 720, for example, over 1500 ms.
    var rotationEnabled by remember { mutableFloatStateOf(0f) }
    val rotate: Float by animateFloatAsState(
        targetValue = rotationEnabled,
        animationSpec = tween(durationMillis = 1500)
    )

    OnCreate {
        onCreate()
    }

    // With alwaysShow true the button draws even when response is null.
    if (!alwaysShow) {
        val commands = response?.commands
        if (commands.isNullOrEmpty()) return
    }

    Box(
        modifier = modifier.border(
            1.dp,
            if (isDarkTheme) MaterialTheme.colorScheme.getPrimaryText().copy(0.6f) else Color.Transparent,
            shape = RoundedCornerShape(8.dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    rotationEnabled += 360F
                    showMenuClick()
                }
                .graphicsLayer {
                    // Rotating in the graphics layer turns only the drawn image and leaves its
                    // layout bounds and clip as they are.
                    rotationZ = rotate
                },
            painter = painterResource(if (isDarkTheme) R.drawable.ic_bot_menu_dark else R.drawable.ic_bot_menu),
            contentDescription = "bot_menu"
        )
    }
}
