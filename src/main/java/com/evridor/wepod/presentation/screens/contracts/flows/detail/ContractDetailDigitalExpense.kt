/*
 * Shows the detail page for a digital-expense contract. The outer composable starts a details
 * fetch when it first enters composition, logs a view event, and passes the view model's state to
 * a stateless content composable. The content shows two dashed-line groups of rows only when the
 * call status is SUCCESS. A centred CircularProgressBar always sits on top and follows the same
 * status. Its retry action repeats the same fetch without logging again. The preview renders only
 * an empty light theme.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLineGroup
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractDetailsViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.presentation.theme.ColorText400
import com.evridor.wepod.presentation.theme.ThemeContent
import com.evridor.wepod.presentation.theme.spacing
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.formatAmountAndCurrency

import logger.LoggerProxy

/**
 * The default view model comes from viewModel(), so it is shared with any other caller that uses
 * the same ViewModelStoreOwner and the same class.
 */
@Composable
fun ContractDetailDigitalExpense(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    contractId: Long,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    contractDetailsViewModel: ContractDetailsViewModel = viewModel()
) {

    // remember keeps this flag across recompositions but not across leaving composition. A screen
    // that is removed and then shown again starts at true and fetches again.
    var shouldCallWebService by remember { mutableStateOf(true) }

    // Keyed on the flag. On first composition it is true, so the block fetches, logs and sets it
    // to false. That change restarts the effect, and the guard then skips everything, so each
    // composition lifetime makes one automatic call.
    LaunchedEffect(shouldCallWebService) {
        if (shouldCallWebService) {
            // This is the same call that onRetry makes, so an automatic load and a manual retry
            // fill the same state.
            contractDetailsViewModel.fetchContractDetails(true, contractId)
            // The log is written only here and not in onRetry, so retries do not add view events.
            LoggerProxy.logDigitalExpenseDetailViewed()
            shouldCallWebService = false
        }
    }

    // Hands state down to a composable without a view model, so the content can be driven by any
    // pair of states.
    ContractDetailDigitalExpenseContent(
        modifier = modifier,
        isEnabled = isEnabled,
        contractInfoState = contractInfoState,
        contractDetailsState = contractDetailsViewModel.state,
        onRetry = {
            contractDetailsViewModel.fetchContractDetails(
                true, contractId
            )
        }
    )
}

/**
 * Stateless. All inputs arrive as parameters, and the only callback is onRetry.
 */
@Composable
fun ContractDetailDigitalExpenseContent(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    contractDetailsState: ContractDetailsViewModel.ContractDetailsState,
    onRetry: () -> Unit
) {
    // Can be null. Every row is still built, and the formatter or the row gets null as its value.
    val data = contractDetailsState.usageCreditDetail

    Box(modifier = modifier.fillMaxSize()) {
        // For any status other than SUCCESS, the Box holds only the progress bar below.
        if (contractDetailsState.status == CallStatus.SUCCESS) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An untitled group that always gets seven rows, whatever the data holds. maxLines
                // is 1 here.
                TitleAndValueDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = MaterialTheme.spacing.semiLarge.value.dp
                        ),
                    isEnabled = isEnabled,
                    title = null,
                    subtitle = null,
                    titleStrings = arrayListOf<TitleStringModel>().apply {
                        // formatAmountAndCurrency returns a destructurable pair. The row shows the
                        // amount, one space, then the currency. The same pattern repeats for the
                        // used and remaining amounts.
                        add(
                            TitleStringModel(
                                title = stringResource(
                                    R.string.total_amount_dots
                                ),
                                value = formatAmountAndCurrency(
                                    data?.totalAmount
                                ).let { (amount, currency) -> "$amount $currency" }
                            )
                        )
                        add(
                            TitleStringModel(
                                title = stringResource(
                                    R.string.used_amount_dots
                                ),
                                value = formatAmountAndCurrency(
                                    data?.usedAmount
                                ).let { (amount, currency) -> "$amount $currency" }
                            )
                        )
                        add(
                            TitleStringModel(
                                title = stringResource(
                                    R.string.remaining_credit_dots
                                ),
                                value = formatAmountAndCurrency(
                                    data?.remainingAmount
                                ).let { (amount, currency) -> "$amount $currency" }
                            )
                        )

                        // Description fields are shown as given. Unlike the fee rows below, null
                        // or empty values do not remove the row.
                        add(
                            TitleStringModel(
                                title = stringResource(
                                    R.string.credit_expiration_time_dots
                                ),
                                value = data?.finalDateDescription
                            )
                        )

                        add(
                            TitleStringModel(
                                title = stringResource(
                                    R.string.repayment_extension_dots
                                ),
                                value = data?.settlementDateDescription
                            )
                        )
                        add(
                            TitleStringModel(
                                title = stringResource(
                                    R.string.consumption_instruction_dots
                                ),
                                value = data?.usageInstruction
                            )
                        )

                        // Only the label of this row depends on the contract. The value is always
                        // the allowed-extension description.
                        add(
                            TitleStringModel(
                                title = when (contractInfoState.contract?.extendType) {
                                    // If the contract's extendType equals what
                                    // EXTEND_INSTALLMENT.get() returns, the installment-count
                                    // label is used. A null contract or any other type falls to
                                    // the else branch.
                                    ContractExtendType.EXTEND_INSTALLMENT.get() -> {
                                        stringResource(R.string.credit_extension_installment_count_label)
                                    }

                                    else -> {
                                        stringResource(R.string.credit_extension_count_label_dots)
                                    }
                                },
                                value = data?.allowedExtensionCountDescription
                            )
                        )
                    },
                    textStyle = MaterialTheme.typography.h4,
                    textColor = MaterialTheme.colors.ColorText400,
                    maxLines = 1
                )

                // A titled fee group whose rows can each be left out. maxLines is 2 so longer rate
                // descriptions can wrap.
                TitleAndValueDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = MaterialTheme.spacing.semiLarge.value.dp
                        ),
                    isEnabled = isEnabled,
                    title = stringResource(R.string.fees_description),
                    subtitle = null,
                    titleStrings = arrayListOf<TitleStringModel>().apply {
                        // The row is added only when the description is neither null nor empty. If
                        // both fee checks fail, the group gets an empty list but still shows its
                        // title.
                        if (!data?.digitalServiceCommissionRateDescription.isNullOrEmpty()) {
                            add(
                                TitleStringModel(
                                    title = stringResource(
                                        R.string.digital_credit_fee_dots
                                    ),
                                    value = data?.digitalServiceCommissionRateDescription
                                )
                            )
                        }
                        // Same rule as the row above, applied independently. One fee row can
                        // appear without the other.
                        if (!data?.interestRateDescription.isNullOrEmpty()) {
                            add(
                                TitleStringModel(
                                    title = stringResource(
                                        R.string.bank_credit_fee_dots
                                    ),
                                    value = data?.interestRateDescription)
                            )
                        }
                    },
                    titleTextStyle = MaterialTheme.typography.body2,
                    textStyle = MaterialTheme.typography.h4,
                    textColor = MaterialTheme.colors.ColorText400,
                    maxLines = 2
                )
            }
        }

        // Placed after the Column, so it is drawn above it in the centre. It gets every status,
        // including SUCCESS, and decides what to show itself. Its retry reuses the caller's
        // onRetry.
        CircularProgressBar(
            modifier = Modifier.align(Alignment.Center),
            networkCallStatus = contractDetailsState.status,
            onRetry = onRetry
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Light theme with an empty body, so the preview draws none of the screen's content.
    ThemeContent(isLight = true) {
    }
}
