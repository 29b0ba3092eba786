/*
 * Renders a payment bottom sheet by passing its stored amount, screen states and composable slots
 * to PaymentBottomSheetBody, centred in a full-width Box. User edits flow back as view-model
 * calls: amount and optional-amount changes go to the payment view model, a clear goes to the
 * contract view model, and each call carries the fixed amount.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel

/**
 * The header, body, footer and extra slot lambdas and onClose are passed on unchanged, so whoever
 * builds this instance decides what the sheet shows.
 */
private class BottomSheetContent(
    private val amount: Long,
    private val contractScreenState: ContractViewModel.ScreenState,
    private val viewModel: ContractPaymentBottomSheetScreenViewModel,
    private val viewModelState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    private val contractViewModel: ContractViewModel,
    private val contractType: Int,
    private val firstAmount: Long?,
    private val secondAmount: Long?,
    private val onClose: () -> Unit,
    private val headerContent: @Composable (Any?) -> Unit,
    private val bodyContent: @Composable (Any?) -> Unit,
    private val footerAction: @Composable (Any?, Any?) -> Unit,
    private val extraContentA: @Composable (Any?) -> Unit,
    private val extraContentB: @Composable (Any?) -> Unit
) {
    @Composable
    fun Content(
        scope: ColumnScope
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // An entered amount goes to getPartialPayInstallmentInvoice together with the fixed
            // amount, so amount 500000 and entry 200000 send (true, 500000, 200000). An optional
            // amount, which may be null, goes to getExtendPaymentInvoice in the same way, and a
            // clear calls getUsageCreditTimeLine(false, amount).
            PaymentBottomSheetBody(
                fixAmount = amount,
                imageState = contractScreenState,
                onAmountChanged = { amountValue: Long -> viewModel.getPartialPayInstallmentInvoice(true, amount, amountValue) },
                screenState = viewModelState,
                onOptionalAmountChanged = {
                    optionalAmount: Long? -> viewModel.getExtendPaymentInvoice(true, amount, optionalAmount)
                },
                onClear = { contractViewModel.getUsageCreditTimeLine(false, amount) },
                contractType = contractType,
                firstOptionalAmount = firstAmount,
                secondOptionalAmount = secondAmount,
                onClose = onClose,
                headerContent = headerContent,
                bodyContent = bodyContent,
                footerContent = footerAction,
                footerContent1 = extraContentA,
                footerContent2 = extraContentB
            )
        }
    }

}
