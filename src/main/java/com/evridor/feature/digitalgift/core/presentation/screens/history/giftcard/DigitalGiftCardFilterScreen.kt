/*
 * Builds the filter form for the gift card history list and applies the chosen filter when it is
 * confirmed. DigitalGiftCardFilterScreen holds the ownership selection and the contact view model,
 * and turns user actions into DigitalGiftCardFilterScreenEvents through onEvent. ContentSection
 * edits a local copy of the filters and sends it back in OnConfirm. On confirm, the amounts are
 * validated, the selected contact is merged into the sender or receiver number, and the result is
 * written to filterViewModel before onFilterConfirmed runs. Contacts picked elsewhere in the app
 * reach the screen as app events on appViewModel's state and are stored in
 * selectableContactViewModel.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.ContactUtils
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showSelectItemDialog
import com.evridor.core.data.model.SelectableItem
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterFromToAmount
import com.evridor.core.presentation.components.filter.FilterFromToDate
import com.evridor.core.presentation.components.filter.FilterItems
import com.evridor.core.presentation.components.filter.FilterSelectTypeWidget
import com.evridor.core.presentation.components.filter.FilterSimple
import com.evridor.core.presentation.components.filter.SelectableContactInputFilter
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.filterBackground
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCardOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardFilterStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.FilterSelectableContactViewModel
import com.evridor.wepod.R

@Composable
fun DigitalGiftCardFilterScreen(
    filterViewModel: GiftCardsListFilterViewModel,
    selectableContactViewModel: FilterSelectableContactViewModel = hiltViewModel(),
    ownerShip: Int,
    appViewModel: AppViewModel,
    onNavigateToSelectContact: () -> Unit,
    onFilterConfirmed: () -> Unit,
) {
    // Resources are needed outside composition, inside the OnConfirm branch, where
    // DigitalGiftUtil.digitalGiftAmountCheck is given them.
    val resources = LocalResources.current

    // Keeps the ownership the screen was opened with; rememberSaveable ignores later values of the
    // ownerShip parameter, so ContentSection can compare against this to tell whether the user
    // changed the selection.
    val ownerShipInitValue = rememberSaveable {
        mutableIntStateOf(ownerShip)
    }
    // Holds the ownership currently selected in the type widget; OnOwnerShipChange changes it, and
    // OnConfirm reads it to decide which side the contact and status apply to.
    val ownerShipValue = rememberSaveable {
        mutableIntStateOf(ownerShip)
    }

    // Collected as state so that each new app state restarts the LaunchedEffect below.
    val appState by appViewModel.state.collectAsState()
    val selectContactViewModelState = selectableContactViewModel.state

    // The contact view model is cleared first and then seeded from the contact in the stored
    // filter, so a reopened screen shows the previous contact. Swapping the two calls would wipe
    // the restored contact.
    OnCreate {
        selectableContactViewModel.clear()
        filterViewModel.state.filters.contact?.let { selectableContactViewModel.setContact(it) }
    }

    // The event is handled only when getContentIfNotHandled returns non-null; its content is then
    // read again with peekContent to pick the branch.
    LaunchedEffect(appState) {
        if (appState.appEvent.getContentIfNotHandled() != null) {
            when (val event = appState.appEvent.peekContent()) {
                is AppEvent.ContactAddedEvent -> {
                    // event.data is cast to the chat Contact type and converted to the cache model
                    // before it is stored.
                    selectableContactViewModel.setContact(ContactUtils.INSTANCE.convertContactToCacheModel(event.data as com.fennolin.podchat.mainmodel.Contact))
                }

                is AppEvent.ContactSelectedEvent -> {
                    val selectedContact = event.selectedContact
                    // A selected contact is stored only if its cellphone number is non-null and
                    // not blank; otherwise the current contact is kept unchanged.
                    selectedContact.cellphoneNumber?.let { cellphoneNumber ->
                        if (cellphoneNumber.isNotBlank()) {
                            selectableContactViewModel.setContact(selectedContact)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    val onEvent: (DigitalGiftCardFilterScreenEvents) -> Unit = {
        when (it) {
            is DigitalGiftCardFilterScreenEvents.OnConfirm -> {
                // Missing amounts count as zero. For example, fromAmount null and toAmount 5000
                // are checked as 0.0 and 5000.0. If the check fails, nothing is saved and the
                // screen stays open.
                if (
                    DigitalGiftUtil.digitalGiftAmountCheck(
                        resources,
                        it.filter.fromAmount?.toDouble() ?: 0.0,
                        it.filter.toAmount?.toDouble() ?: 0.0
                    )
                ) {
                    // Starts from the values edited in ContentSection; the selected contact and
                    // the current ownership may override some of them below.
                    val selectedContact = selectableContactViewModel.state.contact
                    var receiver = it.filter.receiverMobileNumber
                    var sender = it.filter.senderMobileNumber
                    var receivedGiftStatus = it.filter.receivedGiftStatus
                    var sentGiftStatus = it.filter.sentGiftStatus
                    // A selected contact wins over a typed number. When isGiftCardReceiver is true
                    // for the current ownership, its number becomes the sender; otherwise it
                    // becomes the receiver. The other number keeps its typed value.
                    selectedContact?.let {
                        if (DigitalGiftUtil.isGiftCardReceiver(ownerShipValue.intValue)) {
                            sender = selectedContact.cellphoneNumber
                        } else {
                            receiver = selectedContact.cellphoneNumber
                        }
                    }

                    // The status of the side that is not selected is reset to that side's ALL
                    // value, so only the status of the current ownership filters anything.
                    if (DigitalGiftUtil.isGiftCardReceiver(ownerShipValue.intValue)) {
                        sentGiftStatus = SentDigitalGiftCardStatus.ALL.get()
                    } else {
                        receivedGiftStatus = ReceivedDigitalGiftCardFilterStatus.ALL.get()
                    }

                    // The first three arguments of copy are positional, so they bind to the first
                    // three properties of Filters in declaration order. Reordering those
                    // properties would swap the values silently.
                    filterViewModel.setFilters(
                        it.filter.copy(
                            sentGiftStatus,
                            receivedGiftStatus,
                            ownerShipValue.intValue,
                            senderMobileNumber = sender,
                            receiverMobileNumber = receiver,
                            contact = selectedContact
                        )
                    )

                    // Runs only after setFilters, so the caller sees the new filters when it
                    // reacts.
                    onFilterConfirmed.invoke()
                }
            }

            DigitalGiftCardFilterScreenEvents.OnClearContact -> {
                selectableContactViewModel.clear()
            }

            DigitalGiftCardFilterScreenEvents.OnNavigateToSelectContactFragment -> {
                onNavigateToSelectContact()
            }

            is DigitalGiftCardFilterScreenEvents.OnOwnerShipChange -> {
                // The state is written only when the value really changes.
                if (ownerShipValue.intValue != it.newOwnerShip) {
                    ownerShipValue.intValue = it.newOwnerShip
                }
            }
        }
    }

    // Both the current and the initial ownership are passed so that ContentSection can enable the
    // confirm button when they differ.
    ContentSection(
        filterViewModel.state.filters,
        selectContactViewModelState,
        ownerShipValue.intValue,
        ownerShipInitValue.intValue,
        onEvent,
    )
}

@Composable
private fun ContentSection(
    filters: GiftCardsListFilterViewModel.Filters,
    contactState: FilterSelectableContactViewModel.ScreenState,
    ownerShip: Int,
    initialOwnerShip: Int,
    onEvent: (DigitalGiftCardFilterScreenEvents) -> Unit,
) {
    val resources = LocalResources.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // A snapshot of the incoming filters from the first composition. It is kept across recreation,
    // and later changes to the filters parameter do not update it.
    val initialFilter by rememberSaveable { mutableStateOf(filters) }
    // The working copy that every field edits. It only leaves this composable through OnConfirm.
    var currentFilter by rememberSaveable { mutableStateOf(initialFilter) }
    var buttonEnabled by rememberSaveable { mutableStateOf(false) }

    // The button is enabled if anything differs from the start: filter contents, the selected
    // contact, or the ownership. Example: switching ownership to sent and back to received with
    // nothing else changed sets it back to false.
    LaunchedEffect(currentFilter, ownerShip, contactState) {
        buttonEnabled =
            when {
                !currentFilter.isContentEquals(initialFilter) -> true
                contactState.contact != initialFilter.contact -> true
                initialOwnerShip != ownerShip -> true
                else -> false
            }
    }

    AppScaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundLight)
                .verticalScroll(rememberScrollState())
        ) {
            // weight(1f) gives the fields the height left over after the confirm button, so the
            // button stays below them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                //Filter section
                FilterSelectTypeWidget(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    title = stringResource(R.string.gift_card_type),
                    items = listOf(
                        FilterItems(
                            stringResource(R.string.received_text),
                            DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get()
                        ),
                        FilterItems(
                            stringResource(R.string.sent_text),
                            DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()
                        )
                    ),
                    currentSelectedIndex = ownerShip,
                ) { onEvent(DigitalGiftCardFilterScreenEvents.OnOwnerShipChange(it)) }

                // The caption, the title and the status that is read all follow the current
                // ownership, so one field serves both the received and the sent status.
                FilterSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    caption = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                        stringResource(R.string.digital_gift_Card_status_received)
                    } else {
                        stringResource(R.string.digital_gift_Card_status_sent)
                    },
                    title = getStatusTitle(
                        if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                            currentFilter.receivedGiftStatus
                        } else {
                            currentFilter.sentGiftStatus
                        },
                        ownerShip
                    ),
                    icon = painterResource(R.drawable.ic_down_arrow_gray),
                    backgroundColor = MaterialTheme.colorScheme.filterBackground,
                    onClick = {
                        showStatusDialog(resources, ownerShip) {
                            // The id chosen in the dialog is stored only in the status of the
                            // current ownership; the other status is left as it was.
                            currentFilter = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                                currentFilter.copy(receivedGiftStatus = it)
                            } else {
                                currentFilter.copy(sentGiftStatus = it)
                            }
                        }
                    })

                // When a contact is selected, the field shows its name and profile image;
                // otherwise it shows the typed number for the current side, sender or receiver.
                SelectableContactInputFilter(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                        stringResource(R.string.digital_gift_creator)
                    } else {
                        stringResource(R.string.receiver_digital_gift_filter)
                    },
                    value = if (contactState.contact == null) {
                        if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                            currentFilter.senderMobileNumber
                        } else {
                            currentFilter.receiverMobileNumber
                        }
                    } else {
                        contactState.contact?.name
                    },
                    hint = stringResource(R.string.enter_contact_number_hint),
                    isSelected = contactState.contact != null,
                    label = contactState.contact?.profileImage,
                    backgroundColor = MaterialTheme.colorScheme.filterBackground,
                    onValueChange = {
                        when (contactState.contact) {
                            // With no contact selected, typing edits the number for the current
                            // side. With a contact selected, any edit only clears the contact, and
                            // the typed text is not stored.
                            null -> {
                                currentFilter = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                                    currentFilter.copy(senderMobileNumber = it)
                                } else {
                                    currentFilter.copy(receiverMobileNumber = it)
                                }
                            }

                            else -> {
                                // The typed number is not restored here, so the field falls back
                                // to whatever number currentFilter still holds for that side.
                                onEvent(DigitalGiftCardFilterScreenEvents.OnClearContact)
                            }
                        }
                    },
                    onClick = {
                        onEvent(DigitalGiftCardFilterScreenEvents.OnNavigateToSelectContactFragment)
                    },
                    onClear = {
                        currentFilter = currentFilter.copy(
                            senderMobileNumber = null,
                            receiverMobileNumber = null
                        )
                        onEvent(DigitalGiftCardFilterScreenEvents.OnClearContact)
                    }
                )

                // The initial values come from the incoming filters, not from currentFilter. A
                // zero is stored as null through convertZeroToNull, which OnConfirm then treats as
                // 0.0 again.
                FilterFromToAmount(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.amount),
                    fromAmount = filters.fromAmount?.toLong() ?: 0,
                    toAmount = filters.toAmount?.toLong() ?: 0,
                    fromLabel = stringResource(R.string.dateFrom),
                    toLabel = stringResource(R.string.dateTo),
                    onFromChange = { currentFilter = currentFilter.copy(fromAmount = it.convertZeroToNull()) },
                    onToChange = { currentFilter = currentFilter.copy(toAmount = it.convertZeroToNull()) }
                )

                // The picker reports both Jalali and Gregorian forms, and both pairs are stored;
                // the Jalali pair from the incoming filters sets the initial display.
                FilterFromToDate(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isDarkTheme = isAppDarkTheme(),
                    caption = stringResource(R.string.digital_gift_creation_date),
                    fromDateJalali = filters.fromCreationDateTimeJalali,
                    toDateJalali = filters.toCreationDateTimeJalali,
                    onJalaliDatesChanged = { from, to ->
                        currentFilter = currentFilter.copy(fromCreationDateTimeJalali = from, toCreationDateTimeJalali = to)
                    },
                    onGregorianDatesChanged = { from, to ->
                        currentFilter = currentFilter.copy(fromCreationDateTime = from, toCreationDateTime = to)
                    }
                )

                // Same pattern as the creation date, but for the expiry fields of the filter.
                FilterFromToDate(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isDarkTheme = isAppDarkTheme(),
                    caption = stringResource(R.string.expire_date),
                    fromDateJalali = filters.fromExpiryDateTimeJalali,
                    toDateJalali = filters.toExpiryDateTimeJalali,
                    onJalaliDatesChanged = { from, to ->
                        currentFilter = currentFilter.copy(fromExpiryDateTimeJalali = from, toExpiryDateTimeJalali = to)
                    },
                    onGregorianDatesChanged = { from, to ->
                        currentFilter = currentFilter.copy(fromExpiryDateTime = from, toExpiryDateTime = to)
                    }
                )
            }

            // Stays disabled until the LaunchedEffect above finds a difference from the starting
            // state.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                elevation = 0.dp,
                enabled = buttonEnabled,
                contentDescription = "digital_gift_card_filter_button"
            ) {
                // The keyboard is hidden before the event, so it is gone when the confirm flow
                // closes or changes the screen.
                keyboardController?.hide()
                onEvent.invoke(DigitalGiftCardFilterScreenEvents.OnConfirm(currentFilter))
            }
        }
    }
}

/**
 * Maps a status id to its label using the status set of the given ownership. Any id not matched,
 * including ALL, shows the "all" string.
 */
@Composable
private fun getStatusTitle(status: Int, ownerShipValue: Int): String {
    return if (DigitalGiftUtil.isGiftCardReceiver(ownerShipValue)) {
        when (status) {
            ReceivedDigitalGiftCardFilterStatus.NotActivated.get() -> {
                stringResource(R.string.filter_gift_not_active)
            }

            ReceivedDigitalGiftCardFilterStatus.Activated.get() -> {
                stringResource(R.string.digital_gift_activated)
            }

            else -> {
                stringResource(R.string.all)
            }
        }
    } else {
        when (status) {
            SentDigitalGiftCardStatus.New.get() -> {
                stringResource(R.string.digital_gift_not_sent)
            }

            SentDigitalGiftCardStatus.Shared.get() -> {
                stringResource(R.string.digital_gift_sent)
            }

            else -> {
                stringResource(R.string.all)
            }
        }
    }
}

/**
 * Offers three options for the current ownership: one for each specific status plus ALL. It passes
 * the chosen item's type to onSelected. It takes Resources instead of using stringResource because
 * it runs from a click handler outside composition.
 */
private fun showStatusDialog(
    resources: Resources,
    ownerShipValue: Int,
    onSelected: (id: Int) -> Unit
) {
    val dialogTitle = resources.getString(R.string.filter_select)
    val selectableItems =
        if (DigitalGiftUtil.isGiftCardReceiver(ownerShipValue)) {
            arrayListOf(
                SelectableItem(
                    title = resources.getString(R.string.filter_gift_active),
                    type = ReceivedDigitalGiftCardFilterStatus.Activated.get()
                ),
                SelectableItem(
                    title = resources.getString(R.string.filter_gift_not_active),
                    type = ReceivedDigitalGiftCardFilterStatus.NotActivated.get()
                ),
                SelectableItem(
                    title = resources.getString(R.string.filter_all),
                    type = ReceivedDigitalGiftCardFilterStatus.ALL.get()
                )
            )
        } else {
            arrayListOf(
                SelectableItem(
                    title = resources.getString(R.string.filter_gift_sent),
                    type = SentDigitalGiftCardStatus.Shared.get()
                ),
                SelectableItem(
                    title = resources.getString(R.string.filter_gift_not_sent),
                    type = SentDigitalGiftCardStatus.New.get()
                ),
                SelectableItem(
                    title = resources.getString(R.string.filter_all),
                    type = SentDigitalGiftCardStatus.ALL.get()
                )
            )
        }

    // Item titles come from the filter_* strings, so they can differ from the labels
    // getStatusTitle shows for the same ids.
    showSelectItemDialog(
        title = dialogTitle,
        items = selectableItems,
        onClick = onSelected
    )
}

/**
 * Turns the amount widget's Long into the filter's Double?, with zero meaning "no bound". For
 * example, 0 becomes null and 2500 becomes 2500.0.
 */
private fun Long.convertZeroToNull(): Double? {
    return when (this) {
        0L -> null
        else -> this.toDouble()
    }
}
