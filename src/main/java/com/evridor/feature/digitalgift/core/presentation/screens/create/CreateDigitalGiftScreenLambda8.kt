/*
 * Captures the screen state, a Long callback, gift card images, a text and several numeric values,
 * and when invoked inside a ColumnScope forwards them, then the scope, composer and flags, to
 * contentSectionLambda2.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel

class CreateDigitalGiftScreenLambda8(
    private val screenState: CreateDigitalGiftViewModel.ScreenState,
    private val callback: (Long) -> Unit,
    private val firstValue: Long,
    private val flag: Boolean,
    private val images: GiftCardImagesModel,
    private val number: Int,
    private val secondValue: Long,
    private val thirdValue: Long,
    private val fourthValue: Long,
    private val text: String
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        // The argument order differs from the constructor order; the four Long values cannot be
        // told apart by type checking, so their positions must match contentSectionLambda2
        // exactly.
        contentSectionLambda2(
            screenState,
            callback,
            firstValue,
            flag,
            images,
            number,
            secondValue,
            thirdValue,
            fourthValue,
            text,
            scope,
            composer,
            flags
        )
    }
}
