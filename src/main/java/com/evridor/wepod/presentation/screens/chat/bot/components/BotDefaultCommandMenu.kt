/*
 * Draws a bot menu icon that spins one full turn per tap. It appears only when the response has
 * commands or the caller asks to show it anyway. A remembered target angle drives
 * animateFloatAsState, and the animated value rotates the image's graphics layer. Taps are
 * forwarded through onClick, and onCreate is handed to the OnCreate helper.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.theme.borderColor

@Composable
fun BotDefaultCommandMenu(
    modifier: Modifier = Modifier,
    showWhenEmpty: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    response: BotDefaultCommandsResponse?,
    onClick: () -> Unit,
    onCreate: () -> Unit
) {
    // The target only grows: each tap adds 360. Two quick taps set it to 720, and the tween heads
    // there from the rotation's current value.
    var angle by remember { mutableFloatStateOf(0f) }
    val rotation by animateFloatAsState(
        targetValue = angle,
        animationSpec = tween(durationMillis = 1500)
    )
    OnCreate {
        onCreate()
    }

    // Since && binds before ||, showWhenEmpty alone shows the icon even with a null response.
    // Otherwise commands must be non-null and non-empty.
    if (showWhenEmpty || response != null && response.commands != null && response.commands.isNotEmpty()) {
        // The border is transparent in light theme. In dark theme it uses the theme border colour
        // at 60% opacity, alongside the dark drawable chosen below.
        Box(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = if (isDarkTheme) MaterialTheme.colorScheme.borderColor().copy(alpha = 0.6f) else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
        ) {
            // The rotation is applied in graphicsLayer, so it changes only how the image is drawn
            // and the laid-out size stays fixed while it spins.
            Image(
                painter = painterResource(id = if (isDarkTheme) R.drawable.ic_bot_menu_dark else R.drawable.ic_bot_menu),
                contentDescription = "bot_menu",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        angle += 360f
                        onClick()
                    }
                    .graphicsLayer { rotationZ = rotation }
            )
        }
    }
}
