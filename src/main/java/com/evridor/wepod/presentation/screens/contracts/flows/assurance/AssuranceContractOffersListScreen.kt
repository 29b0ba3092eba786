/*
 * Shows the assurance offers for one contract, together with that contract's credit card info. The
 * public composable collects the current state of three view models and builds remembered
 * callbacks keyed on the view models and contractId. It hands ScreenLaunchEffect a block that
 * tracks a screen view and reloads offers and credit card info with refreshCache = true.
 * Everything then goes to the private, stateless ContentSection. ContentSection renders the credit
 * card section and the offer list only when the offers request succeeded; otherwise it shows the
 * request status with a retry that reloads the offers.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.contracts.components.AssuranceContractOfferList
import com.evridor.wepod.presentation.screens.contracts.components.RequestStatusSection
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardInfoSection
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractOffersListScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.ScreenLaunchEffect
import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.theme.ThemeColors

@Composable
fun AssuranceContractOffersListScreen(
    contractId: Long,
    contractViewModel: ContractViewModel,
    assuranceViewModel: AssuranceContractOffersListScreenViewModel = hiltViewModel(),
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    navigateToDetailsScreen: (SuggestedContract) -> Unit,
) {
    // Each collectAsState().value read subscribes this composable to that flow, so a new emission
    // from any of the three view models recomposes the screen.
    val contractScreenState = contractViewModel.screenState.collectAsState().value
    val creditCardState = creditCardContractInfoViewModel.screenState.collectAsState().value
    val assuranceState = assuranceViewModel.screenState.collectAsState().value
    // Keyed on the view models and contractId, the block is rebuilt only when one of them changes,
    // so ScreenLaunchEffect gets the same lambda instance across ordinary recompositions. Inside,
    // the screen view is tracked first, then offers load, then credit card info.
    val onCreate: suspend () -> Unit =
        remember(assuranceViewModel, contractId, creditCardContractInfoViewModel) {
            {
                AnalyticsTracker.trackScreenView()
                assuranceViewModel.loadOffers(refreshCache = true, contractId)
                creditCardContractInfoViewModel.loadCreditCardInfo(refreshCache = true, contractId)
            }
        }
    ScreenLaunchEffect(block = onCreate)

    // Remembering the wrapper keeps one callback instance per navigateToDetailsScreen value.
    val goToDetails: (SuggestedContract) -> Unit =
        remember(navigateToDetailsScreen) { { contract: SuggestedContract -> navigateToDetailsScreen(contract) } }

    // Both retry callbacks reload with refreshCache = true and the same contractId as the launch
    // block, so a retry repeats the original request.
    val refreshCreditCard: () -> Unit =
        remember(creditCardContractInfoViewModel, contractId) {
            { creditCardContractInfoViewModel.loadCreditCardInfo(refreshCache = true, contractId) }
        }
    val refreshOffers: () -> Unit =
        remember(assuranceViewModel, contractId) {
            { assuranceViewModel.loadOffers(refreshCache = true, contractId) }
        }

    ContentSection(
        contractId = contractId,
        assuranceState = assuranceState,
        contractState = contractScreenState,
        creditCardState = creditCardState,
        navigateToDetailsScreen = goToDetails,
        onRetryCreditCard = refreshCreditCard,
        onRetryOffers = refreshOffers,
    )
}

@Composable
private fun ContentSection(
    contractId: Long,
    assuranceState: AssuranceContractOffersListScreenViewModel.ScreenState,
    contractState: ContractViewModel.ScreenState,
    creditCardState: CreditCardContractInfoViewModel.ScreenState,
    navigateToDetailsScreen: (SuggestedContract) -> Unit,
    onRetryCreditCard: () -> Unit,
    onRetryOffers: () -> Unit,
) {
    // The toolbar title falls back to an empty string while the contract or its name is null. The
    // feature info tag appends the id as a query, e.g. contractId 42 gives the screen tag followed
    // by "?contractId=42".
    AppScaffold(
        topBar = {
            val title = contractState.contract?.contractName.orEmpty()
            AppToolbar(
                title = title,
                featureInfoTag = FeatureInfoTags.AssuranceContractOffersListScreen.tag + "?contractId=" + contractId,
            )
        },
    ) {
        // Only the offers request gates this branch; a failed credit card load still shows the
        // offers, with its own retry inside CreditCardInfoSection.
        if (assuranceState.isSuccess) {
            Column {
                CreditCardInfoSection(
                    modifier = Modifier.background(ThemeColors.sectionBackground(MaterialTheme.colorScheme)),
                    state = creditCardState,
                    onRetryClick = onRetryCreditCard,
                )
                val listTitle = stringResource(R.string.offers_available_for_you)
                val listSubtitle = stringResource(R.string.not_getting_required_scored)
                // A null response becomes an empty list, so a success with no response renders the
                // list with no offers.
                val contracts = assuranceState.response?.suggestedContracts ?: ArrayList()
                // weight(1f) lets the list take the height left in the Column below the credit
                // card section. Eligibility is passed as false on this screen.
                AssuranceContractOfferList(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 16.dp),
                    contracts = contracts,
                    title = listTitle,
                    description = listSubtitle,
                    isUserEligibleForContract = false,
                    navigateToDetailsScreen = navigateToDetailsScreen,
                )
            }
        } else {
            // Any status other than success lands here, and its retry reloads only the offers, not
            // the credit card info.
            RequestStatusSection(
                status = assuranceState.status,
                onRetryClick = onRetryOffers,
            )
        }
    }
}
