/*
 * Shows a digital-expense contract's credit details as two labeled groups of values. The stateful
 * entry point asks ContractDetailsViewModel for the details once per composition and notifies
 * RequestIdStore. It then hands the view model's state, with a retry callback that repeats the
 * request, to a stateless content composable. The content builds its rows only when the call
 * status is SUCCESS and reads every field of the nullable UsageCreditDetailModel through safe
 * calls. It always layers CircularProgressBar on top, fed by the same call status.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLineGroup
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractDetailsViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatAmountWithUnit

import x4.RequestIdStore

/**
 * Stateful wrapper: contractId and the view model drive the request, while visible and
 * contractInfoState pass straight through to the content unchanged.
 */
@Composable
fun ContractDetailDigitalExpense(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    contractId: Long,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    model: ContractDetailsViewModel = viewModel()
) {
    // The remembered flag stops the request from repeating on recomposition; it resets only if
    // this composable leaves the composition and comes back, which starts a fresh load.
    var shouldLoad by remember { mutableStateOf(true) }
    // Loads the contract details only once, on first composition
    LaunchedEffect(shouldLoad) {
        // The check is needed because writing false to shouldLoad changes the effect's key, so the
        // effect relaunches once more and must then do nothing.
        if (shouldLoad) {
            model.getContractDetails(true, contractId)
            // Runs right after the request starts and only on this first load; the retry callback
            // below calls getContractDetails again without it.
            RequestIdStore.onContractDetailsRequested()
            shouldLoad = false
        }
    }
    // Splitting into a stateless content composable lets it be driven by a plain state value and a
    // retry lambda, with no dependency on the view model.
    ContractDetailDigitalExpenseContent(
        modifier = modifier,
        visible = visible,
        contractInfoState = contractInfoState,
        contractDetailsState = model.contractDetailsState(),
        onRetry = {
            model.getContractDetails(true, contractId)
        }
    )
}

@Suppress("LongMethod")
@Composable
fun ContractDetailDigitalExpenseContent(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    contractDetailsState: ContractDetailsViewModel.ContractDetailsState,
    onRetry: () -> Unit
) {
    // usageCreditDetail can be null, so every field below is read with ?. and a missing model
    // gives null row values instead of an exception.
    val data: UsageCreditDetailModel? = contractDetailsState.usageCreditDetail
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Rows are composed only on SUCCESS; for any other status the Box holds just the progress
        // bar.
        if (contractDetailsState.callStatus == CallStatus.SUCCESS) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each formatAmountWithUnit call yields a pair that is destructured into an amount
                // and a unit and later joined with one space, so a pair (a, b) is shown as "a b".
                val (loanAmount, loanAmountType) = formatAmountWithUnit(data?.totalAmount)
                val (usedAmount, usedTetherAmountType) = formatAmountWithUnit(data?.usedAmount)
                val (remainingAmount, remainingTetherAmountType) = formatAmountWithUnit(
                    data?.remainingAmount
                )
                val properties = arrayListOf(
                    TitleStringModel(
                        title = stringResource(R.string.loan_amount),
                        value = "$loanAmount $loanAmountType"
                    ),
                    TitleStringModel(
                        title = stringResource(R.string.used_credit_amount_dots),
                        value = "$usedAmount $usedTetherAmountType"
                    ),
                    TitleStringModel(
                        title = stringResource(R.string.remaining_credit_dots),
                        value = "$remainingAmount $remainingTetherAmountType"
                    ),
                    TitleStringModel(
                        title = stringResource(R.string.credit_expiration_time_dots),
                        value = data?.finalDateDescription
                    ),
                    TitleStringModel(
                        title = stringResource(R.string.repayment_extension_dots),
                        value = data?.settlementDateDescription
                    ),
                    TitleStringModel(
                        title = stringResource(R.string.consumption_instruction_dots),
                        value = data?.usageInstruction
                    ),
                    TitleStringModel(
                        title = if (
                            contractInfoState.contract?.extendType ==
                            ContractExtendType.EXTEND_INSTALLMENT.get()
                        ) {
                            // A null contract compares unequal to EXTEND_INSTALLMENT.get() and
                            // falls through to the plain count label; only an installment extend
                            // type selects this label.
                            stringResource(R.string.credit_extension_installment_count_label)
                        } else {
                            stringResource(R.string.credit_extension_count_label_dots)
                        },
                        value = data?.allowedExtensionCountDescription
                    )
                )
                // The first group has no heading or description and uses displayType 1, while the
                // fees group below uses 2 and adds a title and a body2 style.
                TitleAndValueDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.sectionSpacing),
                    visible = visible,
                    titleText = null,
                    descriptionText = null,
                    properties = properties,
                    titleStyle = MaterialTheme.typography.h4,
                    titleColor = MaterialTheme.colors.titleTextColor(),
                    displayType = 1
                )

                // Fee rows are optional: each one is added only when its description is neither
                // null nor empty, so the list can hold zero, one or two rows.
                val feesList = ArrayList<TitleStringModel>()

                if (!data?.digitalServiceCommissionRateDescription.isNullOrEmpty()) {
                    feesList.add(
                        TitleStringModel(
                            title = stringResource(R.string.digital_credit_fee_dots),
                            value = data?.digitalServiceCommissionRateDescription
                        )
                    )
                }
                if (!data?.interestRateDescription.isNullOrEmpty()) {
                    feesList.add(
                        TitleStringModel(
                            title = stringResource(R.string.bank_credit_fee_dots),
                            value = data?.interestRateDescription
                        )
                    )
                }
                // Still called with its fees_description title when feesList is empty; how an
                // empty list renders is left to TitleAndValueDashedLineGroup.
                TitleAndValueDashedLineGroup(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.sectionSpacing),
                    visible = visible,
                    titleText = stringResource(R.string.fees_description),
                    descriptionText = null,
                    properties = feesList,
                    body2Style = MaterialTheme.typography.body2,
                    titleStyle = MaterialTheme.typography.h4,
                    titleColor = MaterialTheme.colors.titleTextColor(),
                    displayType = 2
                )
            }
        }
        // Declared after the column, so it is drawn above it, centered, for every status; it
        // receives the same call status and the retry callback passed in.
        CircularProgressBar(
            modifier = Modifier.align(Alignment.Center),
            status = contractDetailsState.callStatus,
            onRetry = onRetry
        )
    }
}

@Composable
private fun Preview() {
    WepodTheme(true) {
    }
}
