/*
 * Renders the status screen for a single contract. Two view models supply the state, and a set of
 * effects reacts to it by loading data, showing toasts and sheets, logging analytics, raising app
 * events and navigating back. ContractStatusScreen owns those effects and the sheet flags, then
 * passes both states and a set of ready-made callbacks to ContentSection. ContentSection draws the
 * top bar and the progress/error bar, and it shows StatusContainerSection only while
 * contractState.showContent is true. StatusContainerSection chooses a body screen by contract
 * status first and contract type second, and any pair it does not list falls back to the
 * not-supported screen.
 */
package com.evridor.wepod.presentation.screens.contracts

import analytics.Analytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.notification.ContractNotification
import com.evridor.wepod.presentation.screens.contracts.notification.ContractNotificationDigitalCommissionExpiredBottomSheetScreen
import com.evridor.wepod.presentation.screens.contracts.notification.ContractNotificationSuccessActivationBottomSheetScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.ContractStatusBankDebtorScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.ContractStatusNotSupportedScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.ContractStatusNotUsedScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.ContractStatusSettledScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.ContractStatusWaitingScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.creditcard.ContractStatusActivatedCreditCardScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.creditcard.ContractStatusExpiredCreditCardScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.digitalexpense.ContractStatusActivatedDigitalExpenseScreen
import com.evridor.wepod.presentation.screens.contracts.statuses.digitalexpense.ContractStatusExpiredDigitalExpenseScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isDarkThemeEnabled
import com.evridor.wepod.presentation.util.resolveContext
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * The caller passes in contractViewModel and appViewModel, while contractStatusScreenViewModel
 * defaults to hiltViewModel(). Child screens receive state and lambdas, never the view models, so
 * every load, close or cancel request goes through the callbacks built at the bottom of this
 * function.
 */
@Composable
fun ContractStatusScreen(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    contractId: Long,
    appViewModel: AppViewModel,
    contractViewModel: ContractViewModel,
    contractStatusScreenViewModel: ContractStatusScreenViewModel = hiltViewModel(),
    navigateToInstalmentList: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (Long) -> Unit,
    redirectToContractStarterFlow: (Long, Int) -> Unit,
    navigateBack: () -> Unit,
) {

    // Used only to resolve the fallback success string when the settle toast is built.
    val context = LocalContext.current

    // rememberSaveable keeps this flag across configuration changes and state restoration, so the
    // one-time financial info load in the effect below is not repeated after a rotation.
    var isInitialized by rememberSaveable { mutableStateOf(false) }
    // The DisposableEffect below is keyed on this owner's value, so if the lifecycle owner
    // changes, the observer is removed from the old lifecycle and added to the new one.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Each new emission from either flow recomposes this function and restarts every effect keyed
    // on that whole state object.
    val contractState = contractViewModel.screenState.collectAsState().value
    val statusState = contractStatusScreenViewModel.screenState.collectAsState().value

    // Saved so the commission expired notice is shown only once
    var isCommissionNoticeShown by rememberSaveable { mutableStateOf(false) }
    // These three use plain remember, so after recreation any open sheet is closed and
    // activatedAmount resets to 0.
    var showCommissionExpiredSheet by remember { mutableStateOf(false) }
    var showActivationSheet by remember { mutableStateOf(false) }
    // A value of 0 keeps the activation sheet hidden, because the check before it is drawn needs a
    // positive amount.
    var activatedAmount by remember { mutableLongStateOf(0L) }

    // listen to app lifecycle state
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        // The observer fires on every ON_RESUME. If the lifecycle is already resumed when the
        // observer is added, the catch-up events include ON_RESUME, so the handler also runs once
        // on entry.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs each time the screen comes back to the foreground, not just the first time.
                contractViewModel.handleProcessingPayment()
            }
        }

        lifecycle.addObserver(observer)

        // Runs when the screen leaves composition or the lifecycle owner changes. Removing the
        // observer stops resume callbacks into the view model, and cancelPaymentJob is called at
        // the same point.
        onDispose {
            lifecycle.removeObserver(observer)
            contractViewModel.cancelPaymentJob()
        }
    }

    // Keyed on the whole contractState, so this check runs again on every state change until the
    // guard below has passed once.
    LaunchedEffect(contractState) {
        // This passes only at the first emission where loading has finished and the contract is
        // loaded. For example, loading=true, then loading=false with isContractLoaded=true and
        // needsFinancialInfo=true, triggers one getLoanFinancialInfo(true, contractId) call; later
        // emissions skip it.
        if (!isInitialized && !contractState.isLoading && contractState.isContractLoaded) {
            if (contractState.needsFinancialInfo) {
                contractViewModel.getLoanFinancialInfo(true, contractId)
            }
            // This is set even when no financial info was needed, so a later change to
            // needsFinancialInfo does not cause a load.
            isInitialized = true
        }
    }

    // A safe call on a null settleEvent gives null, so nothing happens. A non-null result from
    // getContentIfNotHandled shows the toast, raises the app event and navigates back.
    LaunchedEffect(contractState.settleEvent) {
        if (contractState.settleEvent?.getContentIfNotHandled() != null) {
            // ResourceManager's string is preferred. If it returns null, the code falls back to
            // R.string.success_pay through resolveContext; the message can still be null if that
            // lookup also fails.
            val message = ResourceManager.getString(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.LOAN_SETTLED.get(),
            ) ?: resolveContext(context)?.resources?.getString(R.string.success_pay)
            ToastHelper.show(message, ToastType.SUCCESS)
            // The app view model is told the status changed before navigating back.
            appViewModel.onEvent(UiEvent.ContractStatusChanged)
            navigateBack.invoke()
        }
    }

    // Closing and cancelling are two separate effects, both keyed on statusState, so each one
    // checks its own flag again on every statusState emission.
    LaunchedEffect(statusState) {
        if (statusState.isContractClosed) {
            appViewModel.onEvent(UiEvent.ContractStatusChanged)
            navigateBack.invoke()
        }
    }

    LaunchedEffect(statusState) {
        if (statusState.isContractCanceled) {
            // The cancel path logs analytics before raising the app event; the close path raises
            // the event without logging.
            Analytics.contractCanceled(contractId)
            appViewModel.onEvent(UiEvent.ContractStatusChanged)
            navigateBack.invoke()
        }
    }

    // This is keyed on callStatus only, so it runs when callStatus changes and reads the other
    // flags as they are at that moment. Commission expiry takes priority; once
    // isCommissionNoticeShown is true, a later callStatus change can reach the activation branch
    // instead.
    LaunchedEffect(contractState.callStatus) {
        if (contractState.isCommissionExpired && !isCommissionNoticeShown) {
            // Marking the notice shown before opening the sheet means a later callStatus change
            // will not open it again, even after the sheet is dismissed.
            isCommissionNoticeShown = true
            showCommissionExpiredSheet = true
        } else if (contractState.isActivated) {
            // The activation sheet opens only if ContractNotification returns a non-null
            // SUCCESS_ACTIVATION notification for this contract number.
            if (ContractNotification().getNotification(
                    contractState.contract?.contractNo,
                    ContractNotification.ContractNotificationType.SUCCESS_ACTIVATION.type(),
                ) != null
            ) {
                // Missing financial info gives 0, and 0 keeps the activation sheet hidden even
                // though showActivationSheet is set to true.
                activatedAmount = contractState.loanFinancialInfo?.totalAmount ?: 0L
                showActivationSheet = true
            }
        }
    }

    LaunchedEffect(contractState) {
        // shouldClose navigates back without raising ContractStatusChanged, unlike the settle,
        // close and cancel paths.
        if (contractState.shouldClose) {
            navigateBack.invoke()
        }
    }

    // Dismissing the sheet clears only this flag; isCommissionNoticeShown stays true.
    if (showCommissionExpiredSheet) {
        ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
            contractState.contract?.contractNo,
            onDismiss = { showCommissionExpiredSheet = false },
        )
    }

    // Both conditions must hold. For example, a totalAmount of 0 never shows the sheet.
    if (showActivationSheet && activatedAmount > 0L) {
        ContractNotificationSuccessActivationBottomSheetScreen(activatedAmount) {
            showActivationSheet = false
        }
    }

    // Every callback passes contractId, and the force flag is true for each contractViewModel
    // load. Cancelling logs the request to analytics before the view model is called.
    ContentSection(
        isDarkTheme = isDarkTheme,
        contractId = contractId,
        contractState = contractState,
        statusState = statusState,
        onRetry = { contractViewModel.getContractInfo(true, contractId) },
        onLoadFinancialInfo = { contractViewModel.getLoanFinancialInfo(true, contractId) },
        onLoadTimeLine = { contractViewModel.getUsageCreditTimeLine(true, contractId) },
        onCloseContract = { contractStatusScreenViewModel.closeContract(contractId = contractId) },
        onCancelContract = {
            Analytics.contractCancelRequested(contractId)
            contractStatusScreenViewModel.cancelContract(contractId = contractId)
        },
        navigateToInstalmentList = navigateToInstalmentList,
        navigateToContractDetails = navigateToContractDetails,
        navigateToTransactions = navigateToTransactions,
        navigateToLoanInstallments = navigateToLoanInstallments,
        navigateToAssurancesList = navigateToAssurancesList,
        navigateToContractPayment = navigateToContractPayment,
        redirectToContractStarterFlow = redirectToContractStarterFlow,
        navigateBack = navigateBack,
    )
}

/**
 * Lays out the scaffold with its top bar and a full-size column. The progress/error bar is always
 * composed, and onRetry reloads the contract info when the error dialog is used.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    contractId: Long,
    contractState: ContractViewModel.ScreenState,
    statusState: ContractStatusScreenViewModel.ScreenState,
    onRetry: () -> Unit,
    onLoadFinancialInfo: () -> Unit,
    onLoadTimeLine: () -> Unit,
    onCloseContract: () -> Unit,
    onCancelContract: () -> Unit,
    navigateToInstalmentList: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (Long) -> Unit,
    redirectToContractStarterFlow: (Long, Int) -> Unit,
    navigateBack: () -> Unit,
) {
    // This is null until the contract is loaded, and StatusContainerSection draws nothing while it
    // is null.
    val contractStatus = contractState.contract?.contractStatus

    // While no contract is loaded, the title is an empty string. featureInfoId appends the
    // contract id to the screen tag, so contractId 42 gives the tag followed by "?contractId=42".
    ScreenScaffold(
        topBar = {
            ActionButton(
                title = contractState.contract?.contractName ?: "",
                onLeadingIconClick = navigateBack,
                featureInfoId = FeatureInfoTags.ContractStatusScreen.tag + "?contractId=" + contractId,
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The status body is added only when showContent is true; the ProgressBar below is
            // composed in every case.
            if (contractState.showContent) {
                StatusContainerSection(
                    isDarkTheme = isDarkTheme,
                    contractId = contractId,
                    contractStatus = contractStatus,
                    contractState = contractState,
                    statusState = statusState,
                    onLoadFinancialInfo = onLoadFinancialInfo,
                    onLoadTimeLine = onLoadTimeLine,
                    onCloseContract = onCloseContract,
                    onCancelContract = onCancelContract,
                    navigateToInstalmentList = navigateToInstalmentList,
                    navigateToContractDetails = navigateToContractDetails,
                    navigateToTransactions = navigateToTransactions,
                    navigateToLoanInstallments = navigateToLoanInstallments,
                    navigateToAssurancesList = navigateToAssurancesList,
                    navigateToContractPayment = navigateToContractPayment,
                    redirectToContractStarterFlow = redirectToContractStarterFlow,
                )
            }

            // It receives the loading and error flags directly from contractState, and its error
            // dialog calls onRetry, which reloads the contract info.
            ProgressBar(
                isLoading = contractState.isLoading,
                hasError = contractState.hasError,
                onShowErrorDialog = { onRetry() },
            )
        }
    }
}

/**
 * Picks one body screen from the status and type pair, and passes each one only the callbacks it
 * takes.
 */
@Composable
private fun StatusContainerSection(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    contractId: Long,
    contractStatus: Int?,
    contractState: ContractViewModel.ScreenState,
    statusState: ContractStatusScreenViewModel.ScreenState,
    onLoadFinancialInfo: () -> Unit,
    onLoadTimeLine: () -> Unit,
    onCloseContract: () -> Unit,
    onCancelContract: () -> Unit,
    navigateToInstalmentList: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (Long) -> Unit,
    redirectToContractStarterFlow: (Long, Int) -> Unit,
) {
    // contractType is compared against ContractType.type() values, and contractStatus against
    // GeneralContractStatus.get() values, in the branches below.
    val contractType = contractState.contractType
    // Nothing is shown until the contract status is known
    if (contractStatus != null) {
        when (contractStatus) {
            // ACTIVATED supports credit card and digital expense. The credit card screen also gets
            // the instalment list and close callbacks; the digital expense screen gets the
            // timeline loader instead.
            GeneralContractStatus.ACTIVATED.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type() -> {
                        ContractStatusActivatedCreditCardScreen(
                            modifier = Modifier.fillMaxSize(),
                            isDarkTheme = isDarkTheme,
                            contractState = contractState,
                            onLoadFinancialInfo = onLoadFinancialInfo,
                            statusState = statusState,
                            onCancelContract = onCancelContract,
                            onCloseContract = onCloseContract,
                            navigateToInstalmentList = navigateToInstalmentList,
                            navigateToContractDetails = navigateToContractDetails,
                            navigateToTransactions = navigateToTransactions,
                            navigateToContractPayment = navigateToContractPayment,
                        )
                    }

                    ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusActivatedDigitalExpenseScreen(
                            modifier = Modifier.fillMaxSize(),
                            isDarkTheme = isDarkTheme,
                            contractState = contractState,
                            onLoadFinancialInfo = onLoadFinancialInfo,
                            onLoadTimeLine = onLoadTimeLine,
                            statusState = statusState,
                            onCancelContract = onCancelContract,
                            navigateToContractDetails = navigateToContractDetails,
                            navigateToTransactions = navigateToTransactions,
                            navigateToContractPayment = navigateToContractPayment,
                        )
                    }

                    else -> {
                        // For example, an ACTIVATED contract of type ASSURANCE ends up here.
                        ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
                    }
                }
            }

            // SETTLED uses one shared screen for credit card and digital expense, and it takes
            // only the close callback.
            GeneralContractStatus.SETTLED.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type(), ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusSettledScreen(
                            modifier = Modifier.fillMaxSize(),
                            contractState = contractState,
                            statusState = statusState,
                            onCloseContract = onCloseContract,
                        )
                    }

                    else -> {
                        ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
                    }
                }
            }

            // NOT_USED is handled for digital expense only; a credit card with this status shows
            // the not-supported screen.
            GeneralContractStatus.NOT_USED.get() -> {
                when (contractType) {
                    ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusNotUsedScreen(
                            modifier = Modifier.fillMaxSize(),
                            contractState = contractState,
                            statusState = statusState,
                            onCloseContract = onCloseContract,
                        )
                    }

                    else -> {
                        ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
                    }
                }
            }

            // BANK_DEBTOR covers three types, including assurance, and it is the only branch
            // besides EXPIRED that passes assurance list navigation.
            GeneralContractStatus.BANK_DEBTOR.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type(), ContractType.DIGITAL_EXPENSE.type(), ContractType.ASSURANCE.type() -> {
                        ContractStatusBankDebtorScreen(
                            modifier = Modifier.fillMaxSize(),
                            contractState = contractState,
                            statusState = statusState,
                            onCancelContract = onCancelContract,
                            onLoadFinancialInfo = onLoadFinancialInfo,
                            onLoadTimeLine = onLoadTimeLine,
                            navigateToContractDetails = navigateToContractDetails,
                            navigateToLoanInstallments = navigateToLoanInstallments,
                            navigateToTransactions = navigateToTransactions,
                            navigateToAssurancesList = navigateToAssurancesList,
                            navigateToContractPayment = navigateToContractPayment,
                        )
                    }

                    else -> {
                        ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
                    }
                }
            }

            // EXPIRED sends digital expense and assurance to the same digital expense screen,
            // which also receives contractId; credit card has its own screen with the close
            // callback.
            GeneralContractStatus.EXPIRED.get() -> {
                when (contractType) {
                    ContractType.DIGITAL_EXPENSE.type(), ContractType.ASSURANCE.type() -> {
                        ContractStatusExpiredDigitalExpenseScreen(
                            modifier = Modifier.fillMaxSize(),
                            contractId = contractId,
                            contractState = contractState,
                            onLoadFinancialInfo = onLoadFinancialInfo,
                            onLoadTimeLine = onLoadTimeLine,
                            navigateToContractDetails = navigateToContractDetails,
                            navigateToTransactions = navigateToTransactions,
                            navigateToLoanInstallments = navigateToLoanInstallments,
                            navigateToAssurancesList = navigateToAssurancesList,
                            navigateToContractPayment = navigateToContractPayment,
                        )
                    }

                    ContractType.CREDIT_CARD.type() -> {
                        ContractStatusExpiredCreditCardScreen(
                            modifier = Modifier.fillMaxSize(),
                            isDarkTheme = isDarkTheme,
                            contractState = contractState,
                            onLoadFinancialInfo = onLoadFinancialInfo,
                            statusState = statusState,
                            onCloseContract = onCloseContract,
                            navigateToContractDetails = navigateToContractDetails,
                            navigateToInstalmentList = navigateToInstalmentList,
                            navigateToTransactions = navigateToTransactions,
                            navigateToContractPayment = navigateToContractPayment,
                        )
                    }

                    else -> {
                        ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
                    }
                }
            }

            // WAITING passes the contract id, type and name (an empty string if the contract is
            // null) so the screen can redirect into the starter flow.
            GeneralContractStatus.WAITING.get() -> {
                when (contractType) {
                    ContractType.CREDIT_CARD.type(), ContractType.DIGITAL_EXPENSE.type() -> {
                        ContractStatusWaitingScreen(
                            modifier = Modifier.fillMaxSize(),
                            contractId = contractId,
                            contractType = contractState.contractType,
                            contractName = contractState.contract?.contractName
                                ?: "",
                            redirectToContractStarterFlow = redirectToContractStarterFlow,
                        )
                    }

                    else -> {
                        ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
                    }
                }
            }

            else -> {
                // Any status value not listed above, including unknown codes, shows the
                // not-supported screen.
                ContractStatusNotSupportedScreen(Modifier.fillMaxSize())
            }
        }
    }
}
