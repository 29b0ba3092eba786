/*
 * Holds one composable lambda that puts an AnimatedClock in the middle of a box filling its
 * parent. The clock gets a fixed square size and its color from the theme's clockColor extension.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.clockColor

// Preview content: a centered clock in a full-size box.
object AnimatedClockSingletons {
    /**
     * Kept as a val lambda, so callers must invoke content() inside a composition, which reading
     * MaterialTheme.colorScheme needs.
     */
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Width and height share this one value, so the clock stays square at 60 dp.
            val size = 60.dp
            AnimatedClock(
                modifier = Modifier.width(size).height(size),
                animationTime = 4000,
                color = MaterialTheme.colorScheme.clockColor
            )
        }
    }
}
