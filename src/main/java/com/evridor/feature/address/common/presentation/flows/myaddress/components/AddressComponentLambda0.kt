/*
 * Captures a modifier and two counts, then forwards them with the Composer and its int argument to
 * componentShimmerLambda1 on invoke.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class AddressComponentLambda0(
    private val modifier: Modifier,
    private val lines: Int,
    private val items: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        componentShimmerLambda1(modifier, lines, items, composer, intValue)
    }
}
