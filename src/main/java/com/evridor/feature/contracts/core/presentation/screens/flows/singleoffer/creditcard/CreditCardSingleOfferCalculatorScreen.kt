/*
 * Builds the single-offer credit card calculator screen. It reads state from three view models,
 * shows the user's score and a calculator whose limits come from the contract info, and sends
 * calculate requests tagged with the contract number to the screen's own view model. Control runs
 * in a loop: the calculator callback feeds ContentSection's onEvent, the local onEvent calls
 * calculateMoravedehCredit, the resulting state change wakes the LaunchedEffect, and that opens
 * the result dialog until a dismiss event hides it again. The dialog reads termType, selectedScore
 * and selectedAmount, which the screen holds as local Compose state.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo
import com.evridor.feature.contracts.core.presentation.screens.components.ContractCalculatorComponentV1
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import com.evridor.feature.contracts.core.presentation.screens.components.HowIncreaseScoreSection
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferCalculatorScreenViewModel

import com.evridor.wepod.R

/**
 * Each of the three collected flows triggers recomposition on every emission, so the dialog and
 * the calculator both reflect the latest contract info and loading flag.
 */
@Composable
fun CreditCardSingleOfferCalculatorScreen(
    contractViewModel: ContractViewModel,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    viewModel: CreditCardSingleOfferCalculatorScreenViewModel = hiltViewModel()
) {

    val viewState by contractViewModel.state.collectAsState()
    val creditCardContractInfoViewState by creditCardContractInfoViewModel.state.collectAsState()
    val state by viewModel.state.collectAsState()

    // This is null until contractInfoResult arrives, and while it is null every OnCalculate event
    // is dropped.
    val accountNumber: Long? = viewState.contractInfoResult?.contractNo
    // termType uses rememberSaveable and survives configuration changes. The dialog flag and the
    // selected values below use plain remember and reset to false and 0 when the screen is
    // recreated.
    var termType by rememberSaveable { mutableStateOf(CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) }
    var showResultDialog by remember { mutableStateOf(false) }

    // These two values are written only from a successful calculation response. They stay at 0
    // until the first success and keep their last values after the dialog is dismissed.
    var selectedScore by remember { mutableIntStateOf(0) }
    var selectedAmount by remember { mutableDoubleStateOf(0.0) }

    // This local function is recreated on each recomposition and closes over the state variables
    // above, so it always writes the current termType and dialog flag.
    fun onEvent(event: CreditCardSingleOfferCalculatorScreenEvents) {

        when (event) {

            is CreditCardSingleOfferCalculatorScreenEvents.OnCalculate -> {
                // Calculation needs a contract number; without one the event is ignored
                accountNumber?.let {
                    // termType is set before the request is sent, so the dialog that opens on
                    // success labels the result with the type of the latest calculation, not the
                    // one from the previous run.
                    termType = event.type
                    // A null selectedMonth is sent as 0, and the leading true is passed on every
                    // request from this screen.
                    viewModel.calculateMoravedehCredit(
                        true,
                        it,
                        event.score,
                        event.amount,
                        event.selectedMonth?.toInt() ?: 0,
                        event.type
                    )
                }
            }

            is CreditCardSingleOfferCalculatorScreenEvents.OnDismissResultDialog -> {
                // Dismissing only hides the dialog; the score and amount remain stored until the
                // next success overwrites them.
                showResultDialog = false
            }

        }

    }

    OnCreate {
    }
    // The dialog is composed alongside the content, not in place of it, so the calculator stays
    // underneath while it is open.
    if (showResultDialog) {
        CreditCardSingleOfferCalculatorResultDialogScreen(
            calculateTypeCallback = termType,
            calculateScoreTypeCallBack = selectedScore,
            calculateAmountCallBack = selectedAmount,
            onEvent = {
                onEvent(CreditCardSingleOfferCalculatorScreenEvents.OnDismissResultDialog)
            }
        )
    }
    ContentSection(
        type = termType,
        csll = creditCardContractInfoViewState.result,
        isLoading = state.isLoading,
    ) {
        onEvent(it)
    }

    // The effect restarts whenever the state value changes. On success it copies the response
    // fields into local state before calling viewModel.clear(), so the dialog never reads
    // state.result directly.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            val calculateResponse = state.result
            // A null response or a missing field falls back to 0, so the dialog can open showing 0
            // instead of being skipped.
            selectedScore = calculateResponse?.scores?.toInt() ?: 0
            selectedAmount = calculateResponse?.loanAmount?.toDouble() ?: 0.0
            showResultDialog = true
            viewModel.clear()
        }
    }

}

/**
 * This is a stateless body. It renders nothing inside the column until csll is non-null, and it
 * passes the calculator's limits straight from csll.
 */
@Composable
internal fun ContentSection(
    modifier: Modifier = Modifier,
    type: Int,
    csll: CreditCardContractInfo?,
    isLoading: Boolean,
    onEvent: (CreditCardSingleOfferCalculatorScreenEvents) -> Unit
) {

    AppScaffold(
        topBar = {
        }
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .padding(bottom = 16.dp)
        ) {
            // While the contract info is loading or missing, only the background and bottom
            // padding are drawn.
            csll?.let {
                ScoreSection(
                    score = it.score
                )
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.getDivider1()
                )

                // weight(1f) gives the calculator all the height left after the score row, the
                // divider and the optional link section. A null repaymentMonths becomes an empty
                // list so the component always receives a list.
                ContractCalculatorComponentV1(
                    modifier = Modifier.Companion
                        .weight(1f),
                    type = type,
                    minIncreaseScore = csll.minScore,
                    maxIncreaseScore = csll.maxScore,
                    minAmount = csll.minFacilityAmount,
                    maxAmount = csll.maxFacilityAmount,
                    repaymentMonths = csll.repaymentMonths ?: mutableListOf(),
                    isLoading = isLoading
                ) { calculateType, score, amount, selectedMonth ->
                    onEvent.invoke(
                        CreditCardSingleOfferCalculatorScreenEvents.OnCalculate(
                            calculateType,
                            score,
                            amount,
                            selectedMonth
                        )
                    )
                }

                // The section appears only when getScoreLink is both non-null and non-empty; an
                // empty string hides it the same way null does.
                if (csll.getScoreLink.isNullOrEmpty().not()) {
                    HowIncreaseScoreSection(
                        content = csll.getScoreLink
                    )
                }
            }

        }
    }
}

/**
 * Lays out one row: a label, the score value, a coin icon, a dashed line that stretches across the
 * free space, and a trailing label.
 */
@Composable
private fun ScoreSection(
    modifier: Modifier = Modifier,
    score: Long?
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.getBackgroundDefault())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.coin),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.getPrimaryText(),
            fontWeight = FontWeight.Normal
        )

        Text(
            text = score.toString(),
            modifier = Modifier
                .padding(4.dp),
            color = Green000,
            style = MaterialTheme.typography.headlineMedium,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
        )

        // weight(1f) makes the dashed line absorb the leftover width, which pushes the last text
        // to the row's end edge.
        HorizontalDashedLine(
            modifier = Modifier.Companion
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.getDivider2(),
            thickness = 1.dp,
            gap = 8.dp,
            dashLength = 8.dp
        )

        Text(
            text = stringResource(id = R.string.we_club_coin),
            color = MaterialTheme.colorScheme.getSecondaryText(),
            style = MaterialTheme.typography.bodySmall
        )
    }

}
