/*
 * Holds the arguments of a contentSectionRecompose call so it can run again later through the
 * two-argument invoke, which supplies only the composer and change flags.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

class ContentSectionRecomposeLambda(
    @JvmField val screenState: QRCodeGenerateViewModel.ScreenState,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val thirdText: String?,
    @JvmField val onEvent: (QRCodeStarterScreenEvents) -> Unit,
    @JvmField val flag: Boolean,
    @JvmField val size: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Captured values go in constructor order; changedFlags and defaultFlags are passed on as
        // stored, apart from this call's changed value.
        return contentSectionRecompose(
            screenState, firstText, secondText, thirdText, onEvent, flag, size, changedFlags, defaultFlags,
            composer as Composer, changed as Int
        )
    }
}
