/*
 * Shows the usage credit offers of a loaded contract, opens a detail bottom sheet for the chosen
 * offer, and after confirmation checks the credit before moving to the apply flow.
 * ContractOfferListScreen collects three view model states and keeps the selected credit and sheet
 * visibility in saveable state. User actions are passed to onEvent, which changes that state or
 * calls the view models. ContentSection draws the list only after contract info has loaded
 * successfully, and otherwise a progress or retry box. A success event from the credit check calls
 * handleNavigationResult, which navigates only when the selected credit has both a setting id and
 * a route.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.common.data.model.UsageCredit
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail
import com.evridor.feature.contracts.core.presentation.screens.flows.offers.components.ContractOfferList
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractOfferListScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import app.fetch.ResourceIds

@Composable
fun ContractOfferListScreen(
  contractId: Long,
  offerListViewModel: ContractOfferListScreenViewModel = hiltViewModel(),
  contractViewModel: ContractViewModel,
  inquiryCallbackViewModel: InquiryCallbackViewModel,
  navigateToContractApplyFlow: (
    creditSettingId: Long,
    route: String?,
  ) -> Unit,
  onMoreDetails: (
    usageCredit: UsageCredit?,
    usageCreditDetail: UsageCreditDetail,
  ) -> Unit,
  navigateBack: () -> Unit,
) {
  // Contract info and its usage credits come from the shared contract view model, so this screen
  // reads data that another step has already loaded.
  val state = contractViewModel.state.collectAsState().value

  val offerListState = offerListViewModel.state.collectAsState().value
  val inquiryCallbackState = inquiryCallbackViewModel.state.collectAsState().value

  // Both values are kept with rememberSaveable, so the open sheet and the chosen credit persist
  // across recreation and are still there when the check result comes back.
  val isOffersBottomSheetShowing = rememberSaveable { mutableStateOf(false) }
  val selectedUsageCredit = rememberSaveable { mutableStateOf<UsageCredit?>(null) }

  // The list cannot be built without contract data, so the screen leaves right away when that data
  // is missing.
  OnCreate {
    if (state.hasContractData().not()) {
      navigateBack()
    }
  }

  // Keyed on visibility, so this runs on every change but resets the check state only when the
  // sheet becomes visible, not when it closes.
  LaunchedEffect(isOffersBottomSheetShowing.value) {
    if (isOffersBottomSheetShowing.value) {
      offerListViewModel.resetCheckUsageCreditValidationState()
    }
  }

  LaunchedEffect(offerListState) {
    // Navigation follows only when getContentIfNotHandled returns content for the success event;
    // the credit saved at selection time supplies the target.
    if (offerListState.checkUsageSuccessEvent?.getContentIfNotHandled() != null) {
      handleNavigationResult(
        navigateToContractApplyFlow = navigateToContractApplyFlow,
        selectedUsageCredit = selectedUsageCredit.value,
      )
    }
  }

  LaunchedEffect(inquiryCallbackState) {
    // A MayUseWaived result starts the same credit check as confirming, but with this screen's
    // contractId; MayNot and other outcomes do nothing.
    when (inquiryCallbackState.inquiryCallbackSuccess.getContentIfNotHandled()) {
      InquiryCallbackResult.MayUseWaived -> {
        offerListViewModel.checkUsageCreditValidation(
          getDetails = true,
          contractID = contractId,
        )
      }

      InquiryCallbackResult.MayNot -> {
        // do nothing
      }

      else -> {}
    }

    // The error event is read as well, but no branch acts on it.
    when (inquiryCallbackState.inquiryCallbackError.getContentIfNotHandled()) {
      InquiryCallbackResult.MayNot -> {
        // do nothing
      }

      else -> {}
    }
  }

  // Both conditions are checked so that the !! below cannot fail while the sheet is being drawn.
  if (isOffersBottomSheetShowing.value && selectedUsageCredit.value != null) {
    ContractOfferDetailBottomSheetScreen(
      credit = selectedUsageCredit.value!!,
      state = offerListState,
      onConfirm = {
        onEvent(
          state = state,
          contractViewModel = contractViewModel,
          contractId = contractId,
          offerListViewModel = offerListViewModel,
          onMoreDetails = onMoreDetails,
          selectedUsageCredit = selectedUsageCredit,
          isOffersBottomSheetShowing = isOffersBottomSheetShowing,
          event = ContractOfferListScreenEvents.OnConfirmClicked(contractId = it)
        )
      },
      onMoreDetails = { usageCredit, usageCreditDetail ->
        isOffersBottomSheetShowing.value = false
        onEvent(
          state = state,
          contractViewModel = contractViewModel,
          contractId = contractId,
          offerListViewModel = offerListViewModel,
          onMoreDetails = onMoreDetails,
          selectedUsageCredit = selectedUsageCredit,
          isOffersBottomSheetShowing = isOffersBottomSheetShowing,
          event = ContractOfferListScreenEvents.OnMoreDetailsClicked(
            usageCredit = usageCredit,
            usageCreditDetail = usageCreditDetail
          )
        )
      },
      onDismiss = {
        onEvent(
          state = state,
          contractViewModel = contractViewModel,
          contractId = contractId,
          offerListViewModel = offerListViewModel,
          onMoreDetails = onMoreDetails,
          selectedUsageCredit = selectedUsageCredit,
          isOffersBottomSheetShowing = isOffersBottomSheetShowing,
          event = ContractOfferListScreenEvents.OnDismiss
        )
      },
    )
  }

  // The list is always drawn beneath the sheet; isBoxLoading comes from the credit check state,
  // not from contract loading.
  ContentSection(
    state = state,
    isBoxLoading = offerListState.isLoading,
    onEvent = {
      onEvent(
        state = state,
        contractViewModel = contractViewModel,
        contractId = contractId,
        offerListViewModel = offerListViewModel,
        onMoreDetails = onMoreDetails,
        selectedUsageCredit = selectedUsageCredit,
        isOffersBottomSheetShowing = isOffersBottomSheetShowing,
        event = it
      )
    },
  )
}

/**
 * Example: a credit with setting id 5 and route "" does not navigate, and neither does a null
 * credit; only a non-null id together with a non-empty route reaches navigateToContractApplyFlow.
 */
private fun handleNavigationResult(
  navigateToContractApplyFlow: (
    creditSettingId: Long,
    route: String?,
  ) -> Unit,
  selectedUsageCredit: UsageCredit?,
) {
  val creditSettingId = selectedUsageCredit?.creditSettingId
  val route = selectedUsageCredit?.route

  if (creditSettingId != null && !route.isNullOrEmpty()) {
    navigateToContractApplyFlow(creditSettingId, route)
  }
}

/**
 * State is passed in as a plain value, so each handler uses the state from the composition that
 * built its lambda, and it changes the screen by writing to the two MutableState holders.
 */
private fun onEvent(
  state: ContractViewModel.ScreenState,
  contractViewModel: ContractViewModel,
  contractId: Long,
  offerListViewModel: ContractOfferListScreenViewModel,
  onMoreDetails: (
    usageCredit: UsageCredit?,
    usageCreditDetail: UsageCreditDetail,
  ) -> Unit,
  selectedUsageCredit: MutableState<UsageCredit?>,
  isOffersBottomSheetShowing: MutableState<Boolean>,
  event: ContractOfferListScreenEvents,
) {
  when (event) {
    is ContractOfferListScreenEvents.OnOfferItemClicked -> {

      // The position is the index of the clicked item in the list that ContentSection maps in
      // order from usageCredits, so it matches this list; a null entry leaves everything
      // unchanged.
      val usageCredit = state.contractInfoResult?.usageCredits?.get(index = event.position)

      usageCredit?.let {
        selectedUsageCredit.value = (it)

        // A non-empty modal message is shown first, and the sheet opens only from its OK button;
        // the return skips the direct open below. A null or empty message opens the sheet at once.
        usageCredit.modalMessage?.let { modalMessage ->
          if (modalMessage.isNotEmpty()) {
            showMessageDialog(
              message = modalMessage,
              imageId = R.drawable.ic_warning_circle,
              onOkClicked = {
                isOffersBottomSheetShowing.value = true
              },
            )
            return
          }
        }
        isOffersBottomSheetShowing.value = true
      }
    }

    is ContractOfferListScreenEvents.OnRetry -> {
      // Reloading contract info changes contractInfoStatus, which lets ContentSection switch from
      // the retry box back to the list.
      contractViewModel.getContractInfo(
        contractId = contractId,
      )
    }

    is ContractOfferListScreenEvents.OnConfirmClicked -> {
      // The sheet is closed before the check, and the check uses the id that the sheet passed to
      // onConfirm rather than the screen's contractId.
      isOffersBottomSheetShowing.value = false
      offerListViewModel.checkUsageCreditValidation(
        getDetails = true,
        contractID = event.contractId,
      )
    }

    is ContractOfferListScreenEvents.OnMoreDetailsClicked -> {
      onMoreDetails(
        event.usageCredit,
        event.usageCreditDetail,
      )
    }

    is ContractOfferListScreenEvents.OnDismiss -> {
      // Dismissing only hides the sheet; the selected credit stays set until the next offer click.
      isOffersBottomSheetShowing.value = false
    }
  }
}

@Composable
internal fun ContentSection(
  state: ContractViewModel.ScreenState,
  isBoxLoading: Boolean,
  onEvent: (ContractOfferListScreenEvents) -> Unit,
) {
  AppScaffold(
    topBar = {},
  ) {
    // Only SUCCESS shows the list; every other status, including loading and failure, falls to the
    // progress box.
    when (state.contractInfoStatus) {
      CallStatus.SUCCESS -> {
        ContractOfferList(
          modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
          items = state.contractInfoResult?.usageCredits
            ?.map { it?.offerItem }
            ?: emptyList(),
          title = stringResource(R.string.choose_your_needed_loan),
          description = stringResource(R.string.more_offers_conditions),
          true,
          isLoading = isBoxLoading,
          onOfferClicked = {
            onEvent(ContractOfferListScreenEvents.OnOfferItemClicked(position = it))
          },
        )
      }

      else -> {
        Box(
          modifier = Modifier
            .fillMaxSize()
            .background(getBackgroundDefault(MaterialTheme.colorScheme)),
          contentAlignment = Alignment.Center,
        ) {
          // The progress bar shows either a spinner or a retry button, depending on the contract
          // loading state; the test tags let UI tests find each.
          CircularProgressBar(
            isLoading = state.isLoadingContractInfo(),
            isFailed = state.isFailedContractInfo(),
            testTagProgressBar = "offer_list_loading",
            testTagRetryButton = "offer_list_retry",
            onRetryClicked = {
              onEvent(ContractOfferListScreenEvents.OnRetry)
            },
          )
        }
      }
    }
  }
}
