/*
 * As a DisposableEffectResult, calls reset on the SelectBankViewModel when Compose disposes the
 * effect, either on leaving composition or on a key change.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.DisposableEffectResult
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel

private class SelectBankResetEffect(
    private val selectBankCodeViewModel: SelectBankViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        selectBankCodeViewModel.reset()
    }
}
