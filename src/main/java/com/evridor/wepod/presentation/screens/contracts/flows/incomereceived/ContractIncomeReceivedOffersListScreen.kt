/*
 * Shows an income-based score with a list of contract offers, and lets the user pick an offer and
 * start applying for it. Three view models feed it: the contract info model supplies the score and
 * offers, the offers list model runs the credit usage validation, and the inquiry callback model
 * reruns that validation after a successful inquiry. When the validation reports finishFlow, a
 * confirmation bottom sheet opens, and confirming it navigates on with the chosen offer's plan id
 * and route. The saveable selectedOffer is shared by list selection, the button, the finish
 * handling and the sheet, while ContentSection and ScoreSection only render state and pass events
 * back up.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.incomereceived

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import colors.HighlightColor
import colors.bodyTextColor
import colors.sectionBackground
import colors.titleTextColor
import com.evridor.wepod.R
import com.evridor.wepod.data.model.OfferAndGuidLineScore
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.flows.offers.components.ContractOfferList
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractIncomeReceivedOffersListScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.OnScreenShown
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import inquiry.InquiryCallbackViewModel

@Composable
fun ContractIncomeReceivedOffersListScreen(
    pageRoute: Long,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    offersListViewModel: ContractIncomeReceivedOffersListScreenViewModel = hiltViewModel(),
    navigateToApplyContract: (
        pageRoute: Long,
        nextPage: Long,
        dataCheckServiceName: String
    ) -> Unit
) {
    // Each collectAsState().value reads the current snapshot and recomposes this screen whenever
    // the underlying flow emits.
    val incomeReceivedContractInfoViewModelState =
        incomeReceivedContractInfoViewModel.incomeReceivedContractInfoViewModelState
            .collectAsState().value

    val offersListViewModelState = offersListViewModel.getState().collectAsState().value
    val inquiryCallbackViewModelState = inquiryCallbackViewModel.getState().collectAsState().value

    // Plain remember, so the sheet flag resets when the composition is recreated, whereas
    // selectedOffer below uses rememberSaveable and is restored along with saved instance state.
    var showApplyBottomSheetScreen by remember {
        mutableStateOf(false)
    }

    var selectedOffer: OfferAndGuidLineScore? by rememberSaveable {
        mutableStateOf(null)
    }

    OnScreenShown(onShown = { AnalyticsTracker.logIncomeReceivedScoreOffersScreenVisited(pageRoute) })

    if (showApplyBottomSheetScreen) {
        // Dismissing only hides the sheet; confirming does not hide it and navigates only when the
        // offer, a nonzero pageRoute, the plan id and the route are all present, otherwise nothing
        // happens.
        ContractIncomeReceivedApplyNotificationBottomSheetScreen(
            onDismiss = {
                showApplyBottomSheetScreen = false
            },
            onConfirm = {
                val offer = selectedOffer
                if (offer != null && pageRoute != 0L && offer.contractPlanId != null && offer.route != null) {
                    // The offer is copied into a local val so the null checks smart-cast;
                    // contractPlanId goes in as nextPage and route as dataCheckServiceName.
                    navigateToApplyContract(pageRoute, offer.contractPlanId, offer.route)
                }
            }
        )
    }

    // Keyed on the whole state object, so this reruns on every new state; getContentIfNotHandled
    // returns content only once, so a rerun holding the same success event does not start
    // validation again.
    LaunchedEffect(key1 = inquiryCallbackViewModelState) {
        if (inquiryCallbackViewModelState.successEvent?.getContentIfNotHandled() != null) {
            offersListViewModel.checkUsageCreditValidation(true, pageRoute)
        }

        // The error event is consumed without any action, which marks it as handled.
        inquiryCallbackViewModelState.errorEvent?.getContentIfNotHandled()
    }

    // Runs each time the validation call status changes; reset is called first so finishFlow is
    // cleared and a later status change cannot reopen the sheet.
    LaunchedEffect(key1 = offersListViewModelState.callStatus) {
        if (offersListViewModelState.finishFlow) {
            offersListViewModel.reset()

            // The sheet opens only if the selected offer has both a plan id and a route, the same
            // fields the confirm handler requires before navigating.
            val contractPlanId = selectedOffer?.contractPlanId
            val route = selectedOffer?.route

            if (contractPlanId != null && route != null) {
                showApplyBottomSheetScreen = true
            }
        }
    }

    // The selected index is mapped back into offerAndGuidlineScoreList, so selectedOffer becomes
    // null if the response or that entry is null; the button callback ignores the offer it
    // receives and validates by pageRoute only.
    ContentSection(
        incomeReceivedContractInfoViewModelState = incomeReceivedContractInfoViewModelState,
        offersListViewModelState = offersListViewModelState,
        selectedOffer = selectedOffer,
        onOffersSelected = { index ->
            AnalyticsTracker.logIncomeReceivedOfferSelected(pageRoute)
            selectedOffer = incomeReceivedContractInfoViewModelState.response
                ?.offerAndGuidlineScoreList
                ?.get(index)
        },
        onClickOfferList = {
            AnalyticsTracker.logIncomeReceivedGetFacilityClicked(pageRoute)
            offersListViewModel.checkUsageCreditValidation(true, pageRoute)
        },
        onRetry = {
            incomeReceivedContractInfoViewModel.getIncomeReceivedContractInfo(
                pageRoute,
                shouldRefresh = true
            )
        },
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isDarkTheme(),
    incomeReceivedContractInfoViewModelState: IncomeReceivedContractInfoViewModel.ScreenState,
    offersListViewModelState: ContractIncomeReceivedOffersListScreenViewModel.ScreenState,
    selectedOffer: OfferAndGuidLineScore?,
    onOffersSelected: (Int) -> Unit,
    onClickOfferList: (OfferAndGuidLineScore) -> Unit,
    onRetry: () -> Unit
) {
    ScreenScaffold(topBar = {}) {
        when {
            // The progress bar is shown while loading, or after a failure with no response; a
            // failure that still has an earlier response falls through and keeps showing the
            // content.
            incomeReceivedContractInfoViewModelState.isLoading ||
                    (incomeReceivedContractInfoViewModelState.status == CallStatus.FAILURE &&
                            incomeReceivedContractInfoViewModelState.response == null) -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ProgressBar(
                        callStatus = incomeReceivedContractInfoViewModelState.status,
                        onRetry = onRetry
                    )
                }
            }

            else -> {
                Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top){

                    // Without a response the score shows as 0.
                    val score =
                        incomeReceivedContractInfoViewModelState.response
                            ?.incomeReceivedUserScore ?: 0

                    ScoreSection(
                        modifier = Modifier
                            .fillMaxWidth(),
                        isDark = isDark,
                        score = score,
                    )

                    // Null entries are kept as nulls in the mapped list, so list indices stay
                    // aligned with offerAndGuidlineScoreList when onOffersSelected looks them up;
                    // weight(1f) gives the list the remaining height and keeps the button at the
                    // bottom.
                    ContractOfferList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(16.dp),
                        list = incomeReceivedContractInfoViewModelState.response
                            ?.offerAndGuidlineScoreList
                            ?.map { it?.offerItem } ?: arrayListOf(),
                        null,
                        subtitle = stringResource(R.string.more_income_more_score),
                        false,
                        onItemSelected = { index ->
                            onOffersSelected(index)
                        },
                        false,
                    )

                    // While the validation call is LOADING, the button reads "please wait" instead
                    // of "get facility".
                    val buttonText =
                        if (offersListViewModelState.callStatus != CallStatus.LOADING)
                            stringResource(R.string.get_facility)
                        else
                            stringResource(R.string.please_wait)

                    // Enabled only when no validation is in progress, contract info is not loading
                    // and an offer is selected; onClick checks for null again, since the parameter
                    // smart-casts inside the lambda.
                    ActionButton(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(56.dp),
                        text = buttonText,
                        textStyle = MaterialTheme.typography.headlineSmall,
                        onClick = {
                            if (selectedOffer != null) {
                                onClickOfferList(selectedOffer)
                            }
                        },
                        enabled = offersListViewModelState.isInProgress.not() &&
                                incomeReceivedContractInfoViewModelState.isLoading
                                    .not() && selectedOffer != null
                    )
                }
            }
        }

    }
}

/**
 * Renders one row with a score label, the score in the highlight color, a cup icon matching the
 * theme and a description that fills the remaining width.
 */
@Composable
private fun ScoreSection(
    modifier: Modifier = Modifier,
    isDark: Boolean, score: Int
) {
    // Modifiers apply in order, so the background and shadow cover the full row and the 16.dp
    // padding sits inside that area.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.sectionBackground())
            .shadow(1.dp)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(R.string.score),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.titleTextColor(),
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = score.toString(),
            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
            color = HighlightColor,
            style = MaterialTheme.typography.headlineMedium
        )

        // The icon is decorative, so it has no content description; isDark picks the dark or light
        // drawable.
        Image(
            painter = painterResource(
                if (isDark) R.drawable.ic_cup_dark else R.drawable.ic_cup_light
            ),
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
        // weight(1f) lets this text take all the width the earlier items leave free, so long
        // descriptions wrap instead of pushing the icon off the row.
        Text(
            text = stringResource(R.string.received_income_by_score),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.bodyTextColor(),
            style = MaterialTheme.typography.bodyLarge
        )

    }
}
