/*
 * Captures the content-section inputs (screen state, view model, images, text, four Long values, a
 * callback, two flags) plus several Ints, and on invoke forwards them with the composer and flags
 * to contentSectionLambda3.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composer
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel

class CreateDigitalGiftScreenLambda9(
    private val flag: Boolean,
    private val screenState: CreateDigitalGiftViewModel.ScreenState,
    private val number: Int,
    private val firstValue: Long,
    private val images: GiftCardImagesModel,
    private val text: String,
    private val secondValue: Long,
    private val thirdValue: Long,
    private val fourthValue: Long,
    private val callback: (Long) -> Unit,
    private val otherFlag: Boolean,
    private val viewModel: CreateDigitalGiftViewModel,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments go in constructor order; number, changed, changed1 and defaultMask are all Int
        // and the four values all Long, so a misordering would still compile and must be kept
        // aligned with contentSectionLambda3 by hand.
        contentSectionLambda3(
            flag,
            screenState,
            number,
            firstValue,
            images,
            text,
            secondValue,
            thirdValue,
            fourthValue,
            callback,
            otherFlag,
            viewModel,
            changed,
            changed1,
            defaultMask,
            composer,
            flags
        )
    }
}
