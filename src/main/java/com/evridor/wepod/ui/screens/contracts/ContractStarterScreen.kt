/*
 * Shows a progress indicator while a contract is loaded, then sends the user to a screen chosen by
 * the contract's status, contract type and credit card type. The first LaunchedEffect starts the
 * requests and raises a saved flag once the contract call succeeds. The second effect reacts to
 * that flag: it posts or consumes contract notifications, writes the contract number or info to
 * RequestIdStore on some routes, and navigates. Every navigate helper leaves from
 * AppIds.contractStarterFragment with a GeneralContractDirections action.
 */
package com.evridor.wepod.ui.screens.contracts

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.enums.CreditCardType
import com.evridor.wepod.ui.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.ui.screens.contracts.notification.ContractNotification
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.GeneralContractDirections
import storage.RequestIdStore

@Composable
fun ContractStarterScreen(
    contractNo: Long,
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    financialInfoViewModel: FinancialInfoViewModel = viewModel()
) {
    val context = LocalContext.current
    // rememberSaveable keeps both flags across recreation, so a rotation neither repeats the first
    // fetch nor resets progress. A view model restored with nothing requested is still asked
    // below.
    val isContractInfoCalled = rememberSaveable { mutableStateOf(false) }
    val isContractResultUpdated = rememberSaveable { mutableStateOf(false) }

    // Request contract info once, then mark the result as ready when it succeeds
    LaunchedEffect(contractInfoViewModel.uiState) {
        val callStatus = contractInfoViewModel.uiState.status
        // Fetches on the first pass, or whenever the status is NOTHING. A LOADING status skips the
        // fetch so a call already running is not doubled. For example, NOTHING starts both
        // fetches, a later LOADING matches neither branch, and SUCCESS sets the result flag.
        if (!isContractInfoCalled.value || callStatus == CallStatus.NOTHING) {
            if (callStatus != CallStatus.LOADING) {
                isContractInfoCalled.value = true
                // Financial info is requested only here, together with contract info; the retry
                // action refetches contract info alone.
                financialInfoViewModel.fetchFinancialInfo()
                // The retry call passes only contractNo, so its first argument takes the
                // function's default rather than true.
                contractInfoViewModel.fetchContractInfo(true, contractNo)
            }
        } else if (callStatus == CallStatus.SUCCESS) {
            isContractResultUpdated.value = true
        }
    }

    // Keyed on the flag's value, so the body runs when the flag becomes true; a false value does
    // nothing.
    LaunchedEffect(isContractResultUpdated.value) {
        if (isContractResultUpdated.value) {
            val contractResultData = contractInfoViewModel.uiState.contract
            val statusOfContract = contractResultData?.contractStatus
            val typeOfContract = contractInfoViewModel.uiState.contractType
            val creditCardType: Int? = contractResultData?.creditCardType

            // With no status, no notification is sent and nothing navigates, so the progress bar
            // stays on screen showing SUCCESS.
            if (statusOfContract != null) {
                // Notifications are handled before the navigation below.
                notifyContract(context, contractResultData)
                when (statusOfContract) {
                    // Only READY_TO_APPLY branches on contract type; a credit card also branches
                    // on its card type.
                    GeneralContractStatus.READY_TO_APPLY.get() -> {
                        if (typeOfContract == ContractType.CREDIT_CARD.type()) {
                            when (creditCardType) {
                                CreditCardType.SINGLE_CONTRACT_IN_CATEGORY.get() -> {
                                    navigateToSingleCreditCard(context)
                                }

                                CreditCardType.MULTIPLE_CONTRACT_IN_CATEGORY.get() -> {
                                    // The multiple-in-category card uses the same digital expense
                                    // destination and the same stored contract number as the
                                    // DIGITAL_EXPENSE type.
                                    RequestIdStore.saveContractNo(contractNo)
                                    navigateToDigitalExpense(context)
                                }

                                else -> {
                                    // Reached for a null card type and also for any value other
                                    // than the two known card types.
                                    NotificationUtil.showMessage(
                                        "Error from frontend: creditCardType is null.",
                                        DrawableRes.circle_red
                                    )
                                }
                            }
                        } else if (typeOfContract == ContractType.DIGITAL_EXPENSE.type()) {
                            RequestIdStore.saveContractNo(contractNo)
                            navigateToDigitalExpense(context)
                        } else if (typeOfContract == ContractType.INCOME_RECEIVED.type()) {
                            navigateToIncome(context)
                        } else {
                            // Any other contract type falls back to the default destination, with
                            // the status and number stored first, as in the non-ready statuses
                            // below.
                            RequestIdStore.saveContractInfo(statusOfContract, contractNo)
                            navigateToDefault(context)
                        }
                    }

                    GeneralContractStatus.APPLIED.get() -> {
                        navigateToApplied(context)
                    }

                    // These statuses are listed but take exactly the same path as the else branch.
                    GeneralContractStatus.ACTIVATED.get(),
                    GeneralContractStatus.EXPIRED.get(),
                    GeneralContractStatus.SETTLED.get(),
                    GeneralContractStatus.BANK_DEBTOR.get(),
                    GeneralContractStatus.NOT_USED.get(),
                    GeneralContractStatus.WAITING.get() -> {
                        RequestIdStore.saveContractInfo(statusOfContract, contractNo)
                        navigateToDefault(context)
                    }

                    else -> {
                        RequestIdStore.saveContractInfo(statusOfContract, contractNo)
                        navigateToDefault(context)
                    }
                }
            }
        }
    }

    // Until the first request has been issued, LOADING is shown instead of the view model's
    // initial status.
    val status =
        if (isContractInfoCalled.value) contractInfoViewModel.uiState.status else CallStatus.LOADING

    // The retry callback refetches only contract info; success then flows through the first effect
    // as usual.
    ContentSection(status) {
        contractInfoViewModel.fetchContractInfo(contractNo = contractNo)
    }
}

@Composable
private fun ContentSection(status: CallStatus, onRetry: () -> Unit) {
    Scaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The progress bar receives the status to display and the retry callback as its click
            // handler.
            CircularProgressBar(callStatus = status, onClick = onRetry)
        }
    }
}

/**
 * The two checks are independent, so one contract can both open a notification and consume one.
 */
private fun notifyContract(context: Context,contractResultData: ContractModel?){
    if (contractResultData != null){
        // The flag is nullable, so null counts as not expired.
        if (contractResultData.isDigitalCommissionExpireDate == true) {
            // Opens a digital-commission-expired notification linked to this contract number,
            // using the activity found from the context.
            ContractNotification().openNotification(
                ActivityUtils.findActivity(context),
                ContractNotification.ContractNotificationModel(
                    type = ContractNotification.ContractNotificationType.DIGITAL_COMMISSION_EXPIRED.type(),
                    linkedContractNo = contractResultData.contractNo
                )
            )
        }
        // For an activated contract, a success-activation notification for this contract number is
        // consumed.
        if (contractResultData.contractStatus == GeneralContractStatus.ACTIVATED.get()) {
            ContractNotification().consumeNotification(
                ActivityUtils.findActivity(context),
                contractResultData.contractNo,
                ContractNotification.ContractNotificationType.SUCCESS_ACTIVATION.type()
            )
        }
    }

}

/**
 * Like the other helpers, this passes the same source id, AppIds.contractStarterFragment, and
 * differs only in the action.
 */
fun navigateToIncome(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.contractStarterFragment,
        GeneralContractDirections.actionToIncome()
    )
}

fun navigateToDigitalExpense(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.contractStarterFragment,
        GeneralContractDirections.actionToDigitalExpense()
    )
}

fun navigateToApplied(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.contractStarterFragment,
        GeneralContractDirections.actionToApplied()
    )
}

fun navigateToSingleCreditCard(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.contractStarterFragment,
        GeneralContractDirections.actionToSingleCreditCard()
    )
}

fun navigateToDefault(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.contractStarterFragment,
        GeneralContractDirections.actionToDefault()
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Uses the default viewModel() instances and a fixed contract number.
        ContractStarterScreen(contractNo = 12345678)
    }
}
