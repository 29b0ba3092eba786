/*
 * Renders and applies the filter form for the gift-credit history list.
 * DigitalGiftCreditFilterScreen takes the stored filters from GiftCreditsListFilterViewModel and
 * the chosen contact from SelectedContactViewModel, and passes both to ContentSection.
 * ContentSection edits a private copy of the filters and only hands it back when the confirm
 * button is pressed. The screen then validates the amount range and folds the contact into sender
 * or receiver ids. It keeps the status of the active ownership only, stores the result in the
 * filter view model and pops back.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterFromToAmount
import com.evridor.wepod.ui.components.filter.FilterFromToDate
import com.evridor.wepod.ui.components.filter.FilterSelectTypeItem
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.filter.FilterSelectableContactInput
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.SelectedContactViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.filterText
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.digitalgift.history.giftcredit.DigitalGiftCreditFilterFragmentDirections
import utils.AppUtils

/**
 * Here `status` is the ownership currently chosen in the toggle, and `ownerShip` is the ownership
 * the screen opened with. Every edit replaces the saveable `currentFilters` with a `copy`, so the
 * snapshot the screen started from stays unchanged for the comparison that drives the confirm
 * button.
 */
@Composable
private fun ContentSection(
    filters: GiftCreditsListFilterViewModel.Filters,
    contactState: SelectedContactViewModel.UiState,
    ownerShip: Int,
    status: Int,
    onFilterChanged: (GiftCreditsListFilterViewModel.Filters) -> Unit,
    onStatusChanged: (Int) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    // The snapshot is taken once and survives recreation. Later changes to the `filters` argument
    // do not refresh it, so the button state is always measured against the values present when
    // the form first opened.
    val initialFilters = rememberSaveable { mutableStateOf(filters) }
    val currentFilters = rememberSaveable { mutableStateOf(initialFilters.value) }
    // Starts disabled, so confirming is impossible until something differs from the snapshot.
    val enableButton = rememberSaveable { mutableStateOf(false) }

    // The button is enabled if any field differs from the snapshot, the contact differs from the
    // cached one, or the ownership toggle moved. For example, opening on received and switching to
    // sent enables it with no other edit, and switching back disables it again. `ownerShip` is not
    // a key because it never changes while the screen is shown.
    LaunchedEffect(currentFilters.value, status, contactState) {
        enableButton.value = !currentFilters.value.isSameAs(initialFilters.value) ||
            contactState.contact != initialFilters.value.contactCache || ownerShip != status
    }

    Scaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.pageBackground)
                .verticalScroll(rememberScrollState())
        ) {
            Column(modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())) {

                // The toggle works in filter indexes: `filterIndexOf` turns the ownership value
                // into the selected index, and `onStatusChanged` receives an index that the caller
                // maps back with `fromInt`.
                FilterSelectTypeWidget(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    title = stringResource(id = R.string.gift_credit_type),
                    items = arrayListOf(
                        FilterSelectTypeItem(
                            index = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.indexForFilter,
                            text = stringResource(id = R.string.received_text)
                        ),
                        FilterSelectTypeItem(
                            index = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.indexForFilter,
                            text = stringResource(id = R.string.sent_text)
                        )
                    ),
                    selected = DigitalGiftCreditOwnerShip.filterIndexOf(status),
                    onSelect = onStatusChanged
                )
                // One field serves both ownerships. For received credits it reads and writes
                // `status`; for sent credits it reads and writes `ownerShipLabel`, so each
                // ownership keeps its own chosen value.
                FilterSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = if (AppUtils.isReceived(status))
                        stringResource(id = R.string.giftCard_status_received)
                    else stringResource(id = R.string.giftCard_status_sent),
                    valueColor = MaterialTheme.colors.filterText,
                    value = getStatusTitle(
                        if (AppUtils.isReceived(status)) currentFilters.value.status
                        else currentFilters.value.ownerShipLabel,
                        status
                    ),
                    icon = painterResource(id = R.drawable.ic_down_arrow_gray)
                ) {
                    // The dialog offers different options per ownership, and the picked value goes
                    // into whichever field matches the current ownership.
                    showStatusFilterDialog(context, status) { selected ->
                        currentFilters.value = if (AppUtils.isReceived(status))
                            currentFilters.value.copy(status = selected)
                        else currentFilters.value.copy(ownerShipLabel = selected)
                    }
                }
                // When a contact is picked, the field shows its name and picture and is disabled;
                // otherwise it is a free text field holding `mobileNumber`. Clearing refreshes the
                // contact view model through `onClose` and drops any typed number.
                FilterSelectableContactInput(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = if (AppUtils.isReceived(status))
                        stringResource(id = R.string.digital_gift_creator)
                    else stringResource(id = R.string.receiver_digital_gift_filter),
                    hint = stringResource(id = R.string.enter_contact_number_hint),
                    value = if (contactState.contact == null) currentFilters.value.mobileNumber
                    else contactState.contact?.displayName,
                    enabled = contactState.contact == null,
                    textColor = MaterialTheme.colors.filterText,
                    imageUrl = contactState.contact?.profileImage,
                    onContactClick = { openFilter(context) },
                    onClearClick = {
                        onClose()
                        currentFilters.value = currentFilters.value.copy(mobileNumber = null)
                    }
                ) {
                    // Typed text is kept only while no contact is selected; editing while a
                    // contact is shown calls `onClose` instead.
                    if (contactState.contact == null) {
                        currentFilters.value = currentFilters.value.copy(mobileNumber = it)
                    } else {
                        onClose()
                    }
                }
                // Initial values come from the incoming `filters`, with a missing bound shown as
                // 0. Edited values go through `nonZeroToDouble`, so entering 0 clears that bound
                // to null, while 5000 is stored as 5000.0.
                FilterFromToAmount(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.amount),
                    fromTitle = stringResource(id = R.string.dateFrom),
                    toTitle = stringResource(id = R.string.dateTo),
                    from = filters.amountFrom?.toLong() ?: 0L,
                    to = filters.amountTo?.toLong() ?: 0L,
                    onFromChanged = {
                        currentFilters.value = currentFilters.value.copy(amountFrom = it.nonZeroToDouble())
                    }, onToChanged = {
                        currentFilters.value = currentFilters.value.copy(amountTo = it.nonZeroToDouble())
                    }
                )
                // Each callback stores the date and its Jalali string in one `copy`, so the two
                // always describe the same day.
                FilterFromToDate(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    fromDate = filters.createDateFrom,
                    toDate = filters.createDateTo,
                    title = stringResource(id = R.string.digital_gift_creation_date),
                    minDateError = stringResource(id = R.string.digital_gift_create_date_min_error),
                    maxDateError = stringResource(id = R.string.digital_gift_create_date_max_error),
                    fromTitle = stringResource(id = R.string.digital_gift_create_date_from_title),
                    toTitle = stringResource(id = R.string.digital_gift_create_date_to_title),
                    onFromChanged = { date, dateJalaliString ->
                        currentFilters.value =
                            currentFilters.value.copy(createDateFrom = date, createDateFromJalali = dateJalaliString)
                    }, onToChanged = { date, dateJalaliString ->
                        currentFilters.value = currentFilters.value.copy(createDateTo = date, createDateToJalali = dateJalaliString)
                    })

                // Unlike the creation range, this range is given `allowFutureDate = true`.
                FilterFromToDate(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    fromDate = filters.expireDateFrom,
                    toDate = filters.expireDateTo,
                    minDateError = stringResource(id = R.string.digital_gift_expire_date_min_error),
                    maxDateError = stringResource(id = R.string.digital_gift_expire_date_max_error),
                    title = stringResource(id = R.string.expire_date),
                    allowFutureDate = true,
                    onFromChanged = { date, dateJalaliString ->
                        currentFilters.value =
                            currentFilters.value.copy(expireDateFrom = date, expireDateFromJalali = dateJalaliString)
                    }, onToChanged = { date, dateJalaliString ->
                        currentFilters.value = currentFilters.value.copy(expireDateTo = date, expireDateToJalali = dateJalaliString)
                    })
            }
            // Hiding the keyboard first closes any open text input before the filters are handed
            // up.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = enableButton.value,
                cornerRadius = MaterialTheme.spacing.small,
                text = stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.h3,
                onClick = {
                    keyboard?.hide()
                    onFilterChanged(currentFilters.value)
                })
        }
    }
}

/**
 * `initOwnerShip` stays at the opening ownership as the baseline, while `ownerShipState` follows
 * the toggle. Both are saveable, so the comparison survives configuration changes.
 */
@Composable
fun DigitalGiftCreditFilterScreen(
    model: GiftCreditsListFilterViewModel = viewModel(),
    viewModel: SelectedContactViewModel = viewModel(),
    ownerShip: Int
) {
    val context = LocalContext.current
    val initOwnerShip = rememberSaveable { mutableIntStateOf(ownerShip) }
    val ownerShipState = rememberSaveable { mutableIntStateOf(ownerShip) }

    // Saveable flag that makes the contact restore below run once per screen instance, not once
    // per recomposition or recreation.
    val applyContactState = rememberSaveable { mutableStateOf(true) }
    // On first entry, the contact cached in the last applied filters is pushed into
    // SelectedContactViewModel so the contact field reappears. Clearing the flag afterwards keeps
    // a rotation from overwriting a contact picked since.
    LaunchedEffect(key1 = applyContactState.value) {
        if (applyContactState.value) {
            model.filters.value.contactCache?.let {
                viewModel.setContact(it)
            }

            applyContactState.value = false
        }
    }

    val filters = model.filters.value
    ContentSection(
        filters = filters,
        contactState = viewModel.uiState,
        status = ownerShipState.intValue,
        ownerShip = initOwnerShip.intValue,
        onFilterChanged = { newFilter ->
            if (AppUtils.isValid(context, newFilter.amountFrom ?: 0.0, newFilter.amountTo ?: 0.0)) {
                // The contact is read at confirm time, so it reflects the latest selection rather
                // than the one present when the form opened.
                val contact = viewModel.uiState.contact
                var mobileNumber = newFilter.mobileNumber
                var status = newFilter.status
                var ownerShipLabel = newFilter.ownerShipLabel
                var receiverUserId: String? = null
                var senderUserId: String? = null
                // A chosen contact overrides any typed number. Its user id lands in `senderUserId`
                // for received credits and in `receiverUserId` for sent ones, leaving the other
                // null. For example, received plus a contact gives a sender id and a null receiver
                // id.
                if (contact != null) {
                    mobileNumber = contact.mobileNumber
                    if (AppUtils.isReceived(ownerShipState.intValue)) {
                        senderUserId = contact.userId
                    } else {
                        receiverUserId = contact.userId
                    }
                }
                // only the status of the selected ownership is kept, the other one is reset
                if (AppUtils.isReceived(ownerShipState.intValue)) {
                    // The value used here and in the other branch is
                    // `DigitalGiftCreditStatus.ALL`.
                    ownerShipLabel = DigitalGiftCreditStatus.ALL.get()
                } else {
                    status = DigitalGiftCreditStatus.ALL.get()
                }
                // Ownership and the contact itself are stored along with the filters.
                // `contactCache` is what the one-time restore above reads when the screen is
                // opened again.
                model.setFilters(
                    newFilter.copy(
                        status = status,
                        ownerShipLabel = ownerShipLabel,
                        ownerShip = ownerShipState.intValue,
                        mobileNumber = mobileNumber,
                        receiverUserId = receiverUserId,
                        senderUserId = senderUserId,
                        contactCache = contact
                    )
                )
                // Navigation back happens only after a successful `isValid` check and only if an
                // activity is found; otherwise the user stays on the form.
                context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
            }
        },
        onStatusChanged = {
            val owner = DigitalGiftCreditOwnerShip.fromInt(it).get()
            if (ownerShipState.intValue != owner) {
                // `fromInt` converts the toggle index to the ownership value. Assigning only on
                // change avoids a state write when the same option is tapped again.
                ownerShipState.intValue = owner
            }
        },
        onClose = { viewModel.refresh() }
    )
}

/**
 * Preview of the whole screen in the dark theme, opened on received gift credits.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(darkTheme = true) {
        DigitalGiftCreditFilterScreen(ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get())
    }
}

/**
 * Maps an amount of 0 to null so an empty amount field means no bound, and any other value to a
 * Double; for example 0L gives null and 250L gives 250.0.
 */
private fun Long.nonZeroToDouble(): Double? {
    return if (this == 0.toLong()) null else toDouble()
}

/**
 * Chooses the label for a status value, and the same value reads differently per ownership. SENT
 * means not active on the received side but sent on the sent side. Any value without a case, ALL
 * included, shows "all".
 */
@Composable
private fun getStatusTitle(status: Int, ownerShip: Int): String {
    return if (AppUtils.isReceived(ownerShip)) {
        when (status) {
            DigitalGiftCreditStatus.SENT.get() -> stringResource(R.string.filter_gift_not_active)
            DigitalGiftCreditStatus.USED.get() -> stringResource(R.string.digital_gift_activated)
            else -> stringResource(R.string.all)
        }
    } else {
        when (status) {
            DigitalGiftCreditStatus.NEW.get() -> stringResource(R.string.digital_gift_not_sent)
            DigitalGiftCreditStatus.SENT.get() -> stringResource(R.string.digital_gift_sent)
            else -> stringResource(R.string.all)
        }
    }
}

/**
 * Navigates from this filter destination to contact selection with both arguments false. The
 * picked contact is later read through SelectedContactViewModel's `uiState`.
 */
private fun openFilter(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.digitalGiftCreditFilterFragment,
        DigitalGiftCreditFilterFragmentDirections.actionToSelectContact(false, false)
    )
}

/**
 * Builds the status choices for the given ownership. Received offers USED, SENT and ALL; sent
 * offers SENT, NEW and ALL. These are the same values `getStatusTitle` can label, so any pick
 * shows a matching title.
 */
private fun showStatusFilterDialog(context: Context, ownerShip: Int, onSelect: (Int) -> Unit) {
    val title = context.getString(R.string.filter_select)
    val items = if (AppUtils.isReceived(ownerShip)) arrayListOf(
        SelectItemDialog.SelectItem(
            context.getString(R.string.filter_gift_active),
            DigitalGiftCreditStatus.USED.get()
        ),
        SelectItemDialog.SelectItem(
            context.getString(R.string.filter_gift_not_active),
            DigitalGiftCreditStatus.SENT.get()
        ),
        SelectItemDialog.SelectItem(
            context.getString(R.string.filter_all),
            DigitalGiftCreditStatus.ALL.get()
        )
    ) else arrayListOf(
        SelectItemDialog.SelectItem(
            context.getString(R.string.filter_gift_sent), DigitalGiftCreditStatus.SENT.get()
        ),
        SelectItemDialog.SelectItem(
            context.getString(R.string.filter_gift_not_sent), DigitalGiftCreditStatus.NEW.get()
        ),
        SelectItemDialog.SelectItem(
            context.getString(R.string.filter_all), DigitalGiftCreditStatus.ALL.get()
        )
    )

    // The dialog passes the chosen item's status value to `onSelect`, which writes it into the
    // current filter copy.
    DialogHelper.show(title, items, onSelect)
}
