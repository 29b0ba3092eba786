/*
 * Holds one reusable composable lambda that draws the shared Toolbar, titled with the localized
 * user-inquiry string.
 */
package com.evridor.wepod.ui.screens.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsValidationHomeScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Toolbar(title = stringResource(id = R.string.user_inquiry))
    }
}
