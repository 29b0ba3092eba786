package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.components.ContractIncomeReceivedHeaderComponent
import com.evridor.wepod.ui.screens.contracts.components.ContractIncomeReceivedScoreComponent
import com.evridor.wepod.ui.screens.contracts.components.contractIncomeReceivedAmountSection
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.incomereceived.ContractIncomeReceivedHomeFragmentDirections
import sheet.SheetController

/**
 * Renders the main content of the screen.
 *
 * @param modifier Modifier to be applied to the root container.
 * @param showContent Passed to the amount section; defaults to the system dark theme setting.
 * @param contractInfoState Contract information state.
 * @param incomeState Income received contract information state.
 * @param checkState Validation check state.
 * @param onRetry Callback to retry loading income information.
 * @param onButtonClick Callback triggered when the action button is clicked.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    showContent: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    incomeState: IncomeReceivedContractInfoViewModel.ContractInfoState,
    checkState: CheckValidationViewModel.CheckValidationUiState,
    onRetry: () -> Unit,
    onButtonClick: () -> Unit
) {
    // Captured here so the link callbacks below can navigate from this context.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            Toolbar(
                title = contractInfoState.contractModel?.contractName
            )
        },
        content = { paddingValues ->
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Main scrollable content section.
                Column(
                    modifier = modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(bottom = 60.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Header component with the top resource list.
                    ContractIncomeReceivedHeaderComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        callStatus = incomeState.callStatus,
                        messageList = incomeState.response?.incomeReceivedResourceTopList
                    )

                    // Score component.
                    ContractIncomeReceivedScoreComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp)
                            .padding(horizontal = 16.dp),
                        incomeContractInfoState = incomeState,
                        onRetryClicked = onRetry,
                        onMethodInCalculationLinkClicked = {
                            openFlowFragmentB(context = context) // Opens Flow B link.
                        }
                    )

                    // Amount section showing loan amount and conditions.
                    contractIncomeReceivedAmountSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 24.dp)
                            .padding(horizontal = 16.dp),
                        showContent = showContent,
                        scoreValue = incomeState.response?.userLoanAmount,
                        percentageValue = incomeState.response?.interestRate,
                        calculationConditionsMessage = incomeState.response?.messageUserLoanAmount,
                        callStatus = incomeState.callStatus,
                        onRetryClicked = onRetry,
                        onCalculationLinkClicked = {
                            openFlowFragmentC(context = context) // Opens Flow C link.
                        }
                    )
                }

                // Determine whether the action button should be enabled.
                val isButtonEnabled =
                    checkState.callStatus != CallStatus.LOADING &&
                            incomeState.callStatus == CallStatus.SUCCESS &&
                            (incomeState.response?.userLoanAmount ?: 0L) > 0L

                // Set button text based on loading status.
                val buttonText = if (checkState.callStatus != CallStatus.LOADING) {
                    // Shown while the validation check is not loading. The button is disabled
                    // during loading, so it cannot be pressed twice. It also stays disabled until
                    // the income call succeeds with a loan amount above zero; a null amount counts
                    // as 0.
                    stringResource(id = StringRes.user_inquiry)
                } else {
                    // Shown while the validation check is loading, in place of the inquiry label.
                    stringResource(StringRes.please_wait)
                }

                // Action button at the bottom of the screen.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter) // Stick to bottom.
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = isButtonEnabled,
                    text = buttonText,
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onButtonClick
                )
            }
        }
    )
}

/**
 * Displays the home screen for income received contract.
 *
 * @param sheetState Optional sheet controller through which the validation check is started.
 * @param contractInfoViewModel ViewModel for contract data (auto-injected by default).
 * @param incomeReceivedViewModel ViewModel for income-related data (auto-injected by default).
 * @param checkValidationViewModel ViewModel for checking validation status (auto-injected by default).
 */
@Composable
fun ContractIncomeReceivedHomeScreen(
    sheetState: SheetController? = null,
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    incomeReceivedViewModel: IncomeReceivedContractInfoViewModel = viewModel(),
    checkValidationViewModel: CheckValidationViewModel = viewModel()
) {
    // Used by the validation effect to navigate once the check succeeds.
    val context: Context = LocalContext.current

    // Flag to ensure data is fetched only once on first compose.
    val flag = rememberSaveable { mutableStateOf(true) }

    // Retrieve contract number safely from the contract model.
    val contractNo = contractInfoViewModel.uiState.contractModel
        ?.contractNo ?: 0L

    // Side effect: Fetch data when the composable is first displayed.
    LaunchedEffect(flag.isFlagSet()) {
        // Runs only while the flag is true. The flag is saved with rememberSaveable, so recreating
        // the screen does not fetch again. Setting it to false restarts this effect, and this
        // check makes that second run do nothing.
        if (flag.isFlagSet()) {
            // contractNo is read in the first composition. If contractModel is null at that point,
            // 0L is passed.
            incomeReceivedViewModel.fetchIncomeReceivedInfo(contractNo, true)
            // Cleared after the fetch is started, so the fetch is requested once per saved state.
            flag.setFlag(false)
        }
    }

    // Side effect: Reset and navigate once validation is successful.
    LaunchedEffect(checkValidationViewModel.uiState.callStatus) {
        // Keyed on the status, so this runs on every status change and again each time the screen
        // enters composition. Only SUCCESS navigates.
        if (checkValidationViewModel.uiState.callStatus == CallStatus.SUCCESS) {
            // Reset runs before navigating. If the state still held SUCCESS when this screen was
            // composed again, this effect would navigate again.
            checkValidationViewModel.reset()
            // Goes to the result destination only after validation has succeeded.
            openFlowFragmentA(
                context = context
            )
        }
    }

    // Render the main content of the screen.
    ContentSection(
        modifier = Modifier,
        contractInfoState = contractInfoViewModel.uiState,
        incomeState = incomeReceivedViewModel.uiState,
        checkState = checkValidationViewModel.uiState,
        onRetry = {
            // Retry fetching income details.
            incomeReceivedViewModel.fetchIncomeReceivedInfo(contractNo, true)
        },
        onButtonClick = {
            // Run the validation check through the sheet controller.
            sheetState?.hide {
                // Validation starts only inside the hide callback of the sheet controller. With
                // the default null sheetState the button does nothing. contractNo may be 0L when
                // no contract model was loaded.
                checkValidationViewModel.validate(true, contractNo)
            }
        }
    )
}

/** Retrieves current flag value */
private fun MutableState<Boolean>.isFlagSet(): Boolean = value

/** Sets flag value */
private fun MutableState<Boolean>.setFlag(newValue: Boolean) {
    // Writing the state value triggers recomposition. This restarts the LaunchedEffect that is
    // keyed on this flag.
    value = newValue
}

/**
 * Preview composable for design time visualization.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
    }
}

/**
 * Opens Flow B from the income received home destination.
 *
 * Invoked when the user clicks the calculation method link of the score component.
 *
 * @param context The current context.
 */
private fun openFlowFragmentB(context: Context) {
    // Opened from the calculation method link of the score component. It navigates from the income
    // received home fragment.
    NavigationHelper.navigate(
        context = context,
        direction = AppIds.contractIncomeReceivedHomeFragment,
        flowId = ContractIncomeReceivedHomeFragmentDirections.actionToCalculationMethod()
    )
}

/**
 * Opens Flow A from the income received home destination.
 *
 * Invoked once the validation check has succeeded.
 *
 * @param context The current context.
 */
private fun openFlowFragmentA(context: Context) {
    // Reached only from the validation effect after a SUCCESS status.
    NavigationHelper.navigate(
        context = context,
        direction = AppIds.contractIncomeReceivedHomeFragment,
        flowId = ContractIncomeReceivedHomeFragmentDirections.actionToResult()
    )
}

/**
 * Opens Flow C from the income received home destination.
 *
 * Invoked when the user clicks the calculation link of the amount section.
 *
 * @param context The current context.
 */
private fun openFlowFragmentC(context: Context) {
    // Opened from the calculation link of the amount section. It navigates from the same home
    // fragment as the other flows.
    NavigationHelper.navigate(
        context = context,
        direction = AppIds.contractIncomeReceivedHomeFragment,
        flowId = ContractIncomeReceivedHomeFragmentDirections.actionToCalculationConditions()
    )
}
