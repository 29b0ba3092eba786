/*
 * Shows the user's score and a credit card single-offer calculator, sends a calculation request,
 * and opens the calculator fragment once that request succeeds.
 * CreditCardSingleOfferCalculatorScreen reads the contract and card info from three view models
 * and passes plain values and a callback to the stateless ContentSection. The callback saves the
 * chosen calculator type and starts the calculation. A LaunchedEffect keyed on the response waits
 * for SUCCESS, calls openCalculatorFragment, then clearResult. RequestIdStore is cleared once on
 * first entry, guarded by a saveable flag.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.screens.contracts.components.calculator.CreditCardSingleOfferCalculator
import com.evridor.wepod.ui.screens.contracts.components.calculator.HowIncreaseScoreSection
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardCalculatorViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.ScoreValueColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dashedLineColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.labelTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard.CreditCardCalculatorArgs
import requestid.RequestIdStore
import com.evridor.wepod.ui.screens.contracts.components.calculator.CreditCardSingleOfferCalculatorType

/**
 * Preview with info set to null, so ContentSection draws only its empty background column.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            calculatorType = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
            info = null,
            isLoading = false,
            onCalculate = { _, _, _, _ -> }
        )
    }
}

/**
 * Calculator screen for a single credit card offer. When a calculation succeeds,
 * the calculator fragment is opened with the result.
 */
@Composable
fun CreditCardSingleOfferCalculatorScreen(
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel = viewModel(),
    creditCardCalculatorViewModel: CreditCardCalculatorViewModel = viewModel()
) {
    val context = LocalContext.current
    val contract = contractInfoViewModel.contractState.contract
    val contractNo = contract?.contractNo
    // This is saveable, so the last chosen calculator type survives configuration changes; it
    // starts as SCORE_TO_AMOUNT.
    var selectedType by rememberSaveable { mutableStateOf(CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) }
    // Saveable flag that limits the RequestIdStore clearing to the screen's first composition, not
    // to later recompositions or restored state.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(onCreate) {
        if (onCreate) {
            RequestIdStore.clear()
            // Setting the flag to false re-keys the effect, and the effect relaunches; the if
            // check then skips the clear.
            onCreate = false
        }
    }
    val info = creditCardContractInfoViewModel.state.info
    // While the calculator response is LOADING, the calculator receives isLoading = true.
    val isCalculating = creditCardCalculatorViewModel.response.status == CallStatus.LOADING
    ContentSection(
        calculatorType = selectedType,
        info = info,
        isLoading = isCalculating,
        onCalculate = { type, score, loan, months ->
            if (contractNo != null) {
                // The type is stored before calculate is called, so the success effect navigates
                // with the type this request used. Without a contract number the tap does nothing.
                // A null month count is sent as 0.
                selectedType = type
                creditCardCalculatorViewModel.calculate(
                    true,
                    contractNo,
                    score,
                    loan,
                    months ?: 0,
                    selectedType
                )
            }
        }
    )
    // Keyed on the response object, so this runs whenever the view model exposes a new response
    // instance. Any status other than SUCCESS is ignored here.
    LaunchedEffect(creditCardCalculatorViewModel.response) {
        if (creditCardCalculatorViewModel.response.status == CallStatus.SUCCESS) {
            // A missing result falls back to score 0 and loan amount 0.0.
            openCalculatorFragment(
                context = context,
                calculatorType = selectedType,
                score = creditCardCalculatorViewModel.response.data?.scores ?: 0,
                loanAmount = creditCardCalculatorViewModel.response.data?.loanAmount ?: 0.0
            )
            // Called only after the type, score and loan amount have been read from the current
            // response and passed to navigation.
            creditCardCalculatorViewModel.clearResult()
        }
    }
}

/**
 * A stateless layout: it renders only from its parameters and reports user input through
 * onCalculate as type, score, loan and months. Until info is non-null, nothing is drawn inside the
 * background.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    calculatorType: Int,
    info: CreditCardContractInfo?,
    isLoading: Boolean,
    onCalculate: (Int, Long?, Long?, Int?) -> Unit
) {
    // Empty top bar; the content lambda ignores the Scaffold's padding.
    Scaffold(topBar = { }) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
                .padding(bottom = MaterialTheme.spacing.medium)
        ) {
            if (info != null) {
                ScoreSection(score = info.score)
                Divider(color = MaterialTheme.colors.dividerColor)
                // weight(1f) makes the calculator fill the height left between the score row and
                // the optional link section. The min/max amount and score limits and the repayment
                // months all come from info.
                CreditCardSingleOfferCalculator(
                    Modifier.weight(1f),
                    calculatorType,
                    info.minFacilityAmount,
                    info.maxFacilityAmount,
                    info.minScore,
                    info.maxScore,
                    info.repaymentMonths,
                    isLoading,
                    onCalculate
                )
                // The link section appears only when the link is neither null nor empty.
                if (!info.getScoreLink.isNullOrEmpty()) {
                    HowIncreaseScoreSection(link = info.getScoreLink)
                }
            }
        }
    }
}

/**
 * One card-coloured row: a label, the score value and a coin icon, then a dashed line stretching
 * to a trailing label.
 */
@Composable
private fun ScoreSection(modifier: Modifier = Modifier, score: Long? = null) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.cardBackground)
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringRes.coin),
            color = MaterialTheme.colors.labelTextColor,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h5
        )
        // A null score is shown as the text "null", because toString on a nullable value returns
        // that string.
        Text(
            text = score.toString(),
            modifier = Modifier.padding(4.dp),
            color = ScoreValueColor,
            style = MaterialTheme.typography.h2
        )
        Image(
            painter = painterResource(DrawableRes.ic_coin),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        // weight(1f) lets the dashed line take all the width not used by the texts and the icon.
        HorizontalDashedLine(
            Modifier
                .weight(1f)
                .padding(horizontal = MaterialTheme.spacing.medium),
            MaterialTheme.colors.dashedLineColor,
            1.dp,
            8.dp,
            8.dp
        )
        Text(
            text = stringResource(StringRes.we_club_coin),
            color = MaterialTheme.colors.secondaryTextColor,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Navigates through NavigationHelper to the calculator fragment destination, with arguments built
 * by CreditCardCalculatorArgs.create. The loan amount is truncated toward zero by toLong, so
 * 1500.75 becomes 1500.
 */
fun openCalculatorFragment(
    context: Context,
    calculatorType: Int,
    score: Int,
    loanAmount: Double
) {
    NavigationHelper.navigate(
        context,
        IdRes.creditCardSingleOfferCalculatorFragment,
        CreditCardCalculatorArgs.create(
            calculatorType,
            score,
            loanAmount.toLong()
        )
    )
}
