/*
 * Wraps the content-section body as a three-argument function object. The ten constructor values
 * are kept in fields. Each invoke casts its scope, composer and change flags to their real types
 * and passes them, with those ten values, to contentSectionBody.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContentSectionBodyLambda(
    @JvmField val firstText: String?,
    @JvmField val firstFlag: Boolean,
    @JvmField val screenState: QRCodeGenerateViewModel.ScreenState,
    @JvmField val onEvent: (QRCodeStarterScreenEvents) -> Unit,
    @JvmField val size: Float,
    @JvmField val bitmapState: MutableState<*>,
    @JvmField val secondText: String?,
    @JvmField val thirdText: String?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val secondFlag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each argument must have its cast type (cjs, Composer and Int) or the cast throws, so changed
     * can never be null.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return contentSectionBody(
            firstText, firstFlag, screenState, onEvent, size, bitmapState, secondText, thirdText, bitmap, secondFlag,
            scope as cjs, composer as Composer, changed as Int
        )
    }
}
