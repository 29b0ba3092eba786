/*
 * Keeps both view models, a no-argument callback and two flag words so
 * qrCodeStarterScreenRecompose can be called again with a new composer.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

class QRCodeStarterScreenRecomposeLambda(
    @JvmField val qRCodeGenerateViewModel: QRCodeGenerateViewModel?,
    @JvmField val clientConfigurationViewModel: ClientConfigurationViewModel?,
    @JvmField val callback: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Either view model may be null here, while the changed argument must be an Int;
        // changedFlags and defaultFlags are passed through as stored.
        return qrCodeStarterScreenRecompose(
            qRCodeGenerateViewModel, clientConfigurationViewModel, callback, changedFlags, defaultFlags,
            composer as Composer, changed as Int
        )
    }
}
