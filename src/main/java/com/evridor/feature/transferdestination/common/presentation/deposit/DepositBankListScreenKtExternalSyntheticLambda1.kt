/*
 * Captures the theme flag, bank list, callback and a saved change mask. It hands them, with the
 * composer and force value, to contentSectionLambda1 on every invoke.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.core.data.model.BankInfoResponse
import androidx.compose.runtime.Composer as eck

internal class DepositBankListScreenKtExternalSyntheticLambda1(
    private val isDarkTheme: Boolean,
    private val items: List<BankInfoResponse>,
    private val onEvent: (DepositBankListScreenEvents) -> Unit,
    private val changed: Int,
) : (eck, Int) -> Unit {
    override fun invoke(composer: eck, force: Int): Unit {
        return contentSectionLambda1(isDarkTheme, items, onEvent, changed, composer, force)
    }
}
