/*
 * Keeps the active devices screen's composable content in two mutable fields, the second wrapping
 * the first in the app theme; lambda_1 is read each time lambda_2 runs.
 */
package com.evridor.wepod.view.fragments.authentication.activedevices

import androidx.compose.runtime.Composable

import com.evridor.wepod.presentation.screens.authentication.activedevices.ActiveDevicesScreen
import com.evridor.wepod.presentation.theme.AppTheme

object ActiveDevicesFragmentKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        ActiveDevicesScreen()
    }

    // Active devices screen wrapped in the app theme
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        AppTheme(content = lambda_1)
    }

}
