/*
 * Shows the saved transfer destinations (cards, shebas, deposits and optionally the user's own
 * deposits) for one destination type and handles the list's events. On first composition it starts
 * loading every list from SmartTransferDestinationHomeViewModel, whose state flow drives both the
 * list component and a second effect that reacts to finished removals. Taps either store the
 * chosen item in SelectDestinationViewModel and call onItemSelected, or are handed to the edit and
 * add callbacks. Events for contacts, search and the user's own deposits are accepted and ignored
 * here.
 */
package com.evridor.feature.transferdestination.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.transferdestination.common.presentation.components.TransferDestinationsComponent
import com.evridor.feature.transferdestination.common.presentation.components.TransferDestinationsComponentEvents
import kotlinx.coroutines.launch
import app.fetch.AppReportResourceIds
import com.evridor.wepod.presentation.screens.transferdestination.enums.DestinationAccountBookType

@Composable
fun TransferDestinationHomeScreen(
    destinationType: Int,
    selectDestinationViewModel: SelectDestinationViewModel,
    destinationHomeViewModel: SmartTransferDestinationHomeViewModel = viewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel? = viewModel(),
    isSelectable: Boolean,
    searchQuery: String?,
    showSyncContacts: Boolean,
    appViewModel: AppViewModel,
    onEditShebaClick: (ShebaListResponse) -> Unit,
    onEditDepositClick: (SmartTransferDepositResponse) -> Unit,
    onEditCardClick: (BankCardResponse) -> Unit,
    onAddCardClick: () -> Unit,
    onAddDepositClick: () -> Unit,
    onAddShebaClick: () -> Unit,
    onItemSelected: () -> Unit
) {
    // Despite its name this holds Resources, not a Context; it is only used to resolve the toast
    // strings after a removal.
    val context = LocalResources.current
    // Used both by the first-load effect and by the retry handler, so this coroutine scope is tied
    // to the composition rather than to a single effect.
    val scope = rememberCoroutineScope()
    // Any new state from the view model recomposes the screen and restarts the removal effect
    // below, because that effect is keyed on this value.
    val state by destinationHomeViewModel.getState().collectAsState()

    // The four flags are computed once from destinationType and restored by rememberSaveable, so a
    // later change of destinationType does not recompute them. For CARDS only the card flag and
    // the all-destinations flag are true; for ALL_DESTINATIONS the card, sheba and deposit flags
    // are true and the all-destinations flag is false.
    var isCardFragmentAddButtonHidden by rememberSaveable {
        mutableStateOf(
            destinationType == DestinationAccountBookType.CARDS.get() ||
                    destinationType == DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }
    var isShebaFragmentAddButtonHidden by rememberSaveable {
        mutableStateOf(
            destinationType == DestinationAccountBookType.SHEBAS.get() ||
                    destinationType == DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }
    var isDepositFragmentAddButtonHidden by rememberSaveable {
        mutableStateOf(
            destinationType == DestinationAccountBookType.DEPOSIT.get() ||
                    destinationType == DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }
    // This flag is inverted compared with the three above: it is true for every destinationType
    // except ALL_DESTINATIONS.
    var isAllDestinationFragmentAddButtonHidden by rememberSaveable {
        mutableStateOf(
            destinationType != DestinationAccountBookType.ALL_DESTINATIONS.get()
        )
    }

    // The configuration view model is optional, so the state may be null when none is supplied.
    val clientConfigurationState =
        clientConfigurationViewModel?.state?.collectAsState()

    // Falls back to false when the view model, its configuration, the transfer config or the flag
    // itself is missing.
    val showMyDepositList =
        clientConfigurationState?.value?.configuration?.transferConfig?.showMyDepositList ?: false

    // Keyed on Unit, so the effect runs only on the first composition and reads showMyDepositList
    // as it is at that moment; if the flag becomes true later, the user's own deposits are loaded
    // only through the retry event.
    LaunchedEffect(Unit) {
        // The calls run in order inside one coroutine. Each one passes true, while the paging
        // events below call the same methods with their default argument.
        scope.launch {
            if (showMyDepositList) {
                destinationHomeViewModel.getMyDeposits(true)
            }
            destinationHomeViewModel.getUserShebas(true)
            destinationHomeViewModel.getUserCards(true)
            destinationHomeViewModel.getUserDeposit(true)
        }
    }

    // Each branch handles one kind of finished removal: it drops the item by its stored id, shows
    // a success toast and then clears the flag. Clearing last means the state change it causes
    // restarts this effect with the flag already false, so the same removal is not handled twice.
    LaunchedEffect(state) {
        if (state.isRemoveDestinationCardSuccess()) {
            destinationHomeViewModel.removeCard(state.lastedRemovedCardId)
            NotificationUtil.customMessageToast(
                message = context.getString(AppReportResourceIds.StringRes.delete_card_message),
                type = ToastType.SUCCESS
            )
            // Without this reset, every later state emission would remove the card again and
            // repeat the toast.
            destinationHomeViewModel.clearRemoveDestinationCard()
        }
        if (state.isRemoveDestinationDepositSuccess()) {
            destinationHomeViewModel.removeDeposit(state.lastedRemovedDepositId)
            NotificationUtil.customMessageToast(
                message = context.getString(AppReportResourceIds.StringRes.delete_deposit_message),
                type = ToastType.SUCCESS
            )
            destinationHomeViewModel.clearRemoveDestinationDeposit()
        }
        if (state.isRemoveDestinationShebaSuccess()) {
            destinationHomeViewModel.removeSheba(state.lastedRemovedShebaId)
            NotificationUtil.customMessageToast(
                message = context.getString(AppReportResourceIds.StringRes.delete_sheba_message),
                type = ToastType.SUCCESS
            )
            destinationHomeViewModel.clearRemoveDestinationSheba()
        }
    }

    // The three add-button flags are passed as the empty-view visibility of their lists, and the
    // all-destinations flag is passed as isHidden. A null search query becomes an empty string.
    TransferDestinationsComponent(
        state,
        null,
        null,
        null,
        false,
        query = searchQuery.orEmpty(),
        isHidden = isAllDestinationFragmentAddButtonHidden,
        cardEmptyViewIsVisible = isCardFragmentAddButtonHidden,
        isSyncContactVisible = showSyncContacts,
        shebaEmptyViewIsVisible = isShebaFragmentAddButtonHidden,
        depositEmptyViewIsVisible = isDepositFragmentAddButtonHidden,
        showMyDepositList = showMyDepositList,
        eventListener = {
            when (it) {
                is TransferDestinationsComponentEvents.OnSearchChange -> Unit
                // Unlike the paging events, this reload is launched in the screen's coroutine
                // scope.
                TransferDestinationsComponentEvents.OnMyDepositRetry -> {
                    scope.launch { destinationHomeViewModel.getMyDeposits(true) }
                }
                // The three paging events load the next page of their list and are called directly
                // from the event handler.
                TransferDestinationsComponentEvents.OnLoadNextCards -> destinationHomeViewModel.getUserCards()
                TransferDestinationsComponentEvents.OnLoadNextShebas -> destinationHomeViewModel.getUserShebas()
                TransferDestinationsComponentEvents.OnLoadNextDeposits -> destinationHomeViewModel.getUserDeposit()
                TransferDestinationsComponentEvents.OnChangeDepositSwitch -> {
                    destinationHomeViewModel.changeDepositSwitch()
                }
                TransferDestinationsComponentEvents.OnSyncContacts -> Unit
                TransferDestinationsComponentEvents.OnRefreshSyncContacts -> Unit
                is TransferDestinationsComponentEvents.OnEditContactClick -> Unit
                is TransferDestinationsComponentEvents.OnContactClick -> Unit
                TransferDestinationsComponentEvents.OnAddContactClick -> Unit
                is TransferDestinationsComponentEvents.OnRemoveCard -> {
                    // A card or deposit without an id is sent for removal with id 0. Removal only
                    // starts the request; the item leaves the list in the removal effect above
                    // once the state reports success.
                    destinationHomeViewModel.removeDestinationCard(it.item.id ?: 0L, true)
                }

                is TransferDestinationsComponentEvents.OnRemoveSheba -> {
                    // The sheba id is passed on as it is, without a fallback value.
                    destinationHomeViewModel.deleteDestinationSheba(it.item.id, true)
                }

                is TransferDestinationsComponentEvents.OnRemoveDeposit -> {
                    destinationHomeViewModel.deleteDestinationDeposit(it.item.id ?: 0L, true)
                }

                is TransferDestinationsComponentEvents.OnCardClick -> {
                    // When the screen is not selectable, a tap on a card, deposit or sheba does
                    // nothing; when it is selectable, the item is stored before onItemSelected
                    // runs, so the caller can read the choice as soon as it is notified.
                    if (isSelectable) {
                        selectDestinationViewModel.setDestinationCard(it.item)
                        onItemSelected()
                    }
                }

                is TransferDestinationsComponentEvents.OnDepositClick -> {
                    if (isSelectable) {
                        selectDestinationViewModel.setDestinationDeposit(it.item)
                        onItemSelected()
                    }
                }

                is TransferDestinationsComponentEvents.OnShebaClick -> {
                    if (isSelectable) {
                        selectDestinationViewModel.setDestinationSheba(it.item)
                        onItemSelected()
                    }
                }

                is TransferDestinationsComponentEvents.OnMyDepositClick -> Unit
                is TransferDestinationsComponentEvents.OnEditCardClick -> {
                    // The edit and add events are passed straight to the caller's callbacks,
                    // together with the tapped item where there is one.
                    onEditCardClick(it.item)
                }

                is TransferDestinationsComponentEvents.OnEditDepositClick -> {
                    onEditDepositClick(it.item)
                }

                is TransferDestinationsComponentEvents.OnEditShebaClick -> {
                    onEditShebaClick(it.item)
                }

                TransferDestinationsComponentEvents.OnAddCardClick -> {
                    onAddCardClick()
                }

                TransferDestinationsComponentEvents.OnAddDepositClick -> {
                    onAddDepositClick()
                }

                TransferDestinationsComponentEvents.OnAddShebaClick -> {
                    onAddShebaClick()
                }
            }
        }
    )
}
