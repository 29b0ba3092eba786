/*
 * Captures a flag, the create-gift view model, a gift type, two Long callbacks and two Ints, and
 * on invoke passes them unchanged, in constructor order, followed by the composer and flags, to
 * createDigitalGiftScreenLambda7.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composer
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel

class CreateDigitalGiftScreenLambda13(
    private val flag: Boolean,
    private val viewModel: CreateDigitalGiftViewModel,
    private val giftType: GetDigitalGiftItemsResponse.GiftType,
    private val primaryCallback: (Long) -> Unit,
    private val secondaryCallback: (Long) -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // primaryCallback and secondaryCallback share a type, so swapping them would still
        // compile; keep this order aligned with the callee's parameters.
        createDigitalGiftScreenLambda7(
            flag,
            viewModel,
            giftType,
            primaryCallback,
            secondaryCallback,
            changed,
            defaultMask,
            composer,
            flags
        )
    }
}
