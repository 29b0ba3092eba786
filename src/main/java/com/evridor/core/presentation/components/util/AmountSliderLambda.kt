/*
 * Holds every argument of a slider call as fields, so that each invoke with a Composer and an Int
 * reruns AmountSliderLambda2 with the same values. The stored arguments are passed first, in
 * declaration order, and the two invoke parameters come last.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AmountSliderLambda(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val label: String,
    @JvmField val flag1: Boolean,
    @JvmField val minAmount: Long,
    @JvmField val maxAmount: Long,
    @JvmField val selectedAmount: Long,
    @JvmField val flag2: Boolean,
    @JvmField val steps: Int,
    @JvmField val amounts: List<Long>,
    @JvmField val onAmountSelected: (Long) -> Unit,
    @JvmField val onReset: () -> Unit,
    @JvmField val flag3: Boolean,
    @JvmField val mask1: Int,
    @JvmField val mask2: Int,
    @JvmField val mask3: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The call is purely positional: mask1 to mask3 follow onReset and flag3 and precede p1 and
     * p2, so any reordering here must match AmountSliderLambda2's parameter list.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        AmountSliderLambda2(
            enabled,
            modifier,
            label,
            flag1,
            minAmount,
            maxAmount,
            selectedAmount,
            flag2,
            steps,
            amounts,
            onAmountSelected,
            onReset,
            flag3,
            mask1,
            mask2,
            mask3,
            p1,
            p2
        )
    }
}
