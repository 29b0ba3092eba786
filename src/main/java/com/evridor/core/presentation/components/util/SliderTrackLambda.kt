/*
 * Keeps a SliderState, a modifier, a fraction and three masks, so that each invoke with a Composer
 * and an Int calls SliderTrackLambda1 with them in that order.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SliderTrackLambda(
    @JvmField val state: SliderState,
    @JvmField val modifier: Modifier,
    @JvmField val fraction: Float,
    @JvmField val mask1: Int,
    @JvmField val mask2: Int,
    @JvmField val mask3: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        SliderTrackLambda1(state, modifier, fraction, mask1, mask2, mask3, p1, p2)
    }
}
