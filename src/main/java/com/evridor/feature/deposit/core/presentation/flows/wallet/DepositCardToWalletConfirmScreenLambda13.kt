/*
 * Captures two Long values and passes them, with the column scope, composer and change flags, to
 * contentSectionLambda15 each time the content runs.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import app.fetch.CounterFields
import fetch.CounterSeeds
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content lambda of ContentSection; forwards its captured values to the section body.
 */
internal class DepositCardToWalletConfirmScreenLambda13(
    private val seedCounter: Long,
    private val spareCounter: Long,
) : Function3<cgu, Composer, Int, Unit> {
    override fun invoke(p1: cgu, p2: Composer, p3: Int) {
        contentSectionLambda15(seedCounter, spareCounter, p1, p2, p3)
    }
    /**
     * Copies element 0 of CounterFields.counterValues into CounterSeeds.seedCounter. Both arrays
     * need at least one element, or this throws.
     */
    companion object { @JvmStatic fun copyStaticArrayElement() { CounterSeeds.seedCounter[0] = CounterFields.counterValues[0] } }
}
