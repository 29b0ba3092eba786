/*
 * Holds a stored composable lambda that draws the shared Toolbar, titled with the digital_gift
 * string resolved during composition.
 */
package com.evridor.wepod.ui.screens.digitalgift

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar

object ComposableSingletonsDigitalGiftHomeScreenKt {
    val lambda1: @Composable () -> Unit = {
        Toolbar(
            toolbarTitle = stringResource(id = StringRes.digital_gift),
        )
    }
}
