/*
 * Turns each Float slider change into a call to onSliderValueChange. It supplies the captured
 * bounds, roundNumber and scope, plus the shared sliderPosition and selectedAmount states. The new
 * value p1 is passed last.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope

class SliderChangeLambda(
    @JvmField val enabled: Boolean,
    @JvmField val minAmount: Long,
    @JvmField val onAmountSelected: (Long) -> Unit,
    @JvmField val maxAmount: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val sliderPosition: MutableFloatState,
    @JvmField val selectedAmount: MutableLongState,
    @JvmField val roundNumber: Long,
) : Function1<Float, Unit> {
    /**
     * The call follows the constructor's order, so onAmountSelected sits between minAmount and
     * maxAmount.
     */
    override fun invoke(p1: Float) {
        onSliderValueChange(
            enabled,
            minAmount,
            onAmountSelected,
            maxAmount,
            scope,
            sliderPosition,
            selectedAmount,
            roundNumber,
            p1
        )
    }
}
