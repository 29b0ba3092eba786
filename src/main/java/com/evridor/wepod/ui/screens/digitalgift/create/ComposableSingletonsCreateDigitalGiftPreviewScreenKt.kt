/*
 * Holds one stored composable lambda that draws a Toolbar whose title is the digital gift preview
 * string resource.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

object ComposableSingletonsCreateDigitalGiftPreviewScreenKt {
    /**
     * The title is looked up with stringResource at composition time, so it follows the current
     * resources.
     */
    val lambda1: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(
                id = R.string.digital_gift_preview
            )
        )
    }
}
