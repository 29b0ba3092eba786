package com.evridor.wepod.presentation.util

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.components.util.ExtraTools
import com.evridor.wepod.presentation.theme.Theme

/**
 * lambda2 reads lambda1 each time it runs, so reassigning lambda1 changes what lambda2 shows.
 */
object ComposableSingletons {

    // Shows the extra tools with their default arguments.
    var lambda1: @Composable () -> Unit = {
        ExtraTools()
    }

    // Wraps the extra tools in the app theme.
    var lambda2: @Composable () -> Unit = {
        Theme(content = lambda1)
    }
}
