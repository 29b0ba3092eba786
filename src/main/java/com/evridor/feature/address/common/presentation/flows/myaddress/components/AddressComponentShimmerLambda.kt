/*
 * Stores seven captured values and, when invoked with a Composer and an int, hands them and both
 * arguments to addressComponentShimmerLambda2.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class AddressComponentShimmerLambda(
    private val modifier: Modifier,
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val shimmerColor: Long,
    private val onClick: Function0<Unit>,
    private val lines: Int,
    private val items: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // isVisible and isEnabled are both Booleans, and lines and items are both Ints, so a
        // reordering here would still compile.
        addressComponentShimmerLambda2(
            modifier, isVisible, isEnabled, shimmerColor, onClick, lines, items, composer, intValue
        )
    }
}
