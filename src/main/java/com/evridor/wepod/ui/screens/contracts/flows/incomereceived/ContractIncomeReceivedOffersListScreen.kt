/*
 * Shows the user's income score and the loan offers from the contract-info state, split into
 * selectable enabled offers and locked disabled ones, and moves to the next step once an offer is
 * chosen and validated. The contract number is read from ContractInfoViewModel and used for both
 * the reload and the validation call. The chosen offer is kept in saveable state and passed down
 * to ContentSection. Pressing submit starts checkValidation through the navigator's callApi. A
 * LaunchedEffect watches the validation status and, on SUCCESS, resets it and navigates using the
 * selected offer's plan id and route.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.OfferAndGuidLineScore
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.screens.contracts.flows.offers.components.ContractOfferItem
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.lockedColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.incomereceived.IncomeReceivedOffersDirections
import navigation.FlowNavigator
import shapes.AppShapes

/**
 * Wires the three view models to the stateless ContentSection. Every composable below it only
 * reads state and reports clicks.
 */
@Composable
fun ContractIncomeReceivedOffersListScreen(
    navigator: FlowNavigator? = null,
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel = viewModel(),
    checkValidationViewModel: CheckValidationViewModel = viewModel()
) {
    // The context is read during composition so the effect below can still use it for navigation,
    // since LocalContext cannot be read inside a coroutine.
    val context = LocalContext.current

    val contractInfo = contractInfoViewModel.contract.value
    // With no contract loaded the number falls back to 0L, and the retry and validation calls are
    // still made with 0.
    val contractNo = contractInfo?.contractNo ?: 0L

    // A null selection keeps the submit button disabled. The value is restored after configuration
    // changes.
    var selectedItem by rememberSaveable { mutableStateOf<OfferAndGuidLineScore?>(null) }

    // Observe validation state to navigate to next screen
    LaunchedEffect(checkValidationViewModel.state.status) {
        // The effect restarts whenever the validation status changes and reads the whole state at
        // that moment, so only a change into SUCCESS leads anywhere.
        val validationState = checkValidationViewModel.state
        if (validationState.status == CallStatus.SUCCESS) {
            // Resetting moves the status out of SUCCESS, so a later run of this effect does not
            // navigate a second time for the same result.
            checkValidationViewModel.reset()
            // If the offer lacks a plan id or route, the success is still consumed but no
            // navigation happens. The !! calls are needed because a delegated var cannot be
            // smart-cast after the check.
            if (selectedItem?.contractPlanId != null && selectedItem?.route != null) {
                openOffersListFragment(
                    context = context,
                    contractNo = contractNo,
                    contractPlanId = selectedItem?.contractPlanId!!,
                    route = selectedItem?.route!!
                )
            }
        }
    }

    // The submit lambda ignores the offer it receives and only asks the navigator to run the
    // validation call. With a null navigator, pressing submit does nothing.
    ContentSection(
        incomeReceivedContractInfoViewModelState = incomeReceivedContractInfoViewModel.state,
        checkValidationViewModelState = checkValidationViewModel.state,
        selectedOffer = selectedItem,
        onOfferSelected = { offer ->
            selectedItem = offer
        },
        onSubmitClick = {
            navigator?.navigate(
                callApi = {
                    checkValidationViewModel.checkValidation(
                        isTashvighGift = true,
                        contractNo = contractNo
                    )
                }
            )
        },
        onRetry = {
            incomeReceivedContractInfoViewModel.getContractInfo(contractNo = contractNo, isTashvighGift = true)
        }
    )
}

/**
 * Picks between a progress view and the score, offers and button layout, based on the
 * contract-info status and response.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    incomeReceivedContractInfoViewModelState: IncomeReceivedContractInfoViewModel.ContractInfoState,
    checkValidationViewModelState: CheckValidationViewModel.CheckValidationUiState,
    selectedOffer: OfferAndGuidLineScore?,
    onOfferSelected: (OfferAndGuidLineScore) -> Unit,
    onSubmitClick: (OfferAndGuidLineScore) -> Unit,
    onRetry: () -> Unit
) {
    // The empty topBar lambda means the Scaffold draws no app bar.
    Scaffold(topBar = {}) {
        // LOADING, or FAILURE with no response, shows the progress bar with the current status;
        // otherwise the content is shown with whatever response is present.
        when {
            incomeReceivedContractInfoViewModelState.status == CallStatus.LOADING ||
                    (incomeReceivedContractInfoViewModelState.status == CallStatus.FAILURE &&
                            incomeReceivedContractInfoViewModelState.response == null) -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Retry is passed here so the bar can offer a reload when the status is a failure.
                    CircularProgressBar(
                        status = incomeReceivedContractInfoViewModelState.status,
                        onRetry = onRetry
                    )
                }
            }

            else -> {
                // SUCCESS with a null response still reaches this branch. In that case the score
                // shows 0 and no offer items appear, although the locked-offers header is still
                // drawn.
                Column(
                    modifier = modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Score Section
                    ScoreSection(
                        modifier = Modifier.fillMaxWidth(),
                        isDarkTheme = isDarkTheme,
                        score = incomeReceivedContractInfoViewModelState.response?.incomeReceivedUserScore
                            ?: 0
                    )

                    // Offers List Section
                    OffersListSection(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        offers = incomeReceivedContractInfoViewModelState.response?.offerAndGuidlineScoreList,
                        selectedOffer = selectedOffer,
                        onOfferSelected = onOfferSelected
                    )

                    // Submit Button
                    val isButtonEnabled = checkValidationViewModelState.status != CallStatus.LOADING &&
                            incomeReceivedContractInfoViewModelState.status != CallStatus.LOADING &&
                            selectedOffer != null

                    // The label switches to the waiting text only while validation is loading.
                    // Contract-info loading is handled by the branch above instead.
                    val buttonText = if (checkValidationViewModelState.status != CallStatus.LOADING) {
                        stringResource(StringRes.get_facility)
                    } else {
                        stringResource(StringRes.please_wait)
                    }

                    // The button is enabled only when neither call is loading and an offer is
                    // selected. For example, a chosen offer during validation loading gives a
                    // disabled button that reads please_wait.
                    ButtonSimple(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(56.dp),
                        text = buttonText,
                        textStyle = MaterialTheme.typography.h3,
                        enabled = isButtonEnabled,
                        onClick = {
                            if (selectedOffer != null) {
                                // selectedOffer is a plain parameter, so the null check
                                // smart-casts it and the offer is passed non-null.
                                onSubmitClick(selectedOffer)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows the score number between a label and a theme-specific cup icon, followed by an explanatory
 * text.
 */
@Composable
private fun ScoreSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    score: Int
) {
    // Modifier order matters here. Background and shadow apply to the full row, and the padding
    // only insets the content.
    Row(
        modifier = modifier
            .background(color = MaterialTheme.colors.cardBackgroundColor())
            .shadow(elevation = 1.dp)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringRes.score),
            modifier = Modifier,
            color = MaterialTheme.colors.primaryTextColor(),
            style = MaterialTheme.typography.h6
        )

        Text(
            text = score.toString(),
            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
            color = AppColors.scoreHighlight,
            style = MaterialTheme.typography.h2,
        )

        // The dark-theme flag arrives from ContentSection, where it defaults to the system
        // setting, and selects between the two cup drawables.
        Image(
            painter = painterResource(
                id = if (isDarkTheme) DrawableRes.ic_cup_dark else DrawableRes.ic_cup_light
            ),
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )

        // weight(1f) gives this text all the width left after the label, score and icon.
        Text(
            text = stringResource(StringRes.received_income_by_score),
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = MaterialTheme.colors.secondaryTextColor(),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Splits the offers into enabled and disabled groups inside one vertically scrolling column.
 */
@Composable
private fun OffersListSection(
    modifier: Modifier = Modifier,
    offers: List<OfferAndGuidLineScore>?,
    selectedOffer: OfferAndGuidLineScore?,
    onOfferSelected: (OfferAndGuidLineScore) -> Unit
) {
    // The parent gives this column weight(1f), so its height is bounded and it can scroll while
    // the submit button stays visible below it.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isEnabled is nullable, and only an explicit true counts as enabled. The two filters
        // together place every offer in exactly one group: for example, flags [true, null, false]
        // give one enabled and two disabled offers.
        val enableOfferList = offers?.filter { it.isEnabled == true }
        EnableOffersList(
            modifier = Modifier.padding(16.dp),
            enableOffersList = enableOfferList,
            selectedOffer = selectedOffer,
            onOfferSelected = onOfferSelected
        )

        val disabledOfferList = offers?.filter { it.isEnabled != true }
        DisableOffersList(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
            disableOffersList = disabledOfferList
        )
    }
}

/**
 * Renders every enabled offer as a clickable item that reports itself to onOfferSelected.
 */
@Composable
private fun EnableOffersList(
    modifier: Modifier = Modifier,
    enableOffersList: List<OfferAndGuidLineScore>?,
    selectedOffer: OfferAndGuidLineScore?,
    onOfferSelected: (OfferAndGuidLineScore) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is matched by contractPlanId rather than object identity, so an offer restored
        // from saved state still shows as selected.
        enableOffersList?.forEach { offer ->
            val amountPair = AmountFormatter.formatAmount(offer.amount)
            ContractOfferItem(
                modifier = Modifier.padding(bottom = 8.dp),
                title = stringResource(StringRes.loan_amount_hint),
                amountPair = amountPair,
                isSelected = offer.contractPlanId == selectedOffer?.contractPlanId,
                isEnable = true,
                onClick = { onOfferSelected(offer) }
            )
        }
    }
}

/**
 * Renders a locked-offers header with a lock badge and dashed line, followed by the disabled
 * offers. The header appears even when the list is empty or null.
 */
@Composable
private fun DisableOffersList(
    modifier: Modifier = Modifier,
    disableOffersList: List<OfferAndGuidLineScore>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(end = 14.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(StringRes.more_income_more_score),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .padding(top = 8.dp),
                color = MaterialTheme.colors.primaryTextColor(),
                style = MaterialTheme.typography.caption
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clipping before the background gives the badge shape its fill. The 8dp padding
                // inside the 28dp size leaves about 12dp for the lock icon.
                Image(
                    painter = painterResource(DrawableRes.ic_filled_lock),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(AppShapes.badgeShape())
                        .background(MaterialTheme.colors.lockedColor())
                        .size(28.dp)
                        .padding(8.dp)
                )
                LineVerticalDashed(
                    modifier = Modifier.height(16.dp),
                    strokeWidth = 1.dp,
                    color = MaterialTheme.colors.lockedColor()
                )
            }
        }

        // Disabled items are never selected and have an empty click handler, so tapping them has
        // no effect.
        disableOffersList?.forEach { offer ->
            val amountPair = AmountFormatter.formatAmount(offer.amount)
            ContractOfferItem(
                modifier = Modifier.padding(bottom = 8.dp),
                title = stringResource(StringRes.loan_amount_hint),
                amountPair = amountPair,
                isLoading = false,
                isSelected = false,
                isEnable = false,
                showMostFrequented = false,
                onClick = {}
            )
        }
    }
}

/**
 * Builds the navigation arguments for the next screen and hands them to NavigationHelper together
 * with this fragment's id.
 */
private fun openOffersListFragment(
    context: Context,
    contractNo: Long,
    contractPlanId: Long,
    route: String
) {
    // createDirections takes its arguments in the order contractNo, route, contractPlanId, which
    // differs from this function's parameter order.
    val direction = IncomeReceivedOffersDirections.createDirections(contractNo, route, contractPlanId)
    NavigationHelper.navigate(
        context,
        IdRes.contractIncomeReceivedOffersListFragment,
        direction
    )
}

/**
 * The preview only applies the dark theme around an empty body, so it renders no screen content.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
    }
}
