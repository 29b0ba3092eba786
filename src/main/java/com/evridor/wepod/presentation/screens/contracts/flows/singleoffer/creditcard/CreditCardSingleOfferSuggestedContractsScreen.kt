/*
 * Shows a credit card's suggested credit offers, lets the user pick one amount and one repayment
 * period, and hands the confirmed pair to a confirmation sheet. The public screen owns the view
 * models and the navigation callbacks, and triggers the first load. ContentSection draws the
 * loaded response, holds the in-progress selection and reports it upward only when Confirm is
 * pressed. SelectAmountAndRepaymentMonthSection ties the amount row to the month selector, so a
 * month can only be chosen from the repayments of the currently selected offer. The private item
 * and card composables below only render values passed to them.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import analytics.trackContractSelectionConfirmed
import analytics.trackCreditAmountSelected
import analytics.trackSuggestedContractsScreenView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.Repayment
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.components.filter.FilterSectionTitle
import com.evridor.wepod.presentation.components.progressbar.ProgressBarWithRetry
import com.evridor.wepod.presentation.components.text.MaxCreditAmountCard
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.components.RepaymentMonthSelector
import com.evridor.wepod.presentation.screens.contracts.components.ScoreAndCreditCheckSection
import com.evridor.wepod.presentation.screens.contracts.components.SelectableItemCard
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.formatAmountParts
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.disabledTextColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.highlightTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.selectedTextColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * Entry composable for this flow; contractId is sent as creditCardId on both the initial load and
 * every retry, so both requests are identical.
 */
@Composable
fun CreditCardSingleOfferSuggestedContractsScreen(
    contractId: Long,
    contractViewModel: ContractViewModel,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    singleOfferSuggestedContractsViewModel: CreditCardSingleOfferSuggestedContractsScreenViewModel = hiltViewModel(),
    navigateToMoreDetails: (Double, Repayment, String?, Long) -> Unit,
    navigateToContractApplyFlow: (Double, Repayment, Long) -> Unit,
    onBack: () -> Unit,
) {
    val viewModelState by contractViewModel.screenState.collectAsState()
    val creditCardState by creditCardContractInfoViewModel.screenState.collectAsState()
    val screenState by singleOfferSuggestedContractsViewModel.screenState.collectAsState()
    // These three values are set only by a confirmed selection and feed the sheet; plain remember
    // means they, and the open sheet, do not survive recreation, unlike the saveable selection
    // kept inside ContentSection.
    var selectAmountSectionVisible by remember { mutableStateOf(false) }
    var selectedAmount by remember { mutableStateOf<Double?>(null) }
    var selectedRepaymentMonth by remember { mutableStateOf<Repayment?>(null) }
    // Runs the screen-view event and the first refresh through OnCreate rather than on every
    // recomposition; isMainInfo is always true from this screen.
    onCreate {
        trackSuggestedContractsScreenView()
        singleOfferSuggestedContractsViewModel.refreshSuggestedContracts(
            isMainInfo = true,
            creditCardId = contractId,
        )
    }
    // The sheet gets the last confirmed amount and repayment; its trailing lambda is the only path
    // that hides it again.
    if (selectAmountSectionVisible) {
        SelectedContractConfirmSheet(
            selectedAmount,
            selectedRepaymentMonth,
            navigateToMoreDetails,
            navigateToContractApplyFlow,
        ) { selectAmountSectionVisible = false }
    }
    // The toolbar title comes from the contract view model, which is collected here but never
    // loaded by this screen.
    ContentSection(
        contractName = viewModelState.contractInfo?.contractName,
        creditCardState = creditCardState,
        screenState = screenState,
        onContractSelected = { amount, repayment ->
            trackContractSelectionConfirmed()
            selectedAmount = amount
            selectedRepaymentMonth = repayment
            selectAmountSectionVisible = true
        },
        backOperation = { onBack() },
        onRefresh = {
            singleOfferSuggestedContractsViewModel.refreshSuggestedContracts(
                isMainInfo = true,
                creditCardId = contractId,
            )
        },
    )
}

/**
 * Renders loading, error and success states from screenState and keeps its own draft selection of
 * one offer and one repayment, which becomes a confirmed pair only through the Confirm button.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractName: String?,
    creditCardState: CreditCardContractInfoViewModel.ScreenState,
    screenState: CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState,
    onContractSelected: (Double, Repayment) -> Unit,
    backOperation: () -> Unit,
    onRefresh: () -> Unit,
) {
    val response = screenState.response
    // rememberSaveable keeps the draft choice across recreation, which needs Repayment and
    // SuggestedContract values that a saved-state bundle can store.
    var selectedRepaymentMonth by rememberSaveable { mutableStateOf<Repayment?>(null) }
    var selectedAmount by rememberSaveable { mutableStateOf<SuggestedContract?>(null) }

    ScreenScaffold(
        topBar = {
            AppToolbar(
                title = contractName,
                featureInfoTag = FeatureInfoTags.CreditCardSingleOfferSuggestedContractsScreen.tag,
            )
        },
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.screenBackground)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this box all the height left after the button row and the score
            // section, so those stay pinned below the content.
            Box(modifier = Modifier.weight(1f)) {
                // Content is drawn only when both the success flag is set and a response exists; a
                // success flag with a null response leaves the area empty apart from the progress
                // overlay.
                if (screenState.isSuccess && response != null) {
                    Column {
                        MaxCreditAmountSection(
                            modifier = Modifier
                                .background(color = MaterialTheme.colorScheme.cardBackground)
                                .padding(16.dp),
                            amount = response.maxAmount ?: 0.0,
                        )
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.dividerColor,
                        )
                        // Shown when the offer is disabled and the server sent a reason
                        AnimatedVisibility(
                            visible = response.isEnabled == false && !response.message.isNullOrEmpty(),
                            enter = expandVertically(),
                            exit = shrinkVertically(),
                        ) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                text = response.message.orEmpty(),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                        // The amount and month section is left out entirely when the list is null
                        // or empty, so indexing the first offer below cannot fail.
                        if (!response.suggestedContracts.isNullOrEmpty()) {
                            SelectAmountAndRepaymentMonthSection(
                                amountMonthItems = response.suggestedContracts,
                                isVisible = screenState.isSuccess,
                                // Months of the first offer, all disabled until an amount is chosen
                                repaymentItems = response.suggestedContracts[0].repayments?.map {
                                    Pair(it.repaymentPeriodMonth ?: 0, false)
                                } ?: listOf(),
                                selectedRepaymentMonth = selectedRepaymentMonth,
                                selectedAmount = selectedAmount,
                                changeSelectedAmount = { selectedAmount = it },
                                changeSelectedRepaymentMonth = {
                                    selectedRepaymentMonth = it
                                },
                            )
                        }
                    }
                }
                // Declared after the content inside the same Box, so it draws on top, centred;
                // retry reruns the same refresh as the initial load.
                ProgressBarWithRetry(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(32.dp),
                    isLoading = screenState.isLoading,
                    hasError = screenState.hasError,
                    retry = onRefresh,
                )
            }
            // Cancel and Confirm appear only in the success state; Cancel just calls
            // backOperation.
            AnimatedVisibility(
                visible = screenState.isSuccess,
                enter = fadeIn(),
                exit = shrinkVertically(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    OutlinedButton(
                        modifier = Modifier.weight(1f),
                        onClick = backOperation,
                    ) {
                        Text(text = stringResource(R.string.cancel))
                    }
                    // A response whose isEnabled is null counts as enabled; only an explicit false
                    // blocks confirming. Both an offer and a month must also be chosen.
                    Button(
                        modifier = Modifier.weight(1f),
                        enabled = screenState.response?.isEnabled != false &&
                            selectedAmount != null && selectedRepaymentMonth != null,
                        onClick = {
                            val contract = selectedAmount
                            val repayment = selectedRepaymentMonth
                            if (contract != null && repayment != null) {
                                // The null checks repeat the enabled condition because the values
                                // are read again at click time. An offer with no amount is
                                // reported as 0.0.
                                onContractSelected(contract.amount ?: 0.0, repayment)
                            }
                        },
                    ) {
                        Text(text = stringResource(R.string.confirm))
                    }
                }
            }
            // The score and credit-check link shows only for eligible cards, and the link may be
            // null when no info has loaded.
            if (creditCardState.isEligible) {
                ScoreAndCreditCheckSection(
                    link = creditCardState.info?.getScoreLink,
                )
            }
        }
    }
}

/**
 * Links the two pickers: choosing an amount resets the month, and the month list switches from the
 * placeholder repaymentItems to the selected offer's own repayments with their enabled flags.
 */
@Composable
private fun SelectAmountAndRepaymentMonthSection(
    amountMonthItems: List<SuggestedContract>?,
    isVisible: Boolean,
    repaymentItems: List<Pair<Int, Boolean>>,
    selectedRepaymentMonth: Repayment?,
    selectedAmount: SuggestedContract?,
    changeSelectedAmount: (SuggestedContract) -> Unit,
    changeSelectedRepaymentMonth: (Repayment?) -> Unit,
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FilterSectionTitle(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.credit_requested_amount),
            )
            // Clearing the month before storing the new offer keeps a month from one offer from
            // being confirmed with another offer's amount.
            CreditAmountSelector(
                modifier = Modifier,
                amountMonthItems = amountMonthItems,
                selectedAmount = selectedAmount,
                onSelectItem = {
                    trackCreditAmountSelected()
                    // A new amount clears the previously chosen repayment month
                    changeSelectedRepaymentMonth(null)
                    changeSelectedAmount(it)
                },
            )
            Column {
                FilterSectionTitle(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.repayment_duration_time),
                )
                // selectMonth maps the tapped month back to a Repayment of the selected offer;
                // with no offer selected or no matching month, the tap changes nothing, and
                // duplicate months resolve to the first.
                RepaymentMonthSelector(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    items = if (selectedAmount != null) {
                        // Example: an offer whose repayments are month 6 with isEnabled true and
                        // month 12 with isEnabled null yields [(6, true), (12, false)]. A null
                        // month becomes 0.
                        selectedAmount.repayments?.map {
                            Pair(it.repaymentPeriodMonth ?: 0, it.isEnabled ?: false)
                        } ?: listOf()
                    } else {
                        // Before any amount is chosen, the disabled months of the first offer are
                        // shown, so the month selector has content but nothing is selectable
                        // through selectMonth.
                        repaymentItems
                    },
                    selectedMonth = selectedRepaymentMonth?.repaymentPeriodMonth,
                    selectMonth = { month ->
                        selectedAmount?.repayments
                            ?.firstOrNull { it.repaymentPeriodMonth == month }
                            ?.let { changeSelectedRepaymentMonth(it) }
                    },
                )
            }
        }
    }
}

/**
 * Shows an explanatory line above the card that carries the maximum amount; ContentSection passes
 * 0.0 when maxAmount is null.
 */
@Composable
private fun MaxCreditAmountSection(
    modifier: Modifier = Modifier,
    amount: Double,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Right-aligned, with the three resource strings joined by single spaces and only the
        // middle one recoloured.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            color = MaterialTheme.colorScheme.textColor,
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.bodyLarge,
            text = buildAnnotatedString {
                append(stringResource(R.string.based_on))
                append(" ")
                // The span repeats the bodyLarge size, so only the colour differs from the
                // surrounding text.
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.highlightTextColor,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    )
                ) {
                    append(stringResource(R.string.user_inquiry))
                }
                append(" ")
                append(stringResource(R.string.your_score_with_prefix))
            },
        )
        // Colours and text styles for the amount and its unit are set here; the formatting of
        // amount is left to MaxCreditAmountCard.
        MaxCreditAmountCard(
            title = stringResource(R.string.max_credit_score),
            amount = amount,
            amountColor = MaterialTheme.colorScheme.textColor,
            amountStyle = MaterialTheme.typography.headlineSmall,
            unitColor = MaterialTheme.colorScheme.textColor,
            unitStyle = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * Draws one amount tile. isEnabled comes from the offer's recommend flag and is passed on to
 * SelectableItemCard together with the selection state and click handler.
 */
@Composable
private fun CreditAmountItem(
    modifier: Modifier = Modifier,
    amount: Double,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    SelectableItemCard(modifier, isEnabled, isSelected, onClick) {
        // formatAmountParts returns a pair: first is printed in headlineSmall, second after a
        // space.
        val formattedAmount = formatAmountParts(amount)
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = buildAnnotatedString {
                append(formattedAmount.first)
                // Everything after the number is drawn in the smaller title font
                pushStyle(SpanStyle(fontSize = MaterialTheme.typography.titleSmall.fontSize))
                append(" ")
                append(formattedAmount.second)
            },
            color = if (isSelected) {
                // Selected and enabled uses selectedTextColor, selected but not enabled uses
                // textColor, and any unselected tile uses disabledTextColor whatever its enabled
                // flag.
                if (isEnabled) {
                    MaterialTheme.colorScheme.selectedTextColor
                } else {
                    MaterialTheme.colorScheme.textColor
                }
            } else {
                MaterialTheme.colorScheme.disabledTextColor
            },
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}

/**
 * Public horizontal list of offer amounts; a tap hands the whole SuggestedContract back to
 * onSelectItem.
 */
@Composable
fun CreditAmountSelector(
    modifier: Modifier = Modifier,
    amountMonthItems: List<SuggestedContract>?,
    selectedAmount: SuggestedContract?,
    onSelectItem: (SuggestedContract) -> Unit,
) {
    // reverseLayout starts the row from the end, so in a left-to-right layout offers [10, 20, 30]
    // appear as 30, 20, 10 and the first offer sits at the right edge.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        reverseLayout = true,
    ) {
        // A null list renders no tiles. Selection is matched by amount value, so any tile whose
        // amount equals the selected offer's amount is highlighted.
        amountMonthItems.orEmpty().let { amountMonthItems ->
            itemsIndexed(amountMonthItems) { _, item ->
                CreditAmountItem(
                    amount = item.amount ?: 0.0,
                    isSelected = selectedAmount?.amount == item.amount,
                    isEnabled = item.recommend ?: false,
                    onClick = { onSelectItem(item) },
                )
            }
        }
    }
}
