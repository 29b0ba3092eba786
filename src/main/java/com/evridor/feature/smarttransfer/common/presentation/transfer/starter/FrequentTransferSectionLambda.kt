/*
 * Captures a modifier, the frequent-transaction screen state, an event callback and flags. On each
 * call it forwards them, then the Composer and the change mask, to frequentTransferSectionLambda1.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel

class FrequentTransferSectionLambda(
    private val modifier: Modifier,
    private val state: FrequentTransactionViewModel.ScreenState,
    private val onEvent: Function1<SmartTransferStarterScreenEvents, Unit>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        frequentTransferSectionLambda1(modifier, state, onEvent, flags, composer, changed)
    }
}
