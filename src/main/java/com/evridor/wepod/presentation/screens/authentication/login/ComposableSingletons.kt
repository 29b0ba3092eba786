/*
 * Holds one composable lambda that renders LoginHomeScreen with both arguments set to 0.
 */
package com.evridor.wepod.presentation.screens.authentication.login

import androidx.compose.runtime.Composable

object `ComposableSingletons$LoginHomeScreenKt` {

    val lambda1: @Composable () -> Unit = {
        LoginHomeScreen(0, 0)
    }
}
