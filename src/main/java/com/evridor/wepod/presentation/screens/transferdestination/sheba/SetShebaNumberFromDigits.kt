/*
 * Stores the text in the sheba state after DigitUtils.convertToEnglishNumber has rewritten its
 * digits, replacing any earlier value.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import androidx.compose.runtime.MutableState

import com.evridor.wepod.common.util.DigitUtils

internal fun setShebaNumberFromDigits(
    shebaNumber: MutableState<String>,
    text: String
) {
    val converted: String = DigitUtils.convertToEnglishNumber(text)
    shebaNumber.value = converted
}
