/*
 * Builds the credit card single-offer calculator screen from the state of three view models: a
 * score row, a facility form and an optional get-score link. When calculate is pressed, the form's
 * values go to the calculator view model as an approval request. A LaunchedEffect watches that
 * view model's state and, when an approval request is flagged, copies the response's score and
 * loan amount into local state, opens the result dialog, and clears the flag. Nothing is drawn
 * inside the scaffold until contract info exists.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import analytics.AnalyticsTracker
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.CreditCardContractInfo
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.Space
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import com.evridor.wepod.presentation.screens.contracts.components.CreditFacilityInfo
import com.evridor.wepod.presentation.screens.contracts.components.GetScoreLinkSection
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferCalculatorScreenViewModel
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.border
import com.evridor.wepod.presentation.theme.contentBg
import com.evridor.wepod.presentation.theme.disable
import com.evridor.wepod.presentation.theme.greenSurface
import com.evridor.wepod.presentation.theme.placeholder
import com.evridor.wepod.presentation.theme.scoreTextColor
import com.evridor.wepod.presentation.theme.text

/**
 * The contract and contract-info view models are passed in by the caller, while the calculator
 * view model comes from Hilt unless one is given.
 */
@Composable
internal fun CreditCardSingleOfferCalculatorScreen(
    contractViewModel: ContractViewModel,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    creditCardSingleOfferCalculatorScreenViewModel: CreditCardSingleOfferCalculatorScreenViewModel = hiltViewModel()
) {
    val contractScreenState = contractViewModel.screenState().collectAsState().value
    val creditCardContractInfoScreenState = creditCardContractInfoViewModel.screenState().collectAsState().value
    val creditCardSingleOfferCalculatorScreenState = creditCardSingleOfferCalculatorScreenViewModel.screenState()
        .collectAsState().value

    // Stays null until the contract is loaded; while it is null, onCalculate sends no request.
    val contractNo = contractScreenState.contract?.contractNo

    // Kept with plain remember, so an open result dialog is not restored after the activity is
    // recreated; only calculatorType survives that.
    var showCalculatorTypeDialog by remember { mutableStateOf(false) }
    var calculatorType by rememberSaveable {
        mutableStateOf(CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get())
    }
    // Holds the score shown in the dialog, copied from the response only when an approval request
    // is flagged, so later state changes do not change an open dialog.
    var totalScore by remember {
        mutableIntStateOf(0)
    }
    var loanAmount by remember {
        mutableDoubleStateOf(0.0)
    }

    // Hands the screen-opened analytics call to onCreate rather than calling it directly in the
    // composable body, which would run on every recomposition.
    onCreate(sendEvent = { AnalyticsTracker.trackCalculatorScreenOpened() })

    if (showCalculatorTypeDialog) {
        CalculatorResultDialog(
            calculatorType = calculatorType,
            totalScore = totalScore,
            loanAmount = loanAmount,
            onDismiss = { showCalculatorTypeDialog = false }
        )
    }

    ContentSection(
        calculatorType = calculatorType,
        creditCardContractInfo = creditCardContractInfoScreenState.creditCardContractInfo,
        calculateBtnEnabled = creditCardSingleOfferCalculatorScreenState.calculateBtnEnabled,
        onCalculate = { selectedType, creditCardFacilityAmount, intendedCredit, repaymentMonth ->
            when (contractNo) {
                // A tap with no contract number is ignored, so no request is made and the saved
                // type stays the same.
                null -> {}
                else -> {
                    // The state is set before the request, so the request and the later dialog use
                    // the type chosen in the form; calculatorType below reads this new value.
                    calculatorType = selectedType
                    creditCardSingleOfferCalculatorScreenViewModel.getCreditCardSingleOfferCalculatorResponse(
                        isForApproval = true,
                        contractNo = contractNo,
                        creditCardFacilityAmount = creditCardFacilityAmount,
                        intendedCredit = intendedCredit,
                        repaymentMonth = repaymentMonth ?: 0,
                        calculatorType = calculatorType
                    )
                }
            }
        }
    )

    // The key is the whole state object, so this effect runs again for every new state that is not
    // equal to the previous one, not just when the approval flag changes.
    LaunchedEffect(key1 = creditCardSingleOfferCalculatorScreenState) {
        if (creditCardSingleOfferCalculatorScreenState.isApprovalRequested) {
            // If the response model is missing, the dialog shows a score of 0 and an amount of
            // 0.0.
            totalScore = creditCardSingleOfferCalculatorScreenState
                .creditCardCalculatorResponseModel?.scores ?: 0
            loanAmount =
                creditCardSingleOfferCalculatorScreenState.creditCardCalculatorResponseModel?.loanAmount
                    ?: 0.0
            showCalculatorTypeDialog = true
            // Clearing the flag stops a later state that still carries it from reopening the
            // dialog after the user dismisses it.
            creditCardSingleOfferCalculatorScreenViewModel.resetApprovalRequestState()
        }
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    calculatorType: Int,
    creditCardContractInfo: CreditCardContractInfo?,
    calculateBtnEnabled: Boolean,
    onCalculate: (
        calculatorType: Int,
        creditCardFacilityAmount: Long?,
        intendedCredit: Long?,
        repaymentMonth: Int?
    ) -> Unit
) {
    // An empty topBar lambda, so the scaffold shows no visible top bar here.
    ScreenScaffold(
        topBar = { }
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.contentBg()
                )
                .padding(bottom = 16.dp)
        ) {

            // Score section
            if (creditCardContractInfo != null) {
                // The score row and the form appear only once contract info is loaded; before that
                // the column shows just its background.
                ScoreSection(score = creditCardContractInfo.score)

                // The facility form below has weight 1f, so it fills the leftover column height
                // and pushes the link section to the bottom; a null repaymentMonths list is passed
                // on as an empty list.
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.disable()
                )
                // Credit card facility info
                CreditFacilityInfo(
                    modifier = Modifier.weight(1f),
                    calculatorType = calculatorType,
                    minFacilityAmount = creditCardContractInfo.minFacilityAmount,
                    maxFacilityAmount = creditCardContractInfo.maxFacilityAmount,
                    minScore = creditCardContractInfo.minScore,
                    maxScore = creditCardContractInfo.maxScore,
                    repaymentMonths = creditCardContractInfo.repaymentMonths ?: arrayListOf(),
                    calculateBtnEnabled = calculateBtnEnabled,
                    onCalculate = onCalculate
                )

                // Link to the get-score page
                if (creditCardContractInfo.getScoreLink.isNullOrEmpty().not()) {
                    // Shown only when the link is neither null nor empty.
                    GetScoreLinkSection(link = creditCardContractInfo.getScoreLink)
                }
            }
        }
    }
}

/**
 * Lays out one row: label, score value, coin icon, a stretching spacer, then the club-coin label
 * at the far end.
 */
@Composable
private fun ScoreSection(
    modifier: Modifier = Modifier,
    score: Long?
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.greenSurface()
            )
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.coin),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.text(),
            fontWeight = FontWeight.Normal
        )
        // The score is shown with toString in the theme's score colour, between the label and the
        // coin icon.
        Text(
            modifier = Modifier.padding(4.dp),
            text = score.toString(),
            style = MaterialTheme.typography.headlineMedium,
            color = scoreTextColor
        )
        // This icon is decorative only, so it has a null content description.
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = null
        )
        // Weight 1f makes this spacer take all free width, which pushes the club-coin label to the
        // right edge; the three trailing dp values go to Space by position.
        Space(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.border(),
            1.dp,
            8.dp,
            8.dp
        )
        // Drawn in the placeholder colour and a smaller style so it reads as a caption next to the
        // score.
        Text(
            text = stringResource(id = R.string.we_club_coin),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.placeholder()
        )
    }
}
