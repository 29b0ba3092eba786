/*
 * Shows the usage-credit offers from the contract view model and runs the selection flow around
 * them. A tap stores the chosen credit. It may first show a warning dialog, then opens a detail
 * bottom sheet, whose confirm button asks the offer view model to fetch offers. Navigation to the
 * apply flow fires when the offer state carries a navigate-to-auth event or the inquiry state
 * carries a go-to-next-step event, and both paths use the stored credit. ContentSection shows the
 * list only after a successful financial info call, and a progress bar with retry in every other
 * case.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.UsageCredit
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.flows.offers.components.ContractOfferList
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractOfferListScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.postDialogEvent
import inquiry.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.backgroundColorLightAndDark

@SuppressLint("UnrememberedMutableState")
@Composable
fun ContractOfferListScreen(
    loanId: Long,
    contractOfferListScreenViewModel: ContractOfferListScreenViewModel = hiltViewModel(),
    contractViewModel: ContractViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    navigateToContractApplyFlow: (Long, String) -> Unit,
    navigateToContractOfferMoreDetailsFragment: (Long, String) -> Unit
) {
    // Each state is read as a snapshot on every recomposition, and the effects and click handlers
    // below close over these snapshots.
    val contractViewModelScreen = contractViewModel.screenState.collectAsState().value
    val contractOfferListScreenViewModelState = contractOfferListScreenViewModel.get_uiState().collectAsState().value
    val inquiryCallbackViewModelState = inquiryCallbackViewModel.get_state().collectAsState().value

    // rememberSaveable keeps the sheet flag and the selection across configuration changes, so
    // UsageCredit must be storable in a Bundle.
    var showCreditModal by rememberSaveable { mutableStateOf(false) }
    var selectedUsageCredit by rememberSaveable { mutableStateOf<UsageCredit?>(null) }

    /**
     * Navigates to the apply flow only when the selected credit has both a setting id and a route
     */
    fun sendSelectedCredit() {
        val creditSettingId = selectedUsageCredit?.creditSettingId
        val route = selectedUsageCredit?.route
        // Both values come from the stored selection, so nothing happens when no credit is
        // selected; for example, an id of 5 with an empty route does not navigate.
        if (creditSettingId != null && !route.isNullOrEmpty()) {
            navigateToContractApplyFlow(creditSettingId, route)
        }
    }

    // The key is the flag, so the effect reruns on every flip, and the user profile is fetched
    // again each time the sheet opens, never when it closes.
    LaunchedEffect(key1 = showCreditModal) {
        if (showCreditModal) {
            contractOfferListScreenViewModel.fetchUserProfile()
        }
    }

    // The effect reruns for any change in the offer state, but it navigates only when the auth
    // event yields content.
    LaunchedEffect(key1 = contractOfferListScreenViewModelState) {
        if (contractOfferListScreenViewModelState.navigateToAuthFlow?.getContentIfNotHandled() != null) {
            sendSelectedCredit()
        }
    }

    LaunchedEffect(key1 = inquiryCallbackViewModelState) {
        // This path navigates the same way as the auth event, using the same stored selection.
        if (inquiryCallbackViewModelState.goToNextStep?.getContentIfNotHandled() != null) {
            // Consumes the pending event; navigation happens either way
            inquiryCallbackViewModelState.forceToReferenceIdScreen?.getContentIfNotHandled()
            sendSelectedCredit()
        }
    }

    /**
     * An approach to check the selected credit has a description or not
     */
    fun onOfferItemClicked(index: Int) {
        // The index matches positions in usageCredits because ContentSection maps that same list
        // one to one, null entries included.
        val clickedCredit =
            contractViewModelScreen.contractInfoResult?.let { contractModelResult ->
                contractModelResult.usageCredits?.let { usageCredits ->
                    usageCredits[index]
                }
            }
        clickedCredit?.let { usageCredit ->
            selectedUsageCredit = usageCredit
            usageCredit.modalMessage.let { modalMessage ->
                if (modalMessage.isNullOrEmpty()) {
                    showCreditModal = true
                } else {
                    postDialogEvent(
                        imageResId = R.drawable.ic_warning_circle,
                        text = usageCredit.modalMessage,
                        onButtonOneClick = {
                            showCreditModal = true
                        }
                    )
                }
            }
        }
    }

    // The sheet needs both the flag and a selection; the non-null assertion below depends on this
    // check.
    if (showCreditModal && selectedUsageCredit != null) {
        // Confirming closes the sheet before fetchOffers runs, which also ends the profile-fetch
        // effect's true state.
        ContractOfferDetailBottomSheetScreen(
            selectedItem = selectedUsageCredit!!, /** -> Selected item */
            contractOfferListScreenUiState = contractOfferListScreenViewModelState, /** -> Ui state */
            onOptionOneClicked = { id ->
                showCreditModal = false
                contractOfferListScreenViewModel.fetchOffers(true, id)
            }, /** -> on apply button clicked in bottom sheet */
            navigateToContractOfferMoreDetailsFragment = navigateToContractOfferMoreDetailsFragment,
            onDismiss = { showCreditModal = false } /** -> Dismiss button clicked in bottom sheet */
        )
    }

    ContentSection(
        contractViewModelScreen = contractViewModelScreen,
        showModal = contractOfferListScreenViewModelState.showLoading,
        retry = { contractViewModel.getContractInfo(epod = loanId) },
        onOfferItemClicked = ::onOfferItemClicked,
    )
}

@Composable
private fun ContentSection(
    contractViewModelScreen: ContractViewModel.ScreenState,
    showModal: Boolean,
    retry: () -> Unit,
    onOfferItemClicked: (Int) -> Unit
) {
    ScreenScaffold(
        topBar = {}
    ) {
        // The list depends on financialInfoResult, while the fallback progress bar reads
        // callStatus and errorMessage, which are separate fields.
        when (contractViewModelScreen.financialInfoResult) {
            CallStatus.SUCCESS -> {
                /**
                 * Missing contract info or usage credits fall back to an empty list
                 */
                val collectionList =
                    (contractViewModelScreen.contractInfoResult?.usageCredits)?.let {
                        // The size is preserved; for example, credits [A, null] become
                        // [A.offerItem, null].
                        it.map { usageCredit ->
                            usageCredit?.offerItem
                        }
                    } ?: ArrayList()

                ContractOfferList(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    contractOfferListItems = collectionList,
                    sectionTitle = stringResource(R.string.choose_your_needed_loan),
                    showEffect = true,
                    sectionDescription = stringResource(R.string.more_offers_conditions),
                    showModal = showModal,
                    onItemClick = onOfferItemClicked
                )
            }

            else -> {
                // The themed background fills the screen behind the centered progress bar.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            MaterialTheme.colorScheme.backgroundColorLightAndDark
                        )
                ) {
                    // Retry here calls getContractInfo with the screen's loanId.
                    com.evridor.wepod.presentation.components.progressbar.ProgressBar(
                        callStatus = contractViewModelScreen.callStatus,
                        errorMessage = contractViewModelScreen.errorMessage,
                        retry = retry
                    )
                }
            }
        }
    }
}
