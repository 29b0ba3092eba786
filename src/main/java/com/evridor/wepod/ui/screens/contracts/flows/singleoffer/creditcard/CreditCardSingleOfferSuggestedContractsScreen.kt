/*
 * Shows a credit card offer screen that reads the states of three view models, lets the user pick
 * one suggested contract amount and then one repayment period of that contract, and hands the pick
 * to navigation. On first creation the screen asks the suggested-contracts view model to load a
 * selection for the current contract number. ContentSection then draws the loaded response and
 * keeps the chosen contract and repayment in its own saveable state. It passes that state down as
 * plain values plus setter lambdas. The amount row and the month selector report picks upward, and
 * picking an amount always clears the chosen repayment before the new contract is stored.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.model.Repayment
import com.evridor.wepod.model.SuggestedContract
import com.evridor.wepod.ui.components.filter.FilterCaption
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.components.ContractRepaymentMonthSelector
import com.evridor.wepod.ui.screens.contracts.components.ContractRoundedSelectableItem
import com.evridor.wepod.ui.screens.contracts.components.calculator.HowIncreaseScoreSection
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardContractInfoViewModel.CreditCardContractInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.SuggestedContractsViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.SuggestedContractsViewModel.SuggestedContractsState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.highlightTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.selectedTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.ui.util.formatAmount
import com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard.CreditCardOfferNavArgs
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes

/**
 * Credit card single offer screen - Displays suggested contract for credit card with selectable contract amounts.
 */
@Composable
fun CreditCardSingleOfferSuggestedContractsScreen(
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    creditCardViewModel: CreditCardContractInfoViewModel = viewModel(),
    suggestedViewModel: SuggestedContractsViewModel = viewModel(),
) {
    // Captured once so the navigation and back lambdas below can use it after composition.
    val context = LocalContext.current
    // Starts true and is restored by rememberSaveable after recreation, so the initial selection
    // request is made only while this flag is still true and is not repeated once it has been
    // cleared.
    val onCreate = rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag. The effect runs on first composition, restarts when the flag flips to
    // false, and then finds the condition false, so its body does its work at most once per saved
    // state.
    LaunchedEffect(onCreate.getContractSelectionPendingState()) {
        if (onCreate.getContractSelectionPendingState()) {
            // When contractModel or contractNo is null, no request is made, but the flag below is
            // still cleared. After that, only the retry callback can issue the call.
            contractInfoViewModel.state.contractModel
                ?.contractNo
                ?.let { suggestedViewModel.updateSelection(true, it) }

            // Cleared after the request so later recompositions and restarts of this effect do not
            // send the selection again.
            onCreate.setContractSelectionPendingState(false)
        }
    }

    // Each view model's current state is passed down, and actions are wrapped as lambdas, so
    // ContentSection holds no view model reference.
    ContentSection(
        contractInfoState = contractInfoViewModel.state,
        creditCardState = creditCardViewModel.state,
        suggestedState = suggestedViewModel.state,
        onNavigateToOffer = { amount, repayment ->
            navigateToCreditCardOffer(
                context = context,
                amount = amount,
                repayment = repayment,
            )
        },
        onBack = { context.findActivity()?.onBackPressedDispatcher?.onBackPressed() },
        onRetry = { contractInfoViewModel.state.contractModel?.contractNo?.let { suggestedViewModel.updateSelection(true, it) } },
    )
}

// region: delegated saveable helpers

/** Getter/setter for rememberSaveable Repayment tracking used in the screen */
private fun MutableState<Repayment?>.getSelectedRepayment(): Repayment? = value
/**
 * These getter and setter pairs only read or write value. A write to a state made by
 * mutableStateOf makes the composables that read it recompose.
 */
private fun MutableState<Repayment?>.setSelectedRepayment(value: Repayment?) {
    this.value = value
}

/** Getter/setter for rememberSaveable SuggestedContract tracking used in the screen */
private fun MutableState<SuggestedContract?>.getSelectedContract(): SuggestedContract? = value
private fun MutableState<SuggestedContract?>.setSelectedContract(value: SuggestedContract?) {
    this.value = value
}

/** Getter/setter for rememberSaveable Boolean tracking used in the screen */
private fun MutableState<Boolean>.getContractSelectionPendingState(): Boolean = value
private fun MutableState<Boolean>.setContractSelectionPendingState(value: Boolean) {
    this.value = value
}

// endregion

// region: ui subcomponents

/** Top bar, the suggested contract content with its buttons, and the score section */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractInfoState: ContractInfoState,
    creditCardState: CreditCardContractInfoState,
    suggestedState: SuggestedContractsState,
    onNavigateToOffer: (Double, Repayment) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // Both values are read on every recomposition of this section, so they reflect the suggested
    // state passed in at that moment.
    val response = suggestedState.response
    val state = suggestedState.status

    // The selected repayment and contract live in this composable rather than in a view model.
    // Both start as null, so nothing is selected until the user taps.
    val selectedMonth = rememberSaveable { mutableStateOf<Repayment?>(null) }
    val selectedContract = rememberSaveable { mutableStateOf<SuggestedContract?>(null) }

    Scaffold(
        topBar = { Toolbar(title = contractInfoState.contractModel?.contractName) },
        content = { _ ->
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .background(backgroundColor(MaterialTheme.colors))
                        .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // offer details, with the loading/retry indicator drawn over them
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The offer details appear only for SUCCESS with a non-null response. In every
                    // other status the box holds only the progress bar.
                    if (state == CallStatus.SUCCESS && response != null) {
                        Column(
                            modifier = Modifier,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // A missing maxAmount is shown as 0.0.
                            MaxCreditAmountSection(
                                modifier =
                                    Modifier
                                        .background(cardBackgroundColor(MaterialTheme.colors))
                                        .padding(MaterialTheme.spacing.large),
                                amount = response.maxAmount ?: 0.0,
                            )
                            Divider(color = dividerColor(MaterialTheme.colors))
                            // The message shows only when isEnabled is exactly false and the
                            // message is non-empty. A null isEnabled keeps it hidden.
                            AnimatedVisibility(
                                visible = response.isEnabled == false && !response.message.isNullOrEmpty(),
                                enter = expandVertically(),
                                exit = shrinkVertically(),
                            ) {
                                Text(text = response.message.orEmpty())
                            }
                            val suggestedContracts = response.suggestedContracts

                            // With a null or empty contract list, neither the amount selector nor
                            // the month selector is drawn.
                            if (!suggestedContracts.isNullOrEmpty()) {
                                // the month list starts from the first suggested contract's repayments
                                val repayments =
                                    suggestedContracts[0].repayments
                                        ?.map { Pair(it.repaymentPeriodMonth ?: 0, false) }
                                        ?: emptyList()

                                // Example: the first contract's repayments with periods 6, 12 and
                                // null become [(6,false),(12,false),(0,false)]. Each pair gets
                                // false whatever that repayment's own isEnabled is.
                                SelectAmountAndRepaymentMonthSection(
                                    contracts = suggestedContracts,
                                    callStatus = state,
                                    repaymentMonthSelectorList = repayments,
                                    selectedRepayment = selectedMonth.getSelectedRepayment(),
                                    selectedSuggestedContract = selectedContract.getSelectedContract(),
                                    onItemSelected = { selectedContract.setSelectedContract(it) },
                                    onRepaymentSelected = { selectedMonth.setSelectedRepayment(it) },
                                )
                            }
                        }
                    }
                    // It is drawn after the content inside the same Box, so it sits on top of it,
                    // centered. It receives the call status and the retry callback.
                    CircularProgressBar(
                        modifier =
                            Modifier
                                .align(alignment = Alignment.Center)
                                .padding(MaterialTheme.spacing.medium),
                        status = state,
                        onRetry = onRetry,
                    )
                }
                // Buttons appear only for SUCCESS. They get the current selection, which may still
                // be null for either value.
                AnimatedVisibility(
                    visible = state == CallStatus.SUCCESS,
                    enter = fadeIn(),
                    exit = shrinkVertically(),
                ) {
                    showButtons(
                        onBack = onBack,
                        onNavigateToOffer = onNavigateToOffer,
                        state = state,
                        selectedRepayment = selectedMonth.getSelectedRepayment(),
                        selectedSuggestedContract = selectedContract.getSelectedContract(),
                    )
                }

                // takeIf turns an empty link into null, so the section below appears only for a
                // non-empty link.
                val scoreLink = creditCardState.info?.getScoreLink.takeIf { !it.isNullOrEmpty() }
                if (!scoreLink.isNullOrEmpty()) {
                    HowIncreaseScoreSection(scoreLink = creditCardState.info?.getScoreLink)
                }
            }
        },
    )
}

/**
 * A horizontally scrollable selector of contract amounts.
 *
 * Displays each amount as a selectable item and triggers [onSelectItem] when one is selected.
 *
 * @param list Suggested contracts to choose from.
 * @param contract Currently selected contract, if any.
 * @param onSelectItem Callback invoked when the user selects an amount.
 */
@Composable
fun CreditAmountSelector(
    modifier: Modifier = Modifier,
    list: List<SuggestedContract>?,
    contract: SuggestedContract?,
    onSelectItem: (SuggestedContract) -> Unit,
) {
    // With reverseLayout the first contract is placed at the far end of the row (the right side in
    // left-to-right layouts) instead of at its start.
    LazyRow(modifier = modifier.fillMaxWidth(), reverseLayout = true) {
        // A null list gives an empty row. Each item reports its own contract through onSelectItem.
        itemsIndexed(
            items = list ?: arrayListOf(),
            itemContent = { _, item ->
                CreditAmountItem(
                    amount = item.computedMaxCreditAmount ?: 0.0,
                    enabled = item.isEnabled == true,
                    selected = contract == item,
                    onClick = { onSelectItem(item) },
                )
            },
        )
    }
}

@Composable
private fun CreditAmountItem(
    modifier: Modifier = Modifier,
    amount: Double,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // formatAmount returns two parts that are destructured here into the amount text and its unit.
    ContractRoundedSelectableItem(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onClick = onClick,
        content = {
            val (line, unit) = formatAmount(amount)

            val amountAnnotatedString =
                buildAnnotatedString {
                    // The amount keeps the h3 style of the Text below.
                    append(line)
                    withStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.h6.fontSize,
                        ),
                    ) {
                        // The space and the unit share a span sized like h6, so the unit is drawn
                        // at that smaller size next to the number.
                        append(" ")
                        append(unit)
                    }
                }
            Text(
                text = amountAnnotatedString,
                modifier = Modifier.padding(horizontal = 16.dp),
                color =
                    when {
                        // Disabled is checked first, so a disabled item that is also selected
                        // still gets the primary color.
                        !enabled -> primaryTextColor(MaterialTheme.colors)
                        selected -> selectedTextColor(MaterialTheme.colors)
                        else -> secondaryTextColor(MaterialTheme.colors)
                    },
                style = MaterialTheme.typography.h3,
            )
        },
    )
}

/** Section header/amount area */
@Composable
private fun MaxCreditAmountSection(
    modifier: Modifier = Modifier,
    amount: Double,
) {
    // The header sentence is built from three string resources, with the middle one highlighted,
    // above the dashed max-amount line.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        val inquiryText =
            buildAnnotatedString {
                append(stringResource(StringRes.based_on))
                append(" ")
                withStyle(
                    style =
                        SpanStyle(
                            color = highlightTextColor(MaterialTheme.colors),
                            fontSize = MaterialTheme.typography.body1.fontSize,
                        ),
                ) {
                    append(stringResource(StringRes.user_inquiry))
                }
                append(" ")
                append(stringResource(StringRes.your_score_with_prefix))
            }
        // The sentence fills the width and is right-aligned.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            text = inquiryText,
            color = secondaryTextColor(MaterialTheme.colors),
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.body1,
        )

        // Title and amount both use the secondary color, with different type styles.
        TitleAndAmountDashedLine(
            title = stringResource(StringRes.max_credit_score),
            amount = amount,
            titleColor = secondaryTextColor(MaterialTheme.colors),
            titleStyle = MaterialTheme.typography.h3,
            amountColor = secondaryTextColor(MaterialTheme.colors),
            amountStyle = MaterialTheme.typography.h4,
        )
    }
}

@Composable
private fun SelectAmountAndRepaymentMonthSection(
    contracts: List<SuggestedContract>,
    callStatus: CallStatus,
    repaymentMonthSelectorList: List<Pair<Int, Boolean>>,
    selectedRepayment: Repayment?,
    selectedSuggestedContract: SuggestedContract?,
    onItemSelected: (SuggestedContract?) -> Unit,
    onRepaymentSelected: (Repayment?) -> Unit,
) {
    AnimatedVisibility(
        visible = callStatus == CallStatus.SUCCESS,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // It scrolls vertically so the selectors stay reachable inside the weighted box above the
        // buttons.
        Column(
            modifier =
                Modifier
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
        ) {
            FilterCaption(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = MaterialTheme.spacing.large),
                text = stringResource(StringRes.credit_requested_amount),
            )

            // The repayment is cleared before the new contract is stored. This way a repayment
            // taken from the previous contract is never left paired with the new amount.
            CreditAmountSelector(
                list = contracts,
                contract = selectedSuggestedContract,
                onSelectItem = { newContract ->
                    onRepaymentSelected(null)
                    onItemSelected(newContract)
                },
            )

            Column {
                FilterCaption(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = MaterialTheme.spacing.large),
                    text = stringResource(StringRes.repayment_duration_time),
                )

                // once a contract is selected, its own repayments decide the months and their availability
                val monthList =
                    if (selectedSuggestedContract != null) {
                        // Example: repayments (12, enabled) and (24, isEnabled null) become
                        // [(12,true),(24,false)]. A contract with null repayments gives an empty
                        // month list.
                        selectedSuggestedContract.repayments
                            ?.map { Pair(it.repaymentPeriodMonth ?: 0, it.isEnabled ?: false) }
                            ?: emptyList()
                    } else {
                        repaymentMonthSelectorList
                    }

                // The highlighted month comes from the stored repayment's period. A tap looks up
                // the first repayment of the selected contract with that period. With no contract
                // selected, or no match, the tap changes nothing.
                ContractRepaymentMonthSelector(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
                    list = monthList,
                    selectedMonth =
                        selectedRepayment
                            ?.repaymentPeriodMonth,
                ) { month ->
                    selectedSuggestedContract?.repayments
                        ?.firstOrNull { it.repaymentPeriodMonth == month }
                        ?.let { onRepaymentSelected(it) }
                }
            }
        }
    }
}

/** Preview of the screen inside the app theme */
@Preview
@Composable
private fun Preview() {
    // The preview builds the screen with default view models obtained through viewModel().
    WepodTheme(false) {
        CreditCardSingleOfferSuggestedContractsScreen()
    }
}

// endregion

fun navigateToCreditCardOffer(
    context: Context,
    amount: Double,
    repayment: Repayment,
) {
    // amount.toLong() drops the fractional part, toward zero. For example, 15000000.9 is passed as
    // 15000000.
    NavigationHelper.navigate(
        context,
        IdRes.creditCardSingleOfferSuggestedContractsFragment,
        CreditCardOfferNavArgs.build(repayment, amount.toLong()),
    )
}
