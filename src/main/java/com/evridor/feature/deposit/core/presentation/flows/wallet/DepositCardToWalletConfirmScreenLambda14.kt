/*
 * Captures two flags, two strings and two string callbacks and forwards them unchanged, with
 * scope, composer and flags, to contentSectionLambda16.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content lambda of ContentSection; forwards its captured values to the section body.
 */
internal class DepositCardToWalletConfirmScreenLambda14(
    private val flag: Boolean,
    private val otherFlag: Boolean,
    private val label: String,
    private val subtitle: String,
    private val onFirst: Function1<String, Unit>,
    private val onSecond: Function1<String, Unit>,
) : Function3<cgu, Composer, Int, Unit> {
    override fun invoke(p1: cgu, p2: Composer, p3: Int) {
        // Arguments are positional and the pairs share types, so swapping flag with otherFlag,
        // label with subtitle, or onFirst with onSecond still compiles but mixes them up.
        contentSectionLambda16(flag, otherFlag, label, subtitle, onFirst, onSecond, p1, p2, p3)
    }
}
