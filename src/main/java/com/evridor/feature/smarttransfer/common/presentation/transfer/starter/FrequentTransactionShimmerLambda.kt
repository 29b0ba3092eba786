/*
 * Holds a modifier and flags, and on each call with a Composer and a change mask runs
 * frequentTransactionShimmerLambda1 with all four.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FrequentTransactionShimmerLambda(
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        frequentTransactionShimmerLambda1(modifier, flags, composer, changed)
    }
}
