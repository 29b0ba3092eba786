/*
 * Provides a composable lambda that fills the available space and centers RippleLoading both ways.
 * No background of its own is drawn.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Preview content: the ripple loading indicator with its default arguments.
object RippleLoadingSingletons {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Called with no arguments, so every parameter takes its default.
            RippleLoading()
        }
    }
}
