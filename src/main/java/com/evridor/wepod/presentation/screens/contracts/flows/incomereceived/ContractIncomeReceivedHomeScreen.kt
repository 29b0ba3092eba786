/*
 * Builds the income-received home screen for one contract by reading state from four view models
 * and passing plain values and callbacks to a private layout composable. It logs a visit and loads
 * contract info at start. Tapping the bottom button, or a success event from the inquiry callback
 * view model, asks the screen view model to check usage credit validation. When that screen state
 * reports success, the view model is reset and the screen navigates to the offer list. A local
 * flag controls whether the inquiry dialog is shown.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.incomereceived

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.components.ContractIncomeReceivedHomeScreenContent
import com.evridor.wepod.presentation.screens.contracts.components.IncomeReceivedAmountSection
import com.evridor.wepod.presentation.screens.contracts.components.IncomeReceivedContractInfoSection
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractIncomeReceivedHomeScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import inquiry.InquiryCallbackViewModel

/**
 * Income Received screen
 */
@Composable
fun ContractIncomeReceivedHomeScreen(
    contractId: Long,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractViewModel: ContractViewModel,
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    viewModel: ContractIncomeReceivedHomeScreenViewModel = hiltViewModel(),
    navigateToGetScoreGuide: () -> Unit,
    navigateToOfferList: () -> Unit
) {
    // Each collectAsState call subscribes to its flow, and reading .value takes the current
    // snapshot, so any new emission from these view models recomposes the whole screen.
    val contractViewState = contractViewModel.screenState.collectAsState().value
    val contractIncomeReceivedState = incomeReceivedContractInfoViewModel.state.collectAsState().value
    val viewState = viewModel.state.collectAsState().value
    val viewCallbackState = inquiryCallbackViewModel.state.collectAsState().value
    // The flag lives in remember, so it survives recomposition but not a configuration change. It
    // is set by onFirstAction and cleared by the dialog's onDismiss.
    var isInquiryVisible by remember { mutableStateOf(false) }

    // Observe callback view model state
    LaunchedEffect(viewCallbackState) {
        // The effect restarts each time the callback state changes. A success event whose content
        // is returned here starts the same validation call with true and the contract id that the
        // bottom button uses.
        viewCallbackState.successEvent?.getContentIfNotHandled()
            ?.let {
                viewModel.checkUsageCreditValidation(true, contractId)
            }
        viewCallbackState.errorEvent?.getContentIfNotHandled()
    }

    // Logs the visit, then loads contract info with the same arguments that the retry and reset
    // handlers pass later.
    LaunchedEffectOnce {
        AnalyticsTracker.logIncomeReceivedHomeVisit(contractId)
        incomeReceivedContractInfoViewModel.loadContractInfo(contractId, true)
    }

    // Keyed on status, so the block runs again only when the status value changes. reset is called
    // before navigating, so the view model no longer holds the success state that triggered this
    // navigation.
    LaunchedEffect(viewState.status) {
        if (viewState.isSuccess()) {
            viewModel.reset()
            navigateToOfferList()
        }
    }

    // The dialog is composed only while the flag is true and shares the contract info view model
    // with the content sections.
    if (isInquiryVisible) {
        IncomeReceivedInquiryDialog(
            viewModel = incomeReceivedContractInfoViewModel,
            onDismiss = {
                isInquiryVisible = false
            }
        )
    }
    // The title is null until the contract view model holds a contractInfoResult.
    ContentSection(
        contractName = contractViewState
            .contractInfoResult
            ?.contractName,
        contractInfoState = contractIncomeReceivedState,
        screenState = viewState,
        onReloadClick = {
            incomeReceivedContractInfoViewModel.loadContractInfo(contractId, true)
        },
        onOfferListClick = {
            AnalyticsTracker.logUserInquiryClick(contractId)
            viewModel.checkUsageCreditValidation(true, contractId)
        },
        onFirstAction = {
            AnalyticsTracker.logInquiryDialogOpen(contractId)
            isInquiryVisible = true
        },
        onSecondAction = {
            AnalyticsTracker.logScoreGuideClick(contractId)
            navigateToGetScoreGuide()
        }
    )
}

/**
 * Lays out the screen from state and callbacks only, holding no state of its own apart from the
 * scroll position. isDarkTheme defaults to the app's theme check.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppInDarkTheme(),
    contractName: String?,
    contractInfoState: IncomeReceivedContractInfoViewModel.ScreenState,
    screenState: ContractIncomeReceivedHomeScreenViewModel.ScreenState,
    onReloadClick: () -> Unit,
    onOfferListClick: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    ScreenScaffold(
        topBar = {
            AppTopBar(
                title = contractName,
                testTag = FeatureInfoTags.ContractIncomeReceivedHomeScreen.tag
            )
        },
        content = {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The column scrolls behind the bottom-aligned button inside the Box. Its 60 dp
                // bottom padding leaves extra space at the end of the column toward the button.
                Column(
                    modifier = modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(bottom = 60.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {

                    // This section receives the contract info status and the top list. The list is
                    // null until a result has loaded.
                    ContractIncomeReceivedHomeScreenContent(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        contractInfoState.status,
                        contractInfoState.result?.incomeReceivedResourceTopList
                    )
                    // Retry reloads contract info, and an inquiry tap goes through onFirstAction,
                    // which logs the tap and opens the dialog.
                    IncomeReceivedContractInfoSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp)
                            .padding(horizontal = 16.dp),
                        state = contractInfoState,
                        onRetryClick = onReloadClick,
                        onInquiryClick = { onFirstAction() }
                    )
                    // The loan amount, interest rate and message are each null while the result is
                    // absent. onResetClick reloads contract info the same way onRetryClick does.
                    IncomeReceivedAmountSection(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 24.dp)
                            .padding(horizontal = 16.dp),
                        isDarkTheme,
                        contractInfoState.result?.userLoanAmount,
                        contractInfoState.result?.interestRate,
                        contractInfoState.result?.messageUserLoanAmount,
                        contractInfoState.status,
                        onResetClick = onReloadClick,
                        onScoreGuideClick = { onSecondAction() }
                    )
                }

                // The button is disabled while either state is loading, but its label switches to
                // please_wait only for the screen state. For example, while only the contract info
                // is loading, the button is disabled and still shows user_inquiry.
                ActionButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    title = if (screenState.isLoading())
                        stringResource(R.string.please_wait)
                    else
                        stringResource(R.string.user_inquiry),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    isEnable = !screenState
                        .isLoading() && !contractInfoState.isLoading(),
                    onClick = onOfferListClick
                )
            }
        }
    )
}
