/*
 * Renders ContractBankDebtorWidget once with fixed amounts, text, PROCESSING_PAYMENT installment
 * status and a SUCCESS call status, placed in a full-size Box inset by 16dp. All four click
 * callbacks are empty lambdas, so taps reach the widget but change nothing.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsContractBankDebtorWidgetKt {
    /**
     * Held in a var, so any code in the module may replace the lambda, and callers get whichever
     * one is assigned at the time they read it.
     */
    var lambda1: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // align(TopCenter) on this child overrides the Box's TopStart contentAlignment.
                // The values passed as amount, settlementAmount and totelDebt are 20,000,000,
                // 30,000,000 and 40,000,000.
                ContractBankDebtorWidget(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                    title = "برآیند",
                    dateFromDebtor = 1000L,
                    amount = 2_0000_000L,
                    settlementAmount = 3_0000_000L,
                    totelDebt = 4_0000_000L,
                    confirmTransactionDatePeroud = true,
                    description = "نام شما در فهرست بدهکاران بانکی ثبت شده است \\n با تسویه اعتبار می\u200cتوانید از لیست بدهکاران بانکی خارج شوید.",
                    installmentStatus = InstallmentStatus.PROCESSING_PAYMENT.get(),
                    callStatus = CallStatus.SUCCESS,
                    onSettlementClicked = {},
                    onRegisterGuaranteeClicked = {},
                    onChattingSupportClicked = {},
                    onAgreeClicked = {},
                )
            }
        }
}
