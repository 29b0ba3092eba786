/*
 * Builds the credit-card view of a contract's detail screen from a
 * ContractViewModel.ContractUiState. It shows a header with the contract icon and name, an
 * optional status message, and five groups of amount rows, with an optional pay button pinned to
 * the bottom. Every amount comes from financialInfo()?.creditCardFinancialInfo, and nothing is
 * drawn until contractModel() is non-null. The installment status decides whether the status text
 * appears and whether the pay button and its reserved bottom space exist. On click, the button
 * picks a payment type from minimumPayment and passes that type's string to
 * navigateToPayInstallment.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLineGroup
import com.evridor.wepod.presentation.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.onSurfaceSecondaryTitle

/**
 * The loading flag is only forwarded to each amount group. The navigateToPayInstallment callback
 * receives ContractPaymentType.type() strings, never the enum itself.
 */
@Composable
internal fun ContractDetailCreditCard(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    contractState: ContractViewModel.ContractUiState,
    navigateToPayInstallment: (paymentType: String) -> Unit
) {
    // This is null when financialInfo() is null or carries no credit-card info. In that case every
    // value read from it below, including installmentStatus, is null.
    val creditCardFinancialInfo = contractState.financialInfo()?.creditCardFinancialInfo
    val installmentStatus = creditCardFinancialInfo?.installmentStatus
    // The status message shows only when the status is not INSTALLMENTS_UPDATED and there is a
    // non-empty description. A null creditCardFinancialInfo makes the description null, so
    // isNullOrEmpty() hides the message.
    val isShowingInstallmentStatus =
        installmentStatus != UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get() && !creditCardFinancialInfo?.installmentStatusDescription.isNullOrEmpty()
    // The whole layout lives inside this let, so a null contractModel() renders nothing at all,
    // not even the loading state of the groups.
    contractState.contractModel()?.let {
        // No payment is possible for unused, settled or already processing installments
        val hidePayButton =
            installmentStatus == UnpayedInstallmentStatus.UN_USED.get() ||
                installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get() ||
                installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get()

        // A Box is used so the pay button can overlay the scrolling column at BottomCenter instead
        // of being pushed below it.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The order of the modifiers matters here. The first bottom padding, placed before
            // verticalScroll, shrinks the scroll viewport by 16dp. The second, placed after it,
            // adds 50dp to the end of the scrolled content, so the last group can scroll up clear
            // of the overlaid button. When the button is hidden, both are 0dp and the content runs
            // to the bottom edge.
            Column(
                modifier = Modifier
                    .padding(
                        bottom = if (!hidePayButton) 16.dp else 0.dp,
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        bottom = if (!hidePayButton) 50.dp else 0.dp,
                    )
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is loaded from hashIcon, and the contract name doubles as its
                // accessibility description.
                ImageLoader(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(44.dp),
                    urlOrIcon = contractState.contractModel()?.hashIcon,
                    contentDescription = contractState.contractModel()?.contractName
                )
                // contractName may still be null inside the let, so it falls back to an empty
                // string and the Text keeps its spacing.
                Text(
                    text = contractState.contractModel()?.contractName ?: "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(bottom = 16.dp),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurfaceSecondaryTitle
                )
                // The description is drawn centred in errorColor, full width, above the amount
                // groups.
                if (isShowingInstallmentStatus) {
                    // This re-reads the description through contractState, which yields the same
                    // value that was checked in isShowingInstallmentStatus.
                    Text(
                        text = contractState.financialInfo()?.creditCardFinancialInfo?.installmentStatusDescription ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        style = MaterialTheme.typography.bodyLarge,
                        color = errorColor,
                        textAlign = TextAlign.Center
                    )
                }
                // The order of this list is the row order of the first group. Values are passed as
                // they are, so a missing creditCardFinancialInfo gives seven rows whose values are
                // all null.
                val creditCard = listOf(
                    TitleLongModel(
                        title = stringResource(R.string.contract_credit_amount),
                        value = creditCardFinancialInfo?.creditAmount
                    ),
                    TitleLongModel(
                        title = stringResource(R.string.contract_used_amount),
                        value = creditCardFinancialInfo?.usedAmount
                    ),
                    TitleLongModel(
                        title = stringResource(R.string.contract_remaining_amount),
                        value = creditCardFinancialInfo?.remainingAmount
                    ),
                    TitleLongModel(
                        title = stringResource(R.string.contract_old_fee),
                        value = creditCardFinancialInfo?.oldFee
                    ),
                    TitleLongModel(
                        title = stringResource(R.string.contract_current_fee),
                        value = creditCardFinancialInfo?.currentFee
                    ),
                    TitleLongModel(
                        title = stringResource(R.string.contract_installment_after_due_date),
                        value = creditCardFinancialInfo?.installmentAfterDueDate
                    ),
                    TitleLongModel(
                        title = stringResource(R.string.contract_installment_before_due_date),
                        value = creditCardFinancialInfo?.installmentBeforeDueDate
                    ),
                )

                // This first group has no title and no icon, so it appears as a plain list under
                // the header. The index values run from 1 to 5 across the five groups in display
                // order.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    title = null,
                    icon = null,
                    items = creditCard,
                    loading = loading,
                    valueColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    backgroundColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    index = 1,
                )

                // The debts group pairs currentCredit with oldCredit, in that order.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    title = stringResource(R.string.contract_debts),
                    icon = painterResource(id = R.drawable.ic_contract_info_debts),
                    items = listOf(
                        TitleLongModel(
                            title = stringResource(R.string.contract_current_credit),
                            value = creditCardFinancialInfo?.currentCredit
                        ),
                        TitleLongModel(
                            title = stringResource(R.string.contract_old_credit),
                            value = creditCardFinancialInfo?.oldCredit
                        )
                    ),
                    loading = loading,
                    valueColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    backgroundColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    index = 2,
                )

                // The profits group lists oldInterest, dueInterest, currentInterest (labelled with
                // the purchase_cycle_interest string) and beforeDueDateInterest.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    title = stringResource(R.string.contract_profits),
                    icon = painterResource(id = R.drawable.ic_contract_info_profits),
                    items = listOf(
                        TitleLongModel(
                            title = stringResource(R.string.contract_old_interest),
                            value = creditCardFinancialInfo?.oldInterest
                        ),
                        TitleLongModel(
                            title = stringResource(R.string.contract_due_interest),
                            value = creditCardFinancialInfo?.dueInterest
                        ),
                        TitleLongModel(
                            title = stringResource(R.string.purchase_cycle_interest),
                            value = creditCardFinancialInfo?.currentInterest
                        ),
                        TitleLongModel(
                            title = stringResource(R.string.contract_before_due_date_interest),
                            value = creditCardFinancialInfo?.beforeDueDateInterest
                        )
                    ),
                    loading = loading,
                    valueColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    backgroundColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    index = 3,
                )

                // The penalties group shows the previous and the current
                // surcharge-and-late-interest amounts.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    title = stringResource(id = R.string.contract_penalties),
                    icon = painterResource(id = R.drawable.ic_contract_info_penalties),
                    items = listOf(
                        TitleLongModel(
                            title = stringResource(R.string.contract_prev_surcharge_and_lt_interest),
                            value = creditCardFinancialInfo?.prevSurchargeAndLtInterest
                        ),
                        TitleLongModel(
                            title = stringResource(R.string.contract_current_surcahrge_and_late_interest),
                            value = creditCardFinancialInfo?.currentSurchargeAndLateInterest
                        )
                    ),
                    loading = loading,
                    valueColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    backgroundColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    index = 4,
                )

                // The final group shows only minimumPayment. The pay button's click handler reads
                // this same field to choose the payment type.
                TitleAndAmountDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    title = stringResource(id = R.string.contract_final_payable_amount),
                    icon = painterResource(id = R.drawable.ic_contract_info_final_payment),
                    items = listOf(
                        TitleLongModel(
                            title = stringResource(R.string.contract_minimum_payment),
                            value = creditCardFinancialInfo?.minimumPayment
                        )
                    ),
                    loading = loading,
                    valueColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    backgroundColor = MaterialTheme.colorScheme.onSurfaceSecondaryTitle,
                    index = 5,
                )
            }

            // This uses the same hidePayButton condition as the column's bottom padding, so the
            // reserved space and the button appear and disappear together.
            if (!hidePayButton) {
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.pay),
                    textStyle = MaterialTheme.typography.titleLarge,
                    onClick = {
                        val isForce =
                            contractState.financialInfo()?.creditCardFinancialInfo?.minimumPayment?.let {
                                // The let body runs only for a non-null minimumPayment, and the
                                // elvis operator turns a null into false. So isForce is true
                                // exactly when minimumPayment is present and non-zero. For
                                // example, 150000 gives true, while 0 or null gives false.
                                contractState.financialInfo()?.creditCardFinancialInfo?.minimumPayment != 0L
                            } ?: false
                        if (isForce) {
                            // With a non-zero minimum payment, the user goes to the settlement
                            // flow that takes an amount input.
                            navigateToPayInstallment(
                                ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT.type()
                            )
                        } else {
                            // When minimumPayment is 0 or missing, the user goes to the
                            // total-settlement flow instead.
                            navigateToPayInstallment(
                                ContractPaymentType.CREDIT_CARD_SETTLEMENT_TOTAL.type()
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * This is a design-time preview that uses a default-constructed ContractUiState with no loading
 * flag. Unless that state's contractModel() is non-null, only the padded empty box appears.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The outer 16dp padding keeps the preview content away from the frame edges.
        Box(modifier = Modifier.padding(16.dp)) {
            // The navigation callback does nothing, so tapping pay in the preview has no effect.
            ContractDetailCreditCard(
                contractState = ContractViewModel.ContractUiState(),
                navigateToPayInstallment = {}
            )
        }
    }
}
