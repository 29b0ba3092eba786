/*
 * Builds a filter form for the digital gift credit history and writes the confirmed choices back
 * into GiftCreditsListFilterViewModel. DigitalGiftCreditFilterScreen owns the ownership selection
 * and keeps the selected contact in FilterSelectableContactViewModel. It also turns
 * ContentSection's OnConfirm event into the final filter. ContentSection keeps a working copy of
 * the filters, updates it from each widget, and enables the confirm button only once something
 * differs from the starting values. Picking a contact leaves the screen through
 * onNavigateToSelectContact, and the result comes back as an AppEvent.ContactSelectedEvent read
 * from the app state. getStatusTitle and showStatusDialog both branch on the same receiver check,
 * so the status label and the dialog choices follow the selected ownership.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit

import android.content.res.Resources
import androidx.compose.foundation.background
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.AppEvent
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
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.FilterSelectableContactViewModel
import com.evridor.wepod.R

/**
 * Holds the screen state and handles every DigitalGiftCreditFilterScreenEvents value. ownerShip is
 * the starting ownership int, and onConfirm runs only after a confirmed filter has been stored in
 * filterViewModel.
 */
@Composable
fun DigitalGiftCreditFilterScreen(
    appViewModel: AppViewModel,
    filterViewModel: GiftCreditsListFilterViewModel = viewModel(),
    filterSelectableContactViewModel: FilterSelectableContactViewModel = viewModel(),
    ownerShip: Int,
    onNavigateToSelectContact: () -> Unit,
    onConfirm: () -> Unit
) {
    // Captured here because the OnConfirm handler runs outside composition and passes these
    // resources to the amount check.
    val resources = LocalResources.current
    // The ownership the user is currently viewing. Only OnOwnerShipChange changes it, and it is
    // saved across configuration changes.
    val selectedOwnerShip = rememberSaveable { mutableIntStateOf(ownerShip) }
    // Never written after creation, so it keeps the starting ownership and lets ContentSection
    // tell whether the ownership toggle has moved.
    val currentOwnerShip = rememberSaveable { mutableIntStateOf(ownerShip) }

    // Collected so the LaunchedEffect below restarts on each new app state, which is how a contact
    // picked on another screen reaches this one.
    val appState by appViewModel.state.collectAsState()

    // region event handling
    OnCreate {
        // Reset first so a contact from an earlier visit does not show. The contact stored in the
        // current filters, if any, is then restored.
        filterSelectableContactViewModel.clear()
        filterViewModel.state.filters.contact?.let {
            filterSelectableContactViewModel.setContact(it)
        }
    }
    // Keyed on the whole app state, so it reruns on every state emission and not only when a new
    // event arrives.
    LaunchedEffect(appState) {
        // Proceeds only when contentIfNotHandled yields a value. The event is then read with
        // peekContent, and any event type other than ContactSelectedEvent is ignored.
        if (appState.appEvent.contentIfNotHandled != null) {
            when (val event = appState.appEvent.peekContent()) {
                is AppEvent.ContactSelectedEvent -> {
                    // Set the selected contact
                    filterSelectableContactViewModel.setContact(event.selectedContact)
                }

                else -> {}
            }
        }
    }
    // endregion

    ContentSection(
        filters = filterViewModel.state.filters,
        contactState = filterSelectableContactViewModel.state,
        initialOwnerShip = currentOwnerShip.intValue,
        ownerShip = selectedOwnerShip.intValue
    ) { event ->
        when (event) {
            is DigitalGiftCreditFilterScreenEvents.OnConfirm -> {
                // Both bounds default to 0.0 when unset. When the check returns false, nothing is
                // stored and onConfirm is not called, so the screen stays open.
                if (
                    DigitalGiftUtil.digitalGiftAmountCheck(
                        resources = resources,
                        amount = event.filter.fromAmount?.toDouble() ?: 0.0,
                        limit = event.filter.toAmount?.toDouble() ?: 0.0
                    )
                ) {
                    // Read from the view model at confirm time rather than from the event, because
                    // the picked contact lives there and not in the edited filter.
                    val contact = filterSelectableContactViewModel.state.contact

                    // Starts from the typed number, and a selected contact overrides it with its
                    // cellphoneNumber.
                    var receiverMobileNumber = event.filter.receiverMobileNumber
                    var receiverName: String? = null
                    var receiverUsername: String? = null
                    if (contact != null) {
                        receiverMobileNumber = contact.cellphoneNumber
                        // In receiver mode the contact's username is written as receiverUserName;
                        // otherwise it goes into creatorUserName through receiverName. When a
                        // contact exists exactly one of the two is set, and when none does both
                        // stay null.
                        if (DigitalGiftUtil.isGiftCreditReceiver(selectedOwnerShip.intValue))
                            receiverUsername = contact.username
                        else
                            receiverName = contact.username
                    }

                    // Only the status that matches the selected ownership is kept, and the other
                    // is forced to ALL. A status picked while viewing the other ownership
                    // therefore cannot narrow the results: for example, a sent status of SENT with
                    // received ownership is stored as ALL.
                    var selectedSentGiftStatus = event.filter.sentGiftStatus
                    var selectedReceivedGiftStatus = event.filter.receivedGiftStatus
                    if (DigitalGiftUtil.isGiftCreditReceiver(selectedOwnerShip.intValue))
                        selectedSentGiftStatus = DigitalGiftCreditStatus.ALL.get()
                    else
                        selectedReceivedGiftStatus = DigitalGiftCreditStatus.ALL.get()

                    // The copy also records the selected ownership and the contact, so OnCreate
                    // can restore the contact on the next visit.
                    val newFilter = event.filter.copy(
                        sentGiftStatus = selectedSentGiftStatus,
                        receivedGiftStatus = selectedReceivedGiftStatus,
                        ownerShip = selectedOwnerShip.intValue,
                        receiverMobileNumber = receiverMobileNumber,
                        creatorUserName = receiverName,
                        receiverUserName = receiverUsername,
                        contact = contact
                    )
                    filterViewModel.setFilters(newFilter)
                    // Called only after setFilters, so whatever the caller does next sees the new
                    // filters.
                    onConfirm()
                }
            }

            is DigitalGiftCreditFilterScreenEvents.OnNavigateToSelectContactFragment -> onNavigateToSelectContact()
            is DigitalGiftCreditFilterScreenEvents.OnClearContact -> filterSelectableContactViewModel.clear()
            is DigitalGiftCreditFilterScreenEvents.OnOwnerShipChange -> {
                // The widget reports a filter index, which is mapped through
                // DigitalGiftCreditOwnerShip to the ownership int that isGiftCreditReceiver and
                // the filter use.
                val convertedOwnerShipToInt =
                    DigitalGiftCreditOwnerShip.fromValue(event.newOwnerShip).get()
                // Writing only on a real change avoids an extra state write and recomposition when
                // the same option is tapped again.
                if (selectedOwnerShip.intValue != convertedOwnerShipToInt)
                    selectedOwnerShip.intValue = convertedOwnerShipToInt
            }
        }
    }
}

/**
 * Reads ownership and contact from its parameters and reports every user action through onEvent.
 * The only state it keeps itself is the edited filter and the button flag.
 */
@Composable
private fun ContentSection(
    filters: GiftCreditsListFilterViewModel.Filters,
    contactState: FilterSelectableContactViewModel.ScreenState,
    initialOwnerShip: Int,
    ownerShip: Int,
    onEvent: (DigitalGiftCreditFilterScreenEvents) -> Unit
) {
    val resources = LocalResources.current
    // May be null, hence the safe call before sending OnConfirm.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Captured once at first composition and saved. Later values of filters do not replace it, so
    // it stays the baseline for the change check.
    val initialFilter = rememberSaveable { mutableStateOf(filters) }
    // The working copy that every widget edits. It is sent with OnConfirm and never written back
    // to filters directly.
    val currentFilter = rememberSaveable { mutableStateOf(initialFilter.value) }
    // Starts false, so confirm stays disabled until something changes.
    val buttonEnabled = rememberSaveable { mutableStateOf(false) }

    // region input validation
    LaunchedEffect(currentFilter.value, ownerShip, contactState) {
        // True when any field differs from the baseline by isContentEquals, when the selected
        // contact differs from the stored one, or when ownership has moved from its starting
        // value. For example, opening the screen and only picking a contact enables confirm, and
        // undoing every change disables it again.
        buttonEnabled.value =
            !currentFilter.value.isContentEquals(initialFilter.value)
                    || contactState.contact != initialFilter.value.contact
                    || initialOwnerShip != ownerShip
    }
    // endregion

    AppScaffold(
        topBar = {}
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundLight),
            horizontalAlignment = Alignment.Start
        ) {
            // Takes the remaining height and scrolls, so the confirm button stays pinned below the
            // fields.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
            ) {
                // ownership status
                FilterSelectTypeWidget(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    title = stringResource(id = R.string.gift_credit_type),
                    items = arrayListOf(
                        FilterItems(
                            title = stringResource(id = R.string.received_text),
                            index = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.getIndexForFilter()
                        ),
                        FilterItems(
                            title = stringResource(id = R.string.sent_text),
                            index = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.getIndexForFilter()
                        )
                    ),
                    onSelect = { onEvent(DigitalGiftCreditFilterScreenEvents.OnOwnerShipChange(it)) },
                    currentSelectedIndex = DigitalGiftCreditOwnerShip.getFilterIndexForValue(ownerShip)
                )

                // gift status
                FilterSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    caption = if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip))
                        stringResource(id = R.string.giftCard_status_received)
                    else
                        stringResource(id = R.string.giftCard_status_sent),
                    title = getStatusTitle(
                        if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) currentFilter.value.receivedGiftStatus
                        else currentFilter.value.sentGiftStatus,
                        ownerShip
                    ),
                    icon = painterResource(id = R.drawable.ic_down_arrow_gray),
                    onClick = {
                        showStatusDialog(resources, ownerShip) { newIndex ->
                            currentFilter.value =
                                if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) {
                                    // In receiver mode the dialog result is stored as the received
                                    // status, otherwise as the sent status. The other status is
                                    // left as it is here and reset to ALL on confirm.
                                    currentFilter.value.copy(receivedGiftStatus = newIndex)
                                } else {
                                    currentFilter.value.copy(sentGiftStatus = newIndex)
                                }
                        }
                    },
                    backgroundColor = MaterialTheme.colorScheme.filterBackground
                )

                // mobile number
                SelectableContactInputFilter(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) {
                        // The label names the other party: the creator for received credits, the
                        // receiver for sent ones.
                        stringResource(id = R.string.digital_gift_creator)
                    } else {
                        stringResource(id = R.string.receiver_digital_gift_filter)
                    },
                    isSelected = contactState.contact != null,
                    value = if (contactState.contact == null) currentFilter.value.receiverMobileNumber else contactState.contact?.name,
                    hint = stringResource(id = R.string.enter_contact_number_hint),
                    backgroundColor = MaterialTheme.colorScheme.filterBackground,
                    label = contactState.contact?.profileImage,
                    onClick = {
                        onEvent(DigitalGiftCreditFilterScreenEvents.OnNavigateToSelectContactFragment)
                    },
                    onClear = {
                        onEvent(DigitalGiftCreditFilterScreenEvents.OnClearContact)
                        currentFilter.value = currentFilter.value.copy(
                            receiverMobileNumber = null
                        )
                    },
                    onValueChange = { newValue ->
                        if (contactState.contact == null) {
                            // With no contact selected, typing updates the free-text number.
                            currentFilter.value = currentFilter.value.copy(
                                receiverMobileNumber = newValue
                            )
                        } else {
                            // With a contact selected, the first keystroke clears the contact
                            // instead, and that keystroke is not stored as part of the number.
                            onEvent(DigitalGiftCreditFilterScreenEvents.OnClearContact)
                        }
                    }
                )

                // amount
                FilterFromToAmount(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.amount),
                    fromLabel = stringResource(id = R.string.dateFrom),
                    toLabel = stringResource(id = R.string.dateTo),
                    fromAmount = filters.fromAmount?.toLong() ?: 0L,
                    toAmount = filters.toAmount?.toLong() ?: 0L,
                    onFromChange = {
                        currentFilter.value = currentFilter.value.copy(
                            fromAmount = convertZeroToNull(it)
                        )
                    },
                    onToChange = {
                        currentFilter.value = currentFilter.value.copy(
                            toAmount = convertZeroToNull(it)
                        )
                    }
                )

                // creation date
                FilterFromToDate(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isDarkTheme = isAppDarkTheme(),
                    caption = stringResource(id = R.string.digital_gift_creation_date),
                    fromDateJalali = filters.fromCreationDateTimeJalali,
                    onJalaliDatesChanged = { newFromDate, newToDate ->
                        currentFilter.value = currentFilter.value.copy(
                            fromCreationDateTimeJalali = newFromDate,
                            toCreationDateTimeJalali = newToDate
                        )
                    },
                    toDateJalali = filters.toCreationDateTimeJalali,
                    onGregorianDatesChanged = { newFromExpire, newToExpire ->
                        currentFilter.value = currentFilter.value.copy(
                            fromCreationDateTime = newFromExpire,
                            toCreationDateTime = newToExpire
                        )
                    }
                )

                // expiry date
                FilterFromToDate(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isDarkTheme = isAppDarkTheme(),
                    caption = stringResource(id = R.string.expire_date),
                                        fromDateJalali = filters.fromExpiryDateTimeJalali,
                    onJalaliDatesChanged = { newFromDate, newToDate ->
                        currentFilter.value = currentFilter.value.copy(
                            fromExpiryDateTimeJalali = newFromDate,
                            toExpiryDateTimeJalali = newToDate
                        )
                    },
                    toDateJalali = filters.toExpiryDateTimeJalali,
                    onGregorianDatesChanged = { newFromExpire, newToExpire ->
                        currentFilter.value = currentFilter.value.copy(
                            fromExpiryDateTime = newFromExpire,
                            toExpiryDateTime = newToExpire
                        )
                    }
                )
            }
            // Sits outside the scrolling column so it is always visible. It hides the soft
            // keyboard, then sends the working filter in OnConfirm for the parent to validate and
            // store.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                cornerRadius = 0.dp,
                enabled = buttonEnabled.value,
                contentDescription = "digital_gift_credit_filter_button",
                onClick = {
                    keyboardController?.hide()
                    onEvent(DigitalGiftCreditFilterScreenEvents.OnConfirm(currentFilter.value))
                }
            )
        }
    }
}

/**
 * Maps a stored status int to its label for the given ownership. Any value not listed, including
 * ALL, falls back to the "all" string.
 */
@Composable
private fun getStatusTitle(status: Int, ownerShip: Int): String {
    return if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) {
        // With received ownership, USED shows digital_gift_activated and SENT shows
        // filter_gift_not_active. In sender mode the same SENT value shows digital_gift_sent
        // instead.
        when (status) {
            DigitalGiftCreditStatus.USED.get() -> stringResource(id = R.string.digital_gift_activated)
            DigitalGiftCreditStatus.SENT.get() -> stringResource(id = R.string.filter_gift_not_active)
            else -> stringResource(id = R.string.all)
        }
    } else {
        when (status) {
            DigitalGiftCreditStatus.SENT.get() -> stringResource(id = R.string.digital_gift_sent)
            DigitalGiftCreditStatus.NEW.get() -> stringResource(id = R.string.digital_gift_not_sent)
            else -> stringResource(id = R.string.all)
        }
    }
}

/**
 * Builds the status choices for the given ownership and opens showSelectItemDialog with them.
 * Being a plain function, it takes Resources instead of reading composition locals.
 */
private fun showStatusDialog(
    resources: Resources,
    ownerShip: Int,
    onSelected: (Int) -> Unit
) {
    val dialogTitle = resources.getString(R.string.filter_select)
    val availableStatus: ArrayList<SelectableItem>
    // Receiver mode offers USED, SENT and ALL, and sender mode offers SENT, NEW and ALL. These are
    // the same values getStatusTitle recognises for each mode, with ALL falling to its default
    // label.
    if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) {
        availableStatus = arrayListOf(
            SelectableItem(
                title = resources.getString(R.string.filter_gift_active),
                type = DigitalGiftCreditStatus.USED.get()
            ),
            SelectableItem(
                type = DigitalGiftCreditStatus.SENT.get(),
                title = resources.getString(R.string.filter_gift_not_active)
            ),
            SelectableItem(
                type = DigitalGiftCreditStatus.ALL.get(),
                title = resources.getString(R.string.filter_all)
            )
        )
    } else {
        availableStatus = arrayListOf(
            SelectableItem(
                title = resources.getString(R.string.filter_gift_sent),
                type = DigitalGiftCreditStatus.SENT.get()
            ),
            SelectableItem(
                type = DigitalGiftCreditStatus.NEW.get(),
                title = resources.getString(R.string.filter_gift_not_sent)
            ),
            SelectableItem(
                type = DigitalGiftCreditStatus.ALL.get(),
                title = resources.getString(R.string.filter_all)
            )
        )
    }
    // The callback passed in decides where the result is stored, and this function keeps no state
    // of its own.
    showSelectItemDialog(dialogTitle, availableStatus, onSelected)
}

/**
 * A zero amount is stored as an unset bound rather than as a limit of zero. For example, 0 becomes
 * null and 2500 becomes 2500.0.
 */
private fun convertZeroToNull(value: Long): Double? {
    return if (value == 0L) null else value.toDouble()
}
