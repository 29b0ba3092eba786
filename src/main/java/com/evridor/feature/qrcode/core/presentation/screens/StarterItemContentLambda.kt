/*
 * Captures the screen state and event handler and forwards them to starterItemContent with the
 * per-call scope cast to blr, the composer and the change flags.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel
import androidx.compose.animation.AnimatedVisibilityScope as blr

class StarterItemContentLambda(
    @JvmField val screenState: QRCodeGenerateViewModel.ScreenState,
    @JvmField val onEvent: (QRCodeStarterScreenEvents) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return starterItemContent(screenState, onEvent, scope as blr, composer as Composer, changed as Int)
    }
}
