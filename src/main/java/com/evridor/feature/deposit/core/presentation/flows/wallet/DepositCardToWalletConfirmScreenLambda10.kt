package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content lambda of ContentSection; forwards its captured values to the section body.
 */
internal class DepositCardToWalletConfirmScreenLambda10(
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val state: MutableState<String>,
) : Function3<cgu, Composer, Int, Unit> {
    /**
     * The first argument is passed on untouched; the Composer and Int go to the section body
     * exactly as this lambda received them.
     */
    override fun invoke(p1: cgu, p2: Composer, p3: Int) {
        contentSectionLambda13(isEnabled, onClick, state, p1, p2, p3)
    }
}
