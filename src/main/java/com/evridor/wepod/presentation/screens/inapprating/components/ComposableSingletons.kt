package com.evridor.wepod.presentation.screens.inapprating.components

import androidx.compose.runtime.Composable

/**
 * Holds one fixed star composable, created once and shared by every caller.
 */
object ComposableSingletons {
    // A single unselected star that ignores clicks
    val lambda1: @Composable () -> Unit = {
        StarItem(selected = false, onClick = {})
    }
}
