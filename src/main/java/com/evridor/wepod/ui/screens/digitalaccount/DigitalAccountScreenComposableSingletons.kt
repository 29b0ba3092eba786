/*
 * Holds one composable lambda, created once with the object, that draws the Toolbar; its title
 * string is looked up through stringResource each time the lambda composes.
 */
package com.evridor.wepod.ui.screens.digitalaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object DigitalAccountScreenComposableSingletons {
    /** Cached toolbar content showing the digital account detail title. */
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(id = R.string.digital_account_detail_title)
        )
    }
}
