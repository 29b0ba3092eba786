/*
 * Forwards the captured enabled flag, modifier, text, length limit, change callback and two Int
 * masks to enterCardNumberSectionLambda8, then the Composer and Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ShaparakSourceCardListScreenLambda32(
    private val isEnabled: Boolean,
    private val modifier: Modifier,
    private val text: String,
    private val maxLength: Int,
    private val onChange: (String) -> Unit,
    private val mask1: Int,
    private val mask2: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // maxLength, mask1 and mask2 are all Int, so only their order tells them apart.
        enterCardNumberSectionLambda8(
            isEnabled, modifier, text, maxLength, onChange, mask1, mask2, p1, p2
        )
    }
}
