/*
 * Stores a slider section's configuration, including roundNumber and the amounts list. Each invoke
 * with a Composer and an Int calls ContentSectionLambda9 with those values unchanged and in
 * declaration order.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentSectionLambda(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val minAmount: Long,
    @JvmField val maxAmount: Long,
    @JvmField val selectedAmount: Long,
    @JvmField val roundNumber: Long,
    @JvmField val flag: Boolean,
    @JvmField val steps: Int,
    @JvmField val amounts: List<Long>,
    @JvmField val onAmountSelected: (Long) -> Unit,
    @JvmField val mask1: Int,
    @JvmField val mask2: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The arguments are positional: p1 and p2 must stay last, after mask1 and mask2, to line up
     * with ContentSectionLambda9.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        ContentSectionLambda9(
            modifier,
            enabled,
            minAmount,
            maxAmount,
            selectedAmount,
            roundNumber,
            flag,
            steps,
            amounts,
            onAmountSelected,
            mask1,
            mask2,
            p1,
            p2
        )
    }
}
