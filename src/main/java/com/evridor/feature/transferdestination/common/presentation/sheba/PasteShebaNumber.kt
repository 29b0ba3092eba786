/*
 * Turns pasted text into English digits with PersianUtil and writes the result into the sheba
 * number state, with no further checks here.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import com.evridor.core.common.util.PersianUtil
import androidx.compose.runtime.MutableState as efm

fun pasteShebaNumber(pasteData: String, currentShebaNumber: efm<String>) {
    val number = PersianUtil.convertToEnglishNumber(pasteData)
    setCurrentShebaNumber(currentShebaNumber, number)
}
