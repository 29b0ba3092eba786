/*
 * Keeps one shared composable lambda that draws the toolbar, with its title taken from a string
 * resource.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletons {
    /**
     * The title is resolved during each composition, so it follows the current locale.
     */
    val securityFactorsToolbar: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.security_factors_management),
        )
    }
}
