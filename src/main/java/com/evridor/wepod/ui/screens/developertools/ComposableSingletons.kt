/*
 * Stores the developer tools screen's content and toolbar as composable lambdas held once in an
 * object, so each caller reuses the same instances.
 */
package com.evridor.wepod.ui.screens.developertools

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.ui.components.util.Toolbar
import res.StringRes

object ComposableSingletons {
    val contentLambda: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The Box fills the available space and anchors the screen at its top-start
                // corner.
                DeveloperToolsScreen()
            }
        }

    /**
     * The title is resolved inside the lambda, so stringResource reads the current resources each
     * time it composes.
     */
    val toolbarLambda: @Composable () -> Unit = {
            Toolbar(title = stringResource(StringRes.developer_tools))
        }
}
