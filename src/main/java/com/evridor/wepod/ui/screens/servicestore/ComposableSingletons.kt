/*
 * Keeps the services toolbar as a composable lambda in an object; it shows the services title and
 * hides the back button.
 */
package com.evridor.wepod.ui.screens.servicestore

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.ui.components.util.Toolbar
import res.StringRes

object ComposableSingletons {
    val toolbarLambda: @Composable () -> Unit = {
            Toolbar(title= stringResource(StringRes.services), hideBackButton = true)
        }
}
