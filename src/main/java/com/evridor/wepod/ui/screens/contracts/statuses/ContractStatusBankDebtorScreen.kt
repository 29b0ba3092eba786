/*
 * Renders the contract status screen for a bank-debtor state. The public composable looks up a
 * usage-credit resource level and asks for the usage-credit timeline once, after financial info
 * first loads successfully. It then passes every state and callback down to a private scrollable
 * section. For digital-expense contracts that section shows the debtor widget and, when
 * installments are paid, an installments button. It always shows a transaction report button, and
 * it adds an FAQ button and a remove-user widget when their conditions hold. The timeline fetch
 * depends on order: financial info must reach SUCCESS before onRefreshTimeLine is called.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import a5.openUrl
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.components.ContractRemoveUserFromContractWidget
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractBankDebtorWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import x4.RequestIdStore

/**
 * Entry composable that owns the one-time timeline request and delegates all drawing to
 * ContentSection. It takes isDark from the system theme by default. The three refresh and remove
 * callbacks are raised by the caller, and the screen only decides when to invoke them.
 */
@Composable
fun ContractStatusBankDebtorScreen(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState,
    timeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    removeUserFromContractState: RemoveUserFromContractViewModel.RemoveUserFromContractState,
    onRemoveUserFromContract: () -> Unit,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
) {
    // Kept with rememberSaveable so the flag survives recomposition and saved instance state. A
    // later change to financialInfoState, such as after onRefreshFinancialInfo, then does not
    // request the timeline again for this screen.
    val timelineCalled = rememberSaveable { mutableStateOf(false) }
    // Looked up once per composition from the usage-credit resource category and passed down
    // unchanged as the widget's userDebit string.
    val userDebitedLevel = getResource(
        ResourceCategories.USAGE_CREDIT.get(),
        UsageCreditResource.USER_DEBITED_LEVEL.get()
    )

    // The effect restarts whenever financialInfoState changes. Only the first run that sees
    // SUCCESS while the flag is still false calls onRefreshTimeLine. The flag is set after the
    // call, so LOADING or error states never trigger it.
    LaunchedEffect(financialInfoState) {
        if (financialInfoState.callStatus == CallStatus.SUCCESS && !timelineCalled.value) {
            onRefreshTimeLine()
            timelineCalled.value = true
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentSection(
            modifier = Modifier.fillMaxWidth(),
            isDark = isDark,
            contractInfoState = contractInfoState,
            financialInfoState = financialInfoState,
            timeLineState = timeLineState,
            removeUserFromContractState = removeUserFromContractState,
            onRemoveUserFromContract = onRemoveUserFromContract,
            userDebitedLevel = userDebitedLevel,
            onRefreshFinancialInfo = onRefreshFinancialInfo
        )
    }
}

/**
 * Builds the scrollable body from the three view-model states. Values from them stay nullable and
 * are read with safe calls, so missing contract, financial or timeline data hides or defaults the
 * affected parts instead of failing.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState,
    timeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    removeUserFromContractState: RemoveUserFromContractViewModel.RemoveUserFromContractState,
    onRemoveUserFromContract: () -> Unit,
    userDebitedLevel: String,
    onRefreshFinancialInfo: () -> Unit,
) {
    // Captured here so the action lambdas below can open screens through ContractInfoActions.
    val context = LocalContext.current
    val contractModel = contractInfoState.contractModel
    val loanFinancialInfo = financialInfoState.loanFinancialInfo
    val usageCreditTimeLine = timeLineState.usageCreditTimeLine

    Column(
        modifier = modifier
            .background(backgroundColor(MaterialTheme.colors))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The debtor widget appears only when the contract type string equals the digital-expense
        // type. Any other type skips straight to the shared buttons.
        if (contractInfoState.contractType == ContractType.DIGITAL_EXPENSE.type()) {
            // Falls back to contractName only when contractTitle is null, not when it is empty.
            val contractTitle =
                contractModel?.contractTitle ?: contractModel?.contractName
            // Only the deferred amount is given a default (0L). The other amounts reach the widget
            // as null when financial info has not loaded.
            val deferredAmount = loanFinancialInfo?.usageCreditFinancialInfo?.deferredAmount
                ?: 0L
            val usedAmount = loanFinancialInfo?.usedAmount
            val settlementFee =
                loanFinancialInfo?.usageCreditFinancialInfo?.settlementFee
            val penaltyAmount =
                loanFinancialInfo?.usageCreditFinancialInfo?.penaltyAmount
            val isExtendReady = usageCreditTimeLine?.isExtendInstallmentReady
            val installmentStatus = usageCreditTimeLine?.installmentStatus
            val status = financialInfoState.callStatus
            // Stores the contract number in RequestIdStore before opening payment, and does so
            // only when a contract model exists. Receipt-total payment is chosen only for
            // extend-installment contracts whose timeline reports isExtendInstallmentReady exactly
            // false. For example, if the timeline has not loaded (null), the
            // settlement-with-amount-input type is used instead.
            val onSettlement = {
                contractInfoState.contractModel?.let {
                    RequestIdStore.setContractNo(it.contractNo)
                }
                val paymentType =
                    if (contractModel?.extendType == ContractExtendType.EXTEND_INSTALLMENT.get()
                        &&
                        usageCreditTimeLine?.isExtendInstallmentReady == false
                    ) {
                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                    } else {
                        ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type()
                    }
                ContractInfoActions.openPayment(context, paymentType)
            }
            // Opens the extend-installment receipt payment directly, without setting the contract
            // number first, unlike onSettlement.
            val onExtendInstallment = {
                ContractInfoActions.openPayment(
                    context,
                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type()
                )
            }
            val onLoanInfo = {
                ContractInfoActions.openLoanInfo(context)
            }

            ContractBankDebtorWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp),
                it = contractTitle,
                amount = deferredAmount,
                installment = usedAmount,
                settlementFee = settlementFee,
                penaltyAmount = penaltyAmount,
                isExtendReady = isExtendReady,
                userDebit = userDebitedLevel,
                installmentStatus = installmentStatus,
                status = status,
                refreshAmount = onRefreshFinancialInfo,
                onSettlement = onSettlement,
                onExtendInstallment = onExtendInstallment,
                onLoanInfo = onLoanInfo,
            )
        }

        if (contractInfoState.contractType == ContractType.DIGITAL_EXPENSE.type()) {
            // Needs a successful timeline call, a non-null timeline and isInstallmentPaid exactly
            // true. A null flag or a failed call hides the installments button.
            if (timeLineState.callStatus == CallStatus.SUCCESS &&
                usageCreditTimeLine != null && usageCreditTimeLine.isInstallmentPaid == true
            ) {
                // The icon drawable follows isDark, as the other buttons below do.
                ContractVerticalBigButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    title = stringResource(id = StringRes.installments_list),
                    imageDrawable = painterResource(
                        id = if (isDark) {
                            DrawableRes.ic_loan_list_dark
                        } else {
                            DrawableRes.ic_loan_list
                        }
                    ),
                    onClick = {
                        ContractInfoActions.openInstallments(context)
                    }
                )
            }
        }

        // Shown for every contract type and state, with no condition.
        ContractVerticalBigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            title = stringResource(id = StringRes.transactions_report_title),
            imageDrawable = painterResource(
                id = if (isDark) {
                    DrawableRes.ic_contract_info_transaction_report_dark
                } else {
                    DrawableRes.ic_contract_info_transaction_report
                }
            ),
            onClick = {
                ContractInfoActions.openTransactionReport(context)
            }
        )

        // Shown only when the FAQ link is non-null and non-empty. Padding here uses the theme
        // spacing instead of the fixed 16.dp used by the buttons above.
        if (!contractModel?.contractFaqLink.isNullOrEmpty()) {
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium),
                title = "${stringResource(id = StringRes.faq)} ${contractModel?.contractName}",
                imageDrawable = painterResource(
                    id = if (isDark) {
                        DrawableRes.ic_contract_info_faq_dark
                    } else {
                        DrawableRes.ic_contract_info_faq
                    }
                ),
                onClick = {
                    openUrl(contractModel?.contractFaqLink)
                }
            )
        }

        // Reads cancelability straight from the timeline state. It does not check the contract
        // type or the timeline call status, so it appears whenever a loaded timeline reports true.
        // isEnabled is true only while the removal call is LOADING or SUCCESS, and the name
        // defaults to an empty string.
        if (timeLineState.usageCreditTimeLine?.isCancelableContract == true) {
            ContractRemoveUserFromContractWidget(
                isEnabled = removeUserFromContractState.callStatus ==
                    CallStatus.LOADING
                    ||
                    removeUserFromContractState.callStatus ==
                    CallStatus.SUCCESS,
                contractName = contractModel?.contractName ?: "",
                extendType = contractInfoState.contractModel?.extendType,
                onRemoveUser = onRemoveUserFromContract
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {

    }
}
