/*
 * Shows a calculator screen for one contract and opens a result bottom sheet when a calculation
 * returns. LandingDynamicCalculatorScreen collects state from two view models. The contract info
 * view model feeds the score header, and the calculator view model feeds the loading flag and the
 * result. User actions from the content and the sheet arrive as
 * LandingDynamicCalculatorScreenEvents and go to the private onEvent dispatcher, which calls a
 * view model or clears the local response. Contract info is requested on creation, and a non-null
 * local response is what keeps the sheet visible.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import app.Screen
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.score.ClubCoinWarmComponent
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.feature.contracts.common.data.model.PlanBasedCalculatorResponse
import com.evridor.feature.contracts.core.presentation.screens.components.CalculatorV3Type
import com.evridor.feature.contracts.core.presentation.screens.components.ContractCalculatorComponentV3
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.LandingDynamicCalculatorScreenViewModel

@Composable
fun LandingDynamicCalculatorScreen(
    contractId: Long,
    model: LandingDynamicCalculatorScreenViewModel = hiltViewModel(),
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
) {
    // The contract info state drives only the score header, while the calculator state below
    // drives the loading flag and the result.
    val viewState by creditCardContractInfoViewModel.state.collectAsState()
    val state by model.state.collectAsState()
    // This is a local copy of the result, so dismissing the sheet can set it to null without
    // touching view model state. The sheet stays hidden until the state emits a new value.
    var response by remember {
        mutableStateOf<PlanBasedCalculatorResponse?>(null)
    }
    // The chosen calculator type survives configuration changes and starts at SCORE_TO_AMOUNT. It
    // is passed both to the calculator component and to the result sheet.
    val calculatorType = rememberSaveable {
        mutableIntStateOf(CalculatorV3Type.SCORE_TO_AMOUNT.get())
    }

    // This initial request passes no refresh argument, unlike the two retry branches in onEvent,
    // which pass refresh = true.
    OnCreate {
        creditCardContractInfoViewModel.getCreditCardContractInfo(
            idContract = contractId,
        )
    }

    // The effect is keyed on the whole state, so it reruns on every emission. For example, a
    // loading-flag change with the same result leaves a dismissed sheet closed.
    LaunchedEffect(key1 = state) {

        if (state.result != response) {
            response = state.result
        }
    }

    // The !! is needed because response is a delegated var, so the null check above does not
    // smart-cast it.
    if (response != null) {
        LandingDynamicCalculatorResultBottomSheet(
            type = calculatorType.intValue,
            response = response!!,
            onEvent = {
                onEvent(
                    model = model,
                    contractId = contractId,
                    creditCardContractInfoViewModel = creditCardContractInfoViewModel,
                    calculatorType = calculatorType,
                    onUpdateResponse = { response = it },
                    events = LandingDynamicCalculatorScreenEvents.OnDismissResultDialog,
                )
            },
        )
    }

    ContentSection(
        contractId = contractId,
        state = state,
        creditCardContractInfoState = viewState,
        calculatorType = calculatorType.intValue,
        onEvent = { events ->
            onEvent(
                model = model,
                contractId = contractId,
                creditCardContractInfoViewModel = creditCardContractInfoViewModel,
                calculatorType = calculatorType,
                onUpdateResponse = { response = it },
                events = events,
            )
        },
    )
}

/**
 * Maps each screen event to a view model call or a local state change. The MutableIntState and the
 * onUpdateResponse callback let it write the screen's remembered state from outside the
 * composable.
 */
private fun onEvent(
    model: LandingDynamicCalculatorScreenViewModel,
    contractId: Long,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    calculatorType: MutableIntState,
    onUpdateResponse: (PlanBasedCalculatorResponse?) -> Unit,
    events: LandingDynamicCalculatorScreenEvents,
) {
    when (events) {
        is LandingDynamicCalculatorScreenEvents.OnCalculate -> {
            // The type is stored before calculate runs, so the sheet that opens for this result is
            // given the type that produced it.
            calculatorType.intValue = events.type
            // Every calculation from this screen is sent with refresh = true.
            model.calculate(
                refresh = true,
                idContract = contractId,
                score = events.score,
                amount = events.amount,
                type = events.type,
            )
        }

        is LandingDynamicCalculatorScreenEvents.OnDismissResultDialog -> {
            // Only the local copy is cleared, which closes the sheet. The view model's result
            // stays in its state.
            onUpdateResponse(null)
        }

        is LandingDynamicCalculatorScreenEvents.OnCreditCardContractInfoRetry -> {
            creditCardContractInfoViewModel.getCreditCardContractInfo(
                refresh = true,
                idContract = contractId,
            )
        }

        is LandingDynamicCalculatorScreenEvents.OnRetry -> {
            // OnRetry triggers the same contract info reload as OnCreditCardContractInfoRetry.
            creditCardContractInfoViewModel.getCreditCardContractInfo(
                refresh = true,
                idContract = contractId,
            )
        }
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractId: Long,
    state: LandingDynamicCalculatorScreenViewModel.ScreenState,
    creditCardContractInfoState: CreditCardContractInfoViewModel.ScreenState,
    calculatorType: Int,
    onEvent: (LandingDynamicCalculatorScreenEvents) -> Unit,
) {
    // The toolbar's screen tag appends the contract id as a query parameter to the route tag.
    AppScaffold(
        toolbarContent = {
            Toolbar(
                title = stringResource(R.string.calculator_1),
                screenTag = "${Screen.DynamicLandingCalculatorScreen.tag}?contractId=$contractId",
            )
        },
        body = {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.backgroundDefault),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                HorizontalDivider(color = MaterialTheme.colorScheme.divider3)

                // The header reads the score, loading flag and failure flag from the contract info
                // state. Its retry goes through onEvent rather than calling the view model
                // directly.
                ClubCoinWarmComponent(
                    score = creditCardContractInfoState.result?.score,
                    isLoading = creditCardContractInfoState.isLoadingCreditCardContractInfo,
                    isError = creditCardContractInfoState.isFailedCreditCardContractInfo,
                    onRetry = {
                        onEvent(
                            LandingDynamicCalculatorScreenEvents.OnCreditCardContractInfoRetry,
                        )
                    },
                )

                HorizontalDivider(color = MaterialTheme.colorScheme.divider1)

                // The calculator starts at score 0 and is bounded from 1 to 1000000000. Its
                // callback converts the amount to Double, and a null amount stays null through the
                // safe call.
                ContractCalculatorComponentV3(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.backgroundDefault,
                        )
                        .padding(
                            top = 16.dp,
                        ),
                    type = calculatorType,
                    initialScore = 0L,
                    minScore = 1L,
                    maxScore = 1000000000L,
                    isLoading = state.isLoadingPlanBasedCalculatorUseCase,
                    onCalculate = { type, score, amount ->
                        onEvent.invoke(
                            LandingDynamicCalculatorScreenEvents.OnCalculate(
                                type = type,
                                score = score,
                                amount = amount?.toDouble(),
                            ),
                        )
                    },
                )
            }
        },
    )
}
