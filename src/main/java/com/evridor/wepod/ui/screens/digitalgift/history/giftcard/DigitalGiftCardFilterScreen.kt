/*
 * Builds the gift card history filter screen. The user picks received or sent cards, a status, a
 * contact, an amount range and creation and expiry date ranges, and on confirm the edited filters
 * are written back to GiftCardsListFilterViewModel before the screen closes itself.
 * DigitalGiftCardFilterScreen owns the chosen card type and a one-time step that copies the stored
 * filter's contact into SelectedContactViewModel. ContentSection keeps a saved baseline copy of
 * the filters plus an editable draft, and enables the confirm button only when the draft, the
 * selected contact or the card type differs from the baseline. On confirm the selected contact's
 * mobile number is put into the ID field for the active card type, and the other type's status is
 * reset to ALL.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcard

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppStrings
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterFromToAmount
import com.evridor.wepod.ui.components.filter.FilterFromToDate
import com.evridor.wepod.ui.components.filter.FilterItem
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.filter.FilterSelectableContactInput
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCardOwnerShip
import com.evridor.wepod.ui.screens.digitalgift.enums.ReceivedDigitalGiftCardFilterStatus
import com.evridor.wepod.ui.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.SelectedContactViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.filterValueColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.digitalgift.history.giftcard.DigitalGiftCardFilterFragmentDirections
import helper.DigitalGiftHelper

/**
 * Turns an amount field value into a filter bound where 0 means no bound: 0L gives null and 2500L
 * gives 2500.0, so setting the field to 0 removes that end of the range instead of filtering for
 * zero.
 */
private fun Long.amountToDouble(): Double? =
    if (this == 0L) null else this.toDouble()


/**
 * Called from the contact input's contact button. The screen only sees a picked contact through
 * SelectedContactViewModel's uiState, so this function hands nothing back to its caller.
 */
private fun showFilterFragment(context: Context) =
    NavigationHelper.showFragment(
        context,
        IdRes.digitalGiftCardFilterFragment,
        DigitalGiftCardFilterFragmentDirections.actionSelectContact(true)
    )

/**
 * Shows a single-choice dialog whose three options depend on the card type: received cards offer
 * Activated, NotActivated and ALL, sent cards offer Shared, New and ALL. The chosen item's id goes
 * to onStatusSelect, and ContentSection stores it in the draft field for the same type.
 */
private fun showStatusFilterDialog(
    context: Context,
    ownership: Int,
    onStatusSelect: (Int) -> Unit
) {
    val title = context.getString(AppStrings.filter_select)
    // The ownership argument decides which status enum supplies the ids, so the id the caller gets
    // belongs to the same enum that getStatusTitle uses to label it for that type.
    val items = if (DigitalGiftHelper.isReceived(ownership)) {
        val activeStatus = SelectItemDialog.SelectItem(
            title = context.getString(AppStrings.filter_gift_active),
            id = ReceivedDigitalGiftCardFilterStatus.Activated.get()
        )

        val notActivatedStatus = SelectItemDialog.SelectItem(
            title = context.getString(AppStrings.filter_gift_not_active),
            id = ReceivedDigitalGiftCardFilterStatus.NotActivated.get()
        )

        val allMStatus = SelectItemDialog.SelectItem(
            title = context.getString(AppStrings.filter_all),
            id =  ReceivedDigitalGiftCardFilterStatus.ALL.get()
        )

        // The list order is the order handed to the dialog, with ALL last in both branches.
        arrayListOf(
            activeStatus,
            notActivatedStatus,
            allMStatus
        )
    } else {
        val sentStatus = SelectItemDialog.SelectItem(
            title = context.getString(AppStrings.filter_gift_sent),
            id = SentDigitalGiftCardStatus.Shared.get()
        )

        val notSentStatus = SelectItemDialog.SelectItem(
            title = context.getString(AppStrings.filter_gift_not_sent),
            id = SentDigitalGiftCardStatus.New.get()
        )

        val allStatus = SelectItemDialog.SelectItem(
            title = context.getString(AppStrings.filter_all),
            id =  SentDigitalGiftCardStatus.ALL.get()
        )

        arrayListOf(
            sentStatus,
            notSentStatus,
            allStatus
        )

    }

    DialogHelper.showSelectItem(
        title,
        items,
        onStatusSelect
    )
}

/**
 * Entry point for the filter screen. ownerShip is the card type the screen opens with. It is kept
 * twice in saved state: once unchanged, as the baseline ContentSection compares against, and once
 * as the current selection, which the type switch updates and which onFiltersChange uses to route
 * the contact and reset statuses.
 */
@Composable
fun DigitalGiftCardFilterScreen(
    viewModel: GiftCardsListFilterViewModel = viewModel(),
    digitalGiftCardViewModel: SelectedContactViewModel = viewModel(),
    ownerShip: Int
) {

    val context = LocalContext.current
    // Read-only saved copy of the opening type; being rememberSaveable, it keeps its first value
    // across recomposition and recreation even if a different ownerShip argument arrives later.
    val ownership by rememberSaveable { mutableIntStateOf(ownerShip) }
    // Shadows the ownerShip parameter from here on: every later ownerShip in this function is this
    // mutable current selection, not the argument.
    var ownerShip by rememberSaveable { mutableIntStateOf(ownerShip) }
    // Saved flag so the contact copy below runs once per screen instance rather than again after a
    // configuration change.
    var pending by rememberSaveable { mutableStateOf(true) }

    // Copies the contact of the stored filters into the contact selection once
    LaunchedEffect(pending) {
        if (pending) {
            // Only a non-null stored contact is copied; with none, whatever contact
            // SelectedContactViewModel already holds is left as it is.
            viewModel.uiState.filters.contact?.let { digitalGiftCardViewModel.setContact(it) }
            pending = false
        }
    }

    // ownerShip receives the opening type and status receives the current type, so ContentSection
    // can tell whether the user switched between received and sent. onApplyClick only clears the
    // selected contact; ContentSection calls it when the contact input is cleared, or typed into
    // while a contact is selected.
    ContentSection(
        ownerShip = ownership,
        status = ownerShip,
        filters = viewModel.uiState.filters,
        onFiltersChange = { newFilters ->
            if (DigitalGiftHelper.isAmountRangeValid(context, newFilters.fromAmount ?: 0.0, newFilters.toAmount ?: 0.0)) {
                // Reached only when the amount range passes validation, with a missing bound
                // treated as 0.0; otherwise the filters are not saved and the screen stays open.
                val contact = digitalGiftCardViewModel.uiState.contact
                var contactId = newFilters.contactId
                var ownerShipContactId = newFilters.ownerShipContactId
                var receivedGiftCardFilterStatus = newFilters.receivedGiftCardFilterStatus
                var sentGiftCardStatus = newFilters.status
                // A selected contact overrides the typed ID. For received cards its mobile number
                // becomes ownerShipContactId, and for sent cards it becomes contactId; the other
                // ID keeps its draft value. Example: with type sent and a contact selected,
                // contactId is replaced while ownerShipContactId stays as drafted.
                if (contact != null) {
                    if (DigitalGiftHelper.isReceived(ownerShip))
                        ownerShipContactId =
                            contact.mobileNumber
                    else
                        contactId =
                            contact.mobileNumber
                }


                // Only the status of the active type is kept, and the other type's status is
                // forced to ALL, so a status chosen before switching types does not carry over.
                // Example: pick Shared for sent, switch to received and confirm, and status is
                // saved as SentDigitalGiftCardStatus.ALL.
                if (DigitalGiftHelper.isReceived(ownerShip)) {
                    sentGiftCardStatus = SentDigitalGiftCardStatus.ALL.get()
                } else {
                    receivedGiftCardFilterStatus = ReceivedDigitalGiftCardFilterStatus.ALL.get()

                }

                // The saved filters also record the current type and the selected contact object,
                // which this screen reads back as its baseline and, through the pending step, as
                // the selected contact.
                viewModel.setFilters(
                    newFilters.copy(
                        ownerShipContactId = ownerShipContactId,
                        contactId = contactId,
                        ownerShip = ownerShip,
                        status = sentGiftCardStatus,
                        receivedGiftCardFilterStatus = receivedGiftCardFilterStatus,
                        contact = contact
                    )
                )
                // Closes the screen only after the filters are stored; if no activity is found,
                // nothing is dismissed.
                ActivityUtils.find(context)?.onBackPressedDispatcher?.onBackPressed()
            }
        }, onStatusChange = {
            if (ownerShip != it) {
                // Picking the type that is already active changes nothing. A real change
                // recomposes ContentSection with the new status, which swaps the labels, the
                // status value shown and the contact ID field that edits apply to.
                ownerShip = it
            }
        }, onApplyClick = { digitalGiftCardViewModel.clearContact() },
        viewModel = digitalGiftCardViewModel.uiState
    )

}


/**
 * Renders the form and keeps the draft. filter is the baseline taken from filters on first
 * composition and then saved, so later changes to filters do not move it. filteredChanged is the
 * draft that every input edits through copy, and only the confirm button passes it out.
 */
@Composable
private fun ContentSection(
    filters: GiftCardsListFilterViewModel.Filters,
    viewModel: SelectedContactViewModel.UiState,
    status: Int,
    ownerShip: Int,
    onFiltersChange: (GiftCardsListFilterViewModel.Filters) -> Unit,
    onStatusChange: (Int) -> Unit,
    onApplyClick: () -> Unit
) {
    val context = LocalContext.current
    // The baseline stays fixed; the amount and date inputs below still read their initial values
    // from the filters argument, not from the draft.
    val filter by rememberSaveable {
        mutableStateOf(filters)
    }

    // Starts equal to the baseline, so the confirm button begins disabled.
    var filteredChanged by rememberSaveable {
        mutableStateOf(filter)
    }
    var shouldEnabledButton by rememberSaveable {
        mutableStateOf(false)
    }
    val controller = LocalSoftwareKeyboardController.current

    // Rechecks the button whenever the draft, the current type or the contact state changes. The
    // button is enabled when isSameAs reports a difference from the baseline, when the selected
    // contact differs from the baseline's contact, or when the current type differs from the
    // opening type. Example: opening on received and switching to sent enables it; switching back
    // disables it again if nothing else was edited.
    LaunchedEffect(filteredChanged, status, viewModel) {
        shouldEnabledButton =
            !filteredChanged.isSameAs(filter) || viewModel.contact != filter.contact || (ownerShip != status)
    }

    Scaffold(
        topBar = { }
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // The confirm button sits outside this weighted column, so the inputs take the height
            // left above it.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {

                // The type selector only reports the chosen id upward and leaves the draft
                // untouched, so values entered for either type stay in the draft until confirm
                // resets the inactive status.
                FilterSelectTypeWidget(
                    title = stringResource(id = AppStrings.gift_card_type),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    items = arrayListOf(
                        FilterItem(
                            title = stringResource(id = AppStrings.received_text),
                            id = DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get()
                        ),
                        FilterItem(
                            title = stringResource(id = AppStrings.sent_text),
                            id = DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()
                        )
                    ),
                    selected = status,
                    onSelect = onStatusChange
                )

                // Shows the status of the active type, receivedGiftCardFilterStatus for received
                // cards and status for sent cards, labelled through getStatusTitle.
                FilterSimple(
                    title =
                    if (DigitalGiftHelper.isReceived(status)) stringResource(id = AppStrings.digital_gift_Card_status_received) else stringResource(
                        AppStrings.digital_gift_Card_status_sent
                    ),
                    modifier = (Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)),
                    value =
                    getStatusTitle(
                        if (DigitalGiftHelper.isReceived(status)) filteredChanged.receivedGiftCardFilterStatus else filteredChanged.status, status
                    ),
                    valueColor = MaterialTheme.colors.filterValueColor,
                    icon = painterResource(id = DrawableRes.ic_down_arrow_gray),
                    onClick = {
                        showStatusFilterDialog(context, status) {
                            // The picked id is written to the field of the type that was active
                            // when the dialog was opened.
                            filteredChanged =
                                if (DigitalGiftHelper.isReceived(status)) filteredChanged.copy(receivedGiftCardFilterStatus = it)
                                else filteredChanged.copy(status = it)
                        }
                    }
                )
                // The contact input has two modes. With no selected contact it is editable and
                // shows the typed ID for the active type. With a selected contact it shows the
                // contact's display name and is disabled, and that contact's mobile number
                // replaces the ID on confirm. Clearing empties the active type's ID and also
                // clears the selected contact.
                FilterSelectableContactInput(
                    title =
                    if (DigitalGiftHelper.isReceived(status)) stringResource(id = AppStrings.digital_gift_creator) else stringResource(
                        AppStrings.receiver_digital_gift_filter
                    ),
                    hint = stringResource(id = AppStrings.enter_contact_number_hint),
                    modifier = (Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)),
                    value = if (viewModel.contact == null) {
                        if (DigitalGiftHelper.isReceived(status)) filteredChanged.ownerShipContactId else filteredChanged.contactId
                    } else {
                        viewModel.contact?.displayName
                    },
                    enabled = viewModel.contact == null,
                    contactImage = viewModel.contact?.profileImage,
                    valueColor = MaterialTheme.colors.filterValueColor,
                    onContactClick = { showFilterFragment(context) },
                    onClear = {
                        filteredChanged =
                            if (DigitalGiftHelper.isReceived(status)) filteredChanged.copy(ownerShipContactId = null)
                            else filteredChanged.copy(contactId = null)
                        onApplyClick()
                    },
                    onValueChange = { mobileNumber ->
                        if (viewModel.contact == null) {
                            filteredChanged =
                                if (DigitalGiftHelper.isReceived(status)) filteredChanged.copy(ownerShipContactId = mobileNumber)
                                else filteredChanged.copy(contactId = mobileNumber)
                        } else {
                            // Typing while a contact is selected leaves the draft alone and clears
                            // the selected contact instead, which puts the field back into
                            // typed-ID mode.
                            onApplyClick()
                        }
                    }
                )

                // Initial values come from the filters argument, with a missing bound shown as 0
                // and any fractional part dropped by toLong, so 1500.75 shows as 1500. Edits go
                // through amountToDouble, so entering 0 stores null; the range itself is only
                // checked on confirm.
                FilterFromToAmount(
                    (Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)),
                    stringResource(id = AppStrings.amount),
                    filters.fromAmount?.toLong() ?: 0L,
                    filters.toAmount?.toLong() ?: 0L,
                    stringResource(id = AppStrings.dateFrom),
                    stringResource(id = AppStrings.dateTo),
                    onFromChange = { filteredChanged = filteredChanged.copy(fromAmount = it.amountToDouble()) },
                    onToChange = { filteredChanged = filteredChanged.copy(toAmount = it.amountToDouble()) }
                )



                // Creation date range; allowFutureDate is not passed, so the component's default
                // applies. Each edit stores both the date value and its formatted text in the
                // draft.
                FilterFromToDate(
                    modifier = (Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)),
                    title = stringResource(
                        id = AppStrings.digital_gift_creation_date
                    ),
                    fromDate = filters.fromCreationDate,
                    onFromChange = { date, formattedDate ->
                        filteredChanged = filteredChanged.copy(
                            fromCreationDate = date,
                            fromCreationDateFormatted = formattedDate
                        )
                    },
                    toDate = filters.toCreationDate,
                    fromTitle = stringResource(id = AppStrings.digital_gift_create_date_from_title),
                    toTitle = stringResource(id = AppStrings.digital_gift_create_date_to_title),
                    maxDateError = stringResource(id = AppStrings.digital_gift_create_date_max_error),
                    minDateError = stringResource(id = AppStrings.digital_gift_create_date_min_error),
                    onToChange = { date, formattedDate ->
                        filteredChanged = filteredChanged.copy(
                            toCreationDate = date,
                            toCreationDateFormatted = formattedDate
                        )
                    }
                )

                // Expiry date range, which passes allowFutureDate = true, unlike the creation date
                // range, and gives no from or to titles.
                FilterFromToDate(
                    modifier = (Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)),
                    title = stringResource(id = AppStrings.expire_date),
                    allowFutureDate = true,
                    fromDate = filters.fromExpireDate,
                    onFromChange = { date, formattedDate ->
                        filteredChanged = filteredChanged.copy(
                            fromExpireDate = date,
                            fromExpireDateFormatted = formattedDate
                        )
                    },
                    toDate = filters.toExpireDate,
                    maxDateError = stringResource(id = AppStrings.digital_gift_expire_date_max_error),
                    minDateError = stringResource(id = AppStrings.digital_gift_expire_date_min_error),
                    onToChange = { date, formattedDate ->
                        filteredChanged = filteredChanged.copy(
                            toExpireDate = date,
                            toExpireDateFormatted = formattedDate
                        )
                    }
                )
            }

            // Hides the soft keyboard before handing over the draft, since a valid confirm closes
            // the screen.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(id = AppStrings.confirm),
                textStyle = MaterialTheme.typography.h3,
                cornerRadius = MaterialTheme.spacing.small,
                enabled = shouldEnabledButton,
                onClick = {
                    controller?.hide()
                    onFiltersChange(filteredChanged)
                }
            )
        }
    }

}


@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
    }
}

/**
 * Maps a status id to its label for the given card type. Any id matching neither known value for
 * that type falls back to the generic all label.
 */
@Composable
private fun getStatusTitle(
    status: Int,
    ownerShip: Int
) =
    if (DigitalGiftHelper.isReceived(ownerShip)) {
        when (status) {
            ReceivedDigitalGiftCardFilterStatus.NotActivated.get() -> stringResource(id = AppStrings.filter_gift_not_active)
            // The activated label here comes from digital_gift_activated, not from the
            // filter_gift_active text the dialog shows for the same option.
            ReceivedDigitalGiftCardFilterStatus.Activated.get() -> stringResource(id = AppStrings.digital_gift_activated)
            else -> stringResource(id = AppStrings.all)
        }
    } else {
        when (status) {
            // Sent labels use the digital_gift string resources rather than the filter_gift ones
            // the dialog shows.
            SentDigitalGiftCardStatus.New.get() -> stringResource(id = AppStrings.digital_gift_not_sent)
            SentDigitalGiftCardStatus.Shared.get() -> stringResource(id = AppStrings.digital_gift_sent)
            else -> stringResource(id = AppStrings.all)
        }
    }
