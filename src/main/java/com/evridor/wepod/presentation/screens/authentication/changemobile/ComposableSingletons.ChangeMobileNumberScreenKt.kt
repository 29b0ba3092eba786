package com.evridor.wepod.presentation.screens.authentication.changemobile

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.components.util.Toolbar

// Shared composable lambdas of the change mobile number screen: sample content and the default toolbar.
internal object `ComposableSingletons$ChangeMobileNumberScreenKt` {

    /**
     * Fixed number with three no-op callbacks, so no action has any effect.
     */
    val lambda1: @Composable () -> Unit = {
        ChangeMobileNumberScreenContent("09122222222", {}, {}, {})
    }

    val lambda2: @Composable () -> Unit = {
        Toolbar()
    }
}
