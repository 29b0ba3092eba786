/*
 * Shows a filter form for the gift credit history list and hands the edited filters to
 * GiftCreditsListFilterViewModel. DigitalGiftCreditFilterScreen holds the ownership choice
 * (received or sent) and reads the selected contact from EmptyWebChromeClient, then builds the
 * final Filters from the form's result. ContentSection keeps a working copy of the filters and
 * updates it through small per-field handlers. A contact picked on the contact selection screen
 * comes back as a UiEvent on AppViewModel's state. getStatusTitle and showStatusSelector map
 * status values to labels, with a different set of statuses for received and sent credits.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit

import android.content.Context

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.SelectableItem
import com.evridor.wepod.presentation.components.filter.FilterAmountRange
import com.evridor.wepod.presentation.components.filter.FilterChipsSection
import com.evridor.wepod.presentation.components.filter.FilterClickableInput
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.filter.FilterTextInput
import com.evridor.wepod.presentation.components.filter.SelectableContactInputFilter
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.EmptyWebChromeClient
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.showListDialog
import com.evridor.wepod.presentation.components.util.ActionButton
import helper.GiftCreditHelper
import com.evridor.wepod.presentation.theme.filterInputColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Connects the form to the two view models. Ownership lives here, the contact lives in
 * EmptyWebChromeClient, and applyNewFilter combines both with the form's Filters. Confirming with
 * a valid amount range writes the result to GiftCreditsListFilterViewModel and then leaves through
 * onBack; an invalid range leaves the screen open.
 */
@Composable
fun DigitalGiftCreditFilterScreen(
    appViewModel: AppViewModel,
    giftCreditsListFilterViewModel: GiftCreditsListFilterViewModel = viewModel(),
    emptyWebViewClient: EmptyWebChromeClient = viewModel(),
    initialOwnerShip: Int,
    navigateToSelectContactFragment: () -> Unit,
    onBack: () -> Unit,
) {
    val context: Context = LocalContext.current

    // Holds the ownership value used by DigitalGiftCreditOwnerShip and GiftCreditHelper, not the
    // chip index. rememberSaveable keeps it across configuration changes and process recreation.
    var ownerShip by rememberSaveable {
        mutableIntStateOf(initialOwnerShip)
    }

    // Starts at initialOwnerShip and is never reassigned in this file. ContentSection compares it
    // with ownerShip, so it marks the ownership the screen opened with and enables confirm once
    // the user switches away from it.
    var status by rememberSaveable {
        mutableIntStateOf(initialOwnerShip)
    }

    val appUiState = appViewModel.state.collectAsState().value

    // Clears any contact left in EmptyWebChromeClient, then restores the contact stored in the
    // currently applied filters. Without the reset, a contact picked in an earlier, unconfirmed
    // visit would still show.
    onCreate {
        emptyWebViewClient.resetSelected()
        val contact = giftCreditsListFilterViewModel.screenState.filters.contact
        if (contact != null) {
            emptyWebViewClient.selectContact(contact)
        }
    }

    // Picks up a contact chosen on the contact selection screen.
    LaunchedEffect(appUiState) {
        // An event is acted on only when getContentIfNotHandled returns non-null, and its content
        // is then read again with peekContent. Because the effect is keyed on appUiState, it runs
        // again on every state change, and only ContactSelected events are used here.
        if (appUiState.event.getContentIfNotHandled() != null) {
            val uiEvent = appUiState.event.peekContent()
            if (uiEvent is UiEvent.ContactSelected) {
                emptyWebViewClient.selectContact(uiEvent.contact)
            }
        }
    }

    // Builds the final filters from the form's result, the current ownership and the selected
    // contact, then applies them and navigates back. If the amount range fails validation, nothing
    // is applied and the screen stays open.
    fun applyNewFilter(
            newFilters: GiftCreditsListFilterViewModel.Filters,
    ) {

        // Missing bounds are validated as 0.0, so an empty from or to amount counts as zero for
        // the range check only. The Filters passed on still keep them as null.
        if (GiftCreditHelper.isAmountRangeValid(context, newFilters.fromAmount ?: 0.0, newFilters.toAmount ?: 0.0)) {

            val contact = emptyWebViewClient.contactState.contact
            var receiverNumber = newFilters.receiverMobileNumber
            var receiverUserName: String? = null
            var creatorUserName: String? = null
            var receivedStatus = newFilters.receivedGiftStatus
            var sentStatus = newFilters.sentGiftStatus

            // A selected contact overrides any typed number. Its username fills only one of the
            // two name fields. Example: with ownership received and a contact whose username is
            // "a", creatorUserName becomes "a" and receiverUserName stays null; with ownership
            // sent it is the other way round. Without a contact, both names are null and the typed
            // number is kept.
            if (contact != null) {
                receiverNumber = contact.cellphoneNumber
                if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
                    creatorUserName = contact.username
                } else {
                    receiverUserName = contact.username
                }
            }

            // Only the status for the current ownership is meaningful. The other one is forced to
            // ALL, so a value picked before switching ownership cannot narrow the applied list.
            if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
                sentStatus = DigitalGiftCreditStatus.ALL.get()
            } else {
                receivedStatus = DigitalGiftCreditStatus.ALL.get()
            }

            // Dates and amounts pass through unchanged from newFilters. The contact is stored too,
            // so the onCreate block can restore it the next time the screen opens.
            giftCreditsListFilterViewModel.applyFilters(
                newFilters.copy(
                    receivedGiftStatus = receivedStatus,
                    sentGiftStatus = sentStatus,
                    ownerShip = ownerShip,
                    receiverMobileNumber = receiverNumber,
                    receiverUserName = receiverUserName,
                    creatorUserName = creatorUserName,
                    contact = contact,
                )
            )
            onBack()
        }
    }

    ContentSection(
        filters = giftCreditsListFilterViewModel.screenState.filters,
        contactState = emptyWebViewClient.contactState,
        status = status,
        ownerShip = ownerShip,
        onConfirm = { newFilter ->
            applyNewFilter(newFilter)
       },
        onOwnershipSelected = { selectedValue ->
            val newEnumValue = DigitalGiftCreditOwnerShip.fromFilterIndex(selectedValue).get()
            if (ownerShip != newEnumValue) {
                // selectedValue is a chip index. fromFilterIndex(...).get() turns it back into the
                // ownership value, the reverse of the filterIndexOf call that picks the selected
                // chip.
                ownerShip = newEnumValue
            }
        },
        onResetContact = {
            emptyWebViewClient.resetSelected()
        },
        onNavigateToSelectContact = {
            navigateToSelectContactFragment()
        },
    )
}

/**
 * Renders the form and keeps the user's edits in newFilters until confirm. Ownership, status and
 * the contact come from the caller, and changes to them go back up through the callbacks. Only
 * onConfirm passes the edited filters out.
 */
@Composable
private fun ContentSection(
    filters: GiftCreditsListFilterViewModel.Filters,
    contactState: EmptyWebChromeClient.ContactState,
    status: Int,
    ownerShip: Int,
    onConfirm: (GiftCreditsListFilterViewModel.Filters) -> Unit,
    onOwnershipSelected: (Int) -> Unit,
    onResetContact: () -> Unit,
    onNavigateToSelectContact: () -> Unit,
) {
    val context: Context = LocalContext.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // Snapshot of the filters as they were on first composition. Because it is remembered, later
    // values of the filters parameter do not replace it. Storing it with rememberSaveable's
    // default saver requires Filters to be storable in a Bundle.
    val initialFilters =
        rememberSaveable { mutableStateOf(filters) }

    // Working copy that every field handler replaces with a modified copy. The initial snapshot is
    // never changed, so the two can be compared.
    var newFilters by rememberSaveable {
        mutableStateOf(initialFilters.value)
    }

    var isSelected by rememberSaveable {
        mutableStateOf(false)
    }

    // The confirm button is enabled only when something differs from the initial state.
    LaunchedEffect(newFilters, ownerShip, contactState) {
        // Any one difference enables confirm: edited fields, a contact different from the initial
        // one, or an ownership different from the one the screen opened with. Example: opening on
        // received, switching to sent and back makes status equal ownerShip again, so that
        // condition alone no longer enables it.
        isSelected =
            !newFilters.isSameAs(
                initialFilters.value,
            ) ||
            (
                contactState.contact !=
                    initialFilters.value.contact
            ) ||
            (status != ownerShip)
    }

    // The amount inputs report 0 for an empty field, and this turns 0 into null so the bound is
    // removed. Example: 0L becomes null, and 5000L becomes 5000.0.
    fun amountToDouble(amount: Long): Double? = if (amount == 0L) null else amount.toDouble()

    fun onFromAmountChanged(amount: Long) {
        newFilters = newFilters.copy(fromAmount = amountToDouble(amount))
    }

    fun onToAmountChanged(amount: Long) {
        newFilters = newFilters.copy(toAmount = amountToDouble(amount))
    }

    // Each date handler stores both the Gregorian and the Jalali string for one bound. The Jalali
    // strings are what the date inputs display, and either value may be null.
    fun onCreationDateFromSelected(
        gregorian: String?,
        shamsi: String?,
    ) {
        newFilters =
            newFilters.copy(
                fromCreationDateTime = gregorian,
                fromCreationDateTimeJalali = shamsi,
            )
    }

    fun onCreationDateToSelected(
        gregorian: String?,
        shamsi: String?,
    ) {
        newFilters =
            newFilters.copy(
                toCreationDateTime = gregorian,
                toCreationDateTimeJalali = shamsi,
            )
    }

    fun onExpiryDateFromSelected(
        gregorian: String?,
        shamsi: String?,
    ) {
        newFilters =
            newFilters.copy(
                fromExpiryDateTime = gregorian,
                fromExpiryDateTimeJalali = shamsi,
            )
    }

    fun onExpiryDateToSelected(
        gregorian: String?,
        shamsi: String?,
    ) {
        newFilters =
            newFilters.copy(
                toExpiryDateTime = gregorian,
                toExpiryDateTimeJalali = shamsi,
            )
    }

    // A chosen status is written to the received or the sent field depending on the current
    // ownership. A value set before switching ownership stays in the other field until
    // applyNewFilter resets it to ALL.
    fun onStatusSelected(selectedValue: Int) {
        if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
            newFilters =
                newFilters.copy(
                    receivedGiftStatus = selectedValue,
                )
        } else {
            newFilters =
                newFilters.copy(
                    sentGiftStatus = selectedValue,
                )
        }
    }

    // Clears the contact in the view model and also any typed number, so the field ends up fully
    // empty.
    fun onResetContactSelection() {
        onResetContact()
        newFilters =
            newFilters.copy(
                receiverMobileNumber = null,
            )
    }

    // While a contact is shown, the first edit only clears that contact. The text from that edit
    // is not stored, and receiverMobileNumber keeps its previous value. Typed text is stored only
    // when no contact is selected.
    fun onReceiverNumberChanged(newText: String) {
        val selectedContact = contactState.contact
        if (selectedContact == null) {
            newFilters =
                newFilters.copy(
                    receiverMobileNumber = newText,
                )
        } else {
            onResetContact()
        }
    }

    // Hides the soft keyboard, then hands the edited filters to the onConfirm callback passed to
    // ContentSection.
    fun onConfirm() {
        keyboardController?.hide()
        onConfirm(newFilters)
    }
    ScreenScaffold(
        topBar = {},
        content = {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.screenBackground)
                        .verticalScroll(rememberScrollState()),
            ) {
                Column(
                    modifier =
                        Modifier
                            .weight(1F)
                            .verticalScroll(rememberScrollState()),
                ) {
                    // The chips work with filter indexes. filterIndexOf converts the stored
                    // ownership into the selected chip, and the index of a tapped chip goes
                    // straight to onOwnershipSelected.
                    FilterChipsSection(
                        filterTitle = stringResource(R.string.gift_credit_type),
                        selectedId = DigitalGiftCreditOwnerShip.filterIndexOf(ownerShip),
                        options =
                            arrayListOf(
                                FilterItem(
                                    text = stringResource(R.string.received_text),
                                    id = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.indexForFilter,
                                ),
                                FilterItem(
                                    text = stringResource(R.string.sent_text),
                                    id = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.indexForFilter,
                                ),
                            ),
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        onFilterSelected = { selectedFilter ->
                            onOwnershipSelected(selectedFilter)
                        },
                    )

                    // The hint, the shown status and the dialog's choices all depend on ownership.
                    // The field reads receivedGiftStatus or sentGiftStatus to match the ownership
                    // that is currently selected.
                    FilterClickableInput(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        hint =
                            if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
                                stringResource(
                                    R.string.giftCard_status_received,
                                )
                            } else {
                                stringResource(R.string.giftCard_status_sent)
                            },
                        backgroundColor = MaterialTheme.colorScheme.filterInputColor,
                        input =
                            getStatusTitle(
                                status =
                                    if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
                                        newFilters.receivedGiftStatus
                                    } else {
                                        newFilters.sentGiftStatus
                                    },
                                ownerShip = ownerShip,
                            ),
                        trailingIcon = painterResource(R.drawable.ic_down_arrow_gray),
                        onClick = {
                            showStatusSelector(context, ownerShip) { statusValue ->
                                onStatusSelected(statusValue)
                            }
                        },
                    )

                    // The same field shows either a typed number or a selected contact. With a
                    // contact, it shows the contact's name and profile image and hides the
                    // inactive trailing icon. Without one, it shows receiverMobileNumber. The
                    // title names the creator for received credits and the receiver for sent ones.
                    SelectableContactInputFilter(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        title =
                            if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
                                stringResource(R.string.digital_gift_creator)
                            } else {
                                stringResource(
                                    R.string.receiver_digital_gift_filter,
                                )
                            },
                        hint = stringResource(R.string.enter_contact_number_hint),
                        value =
                            if (contactState.contact ==
                                null
                            ) {
                                newFilters.receiverMobileNumber
                            } else {
                                contactState.contact?.name
                            },
                        inputLeadingIconUrl =
                            contactState.contact
                                ?.profileImage,
                        inactiveTrailingVisibility = contactState.contact == null,
                        inputColor = MaterialTheme.colorScheme.filterInputColor,
                        onNavigateToContacts = { onNavigateToSelectContact() },
                        onClearSelection = { onResetContactSelection() },
                        onValueChange = { newText ->
                            onReceiverNumberChanged(newText)
                        },
                    )

                    // Seeded from the incoming filters, while edits go only to newFilters. Null
                    // bounds show as 0, matching amountToDouble, which maps 0 back to null.
                    // Fractions are dropped for display: 1500.75 shows as 1500.
                    FilterAmountRange(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        title = stringResource(R.string.amount),
                        minimumValue = filters.fromAmount?.toLong() ?: 0L,
                        maximumValue = filters.toAmount?.toLong() ?: 0L,
                        fromLabel = stringResource(R.string.dateFrom),
                        toLabel = stringResource(R.string.dateTo),
                        onMaximumAmountChanged = { amount ->
                            onToAmountChanged(amount)
                        },
                        onMinimumAmountChanged = { amount ->
                            onFromAmountChanged(amount)
                        },
                    )

                    // Shows the incoming Jalali creation dates as the starting values. Each picker
                    // passes both calendar strings to the matching handler.
                    FilterTextInput(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        input = filters.fromCreationDateTimeJalali,
                        inputTo = filters.toCreationDateTimeJalali,
                        hint = stringResource(R.string.digital_gift_creation_date),
                        onValueChange = { gregorian, shamsi ->
                            onCreationDateFromSelected(gregorian, shamsi)
                        },
                        onValueChangeTo = { gregorian, shamsi ->
                            onCreationDateToSelected(gregorian, shamsi)
                        },
                    )

                    // Same pattern for expiry dates, with the suffix icon shown.
                    FilterTextInput(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        input = filters.fromExpiryDateTimeJalali,
                        inputTo = filters.toExpiryDateTimeJalali,
                        hint = stringResource(R.string.expire_date),
                        isSuffixIconVisible = true,
                        onValueChange = { gregorian, shamsi ->
                            onExpiryDateFromSelected(gregorian, shamsi)
                        },
                        onValueChangeTo = { gregorian, shamsi ->
                            onExpiryDateToSelected(gregorian, shamsi)
                        },
                    )
                }

                // Enabled only while isSelected is true, so confirming without any change is not
                // possible.
                ActionButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                    isEnabled = isSelected,
                    title = stringResource(R.string.confirm),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    cornerRadius = 0.dp,
                ) {
                    onConfirm()
                }
            }
        },
    )
}

/**
 * Maps a status value to its display label. The same value can read differently per ownership:
 * SENT means not yet active for received credits, but sent for sent ones. Any other value,
 * including ALL, shows the "all" label.
 */
@Composable
private fun getStatusTitle(
    status: Int,
    ownerShip: Int,
): String {
    return if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
        when (status) {
            DigitalGiftCreditStatus.SENT
                .get(),
            -> {
                stringResource(R.string.filter_gift_not_active)
            }

            DigitalGiftCreditStatus.USED
                .get(),
            -> {
                stringResource(R.string.digital_gift_activated)
            }

            else -> {
                stringResource(R.string.all)
            }
        }
    } else {
        when (status) {
            DigitalGiftCreditStatus.NEW
                .get(),
            -> {
                stringResource(R.string.digital_gift_not_sent)
            }

            DigitalGiftCreditStatus.SENT
                .get(),
            -> {
                stringResource(R.string.digital_gift_sent)
            }

            else -> {
                stringResource(R.string.all)
            }
        }
    }
}

/**
 * Opens a list dialog with three choices for the current ownership, each label paired with its
 * status value. The chosen value goes to onSelected. Received credits offer USED, SENT and ALL,
 * and sent credits offer SENT, NEW and ALL, which match the values getStatusTitle knows for each
 * ownership.
 */
private fun showStatusSelector(
    context: Context,
    ownerShip: Int,
    onSelected: (Int) -> Unit,
) {
    val dialogTitle = context.getString(R.string.filter_select)

    if (GiftCreditHelper.isReceivedOwnerShip(ownerShip)) {
        val items =
            arrayListOf(
                SelectableItem(
                    context.getString(R.string.filter_gift_active),
                    DigitalGiftCreditStatus.USED.get(),
                ),
                SelectableItem(
                    context.getString(R.string.filter_gift_not_active),
                    DigitalGiftCreditStatus.SENT.get(),
                ),
                SelectableItem(context.getString(R.string.filter_all), DigitalGiftCreditStatus.ALL.get()),
            )
        showListDialog(dialogTitle, items, onSelected)
    } else {
        val items =
            arrayListOf(
                SelectableItem(
                    context.getString(R.string.filter_gift_sent),
                    DigitalGiftCreditStatus.SENT.get(),
                ),
                SelectableItem(
                    context.getString(R.string.filter_gift_not_sent),
                    DigitalGiftCreditStatus.NEW.get(),
                ),
                SelectableItem(context.getString(R.string.filter_all), DigitalGiftCreditStatus.ALL.get()),
            )
        showListDialog(dialogTitle, items, onSelected)
    }
}
