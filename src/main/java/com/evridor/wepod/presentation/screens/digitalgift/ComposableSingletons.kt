/*
 * Keeps one composable lambda that draws the Toolbar, with its title read from the digital_gift
 * string resource during composition.
 */
package com.evridor.wepod.presentation.screens.digitalgift

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

internal object ComposableSingletons {
    val digitalGiftToolbar: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.digital_gift),
        )
    }
}
