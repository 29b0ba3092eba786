/*
 * Shows the status page for one contract. ContractStatusScreen gathers six view models, starts
 * side effects that react to their state, and passes their states and callbacks to ContentSection.
 * ContentSection shows a progress or retry view until the contract info call succeeds. It then
 * hands off to StatusContainerSection, which picks a subscreen by contract status and then by
 * contract type. Each callback reads the contract number from the contract info state when it runs
 * and does nothing while no contract model is loaded. After a next-contract request or a user
 * removal finishes, the effects refresh the contracts list and navigate back.
 */
package com.evridor.wepod.ui.screens.contracts

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.ui.screens.contracts.statuses.ContractStatusBankDebtorScreen
import com.evridor.wepod.ui.screens.contracts.statuses.ContractStatusNotUsedScreen
import com.evridor.wepod.ui.screens.contracts.statuses.ContractStatusSettledScreen
import com.evridor.wepod.ui.screens.contracts.statuses.ContractStatusUnknownScreen
import com.evridor.wepod.ui.screens.contracts.statuses.ContractStatusWaitingScreen
import com.evridor.wepod.ui.screens.contracts.statuses.creditcard.ContractStatusActivatedCreditCardScreen
import com.evridor.wepod.ui.screens.contracts.statuses.creditcard.ContractStatusExpiredCreditCardScreen
import com.evridor.wepod.ui.screens.contracts.statuses.digitalexpense.ContractStatusActivatedDigitalExpenseScreen
import com.evridor.wepod.ui.screens.contracts.statuses.digitalexpense.ContractStatusExpiredDigitalExpenseScreen
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.ActivityUtils
import events.onRemoveUserRequested
import events.saveContractNo

/**
 * Wraps the status content in a Scaffold whose toolbar shows the contract name, or an empty title
 * while no model is loaded. Only the contract info call status decides between the status
 * subscreens and the progress view; the states of the other calls are passed through to the
 * subscreens.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    onRetry: () -> Unit,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState,
    usageCreditTimeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    requestNextContractState: RequestNextContractViewModel.RequestNextContractState,
    removeUserState: RemoveUserFromContractViewModel.RemoveUserFromContractState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshUsage: () -> Unit,
    onRequestNext: () -> Unit,
    onRemoveUser: () -> Unit,
) {
    // contractStatus is null whenever the model is null, and StatusContainerSection then renders
    // nothing even on SUCCESS.
    val contractModel = contractInfoState.contractModel
    val contractStatus = contractModel?.contractStatus
    val status = contractInfoState.status
    Scaffold(
        topBar = {
            Toolbar(
                title = contractInfoState.contractModel?.contractName.orEmpty()
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Any status other than SUCCESS, such as LOADING or FAILURE, goes to the progress bar,
            // which receives the status so it can show the matching loading or retry view.
            if (status == CallStatus.SUCCESS) {
                StatusContainerSection(
                    isDarkTheme = isDarkTheme,
                    contractStatus = contractStatus,
                    contractInfoState = contractInfoState,
                    financialInfoState = financialInfoState,
                    usageCreditTimeLineState = usageCreditTimeLineState,
                    requestNextContractState = requestNextContractState,
                    removeUserState = removeUserState,
                    onRefreshFinancialInfo = onRefreshFinancialInfo,
                    onRefreshUsage = onRefreshUsage,
                    onRequestNext = onRequestNext,
                    onRemoveUser = onRemoveUser,
                )
            } else {
                // Retry reloads contract info only when a contract number is already known (see
                // onRetry below).
                CircularProgressBar(status = status) { onRetry() }
            }
        }
    }
}

/**
 * Entry point that owns the view models and the navigation side effects. With the default
 * viewModel() arguments, each instance is scoped to the nearest ViewModelStoreOwner, so the
 * contracts list view model may be shared with other screens under the same owner. Callers may
 * pass their own instances instead.
 */
@Composable
fun ContractStatusScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractsListViewModel: ContractsListViewModel = viewModel(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    financialInfoViewModel: FinancialInfoViewModel = viewModel(),
    usageCreditTimeLineViewModel: UsageCreditTimeLineViewModel = viewModel(),
    requestNextContractViewModel: RequestNextContractViewModel = viewModel(),
    removeUserFromContractViewModel: RemoveUserFromContractViewModel = viewModel(),
) {
    val context = LocalContext.current
    // rememberSaveable keeps this flag across recreation such as rotation, so a restored screen
    // does not fetch financial info again.
    var isFinancialInfoCalled by rememberSaveable { mutableStateOf(false) }
    // Financial info is requested once, and only for statuses that show it
    LaunchedEffect(contractInfoViewModel.state, financialInfoViewModel.state) {
        // The LOADING check stops the decision from being made on a partly loaded state. FAILURE
        // passes this check, but without a contract model nothing below runs.
        if (!isFinancialInfoCalled
            && contractInfoViewModel.state.status != CallStatus.LOADING
        ) {
            // Inside with, this is the contract model, so this?.contractNo below reads the same
            // model as the status check.
            with(contractInfoViewModel.state.contractModel) {
                contractInfoViewModel.state.contractModel?.contractStatus?.let {
                    // These three statuses map to subscreens that never receive
                    // financialInfoState, so the request is skipped. For example, status SETTLED
                    // makes no call but still sets the flag.
                    if (it != GeneralContractStatus.WAITING.get()
                        && it != GeneralContractStatus.SETTLED.get()
                        && it != GeneralContractStatus.NOT_USED.get()
                    ) {
                        this?.contractNo?.let { contractNo ->
                            financialInfoViewModel.getFinancialInfo(
                                showLoading = true,
                                contractNo = contractNo
                            )
                        }
                    }
                    // The flag is set whenever a status exists, whether or not a request was made.
                    // If the status is null, the flag stays false and the decision is retried on
                    // the next state change.
                    isFinancialInfoCalled = true
                }
            }
        }
    }

    // Keyed only on the status, so the block runs once for each status transition, not for every
    // state copy.
    LaunchedEffect(requestNextContractViewModel.state.status) {
        // Both outcomes are handled the same way: the list is reloaded and the screen is closed. A
        // failed request therefore also leaves this screen.
        if (requestNextContractViewModel.state.status == CallStatus.SUCCESS
            || requestNextContractViewModel.state.status == CallStatus.FAILURE
        ) {
            contractsListViewModel.refresh(showLoading = true)
            // If no activity can be resolved from the context, the list still refreshes but the
            // screen stays open.
            ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    // Keyed on the whole removal state, so it runs on every state change and acts only when the
    // status is SUCCESS.
    LaunchedEffect(removeUserFromContractViewModel.state) {
        if (removeUserFromContractViewModel.state.status == CallStatus.SUCCESS) {
            // A successful removal with no loaded contract model does nothing, including no
            // navigation.
            contractInfoViewModel.state.contractModel?.let {
                // The contract number is saved before the list refresh and the back navigation.
                saveContractNo(contractNo = it.contractNo)
                contractsListViewModel.refresh(showLoading = true)
                ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
    // Each lambda reads contractInfoViewModel.state when it is invoked, not when it is composed,
    // so it always uses the latest contract number.
    ContentSection(
        isDarkTheme = isDarkTheme,
        contractInfoState = contractInfoViewModel.state,
        onRetry = {
            contractInfoViewModel.state.contractModel?.contractNo?.let { contractNo ->
                contractInfoViewModel.getContractInfo(
                    showLoading = true,
                    contractNo = contractNo
                )
            }
        },
        financialInfoState = financialInfoViewModel.state,
        usageCreditTimeLineState = usageCreditTimeLineViewModel.state,
        requestNextContractState = requestNextContractViewModel.state,
        removeUserState = removeUserFromContractViewModel.state,
        onRefreshFinancialInfo = {
            contractInfoViewModel.state.contractModel?.contractNo?.let { contractNo ->
                financialInfoViewModel.getFinancialInfo(
                    showLoading = true,
                    contractNo = contractNo
                )
            }
        },
        onRefreshUsage = {
            contractInfoViewModel.state.contractModel?.contractNo?.let { contractNo ->
                usageCreditTimeLineViewModel.getUsageCredit(
                    contractNo = contractNo
                )
            }
        },
        onRequestNext = {
            contractInfoViewModel.state.contractModel?.contractNo?.let { contractNo ->
                requestNextContractViewModel.getNextContract(
                    contractNo = contractNo
                )
            }
        },
        onRemoveUser = {
            contractInfoViewModel.state.contractModel?.contractNo?.let { contractNo ->
                onRemoveUserRequested(contractNo = contractNo)
                // onRemoveUserRequested is called before the removal request, whatever that
                // request's outcome turns out to be.
                removeUserFromContractViewModel.removeUser(
                    contractNo = contractNo
                )
            }
        }
    )
}

@Composable
@Preview(showSystemUi = true)
private fun Preview() {
    AppTheme(false) {

    }
}

/**
 * Chooses a subscreen in two steps: first the status code, then the contract type. Any combination
 * not listed below falls back to ContractStatusUnknownScreen. Each subscreen receives only the
 * states and callbacks it needs.
 */
@Composable
private fun StatusContainerSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractStatus: Int?,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState,
    usageCreditTimeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    requestNextContractState: RequestNextContractViewModel.RequestNextContractState,
    removeUserState: RemoveUserFromContractViewModel.RemoveUserFromContractState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshUsage: () -> Unit,
    onRequestNext: () -> Unit,
    onRemoveUser: () -> Unit,
) {
    // contractType is compared with ContractType.type() values, and contractStatus with
    // GeneralContractStatus.get() values. A branch matches only when both codes equal one of these
    // values.
    val contractType = contractInfoState.contractType
    val modifier = Modifier.fillMaxSize()
    // A null status renders nothing, not the unknown screen.
    if (contractStatus != null) {
        when (contractStatus) {
            // Activated contracts get a separate screen per type. For example, ACTIVATED with
            // DIGITAL_EXPENSE adds the usage timeline, while CREDIT_CARD adds the next-contract
            // request instead.
            GeneralContractStatus.ACTIVATED.get() -> {
                when (contractType) {
                    // The credit card screen gets both the removal and the next-contract state and
                    // callbacks, but no usage timeline.
                    ContractType.CREDIT_CARD.type() -> {
                        ContractStatusActivatedCreditCardScreen(
                            modifier = modifier,
                            isDarkTheme = isDarkTheme,
                            contractInfoState = contractInfoState,
                            financialInfoState = financialInfoState,
                            removeUserState = removeUserState,
                            onRefreshFinancialInfo = onRefreshFinancialInfo,
                            requestNextContractState = requestNextContractState,
                            onRemoveUser = onRemoveUser,
                            onRequestNext = onRequestNext
                        )
                    }

                    // The digital expense screen gets the usage timeline and its refresh callback
                    // plus removal, but no next-contract request.
                    ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusActivatedDigitalExpenseScreen(
                            modifier = modifier,
                            isDarkTheme = isDarkTheme,
                            contractInfoState = contractInfoState,
                            financialInfoState = financialInfoState,
                            usageCreditTimeLineState = usageCreditTimeLineState,
                            onRefreshFinancialInfo = onRefreshFinancialInfo,
                            onRefreshUsage = onRefreshUsage,
                            removeUserState = removeUserState,
                            onRemoveUser = onRemoveUser
                        )
                    }

                    else -> ContractStatusUnknownScreen(modifier = modifier)
                }
            }

            // Both types share one settled screen, which offers only the next-contract request. No
            // financial info is passed, matching the skipped fetch above.
            GeneralContractStatus.SETTLED.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type(), ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusSettledScreen(
                            modifier = modifier,
                            isDarkTheme = isDarkTheme,
                            contractInfoState = contractInfoState,
                            requestNextContractState = requestNextContractState,
                            onRequestNext = onRequestNext
                        )
                    }

                    else -> ContractStatusUnknownScreen(modifier = modifier)
                }
            }

            // NOT_USED is handled only for digital expense contracts. NOT_USED with CREDIT_CARD
            // shows the unknown screen.
            GeneralContractStatus.NOT_USED.get() -> {
                when (contractType) {
                    ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusNotUsedScreen(
                            modifier = modifier,
                            contractInfoState = contractInfoState,
                            requestNextContractState = requestNextContractState,
                            onRequestNext = onRequestNext
                        )
                    }

                    else -> ContractStatusUnknownScreen(modifier = modifier)
                }
            }

            // Both types share one bank debtor screen with financial info, usage timeline and user
            // removal, but no next-contract request.
            GeneralContractStatus.BANK_DEBTOR.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type(), ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusBankDebtorScreen(
                            modifier = modifier,
                            contractInfoState = contractInfoState,
                            financialInfoState = financialInfoState,
                            usageCreditTimeLineState = usageCreditTimeLineState,
                            removeUserState = removeUserState,
                            onRemoveUser = onRemoveUser,
                            onRefreshFinancialInfo = onRefreshFinancialInfo,
                            onRefreshUsage = onRefreshUsage
                        )
                    }

                    else -> ContractStatusUnknownScreen(modifier = modifier)
                }
            }

            // Expired contracts differ by type. Digital expense shows the usage timeline, while
            // credit card offers a next-contract request instead.
            GeneralContractStatus.EXPIRED.get() -> {
                when (contractType) {
                    ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusExpiredDigitalExpenseScreen(
                            modifier = modifier,
                            contractInfoState = contractInfoState,
                            financialInfoState = financialInfoState,
                            usageCreditTimeLineState = usageCreditTimeLineState,
                            onRefreshFinancialInfo = onRefreshFinancialInfo,
                            onRefreshUsage = onRefreshUsage
                        )
                    }

                    ContractType.CREDIT_CARD.type() -> {
                        ContractStatusExpiredCreditCardScreen(
                            modifier = modifier,
                            isDarkTheme = isDarkTheme,
                            contractInfoState = contractInfoState,
                            financialInfoState = financialInfoState,
                            onRefreshFinancialInfo = onRefreshFinancialInfo,
                            requestNextContractState = requestNextContractState,
                            onRequestNext = onRequestNext
                        )
                    }

                    else -> ContractStatusUnknownScreen(modifier = modifier)
                }
            }

            // The waiting screen receives only the contract info state, so it has no actions and
            // no financial data.
            GeneralContractStatus.WAITING.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type(),
                    ContractType.DIGITAL_EXPENSE.type() -> ContractStatusWaitingScreen(
                        modifier = modifier,
                        contractInfoState = contractInfoState
                    )

                    else -> ContractStatusUnknownScreen(modifier = modifier)
                }
            }

            else -> {
                // Any status code not listed above, including valid codes for other features,
                // shows the unknown screen.
                ContractStatusUnknownScreen(modifier = modifier)
            }

        }
    }
}
