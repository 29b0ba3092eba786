/*
 * Captures a modifier and a count so that each invoke with a Composer and an Int forwards all four
 * values to AmountSliderShimmerLambda1.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AmountSliderShimmerLambda(
    @JvmField val modifier: Modifier,
    @JvmField val count: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        AmountSliderShimmerLambda1(modifier, count, p1, p2)
    }
}
