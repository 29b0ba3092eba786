/*
 * Renders the credit-card detail screen for one contract from two view-model states. The contract
 * state supplies the header icon and name, and the financial state's creditCardFinancialInfo
 * supplies every amount. The amounts are shown in five TitleAndAmountDashedLineGroup sections
 * numbered 1 to 5. The installment status, read once at the top, decides two things: whether a
 * status description appears and whether a pay button is laid over the bottom of the screen.
 * Pressing that button calls the private Context.openPayment extension, which navigates with a
 * payment type chosen from the minimum payment.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import android.content.Context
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLineGroup
import com.evridor.wepod.ui.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.descriptionColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.detail.ContractDetailArguments

/**
 * Draws nothing until contractInfoState.contractModel is non-null. When financial info has not
 * arrived, the header still draws and every amount is passed as null. isVisible defaults to false
 * and is forwarded unchanged as isShowAmount to all five groups.
 */
@Composable
fun ContractDetailCreditCard(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState
) {
    // Null when either loanFinancialInfo or its creditCardFinancialInfo is null. Every later read
    // goes through a safe call, so a missing value never throws.
    val creditCardFinancialInfo = financialInfoState.loanFinancialInfo?.creditCardFinancialInfo
    // Captured during composition because a CompositionLocal can only be read in composable scope.
    // The click lambda below runs outside that scope and uses this captured value.
    val context = LocalContext.current
    val installmentStatus = creditCardFinancialInfo?.installmentStatus
    // The description needs three things: financial info present, a status other than
    // INSTALLMENTS_UPDATED, and non-blank text. For example, a null status with the text "Overdue"
    // shows the text, while INSTALLMENTS_UPDATED hides it even if the text is set.
    val showDescription = creditCardFinancialInfo != null &&
            installmentStatus != UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get() &&
            !creditCardFinancialInfo.installmentStatusDescription.isNullOrEmpty()

    // The button is hidden only for the three listed statuses. Any other value, including a null
    // status or missing financial info, leaves the button visible.
    val hidePayButton = installmentStatus == UnpayedInstallmentStatus.UN_USED.get() ||
            installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get() ||
            installmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get()

    // The whole layout, pay button included, depends on this check, so a null contract model
    // yields an empty composition.
    if (contractInfoState.contractModel != null) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
        ) {
            // The same flag drives two bottom paddings. The 16dp applied before fillMaxSize
            // shrinks the scroll viewport. The 50dp applied after verticalScroll extends the
            // scrollable content, so the last group can scroll up past the button drawn over the
            // Box's bottom. With the button hidden, both paddings are 0dp.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(bottom = if (hidePayButton) 0.dp else 16.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = if (hidePayButton) 0.dp else 50.dp)
                    .padding(horizontal = 16.dp)
            ) {
                // Both values come from the contract model, and the contract name doubles as the
                // accessibility description.
                ImageLoader(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(44.dp),
                    data = contractInfoState.contractModel?.hashIcon,
                    contentDescription = contractInfoState.contractModel?.contractName
                )

                // The name falls back to an empty string, but the model is already known to be
                // non-null here, so the fallback only matters when contractName itself is null.
                Text(
                    text = contractInfoState.contractModel?.contractName ?: "",
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.primaryTextColor,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(bottom = 16.dp),
                )

                if (showDescription) {
                    // orEmpty() only satisfies the nullable type, because showDescription already
                    // guarantees non-empty text.
                    Text(
                        text = creditCardFinancialInfo?.installmentStatusDescription.orEmpty(),
                        style = MaterialTheme.typography.body1,
                        color = descriptionColor(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                    )
                }

                // This first group has no title or icon; it lists the limit, usage, fees and
                // installment amounts. All five groups build their lists with stringResource on
                // every recomposition, so each new state produces fresh lists.
                TitleAndAmountDashedLineGroup(
                    isShowAmount = isVisible,
                    title = null,
                    titleIcon = null,
                    items = arrayListOf(
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_credit_amount),
                            amount = creditCardFinancialInfo?.creditAmount
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_used_amount),
                            amount = creditCardFinancialInfo?.usedAmount
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_remaining_amount),
                            amount = creditCardFinancialInfo?.remainingAmount
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_old_fee),
                            amount = creditCardFinancialInfo?.oldFee
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_current_fee),
                            amount = creditCardFinancialInfo?.currentFee
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_installment_after_due_date),
                            amount = creditCardFinancialInfo?.installmentAfterDueDate
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_installment_before_due_date),
                            amount = creditCardFinancialInfo?.installmentBeforeDueDate
                        ),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium),
                    amountColor = MaterialTheme.colors.primaryTextColor,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    groupIndex = 1,
                )

                // The debts group pairs the current and old credit amounts under the debts icon.
                TitleAndAmountDashedLineGroup(
                    isShowAmount = isVisible,
                    titleIcon = painterResource(id = DrawableRes.ic_contract_info_debts),
                    title = stringResource(id = StringRes.contract_debts),
                    items = arrayListOf(
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_current_credit),
                            amount = creditCardFinancialInfo?.currentCredit
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_old_credit),
                            amount = creditCardFinancialInfo?.oldCredit
                        ),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium),
                    amountColor = MaterialTheme.colors.primaryTextColor,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    groupIndex = 2,
                )

                // The profits group holds four interest figures. The current interest uses the
                // purchase_cycle_interest label rather than a contract_ key.
                TitleAndAmountDashedLineGroup(
                    isShowAmount = isVisible,
                    titleIcon = painterResource(id = DrawableRes.ic_contract_info_profits),
                    title = stringResource(id = StringRes.contract_profits),
                    items = arrayListOf(
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_old_interest),
                            amount = creditCardFinancialInfo?.oldInterest
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_due_interest),
                            amount = creditCardFinancialInfo?.dueInterest
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.purchase_cycle_interest),
                            amount = creditCardFinancialInfo?.currentInterest
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_before_due_date_interest),
                            amount = creditCardFinancialInfo?.beforeDueDateInterest
                        ),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium),
                    amountColor = MaterialTheme.colors.primaryTextColor,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    groupIndex = 3,
                )

                // The penalties group shows the previous and current surcharge-and-late-interest
                // amounts.
                TitleAndAmountDashedLineGroup(
                    isShowAmount = isVisible,
                    titleIcon = painterResource(id = DrawableRes.ic_contract_info_penalties),
                    title = stringResource(id = StringRes.contract_penalties),
                    items = arrayListOf(
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_prev_surcharge_and_lt_interest),
                            amount = creditCardFinancialInfo?.prevSurchargeAndLtInterest
                        ),
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_current_surcahrge_and_late_interest),
                            amount = creditCardFinancialInfo?.currentSurchargeAndLateInterest
                        ),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium),
                    amountColor = MaterialTheme.colors.primaryTextColor,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    groupIndex = 4,
                )

                // The final group carries only the minimum payment, which is the same field the
                // pay button uses to choose its flow.
                TitleAndAmountDashedLineGroup(
                    isShowAmount = isVisible,
                    titleIcon = painterResource(id = DrawableRes.ic_contract_info_final_payment),
                    title = stringResource(id = StringRes.contract_final_payable_amount),
                    items = arrayListOf(
                        TitleLongModel(
                            desc = stringResource(id = StringRes.contract_minimum_payment),
                            amount = creditCardFinancialInfo?.minimumPayment
                        ),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium),
                    amountColor = MaterialTheme.colors.primaryTextColor,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    groupIndex = 5,
                )
            }

            // The button is a sibling of the Column inside the Box, so it is drawn on top of the
            // scrolling content rather than after it.
            if (!hidePayButton) {
                // The modifier order is align, then padding, then height: the 16dp surrounds a
                // 48dp-high button pinned to the bottom centre of the Box.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .height(48.dp)
                        .fillMaxWidth(),
                    title = stringResource(id = StringRes.pay),
                    titleTextStyle = MaterialTheme.typography.h4,
                    onClickAction = {
                        val minimumPayment =
                            financialInfoState.loanFinancialInfo?.creditCardFinancialInfo?.minimumPayment
                        // A known, non-zero minimum payment lets the user enter an amount; otherwise settle in total
                        if (minimumPayment != null &&
                            financialInfoState.loanFinancialInfo?.creditCardFinancialInfo?.minimumPayment != 0L
                        ) {
                            // For example, a minimum payment of 150000 takes this branch and opens
                            // the amount-input settlement, while 0 or null falls through to the
                            // total settlement below.
                            context.openPayment(
                                ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT.type()
                            )
                            // Returning here keeps the fallback navigation from also running after
                            // the amount-input flow opens.
                            return@ButtonSimple
                        }
                        context.openPayment(ContractPaymentType.CREDIT_CARD_SETTLEMENT_TOTAL.type())
                    }
                )
            }
        }
    }
}

/**
 * The theme's content lambda is empty, so the preview shows no part of ContractDetailCreditCard.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}

/**
 * Wraps the integer payment type into ContractDetailArguments and navigates from this Context to
 * contractDetailFragment. Both pay-button branches use this one path, differing only in the type
 * value passed.
 */
private fun Context.openPayment(paymentType: Int) {
    NavigationHelper.navigate(
        this,
        IdRes.contractDetailFragment,
        ContractDetailArguments.create(paymentType)
    )
}
