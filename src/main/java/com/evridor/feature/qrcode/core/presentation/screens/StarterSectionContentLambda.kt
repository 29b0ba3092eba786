/*
 * Defers a starterSectionContent call by storing its nine values until a composer invokes it,
 * among them the size, screen state, event handler, a bitmap state and a nullable bitmap.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

class StarterSectionContentLambda(
    @JvmField val size: Float,
    @JvmField val screenState: QRCodeGenerateViewModel.ScreenState,
    @JvmField val onEvent: (QRCodeStarterScreenEvents) -> Unit,
    @JvmField val bitmapState: MutableState<*>,
    @JvmField val firstFlag: Boolean,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val secondFlag: Boolean,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only composer and changed vary per call, and both are cast, so a non-Composer or non-Int
        // argument throws before starterSectionContent runs.
        return starterSectionContent(
            size, screenState, onEvent, bitmapState, firstFlag, firstText, secondText, bitmap, secondFlag,
            composer as Composer, changed as Int
        )
    }
}
