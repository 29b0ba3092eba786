/*
 * Wraps amount so that each invoke returns initialAmount(amount), not a value computed at
 * construction.
 */
package com.evridor.core.presentation.components.util

class AmountSliderLongLambda(
    @JvmField val amount: Long,
) : Function0<Long> {
    override fun invoke(): Long {
        return initialAmount(amount)
    }

    companion object {
        @JvmField
        var marker: Int = 131722554
    }
}
