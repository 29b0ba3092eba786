/*
 * Renders an empty ScreenScaffold, passes onNavigate to the onCreate helper, and swallows back
 * presses with an enabled, empty BackHandler so going back cannot leave this screen.
 */
package com.evridor.wepod.presentation.screens.contracts

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.OnCreate as onCreate

@Composable
private fun ContentSection() {
    ScreenScaffold(
        title = { },
        icon = { }
    )
}

@Composable
fun ContractRedirectScreen(
    onNavigate: () -> Unit
) {
    onCreate(
        onCreate = {
            onNavigate()
        }
    )
    BackHandler(true) { }

    ContentSection()
}
