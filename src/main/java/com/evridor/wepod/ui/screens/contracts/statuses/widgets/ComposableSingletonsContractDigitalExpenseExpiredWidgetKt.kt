/*
 * Renders ContractDigitalExpenseExpiredWidget once with fixed budgets, term, due date and a
 * three-entry installment progress list, inside a full-size Box tinted with the theme's
 * screenBackground colour and inset by 16dp. The installment status is PROCESSING_PAYMENT and both
 * call statuses are SUCCESS. Each of the seven click callbacks is an empty lambda, so the widget
 * draws but no interaction has an effect.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.ContractProgressModel
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsContractDigitalExpenseExpiredWidgetKt {
    /**
     * A var, so module code can reassign the lambda; the widget is only composed when the lambda
     * is invoked inside a composition.
     */
    var lambda1: @Composable () -> Unit =
        @Composable {
            // background comes before padding, so the colour fills the whole Box including the
            // 16dp inset and only the content is pushed inward.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.screenBackground)
                        .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {

                // The child's align(TopCenter) overrides the Box's TopStart alignment.
                // remainedBudget is 1000 against a requestedBudget of 10000, and all six boolean
                // flags, hideEditSection included, are true. The progress list holds two entries
                // with isSettled true, plus one built with 100 and 70 that has isSettled false.
                ContractDigitalExpenseExpiredWidget(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                    title = "پشتوانه",
                    remainedBudget = 1000L,
                    requestedBudget = 10000L,
                    selectedSpendType = ContractExtendType.EXTEND_INSTALLMENT.get(),
                    requestedTerm = "2 بار",
                    dueDate = "2021-10-03T15:56:26.375935800:00",
                    isDueDateExpand = true,
                    isBudgetExpand = true,
                    isDetailsExpand = true,
                    isPhotoOnly = true,
                    isEditable = true,
                    hideEditSection = true,
                    installmentStatus = InstallmentStatus.PROCESSING_PAYMENT.get(),
                    installmentsProgress = arrayListOf(
                        ContractProgressModel(
                            100,
                            100,
                            isSettled = true,
                            isRemained = false,
                        ),
                        ContractProgressModel(
                            100,
                            100,
                            isSettled = true,
                            isRemained = false,
                        ),
                        ContractProgressModel(
                            100,
                            70,
                            isSettled = false,
                            isRemained = false,
                        ),
                    ),
                    callStatus = CallStatus.SUCCESS,
                    onSettlementClicked = {},
                    preRegisterCallStatus = CallStatus.SUCCESS,
                    onPreRegisterClicked = {},
                    onSelectedSpendTypeClicked = {},
                    onRequestedBudgetClicked = {},
                    onAddInstallmentClicked = {},
                    onChattingSupportClicked = {},
                    onShowInstallmentDetailsClicked = {},
                )
            }
        }
}
