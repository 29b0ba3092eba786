/*
 * Shows the user's saved transfer destinations (bank cards, shebas and deposits) and handles
 * loading, refreshing and deleting them. The integer accountBookType decides which kinds are
 * enabled. The screen loads all three lists on creation, then reloads one list whenever an
 * unhandled app-wide UI event asks for it. A deletion goes through the view model, and when its
 * state reports success the screen removes the entry from the list, shows a toast and clears the
 * stored id. In selectable mode a tapped item is written to the shared
 * SelectedDestinationViewModel before onGoBack runs.
 */
package com.evridor.wepod.presentation.screens.transferdestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.presentation.screens.transferdestination.components.TransferDestinationsComponent
import com.evridor.wepod.presentation.screens.transferdestination.enums.DestinationAccountBookType
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectedDestinationViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * viewModel defaults to a Hilt-provided instance, while selectedDestinationViewModel and
 * appViewModel come from the caller and can be shared with other screens.
 */
@Composable
fun TransferDestinationHomeScreen(
    accountBookType: Int,
    selectedDestinationViewModel: SelectedDestinationViewModel,
    viewModel: SmartTransferDestinationHomeViewModel = hiltViewModel(),
    isSelectable: Boolean,
    searchText: String?,
    isEditable: Boolean,
    appViewModel: AppViewModel,
    onEditShebaClick: (ShebaListResponse) -> Unit,
    onEditDepositClick: (SmartTransferDepositResponse) -> Unit,
    onEditCardClick: (BankCardResponse) -> Unit,
    navigateToAddCardScreen: () -> Unit,
    navigateToAddDepositScreen: () -> Unit,
    navigateToAddShebaScreen: () -> Unit,
    onGoBack: () -> Unit
) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The value is read directly, so each new state object recomposes the screen and restarts the
    // LaunchedEffect keyed on it below.
    val state = viewModel.state.collectAsState().value
    val appUiState by appViewModel.uiState.collectAsState()

    // rememberSaveable has no keys, so the flag is computed from the first accountBookType and
    // kept across recreation; a later different accountBookType does not change it. For CARDS only
    // this flag is true, and ALL_DESTINATIONS turns all three on.
    val isCardAllowed = rememberSaveable {
        mutableStateOf(
            accountBookType == DestinationAccountBookType.CARDS.get()
                    || accountBookType == DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }

    val isShebaAllowed = rememberSaveable {
        mutableStateOf(
            accountBookType == DestinationAccountBookType.SHEBAS.get()
                    || accountBookType == DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }

    val isDepositAllowed = rememberSaveable {
        mutableStateOf(
            accountBookType == DestinationAccountBookType.DEPOSIT.get()
                    || accountBookType == DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }

    // The search button shows for each single-kind book and is hidden only for ALL_DESTINATIONS.
    val isSearchFabVisible = rememberSaveable {
        mutableStateOf(
            accountBookType != DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }

    // Keyed on appUiState, so it reruns for each new app UI state, including states whose event
    // was already handled.
    LaunchedEffect(appUiState) {
        withContext(Dispatchers.Main) {
            // Only react to an event that has not been handled yet
            if (appUiState.uiEvent.getContentIfNotHandled() != null) {
                // peekContent reads the event again for the type switch, because the value from
                // the check above is only compared with null.
                when (appUiState.uiEvent.peekContent()) {

                    is UiEvent.GetDeposits -> {
                        // Each refresh event reloads only its own list and asks for the loading
                        // indicator.
                        viewModel.getUserDeposit(showLoading = true)
                    }

                    is UiEvent.GetShebas -> {
                        viewModel.getUserShebas(showLoading = true)
                    }

                    is UiEvent.GetCards -> {
                        viewModel.getUserCards(showLoading = true)
                    }

                    else -> {
                        // nothing
                    }
                }
            }
        }
    }

    // Starts the three loads in the order cards, shebas, deposits, on the main dispatcher, from a
    // coroutine scope tied to this composition.
    onCreate {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.getUserCards(showLoading = true)
                viewModel.getUserShebas(showLoading = true)
                viewModel.getUserDeposit(showLoading = true)
            }
        }
    }

    // The three checks are independent, so a state that reports several successful removals has
    // all of them handled.
    LaunchedEffect(state) {

        if (state.isRemoveDestinationCardSucceeded) {

            // Uses the id stored in state to drop the removed card from the local list without
            // reloading it.
            viewModel.removeCardFromList(
                bankCardId = state.lastedRemovedCardId
            )

            ToastHelper.showToast(
                message = context.getString(R.string.delete_card_message),
                type = ToastType.SUCCESS
            )

            // Cleared only after the list update and the toast, because the removal above reads
            // state.lastedRemovedCardId first.
            viewModel.clearLastRemovedCardId()
        }

        if (state.isRemoveDestinationDepositSucceeded) {

            // Deposits follow the same sequence: prune by the stored deposit id, show the toast,
            // then clear that id.
            viewModel.removeDepositFromList(
                bankCardId = state.lastedRemovedDepositId
            )

            ToastHelper.showToast(
                message = context.getString(R.string.delete_deposit_message),
                type = ToastType.SUCCESS
            )

            viewModel.clearLastRemovedDepositId()
        }

        if (state.isRemoveDestinationShebaSucceeded) {

            // Shebas follow the same sequence, using lastedRemovedShebaId.
            viewModel.removeShebaFromList(
                bankCardId = state.lastedRemovedShebaId
            )

            ToastHelper.showToast(
                message = context.getString(R.string.delete_sheba_message),
                type = ToastType.SUCCESS
            )

            viewModel.clearLastRemovedShebaId()
        }
    }

    // A null searchText is passed as an empty string. Retries call the loaders without
    // showLoading, so they use the view model's default, while the initial loads pass true.
    // Deleting a card or deposit with a null id sends 0L, and a sheba id is passed as is.
    // Selection handlers are null unless isSelectable is true.
    TransferDestinationsComponent(
        state = state,
        searchText = searchText ?: "",
        isSearchFabVisible = isSearchFabVisible.value,
        isDepositHistoryIconVisible = isEditable,
        isShebaAllowed = isShebaAllowed.value,
        isDepositButtonVisible = isDepositAllowed.value,
        isCardPermissionAllowed = isCardAllowed.value,
        isSelectable = false,
        onGetCardsRetryClick = {
            viewModel.getUserCards()
        },
        onGetDepositsRetryClick = {
            viewModel.getUserDeposit()
        },
        onGetShebasRetryClick = {
            viewModel.getUserShebas()
        },
        onSearchTextChanged = { text ->
            // nothing
        },
        goToDepositHistoryClick = {},
        navigateToEditDepositClick = {},
        onDeleteCardClick = { card ->
            viewModel.removeDestinationCard(
                bankCardResponseId = card.id ?: 0L,
                showLoading = true
            )
        },
        onDeleteShebaClick = { sheba ->
            viewModel.deleteDestinationSheba(
                shebaResponseId = sheba.id,
                showLoading = true
            )
        },
        onDeleteDepositClick = { deposit ->
            viewModel.deleteDestinationDeposit(
                depositResponseId = deposit.id ?: 0L,
                showLoading = true
            )
        },
        onCardSelected = if (isSelectable) {
            { card: BankCardResponse ->
                selectedDestinationViewModel.selectCard(card)
                // The card is stored in the shared view model before navigating back, so it is
                // already set when onGoBack runs.
                onGoBack.invoke()
            }
        } else null,
        onDepositSelected = if (isSelectable) {
            { deposit: SmartTransferDepositResponse ->
                selectedDestinationViewModel.selectDeposit(deposit)
                // A deposit uses the same order: select it, then go back.
                onGoBack.invoke()
            }
        } else null,
        onShebaSelected = if (isSelectable) {
            { sheba: ShebaListResponse ->
                selectedDestinationViewModel.selectSheba(sheba)
                // A sheba uses the same order.
                onGoBack.invoke()
            }
        } else null,
        onContactSelected = {
            // nothing
        },
        onEditCardClick = { card ->
            onEditCardClick.invoke(card)
        },
        onEditDepositClick = { deposit ->
            onEditDepositClick.invoke(deposit)
        },
        onEditShebaClick = { sheba ->
            onEditShebaClick.invoke(sheba)
        },
        onCardSelectionChanged = null,
        onDepositsSelectionChanged = null,
        onShebaSelectionChanged = null,
        onAddCardClick = {
            navigateToAddCardScreen.invoke()
        },
        onAddDepositClick = {
            navigateToAddDepositScreen.invoke()
        },
        onAddShebaClick = {
            navigateToAddShebaScreen.invoke()
        },
        onGoHomeClick = null,
        onAddDepositFabClick = {
            // nothing
        },
        onAddCardFabClick = {
            // nothing
        },
        onAddShebaFabClick = {
            // nothing
        },
        containContactDestination = false
    )

}
