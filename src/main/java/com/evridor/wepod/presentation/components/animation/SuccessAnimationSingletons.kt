/*
 * Supplies a composable lambda that paints the theme's screenBackground across the full space. It
 * shows SuccessAnimation with its defaults, centered vertically.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.screenBackground

// Preview content: the success animation with its default arguments.
object SuccessAnimationSingletons {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal alignment is Start, so the animation sits against the leading edge unless
            // it fills the width itself.
            SuccessAnimation()
        }
    }
}
