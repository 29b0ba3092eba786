/*
 * Shows a single contract's status page and routes the user's actions on it. ContractStatusScreen
 * collects state from two view models, starts data loads and one-off reactions (financial info,
 * saved notifications, refresh-and-back) from LaunchedEffects and a lifecycle observer, and keeps
 * the flags for two bottom sheets. ContentSection draws the toolbar, the loader and the status
 * body, and StatusContainerSection picks one status screen from the contract status and contract
 * type. Each child callback becomes a ContractStatusScreenEvents value, and the when block in
 * ContractStatusScreen turns that value into a view-model call or a navigation callback.
 */
package com.evridor.feature.contracts.core.presentation.screens

import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.platform.LocalLifecycleOwner

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotification
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotificationDigitalCommissionExpiredBottomSheetScreen
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotificationSuccessActivationBottomSheet
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusBankDebtorScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusNotUsedScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusSettledScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusUnknownScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusWaitingScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.creditcard.ContractStatusActivatedCreditCardScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.creditcard.ContractStatusExpiredCreditCardScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense.ContractStatusActivatedDigitalExpenseScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense.ContractStatusExpiredDigitalExpenseScreen
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

import java.lang.reflect.Method

import app.fetch.ReflectionCache as ApkResourceLocator
import app.fetch.FeatureR
import app.fetch.ScreenTags

/**
 * Entry composable for the status page. Both view-model states are read with collectAsState, so
 * every new state emitted by either view model recomposes this function and re-keys the effects
 * below that depend on it. The navigation lambdas are only invoked from here or from the event
 * handler passed to ContentSection.
 */
@Composable
fun ContractStatusScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractId: Long,
    appViewModel: AppViewModel,
    contractViewModel: ContractViewModel,
    contractStatusScreenViewModel: ContractStatusScreenViewModel = viewModel(),
    onNavigateToInstalmentList: () -> Unit,
    onNavigateToContractDetails: () -> Unit,
    onNavigateToTransactions: () -> Unit,
    onNavigateToLoanInstallments: () -> Unit,
    onNavigateToAssurancesList: () -> Unit,
    onNavigateToContractPayment: (type: Int) -> Unit,
    redirectToContractStarterFlow: (contractId: Long) -> Unit,
    navigateBack: () -> Unit,

) {
    // The value is read once per composition. Effects keyed on contractState therefore restart
    // whenever the view model emits a new, unequal state object.
    val contractState = contractViewModel.state.collectAsState().value
    val contractStatusScreenState = contractStatusScreenViewModel.state.collectAsState().value
    // Saveable, so the one-time financial-info request below is not repeated after a configuration
    // change or a restored process.
    var isFinancialInfoCalled by rememberSaveable { mutableStateOf(false) }
    // Plain remember: this visibility flag goes back to false on a configuration change. The
    // saveable "already shown" flag below keeps the expired sheet from being raised a second time.
    val showDigitalCommissionExpiredBottomSheet: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    val showSuccessActivationBottomSheet: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    // Saveable marker that the digital-commission-expired sheet has been triggered once for this
    // screen entry. It stays true across recreation even though the visibility flag above resets.
    val isDigitalCommissionExpiredBottomSheetShown: MutableState<Boolean> = rememberSaveable {
        mutableStateOf(false)
    }
    // Amount handed to the success-activation sheet. It starts at 0, and the sheet is drawn only
    // when this value is above 0.
    val creditAmount: MutableState<Long> = remember {
        mutableLongStateOf(0)
    }
    // Resolved during composition because the LaunchedEffect that passes it to
    // checkSavedNotification cannot call stringResource.
    val savedCreditAmountText = stringResource(id = FeatureR.string.success_pay)


    // If the view-model state has no contract data yet, control is handed to the contract starter
    // flow for this same contractId.
    OnCreate {
        if (!contractState.hasContractData()) {
            redirectToContractStarterFlow(contractId)
        }
    }

    // rememberUpdatedState keeps the latest owner. Because the DisposableEffect is keyed on it, a
    // new owner disposes the old observer and registers a fresh one.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // 2. Create an observer that triggers our functions
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on every ON_RESUME, including returning from another screen. When the
                // observer is added to a lifecycle that is already resumed, the lifecycle replays
                // the events up to RESUMED, so this also fires once right after registration.
                contractViewModel.handleShowingProcessingPayment()
            }
        }
        // 3. Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // 4. When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Get the financial info data when
    // everything is loaded in ContractViewModel
    // and all the data is ready.
    LaunchedEffect(contractState) {
        // All three checks must pass: not already requested, contract info no longer loading, and
        // a contract status present. For example, a state that is still loading is skipped, and
        // the next emitted state is checked again.
        if (!isFinancialInfoCalled && !contractState.isLoadingContractInfo() && contractState.hasContractStatus()) {
            // The flag is set even when this check fails, so the financial-info decision is made
            // once per screen entry and not retried on later state changes.
            if (contractState.isOkToGetLoanFinancialInfo()) {
                contractViewModel.getLoanFinancialInfo(true, contractId)
            }
            isFinancialInfoCalled = true
        }
    }

    // Keyed on the event object itself. The effect runs on first composition and again whenever
    // the view model publishes a different processingPaymentFinishedEvent instance.
    val processingPaymentFinishedEvent = contractState.processingPaymentFinishedEvent
    LaunchedEffect(key1 = processingPaymentFinishedEvent) {
        // Either the state allows checking saved notifications or the payment-finished event is
        // already marked handled. In both cases the saved notification is checked with the
        // localized success text captured above.
        if (contractState.isOkToCheckSavedNotification() || processingPaymentFinishedEvent.hasBeenHandled) {
            contractViewModel.checkSavedNotification(
                creditAmountText = savedCreditAmountText
            )
        }
    }

    // refresh the contracts and navigate back when the next contract is requested
    LaunchedEffect(key1 = contractStatusScreenState) {
        // The contracts refresh is sent before navigating back, so the previous screen receives
        // RefreshContracts while it becomes visible again.
        if (contractStatusScreenState.isRequestNextContract()) {
            appViewModel.sendEvent(AppEvent.RefreshContracts)
            navigateBack()
        }
    }

    // refresh the contracts and navigate back once the user is removed from the contract
    LaunchedEffect(key1 = contractStatusScreenState) {
        // This second effect shares its key with the one above, so both restart on every new
        // contractStatusScreenState and each checks its own condition.
        if (contractStatusScreenState.isSuccessRemoveUserFromContract()) {
            // invoke the handler resolved at runtime with the contract id
            try {
                // The static method is fetched from ApkResourceLocator's cache by an integer key.
                // If it is not cached, it is resolved with the given arguments, then cast to
                // Method and called with a null receiver and the boxed contract id.
                val method = (ApkResourceLocator.findCachedMethod(-1372851511)
                    ?: ApkResourceLocator.resolveMethod(
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        5 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        994331388,
                        false,
                        "l",
                        arrayOf<Class<*>>(Long::class.javaObjectType)
                    )) as Method
                method.invoke(null, contractId)
            } catch (e: Throwable) {
                // Reflection wraps a failure of the invoked method in an exception whose cause
                // holds the real error, so the cause is rethrown when present. A throw here ends
                // the effect before the refresh and the navigation back.
                throw e.cause ?: e
            }
            // Same refresh-then-back order as the next-contract case above.
            appViewModel.sendEvent(AppEvent.RefreshContracts)
            navigateBack()
        }
    }

    val financialInfoStatus = contractState.financialInfoStatus
    // Restarts only when financialInfoStatus changes, but it reads the whole contractState
    // captured in the composition that produced that change.
    LaunchedEffect(key1 = financialInfoStatus) {
        // The expired-commission sheet takes priority. Once it has been triggered for this entry,
        // later status changes fall through to the saved-notification check instead.
        if (contractState.isDigitalCommissionExpire() && !isDigitalCommissionExpiredBottomSheetShown.value) {
            isDigitalCommissionExpiredBottomSheetShown.value = true
            showDigitalCommissionExpiredBottomSheet.value = true
        } else if (contractState.isOkToCheckSavedNotification()) {
            // A new ContractNotification is created on each run. Lookup is by contract number,
            // which may be null, and by the SUCCESS_ACTIVATION type code.
            val contractNotification = ContractNotification()
            val contractNo = contractState.contractInfoResult?.contractNo
            val savedNotification =
                contractNotification.haveSavedNotification(
                    contractNo,
                    ContractNotification.ContractNotificationType.SUCCESS_ACTIVATION.type()
                )
            if (savedNotification != null) {
                // A missing financial result or total gives 0. The flag is still set, but the
                // sheet below stays hidden because it requires an amount above 0.
                creditAmount.value = contractState.financialInfoResult?.totalAmount ?: 0L
                showSuccessActivationBottomSheet.value = true
            }
        }
    }

    // navigate back when loading the usage credit timeline failed while processing a payment
    LaunchedEffect(key1 = contractState) {
        // Re-evaluated on every new contractState. If the usage credit timeline failed while a
        // payment was processing, the screen leaves without any contracts refresh.
        if (contractState.usageCreditTimeLineFailedWhenProcessingPayment()) {
            navigateBack()
        }
    }

    // Both sheets are composed before ContentSection, so their visibility depends only on these
    // flags and not on the status body. Dismissing a sheet resets its own flag.
    if (showDigitalCommissionExpiredBottomSheet.value) {
        ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
            contractNo = contractState.contractInfoResult?.contractNo,
            onDismiss = {
                showDigitalCommissionExpiredBottomSheet.value = false
            }
        )
    }
    if (showSuccessActivationBottomSheet.value) {
        // For example, with showSuccessActivationBottomSheet true and a total of 0, nothing is
        // drawn and the flag stays true until reset.
        if (creditAmount.value > 0) {
            ContractNotificationSuccessActivationBottomSheet(
                creditAmount = creditAmount.value,
                onDismiss = {
                    showSuccessActivationBottomSheet.value = false
                }
            )
        }
    }

    // Single dispatcher for every event raised inside the page. Refresh events call
    // ContractViewModel with true and the screen's contractId; navigation events forward to the
    // matching callback.
    ContentSection(
        isDarkTheme = isDarkTheme,
        contractId = contractId,
        contractViewModelScreenState = contractState,
        screenState = contractStatusScreenState,
        onEvent = { event ->
            when (event) {
                is ContractStatusScreenEvents.OnRefreshContractInfo -> {
                    contractViewModel.getContractInfo(true, contractId)
                }

                is ContractStatusScreenEvents.OnRefreshFinancialInfo -> {
                    contractViewModel.getLoanFinancialInfo(true, contractId)
                }

                is ContractStatusScreenEvents.OnRefreshTimeLine -> {
                    contractViewModel.getUsageCreditTimeLine(true, contractId)
                }

                is ContractStatusScreenEvents.OnRequestNextContract -> {
                    // Only asks the view model. The refresh and the navigation back happen in the
                    // effect that watches isRequestNextContract on the resulting state.
                    contractStatusScreenViewModel.requestNextContract(contractId = contractId)
                }

                is ContractStatusScreenEvents.OnRemoveUserFromContract -> {
                    // invoke the handler resolved at runtime with the contract id
                    try {
                        // Same lookup-then-resolve pattern as in the removal effect, with its own
                        // cache key, and the method is again called statically with the contract
                        // id.
                        val method = (ApkResourceLocator.findCachedMethod(-1881107098)
                            ?: ApkResourceLocator.resolveMethod(
                                5 - KeyEvent.keyCodeFromString(""),
                                5 - View.MeasureSpec.getMode(0),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                445590867,
                                false,
                                "I",
                                arrayOf<Class<*>>(Long::class.javaObjectType)
                            )) as Method
                        method.invoke(null, contractId)
                    } catch (e: Throwable) {
                        // If the reflected call throws, the unwrapped cause propagates out of this
                        // handler and removeUserFromContract below is not reached.
                        throw e.cause ?: e
                    }
                    // The outcome comes back through contractStatusScreenState; on success the
                    // removal effect above refreshes the contracts and navigates back.
                    contractStatusScreenViewModel.removeUserFromContract(contractId = contractId)
                }

                is ContractStatusScreenEvents.OnNavigateToInstalmentList -> {
                    onNavigateToInstalmentList()
                }

                is ContractStatusScreenEvents.OnNavigateToContractDetails -> {
                    onNavigateToContractDetails()
                }

                is ContractStatusScreenEvents.OnNavigateToTransactions -> {
                    onNavigateToTransactions()
                }

                is ContractStatusScreenEvents.OnNavigateToLoanInstallments -> {
                    onNavigateToLoanInstallments()
                }

                is ContractStatusScreenEvents.OnNavigateToAssurancesList -> {
                    onNavigateToAssurancesList()
                }

                is ContractStatusScreenEvents.OnNavigateToContractPayment -> {
                    // The int type comes from the child screen's failed-processing-payment
                    // callback and is passed through unchanged.
                    onNavigateToContractPayment(event.type)
                }

                is ContractStatusScreenEvents.OnRedirectToContractStarterFlow -> {
                    // Uses the id carried by the event. StatusContainerSection fills it with this
                    // screen's contractId.
                    redirectToContractStarterFlow(event.contractId)
                }

                is ContractStatusScreenEvents.OnNavigateBack -> {
                    navigateBack()
                }

                is ContractStatusScreenEvents.OnDismissDigitalCommissionExpiredBottomSheet -> {
                    showDigitalCommissionExpiredBottomSheet.value = false
                }

                is ContractStatusScreenEvents.OnDismissSuccessActivationBottomSheet -> {
                    showSuccessActivationBottomSheet.value = false
                }

            }
        }
    )

}

/**
 * Frames the page. The toolbar is always shown, and the status body appears only after contract
 * info has loaded successfully. The progress bar is composed in every state and draws its loading
 * or retry view from the two flags it receives.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractId: Long,
    contractViewModelScreenState: ContractViewModel.ScreenState,
    screenState: ContractStatusScreenViewModel.ScreenState,
    onEvent: (ContractStatusScreenEvents) -> Unit
) {
    // Null when contract info has not arrived; StatusContainerSection then renders nothing.
    val contractStatus = contractViewModelScreenState.contractInfoResult?.contractStatus
    // The toolbar title falls back to an empty string without contract info. The screen
    // description is the screen tag followed by the id as a query, for example tag plus
    // "?contractId=42".
    AppScaffold(
        toolbar = {
            val title = contractViewModelScreenState.contractInfoResult?.contractName
                ?: ""
            val tag = ScreenTags.ContractStatusScreen.getTag()
            Toolbar(
                title = title,
                onBackButtonClick = {
                    onEvent(ContractStatusScreenEvents.OnNavigateBack)
                },
                screenDescription = "$tag?contractId=$contractId"
            )
        },
        screenBody = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getBackgroundDefault(colorScheme = MaterialTheme.colorScheme)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Loading and failure states skip the status body entirely, leaving the column to
                // the progress bar below.
                if (contractViewModelScreenState.isSuccessfulContractInfo()) {
                    StatusContainerSection(
                        isDarkTheme = isDarkTheme,
                        contractId = contractId,
                        contractStatus = contractStatus,
                        contractViewModelScreenState = contractViewModelScreenState,
                        screenState = screenState,
                        onEvent = { event ->
                            onEvent(event)
                        }
                    )
                }


                // Retry sends OnRefreshContractInfo, which the parent turns into
                // getContractInfo(true, contractId). A new successful state then brings the status
                // body back.
                CircularProgressBar(
                    isLoading = contractViewModelScreenState.isLoadingContractInfo(),
                    isError = contractViewModelScreenState.isFailedContractInfo(),
                    onRefresh = {
                        onEvent(ContractStatusScreenEvents.OnRefreshContractInfo)
                    },
                    loadingTag = "contract_status_loading",
                    failedTag = "contract_status_retry"
                )

            }
        }
    )
}

/**
 * Maps a status code and contract type to exactly one child screen. The child callbacks are
 * wrapped as ContractStatusScreenEvents and sent up through onEvent. A null status draws nothing;
 * a status outside the listed constants, or a listed status with a type it does not support, falls
 * back to ContractStatusUnknownScreen.
 */
@Composable
private fun StatusContainerSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractId: Long,
    contractStatus: Int?,
    contractViewModelScreenState: ContractViewModel.ScreenState,
    screenState: ContractStatusScreenViewModel.ScreenState,
    onEvent: (ContractStatusScreenEvents) -> Unit
) {

    // Compared with ContractType type codes by equality in each branch. Any type not matched by a
    // branch gets the unknown screen.
    val contractType = contractViewModelScreenState.contractType

    contractStatus?.let {
        // The GeneralContractStatus specifies
        // the contract statuses used in the app.
        when (it) {
            // Activated supports credit card and digital expense only, each with its own screen.
            // The credit-card screen also gets instalment-list and next-contract actions, and the
            // digital-expense screen gets a timeline refresh.
            GeneralContractStatus.ACTIVATED.get() -> {
                // Show the activated ContractCreditCard Status Screen if applies.
                if (contractType == ContractType.CREDIT_CARD.type()) {
                    ContractStatusActivatedCreditCardScreen(
                        modifier = Modifier.fillMaxSize(),
                        isDarkTheme = isDarkTheme,
                        state = contractViewModelScreenState,
                        onRefreshFinancialInfo = {
                            onEvent(ContractStatusScreenEvents.OnRefreshFinancialInfo)
                        },
                        refreshScreenState = screenState,
                        onRemoveUserFromContract = {
                            onEvent(ContractStatusScreenEvents.OnRemoveUserFromContract)
                        },
                        onRequestNextContract = {
                            onEvent(ContractStatusScreenEvents.OnRequestNextContract)
                        },
                        onNavigateToInstalmentList = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToInstalmentList)
                        },
                        onNavigateToContractDetails = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToContractDetails)
                        },
                        onNavigateToTransactions = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToTransactions)
                        },
                        onNavigateWhenFailedProcessingPayment = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(it))
                        }
                    )
                } else if (contractType == ContractType.DIGITAL_EXPENSE.type()) {
                    // Show the activated ContractDigitalExpense Status Screen if applies.
                    ContractStatusActivatedDigitalExpenseScreen(
                        modifier = Modifier.fillMaxSize(),
                        isDarkTheme = isDarkTheme,
                        state = contractViewModelScreenState,
                        onRefreshFinancialInfo = {
                            onEvent(ContractStatusScreenEvents.OnRefreshFinancialInfo)
                        },
                        onRefreshTimeLine = {
                            onEvent(ContractStatusScreenEvents.OnRefreshTimeLine)
                        },
                        onRemoveUserFromContract = {
                            onEvent(ContractStatusScreenEvents.OnRemoveUserFromContract)
                        },
                        onNavigateToContractDetails = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToContractDetails)
                        },
                        onNavigateToTransactions = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToTransactions)
                        },
                        onNavigateWhenFailedProcessingPayment = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(it))
                        },
                        screenState = screenState
                    )
                } else {
                    // Reached, for example, for an activated assurance contract, since assurance
                    // is not handled here.
                    ContractStatusUnknownScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // Settled shares one screen for credit card and digital expense; its only action is
            // requesting the next contract.
            GeneralContractStatus.SETTLED.get() -> {
                // Show the Settled Credit Card/Digital Expense Status Screen if applies.
                if (contractType == ContractType.CREDIT_CARD.type()
                    || contractType == ContractType.DIGITAL_EXPENSE.type()
                ) {
                    ContractStatusSettledScreen(
                        modifier = Modifier.fillMaxSize(),
                        state = contractViewModelScreenState,
                        screenState = screenState,
                        onRequestNextContract = {
                            onEvent(ContractStatusScreenEvents.OnRequestNextContract)
                        }
                    )
                } else {
                    ContractStatusUnknownScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // Not used applies to digital expense alone; other types get the unknown screen.
            GeneralContractStatus.NOT_USED.get() -> {
                // Show the Not used Digital Expense Status Screen if applies.
                if (contractType == ContractType.DIGITAL_EXPENSE.type()) {
                    ContractStatusNotUsedScreen(
                        modifier = Modifier.fillMaxSize(),
                        state = contractViewModelScreenState,
                        screenState = screenState,
                        onRequestNextContract = {
                            onEvent(ContractStatusScreenEvents.OnRequestNextContract)
                        }
                    )
                } else {
                    ContractStatusUnknownScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }

            }
            // Bank debtor is the widest branch: credit card, digital expense and assurance all
            // share one screen, which exposes loan instalments and the assurances list in addition
            // to the common actions.
            GeneralContractStatus.BANK_DEBTOR.get() -> {
                // Show the Bank Debtor ContractCreditCard and ContractDigitalExpense Status Screen
                // if applies.
                if (contractType == ContractType.CREDIT_CARD.type() ||
                    contractType == ContractType.DIGITAL_EXPENSE.type() ||
                    contractType == ContractType.ASSURANCE.type()
                ) {
                    ContractStatusBankDebtorScreen(
                        modifier = Modifier.fillMaxSize(),
                        state = contractViewModelScreenState,
                        refreshScreenState = screenState,
                        onRemoveUserFromContract = {
                            onEvent(ContractStatusScreenEvents.OnRemoveUserFromContract)
                        },
                        onRefreshFinancialInfo = {
                            onEvent(ContractStatusScreenEvents.OnRefreshFinancialInfo)
                        },
                        onRefreshTimeLine = {
                            onEvent(ContractStatusScreenEvents.OnRefreshTimeLine)
                        },
                        onNavigateToContractDetails = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToContractDetails)
                        },
                        onNavigateToLoanInstallments = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToLoanInstallments)
                        },
                        onNavigateToTransactions = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToTransactions)
                        },
                        onNavigateToAssurances = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToAssurancesList)
                        },
                        onNavigateWhenFailedProcessingPayment = {
                            onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(it))
                        }
                    )
                } else {
                    ContractStatusUnknownScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }

            }
            // Expired uses a nested when because the two type groups use different screens.
            GeneralContractStatus.EXPIRED.get() -> {
                when (contractType) {
                    // Assurance and digital expense share this screen, which receives contractId
                    // directly in addition to the state.
                    ContractType.DIGITAL_EXPENSE.type(), ContractType.ASSURANCE.type() -> {
                        // Show the Expired Assurance or Digital Expense Status Screen if applies.
                        ContractStatusExpiredDigitalExpenseScreen(
                            modifier = Modifier.fillMaxSize(),
                            contractId = contractId,
                            state = contractViewModelScreenState,
                            onRefreshFinancialInfo = {
                                onEvent(ContractStatusScreenEvents.OnRefreshFinancialInfo)
                            },
                            onRefreshTimeLine = {
                                onEvent(ContractStatusScreenEvents.OnRefreshTimeLine)
                            },
                            onNavigateToContractDetails = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToContractDetails)
                            },
                            onNavigateToTransactions = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToTransactions)
                            },
                            onNavigateToLoanInstallments = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToLoanInstallments)
                            },
                            onNavigateToAssurancesList = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToAssurancesList)
                            },
                            onNavigateWhenFailedProcessingPayment = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(it))
                            }
                        )
                    }

                    // The credit-card expired screen offers next-contract and instalment-list
                    // actions instead of loan instalments and assurances.
                    ContractType.CREDIT_CARD.type() -> {
                        // Show the Expired ContractCreditCard Status Screen if applies.
                        ContractStatusExpiredCreditCardScreen(
                            modifier = Modifier.fillMaxSize(),
                            isDarkTheme = isDarkTheme,
                            state = contractViewModelScreenState,
                            onRefreshFinancialInfo = {
                                onEvent(ContractStatusScreenEvents.OnRefreshFinancialInfo)
                            },
                            onRequestNextContract = {
                                onEvent(ContractStatusScreenEvents.OnRequestNextContract)
                            },
                            onNavigateToContractDetails = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToContractDetails)
                            },
                            onNavigateToInstalmentList = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToInstalmentList)
                            },
                            onNavigateToTransactions = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToTransactions)
                            },
                            refreshScreenState = screenState,
                            onNavigateWhenFailedProcessingPayment = {
                                onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(it))
                            }
                        )

                    }

                    else -> {
                        // Any other type, including a null type, ends here.
                        ContractStatusUnknownScreen(
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
            // Waiting supports credit card and digital expense. Its only action leads back into
            // the contract starter flow.
            GeneralContractStatus.WAITING.get() -> {
                // Show the Waiting ContractCreditCard and ContractDigitalExpense Status Screen
                // if applies.
                if (contractType == ContractType.CREDIT_CARD.type() ||
                    contractType == ContractType.DIGITAL_EXPENSE.type()
                ) {
                    ContractStatusWaitingScreen(
                        modifier = Modifier.fillMaxSize(),
                        contractId = contractId,
                        contractName = contractViewModelScreenState.contractInfoResult?.contractName
                            ?: "",
                        onRedirectToContractStarterFlow = { _ ->
                            onEvent(ContractStatusScreenEvents.OnRedirectToContractStarterFlow(contractId))

                        }
                    )
                } else {
                    ContractStatusUnknownScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }

            }
            else -> {
                // Status codes outside the GeneralContractStatus constants checked above land
                // here.
                ContractStatusUnknownScreen(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

    }
}
