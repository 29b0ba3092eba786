/*
 * Captures the confirm screen's three view models along with amounts, texts, numbers, flags and
 * four callbacks. On each call it rebuilds the screen body through
 * CustomerDepositPayaConfirmScreenLambda26 with the given Composer and int.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPayaTransferViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SaveDestinationViewModel

/**
 * Composable block that forwards its captured values to [CustomerDepositPayaConfirmScreenLambda26].
 */
class CustomerDepositPayaConfirmScreenKtExternalSyntheticLambda8(
    private val firstFlag: Boolean,
    private val transferViewModel: CustomerDepositPayaTransferViewModel,
    private val saveDestinationViewModel: SaveDestinationViewModel,
    private val appViewModel: AppViewModel,
    private val firstAmount: Long,
    private val firstText: String,
    private val secondAmount: Long,
    private val secondText: String?,
    private val thirdText: String,
    private val firstNumber: Int,
    private val fourthText: String?,
    private val secondNumber: Int,
    private val secondFlag: Boolean,
    private val onSave: (String, String) -> Unit,
    private val onCancel: (String, String) -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onBack: () -> Unit,
    private val fifthText: String,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The view models are held as object references, so each call sees their current state rather
     * than a copy. The callbacks are forwarded, never called here, and changed, changed1 and
     * defaults go through unchanged ahead of p1 and p2.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // The argument order mirrors the constructor exactly. onSave and onCancel share the
        // (String, String) -> Unit type, so swapping them would compile without any error.
        CustomerDepositPayaConfirmScreenLambda26(firstFlag, transferViewModel, saveDestinationViewModel, appViewModel, firstAmount, firstText, secondAmount, secondText, thirdText, firstNumber, fourthText, secondNumber, secondFlag, onSave, onCancel, onNavigate, onBack, fifthText, changed, changed1, defaults, p1, p2)
    }
}
