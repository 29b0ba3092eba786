/*
 * Turns a slider reading into a rounded amount. The arithmetic runs on the default dispatcher. The
 * result is then handed to contentSectionLambda2 together with selectedAmount, and to
 * onAmountSelected, on the main dispatcher.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectAmount(
    maxAmount: Long,
    minAmount: Long,
    roundNumber: Long,
    sliderPosition: MutableFloatState,
    onAmountSelected: (Long) -> Unit,
    selectedAmount: MutableLongState,
) {
    var tempAmount = 0L
    // Maps the slider position to an amount, rounded up to roundNumber except at the bounds
    withContext(Dispatchers.Default) {
        val newAmount = (maxAmount - minAmount) / 0.9f
        // Example: min 0 and max 900 give a scale of 1000 and an offset of -50, so a reading of
        // 0.5 yields 450, which a roundNumber of 100 lifts to 500.
        val position = contentSectionLambda4(sliderPosition) * newAmount + (maxAmount - newAmount * 0.95f)
        val finalAmount = position.roundToLong()

        tempAmount = if (finalAmount != minAmount && finalAmount != maxAmount) {
            val roundedTo = ceil(finalAmount.toDouble() / roundNumber).toInt()
            (roundedTo * roundNumber).toLong()
        } else {
            finalAmount
        }
    }
    withContext(Dispatchers.Main) {
        contentSectionLambda2(selectedAmount, tempAmount)
        onAmountSelected(tempAmount)
    }
}
