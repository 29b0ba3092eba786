/*
 * Captures the arguments of a simpler slider, which has one mask instead of several. Each invoke
 * with a Composer and an Int reruns SimpleAmountSliderLambda1 with them.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SimpleAmountSliderLambda(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val minAmount: Long,
    @JvmField val maxAmount: Long,
    @JvmField val amount: Long,
    @JvmField val count: Int,
    @JvmField val amounts: List<Long>,
    @JvmField val onAmountSelected: (Long) -> Unit,
    @JvmField val mask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The single mask is passed just before p1 and p2, following SimpleAmountSliderLambda1's
     * positional order.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        SimpleAmountSliderLambda1(
            modifier,
            enabled,
            minAmount,
            maxAmount,
            amount,
            count,
            amounts,
            onAmountSelected,
            mask,
            p1,
            p2
        )
    }
}
