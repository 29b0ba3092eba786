/*
 * Builds the filter screen for a transaction report: it restores the last applied filter from
 * DigitalTransactionFilterViewModel, lets the user edit it, then saves it and opens the list.
 * DigitalTransactionFilterScreen holds the state shared with other screens (the saved Triple, the
 * contact and destination view models) and passes it down. ContentSection seeds its own saveable
 * fields from that Filters value and reports back through callbacks. A change of transaction type
 * or tab goes up to the parent, which clears shared selections and flips resetKey so keyed fields
 * reload. On apply, a Filters copy with only the chosen type's fields is stored with the type and
 * tab.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.GetContactsModel
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.components.filter.AmountRangeInput
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.filter.FilterTabs
import com.evridor.wepod.presentation.components.filter.FromToDatePicker
import com.evridor.wepod.presentation.components.filter.SelectorField
import com.evridor.wepod.presentation.components.text.getInvalidDateMessage
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithVisualTransformation
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionSelectionType
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel.Filters
import com.evridor.wepod.presentation.screens.transactionsreport.enums.SettlementDestinationType
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.util.dateAfterDays
import com.evridor.wepod.presentation.util.dateBeforeDays
import com.evridor.wepod.presentation.util.dateToMillis
import com.evridor.wepod.presentation.util.dateToTimeMillis
import com.evridor.wepod.presentation.util.formatDate
import com.evridor.wepod.presentation.util.isUserLoggedIn
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.toDisplayDate
import com.evridor.wepod.presentation.util.toPickerDate
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.chipSelectedBackground
import com.evridor.wepod.presentation.theme.chipSelectedBorder
import com.evridor.wepod.presentation.theme.chipText
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.neutral
import com.evridor.wepod.presentation.theme.screenBackground
import tracking.trackFilterScreenOpened
import tracking.trackTransactionTypeChanged
import transactionfilter.TransactionFilterHelper
import transactionfilter.countOptions
import transactionfilter.timeIntervalOptions

/**
 * Works as the stateful parent of ContentSection. It reads the saved Triple from filterViewModel,
 * syncs the contact and sheba view models with it, and turns ContentSection's callbacks into view
 * model calls and navigation. The Triple it writes on apply is the same one read back here on the
 * next visit, so the order first = Filters, second = transaction type, third = selection type must
 * stay the same in both places.
 */
@Composable
fun DigitalTransactionFilterScreen(
    isLoggedIn: Boolean = isUserLoggedIn(),
    accountType: Int,
    filterViewModel: DigitalTransactionFilterViewModel,
    selectDestinationViewModel: SelectDestinationViewModel,
    contactViewModel: ContactViewModel,
    navigateToContactListScreen: () -> Unit,
    navigateToShebaListScreen: () -> Unit,
    navigateToListScreen: (Int) -> Unit,
    navigateToSourceCardList: () -> Unit,
    navigateToDestCardList: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // This is read again on every recomposition. When the view model holds no saved Triple,
    // createDefaultFilters supplies the starting values, and ContentSection seeds its fields from
    // them.
    val filters = filterViewModel.getFilterState()?.first ?: filterViewModel.createDefaultFilters()
    val contact = contactViewModel.getContactModel()
    // collectAsState makes this composable recompose whenever the destination state emits. The
    // sheba, source card and destination card passed down all come from this one snapshot.
    val destinationState = selectDestinationViewModel.getState().collectAsState().value

    // Only the sheba effect below fills these two, while resetAll and the clear callback empty
    // them. They reach the Filters only for settlement and transfer types.
    var settlementDestinationType by rememberSaveable { mutableStateOf<Int?>(null) }
    var settlementDestination by rememberSaveable { mutableStateOf<String?>(null) }
    // The saved third element, or the view model default, is used only when the value is first
    // created. After that, rememberSaveable keeps the user's tab across recreation, and
    // onSelectionTypeChange replaces it.
    var selectionType by rememberSaveable {
        mutableIntStateOf(filterViewModel.getFilterState()?.third ?: filterViewModel.getDefaultSelectionType())
    }
    // May stay null when nothing was saved. The call to ContentSection maps null to ALL, while the
    // Triple stores the raw value, which can still be null.
    var transactionTypeState by rememberSaveable { mutableStateOf(filterViewModel.getFilterState()?.second) }
    // Flipped on every reset so that ContentSection drops its saved field values.
    var resetKey by remember { mutableStateOf(false) }
    var isFilterApplied by remember { mutableStateOf(false) }

    // Runs on every change of transaction type or tab. It clears the shared destination and
    // contact view models and the local settlement destination, then flips resetKey. The flip
    // makes ContentSection's resetKey-keyed fields re-read from filters, so they return to the
    // last saved or default values, not to empty ones. The saved Triple in filterViewModel itself
    // is not touched.
    val resetAll = {
        selectDestinationViewModel.clear()
        contactViewModel.reset()
        settlementDestination = null
        settlementDestinationType = null
        resetKey = !resetKey
    }

    // Pushes the saved contact and sheba back into their view models, so the selector fields start
    // from the last applied filter.
    onCreate {
        trackFilterScreenOpened()
        // Writes only when the saved filter has a contact and it differs from the one already
        // held. A contact picked on another screen is then not overwritten by an equal copy, and a
        // null saved contact never clears a current pick.
        if (filters.contactModel != null && contact != filters.contactModel) {
            contactViewModel.setContactModel(filters.contactModel)
        }
        // The sheba follows the same rule: it is set only when present in the saved filter and
        // different from the current destination state.
        if (filters.shebaModel != null && destinationState.sheba != filters.shebaModel) {
            selectDestinationViewModel.setShebaModel(filters.shebaModel)
        }
    }

    // Keyed on the whole destination state, so it runs again whenever any part of it changes,
    // including card changes. It fills the settlement fields only while a sheba exists. A null
    // sheba leaves them as they are; resetAll and onClearSettlementDestination do the clearing.
    LaunchedEffect(destinationState) {
        if (destinationState.sheba != null) {
            // The sheba number is formatted through a string resource to make the display text
            // passed to ContentSection as settlementDestination.
            settlementDestination = context.getString(StringRes.sheba_ir, destinationState.sheba.shebaNumber)
            settlementDestinationType = SettlementDestinationType.SettlementToolSheba.get()
        }
    }

    val title = stringResource(StringRes.transaction_report_filter)
    // Falls back to the contact of the saved filter unless the contact was removed on purpose.
    val sectionContact = contact
        ?: if (contactViewModel.isContactCleared() != true) {
            // Reached only when the contact view model holds no contact. An explicit clear through
            // onClearContact sets the cleared flag, so a saved contact cannot reappear after the
            // user removed it.
            filterViewModel.getFilterState()?.first?.contactModel
        } else {
            null
        }

    // Unlike resetAll, which sets the destination type to null, onClearSettlementDestination sets
    // it to SettlementAll. A settlement filter applied after a manual clear therefore carries that
    // type rather than null. The type and tab callbacks run resetAll before storing the new value.
    ContentSection(
        isLoggedIn = isLoggedIn,
        accountType = accountType,
        transactionType = transactionTypeState ?: DigitalTransactionFilterType.ALL.get(),
        defaultTimeInterval = filterViewModel.getDefaultTimeInterval(),
        resetKey = resetKey,
        filters = filters,
        sheba = destinationState.sheba,
        contact = sectionContact,
        settlementDestinationType = settlementDestinationType,
        settlementDestination = settlementDestination,
        title = title,
        selectionType = selectionType,
        onClearSettlementDestination = {
            selectDestinationViewModel.clear()
            settlementDestination = null
            settlementDestinationType = SettlementDestinationType.SettlementAll.get()
        },
        navigateToShebaList = { navigateToShebaListScreen() },
        navigateToContactList = { navigateToContactListScreen() },
        onClearContact = {
            contactViewModel.reset()
            filterViewModel.clearContact()
        },
        onTransactionTypeChange = { type ->
            trackTransactionTypeChanged()
            resetAll()
            transactionTypeState = type
        },
        onSelectionTypeChange = { type ->
            resetAll()
            selectionType = type
        },
        onApplyFilters = { selectedFilters ->
            coroutineScope.launch {
                isFilterApplied = true
                // Each apply overwrites the whole saved Triple. The current transaction type and
                // tab are stored next to the built filters so the next visit restores all three
                // together.
                filterViewModel.setFilterState(Triple(selectedFilters, transactionTypeState, selectionType))
                // Navigation happens right after the view model write, inside the same coroutine,
                // so the list screen is opened only after the new state is stored.
                navigateToListScreen(accountType)
            }
        },
        sourceCard = destinationState.sourceCard,
        destinationCard = destinationState.destinationCard,
        onClearSourceCard = { selectDestinationViewModel.setSourceCard(null) },
        onClearDestinationCard = { selectDestinationViewModel.clearDestinationCard() },
        navigateToSourceCardList = navigateToSourceCardList,
        navigateToDestCardList = navigateToDestCardList,
    )
}

/**
 * Holds every editable field as local state seeded from filters, checks the count and date inputs
 * to enable the apply button, and shows only the sub-filter of the current transaction type. Apply
 * builds the result from these locals, not from filters. Shared selections (sheba, contact, cards)
 * are read from parameters and changed only through callbacks, so the parent stays their single
 * owner.
 */
@Composable
private fun ContentSection(
    isLoggedIn: Boolean,
    accountType: Int,
    transactionType: Int,
    defaultTimeInterval: Int,
    resetKey: Boolean,
    filters: Filters,
    sheba: ShebaListResponse?,
    contact: GetContactsModel?,
    settlementDestinationType: Int?,
    settlementDestination: String?,
    title: String,
    selectionType: Int,
    onClearSettlementDestination: () -> Unit,
    navigateToShebaList: () -> Unit,
    navigateToContactList: () -> Unit,
    onClearContact: () -> Unit,
    onTransactionTypeChange: (Int) -> Unit,
    onSelectionTypeChange: (Int) -> Unit,
    onApplyFilters: (Filters) -> Unit,
    sourceCard: ShaparakSourceCardResponse?,
    destinationCard: BankCardResponse?,
    onClearSourceCard: () -> Unit,
    onClearDestinationCard: () -> Unit,
    navigateToSourceCardList: () -> Unit,
    navigateToDestCardList: () -> Unit,
) {
    val context = LocalContext.current
    // Starts true and is corrected by the transactionType effect after the first frame. For bill
    // or card-to-card types the amount inputs can therefore flash once before they hide.
    var showAmountRange by rememberSaveable { mutableStateOf(true) }
    var showTransactionTypeSheet by remember { mutableStateOf(false) }
    // The dates and amounts have no resetKey key, so they survive a type or tab change. Only the
    // timeInterval effect or the user changes them.
    var dateFrom by rememberSaveable { mutableStateOf(filters.dateFrom) }
    var dateFromText by rememberSaveable { mutableStateOf(filters.dateFromText) }
    var dateTo by rememberSaveable { mutableStateOf(filters.dateTo) }
    var dateToText by rememberSaveable { mutableStateOf(filters.dateToText) }
    // Amounts are held as Long for the input and turned back into Double on apply. A stored 1500.0
    // shows as 1500, and on apply it is sent as 1500.0.
    var amountFrom by rememberSaveable { mutableStateOf(filters.amountFrom?.toLong()) }
    var amountTo by rememberSaveable { mutableStateOf(filters.amountTo?.toLong()) }
    // The two flags come from isDeposit: null gives both true, true gives deposit only, and false
    // gives withdraw only. The apply branch turns them back the same way.
    var deposit by rememberSaveable(resetKey) {
        mutableStateOf(filters.isDeposit == null || filters.isDeposit != false)
    }
    var withdraw by rememberSaveable(resetKey) {
        mutableStateOf(if (filters.isDeposit != null) filters.isDeposit == false else true)
    }
    // Every field keyed on resetKey drops its saved value when the key flips and re-reads from
    // filters. referenceNumber is one variable shared by the bill, credit and card-to-card
    // sections, so a value typed under one type is still there after switching to another without
    // a reset.
    var billId by rememberSaveable(resetKey) { mutableStateOf(filters.billId) }
    var paymentId by rememberSaveable(resetKey) { mutableStateOf(filters.paymentId) }
    var referenceNumber by rememberSaveable(resetKey) { mutableStateOf(filters.referenceNumber) }
    var settlementType by rememberSaveable(resetKey) { mutableIntStateOf(filters.settlementType) }
    var creditType by rememberSaveable(resetKey) { mutableIntStateOf(filters.creditType) }
    var cardSuccessful by rememberSaveable(resetKey) { mutableStateOf(filters.cardSuccessful) }
    var cardReferenceCode by rememberSaveable(resetKey) { mutableStateOf(filters.cardReferenceCode) }
    var digitalSourceCard by rememberSaveable(resetKey) { mutableStateOf(filters.digitalSourceCard) }
    var digitalDestCard by rememberSaveable(resetKey) { mutableStateOf(filters.digitalDestCard) }
    var cardTraceNumber by rememberSaveable(resetKey) { mutableStateOf(filters.cardTraceNumber) }
    var cardFromTime by rememberSaveable(resetKey) { mutableStateOf(filters.cardFromTime) }
    var cardToTime by rememberSaveable(resetKey) { mutableStateOf(filters.cardToTime) }
    var cardStatus by rememberSaveable(resetKey) { mutableStateOf(filters.cardStatus) }
    var cardDescription by rememberSaveable(resetKey) { mutableStateOf(filters.cardDescription) }
    // Uses the same formatDate form as dateFrom and dateTo, so syncTimeInterval can compare them
    // with plain string equality.
    val today = remember { formatDate(dateAfterDays(0)) }
    // -1 stands for a custom date range that matches none of the preset intervals.
    var timeInterval by rememberSaveable(selectionType) {
        mutableIntStateOf(filters.timeInterval ?: defaultTimeInterval)
    }
    // A missing saved count falls back to 10, which is within the 1 to 50 range isCountValid
    // accepts.
    var count by rememberSaveable(selectionType) { mutableStateOf<Int?>(filters.count ?: 10) }
    // Not saveable, and reset to true on each resetKey flip. Until an effect runs, the button
    // therefore starts enabled.
    var isApplyEnabled by remember(resetKey) { mutableStateOf(true) }
    var dateError by remember { mutableStateOf<String?>(null) }

    // Marks the preset interval whose length matches a range that ends today.
    fun syncTimeInterval() {
        for (option in timeIntervalOptions(context, defaultTimeInterval)) {
            if (today == dateTo &&
                dateToTimeMillis(today) - dateToTimeMillis(dateFrom) == option.second * 86400000L
            ) {
                timeInterval = option.second
            }
        }
    }

    // Several effects write isApplyEnabled. The direction check also keeps a date error in force;
    // otherwise the button state follows whichever checked input changed last. The count check
    // only counts on the by-count tab.
    LaunchedEffect(count) {
        if (selectionType == DigitalTransactionSelectionType.BY_COUNT.get()) {
            isApplyEnabled = isCountValid(count)
        }
    }
    // Clearing both directions turns the button off. Re-checking either turns it back on only if
    // no date error is pending.
    LaunchedEffect(deposit, withdraw) {
        isApplyEnabled = (deposit || withdraw) && dateError == null
    }
    LaunchedEffect(dateError) {
        isApplyEnabled = dateError == null
    }
    // Also runs on the first composition. A saved preset interval therefore replaces saved dates
    // with a fresh range ending today: with 30, dateFrom becomes 30 days ago and dateTo becomes
    // today. Only -1 keeps a custom range. The display texts are rebuilt and dateError is cleared,
    // because a preset range is never checked by the picker's validation.
    LaunchedEffect(timeInterval) {
        if (timeInterval != -1) {
            val from = dateBeforeDays(timeInterval)
            val to = dateAfterDays(0)
            dateFrom = formatDate(from)
            dateTo = formatDate(to)
            dateFromText = toDisplayDate(dateFrom)
            dateToText = toDisplayDate(dateTo)
            dateError = null
        }
    }
    // Hides the amount inputs for bill and card-to-card. The apply branches for those two types
    // also send null amounts, so a hidden value never leaks into the filter.
    LaunchedEffect(transactionType) {
        showAmountRange = transactionType != DigitalTransactionFilterType.BILL.get() &&
            transactionType != DigitalTransactionFilterType.CARD_TO_CARD.get()
    }

    // The sheet is picked by account type. For any other accountType neither sheet is shown. A
    // selection goes to the parent, which runs resetAll before storing the type, and the sheet
    // closes.
    if (showTransactionTypeSheet && accountType == AccountType.DIGITAL_ACCOUNT.get()) {
        TransactionFilterHelper.DigitalAccountTransactionTypeSheet(
            onDismiss = { showTransactionTypeSheet = false },
            onSelect = {
                onTransactionTypeChange(it)
                showTransactionTypeSheet = false
            },
        )
    } else if (showTransactionTypeSheet && accountType == AccountType.CURRENT_ACCOUNT.get()) {
        TransactionFilterHelper.CurrentAccountTransactionTypeSheet(
            onDismiss = { showTransactionTypeSheet = false },
            onSelect = {
                onTransactionTypeChange(it)
                showTransactionTypeSheet = false
            },
        )
    }

    ScreenScaffold(
        topBar = {
            AppToolbar(
                title = title,
                featureInfoTag = FeatureInfoTags.DigitalTransactionFilterScreen.tag,
            )
        },
    ) {
        // Created here and passed to CardToCardFilter, which receives the same scroll state the
        // column uses.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .verticalScroll(scrollState),
        ) {
            // The tab ids come from DigitalTransactionSelectionType. Selecting one goes to the
            // parent, which resets shared selections and changes selectionType, and that re-keys
            // timeInterval and count here.
            FilterTabs(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                items = arrayListOf(
                    FilterItem(stringResource(StringRes.filter_by_count), DigitalTransactionSelectionType.BY_COUNT.get()),
                    FilterItem(stringResource(StringRes.filter_by_date), DigitalTransactionSelectionType.BY_DATE.get()),
                ),
                selectedId = selectionType,
                selectedColor = MaterialTheme.colorScheme.fieldBackground,
                unselectedColor = MaterialTheme.colorScheme.neutral,
                onItemSelected = onSelectionTypeChange,
            )

            if (selectionType == DigitalTransactionSelectionType.BY_DATE.get()) {
                // Each manual pick first marks the range as custom (-1), then syncTimeInterval may
                // select a preset again. A range that matches no preset therefore stays custom.
                // When no display text is stored yet, it is made from the raw date with
                // toPickerDate.
                FromToDatePicker(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isRequired = false,
                    fromDate = dateFromText ?: toPickerDate(dateFrom),
                    onFromDateSelected = { date, text ->
                        dateFrom = date
                        dateFromText = text
                        timeInterval = -1
                        syncTimeInterval()
                    },
                    toDate = dateToText ?: toPickerDate(dateTo),
                    backgroundColor = MaterialTheme.colorScheme.fieldBackground,
                    borderColor = MaterialTheme.colorScheme.fieldBackground,
                    onToDateSelected = { date, text ->
                        dateTo = date
                        dateToText = text
                        timeInterval = -1
                        syncTimeInterval()
                    },
                    isReadOnly = false,
                    onDateValidation = { error, _ ->
                        if (!error.isNullOrEmpty()) {
                            // A message from the picker itself takes priority over the checks
                            // below.
                            dateError = error
                        } else {
                            // The to date is checked first, and the from check runs only when the
                            // to text is valid. Only one message is shown at a time.
                            dateError = getInvalidDateMessage(
                                dateToText,
                                context.getString(StringRes.digital_account_create_date_to_title),
                                context,
                            ) ?: getInvalidDateMessage(
                                dateFromText,
                                context.getString(StringRes.digital_account_create_date_from_title),
                                context,
                            )
                            if (dateError == null) {
                                // The limit allows one extra day. With maxDays 90 it is 91 ×
                                // 86,400,000 = 7,862,400,000 ms, so a 91-day difference passes and
                                // a 92-day difference is rejected with a message that includes
                                // maxDays.
                                val maxDays = TransactionFilterHelper.getMaxDateRangeDays()
                                dateError =
                                    if (dateToMillis(dateTo) - dateToMillis(dateFrom) > (maxDays + 1) * 86400000L) {
                                        context.resources.getString(
                                            StringRes.invalid_filter_date_from_range_date,
                                            maxDays.toString(),
                                        )
                                    } else {
                                        null
                                    }
                            }
                        }
                    },
                )
                if (!dateError.isNullOrEmpty()) {
                    ErrorTextItem(dateError ?: "")
                }
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tapping a chip only sets timeInterval. The effect above then rewrites both
                    // dates and clears any date error.
                    for (option in timeIntervalOptions(context, defaultTimeInterval)) {
                        ItemChip(
                            modifier = Modifier.padding(start = 8.dp),
                            text = option.first,
                            selected = option.second == timeInterval,
                            onClick = { timeInterval = option.second },
                        )
                    }
                }
            } else {
                // Text that is not a number, or a value too large for Int, turns into null through
                // toIntOrNull. Since the field shows count, it empties. Input such as 007 becomes
                // 7 and shows as 7.
                TextFieldSimpleWithVisualTransformation(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    label = stringResource(StringRes.count),
                    value = count?.toString() ?: "",
                    keyboardType = KeyboardType.Number,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    height = 50.dp,
                    borderWidth = 1.dp,
                    backgroundColor = MaterialTheme.colorScheme.fieldBackground,
                    borderColor = if (!isCountValid(count)) {
                        MaterialTheme.colorScheme.errorColor
                    } else {
                        MaterialTheme.colorScheme.fieldBackground
                    },
                    onValueChange = { count = it.toIntOrNull() },
                    // Shows the count followed by the word for "transaction".
                    visualTransformation = VisualTransformation { text ->
                        val builder = AnnotatedString.Builder()
                        // The suffix is added only to non-empty input, so an empty field shows no
                        // stray word.
                        if (text.length > 0) {
                            builder.append(text)
                            builder.append(" ")
                            builder.append(context.getString(StringRes.transaction))
                        }
                        TransformedText(
                            builder.toAnnotatedString(),
                            object : OffsetMapping {
                                // The original digits sit at the start of the transformed text, so
                                // their offsets map one to one. Offsets inside the appended suffix
                                // are clamped back to the end of the digits. Example: input "25"
                                // shown as "25 …", so a tap at transformed offset 6 maps to 2.
                                override fun originalToTransformed(offset: Int): Int = offset

                                override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(text.length)
                            },
                        )
                    },
                )
                if (!isCountValid(count)) {
                    // null and 0 get the minimum message. Any other invalid value, such as 51,
                    // gets the maximum message.
                    val message = if (count == null || count == 0) {
                        stringResource(StringRes.min_count_transaction_error)
                    } else {
                        stringResource(StringRes.max_count_transaction_error)
                    }
                    ErrorTextItem(message)
                }
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // countOptions gives (label, count) pairs. A chip is selected only when its
                    // count equals the current count exactly.
                    for (option in countOptions()) {
                        ItemChip(
                            modifier = Modifier.padding(start = 8.dp),
                            text = option.first,
                            selected = option.second == count,
                            onClick = { count = option.second },
                        )
                    }
                }
            }

            if (showAmountRange) {
                // Missing amounts show as 0, but the state stays null until the user edits a
                // field, so an untouched range is sent as null.
                AmountRangeInput(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(StringRes.amount),
                    fromAmount = amountFrom ?: 0L,
                    toAmount = amountTo ?: 0L,
                    fromLabel = stringResource(StringRes.date_from),
                    toLabel = stringResource(StringRes.date_to),
                    maxLength = 10,
                    backgroundColor = MaterialTheme.colorScheme.fieldBackground,
                    borderColor = MaterialTheme.colorScheme.fieldBackground,
                    onFromAmountChange = { amountFrom = it },
                    onToAmountChange = { amountTo = it },
                )
            }

            // The field shows the title for the current type and only opens the sheet. The change
            // itself comes back through onTransactionTypeChange.
            SelectorField(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = stringResource(StringRes.transaction_type),
                value = TransactionFilterHelper.getTransactionTypeTitle(context, transactionType),
                backgroundColor = MaterialTheme.colorScheme.fieldBackground,
                borderColor = MaterialTheme.colorScheme.fieldBackground,
                icon = painterResource(DrawableRes.ic_down_arrow_gray),
                onClick = { showTransactionTypeSheet = true },
            )

            // The direction checkboxes appear only for ALL. Their values still feed the last apply
            // branch, which covers ALL and any type not matched by an earlier branch.
            AnimatedVisibility(visible = transactionType == DigitalTransactionFilterType.ALL.get()) {
                TransactionDirectionFilter(
                    deposit = deposit,
                    onDepositChange = { deposit = it },
                    withdraw = withdraw,
                    onWithdrawChange = { withdraw = it },
                )
            }
            AnimatedVisibility(visible = transactionType == DigitalTransactionFilterType.BILL.get()) {
                BillFilter(
                    billId = billId,
                    onBillIdChange = { billId = it },
                    paymentId = paymentId,
                    onPaymentIdChange = { paymentId = it },
                    referenceNumber = referenceNumber,
                    onReferenceNumberChange = { referenceNumber = it },
                )
            }
            // The transfer and settlement sections share the sheba and the same clear callback. A
            // sheba picked under one of them is still selected under the other until resetAll runs
            // on the type change.
            AnimatedVisibility(visible = transactionType == DigitalTransactionFilterType.POL_TRANSFER.get()) {
                ShebaDestinationFilter(
                    isLoggedIn = isLoggedIn,
                    sheba = sheba,
                    onClear = onClearSettlementDestination,
                    onSelectSheba = navigateToShebaList,
                )
            }
            AnimatedVisibility(visible = transactionType == DigitalTransactionFilterType.SETTLEMENT.get()) {
                SettlementFilter(
                    isLoggedIn = isLoggedIn,
                    sheba = sheba,
                    onClear = onClearSettlementDestination,
                    onSelectSheba = navigateToShebaList,
                    settlementType = settlementType,
                    onSettlementTypeChange = { settlementType = it },
                )
            }
            // The contact shown is the parent's sectionContact. Clearing it resets the contact
            // view model and removes the contact from the saved filter.
            AnimatedVisibility(
                visible = transactionType == DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get(),
            ) {
                ContactFilter(
                    isLoggedIn = isLoggedIn,
                    contact = contact,
                    onSelectContact = navigateToContactList,
                    onClear = onClearContact,
                )
            }
            AnimatedVisibility(visible = transactionType == DigitalTransactionFilterType.CREDIT.get()) {
                CreditFilter(
                    referenceNumber = referenceNumber,
                    onReferenceNumberChange = { referenceNumber = it },
                    creditType = creditType,
                    onCreditTypeChange = { creditType = it },
                )
            }
            AnimatedVisibility(visible = transactionType == DigitalTransactionFilterType.CARD_TO_CARD.get()) {
                CardToCardFilter(
                    sourceCard = sourceCard,
                    destinationCard = destinationCard,
                    onClearSourceCard = onClearSourceCard,
                    onClearDestinationCard = onClearDestinationCard,
                    cardReferenceCode = cardReferenceCode,
                    onCardReferenceCodeChange = { cardReferenceCode = it },
                    cardStatus = cardStatus,
                    onCardStatusChange = { cardStatus = it },
                    digitalSourceCard = digitalSourceCard,
                    onDigitalSourceCardChange = { digitalSourceCard = it },
                    digitalDestCard = digitalDestCard,
                    onDigitalDestCardChange = { digitalDestCard = it },
                    cardTraceNumber = cardTraceNumber,
                    onCardTraceNumberChange = { cardTraceNumber = it },
                    cardFromTime = cardFromTime,
                    onCardFromTimeChange = { cardFromTime = it },
                    cardToTime = cardToTime,
                    onCardToTimeChange = { cardToTime = it },
                    referenceNumber = referenceNumber,
                    onReferenceNumberChange = { referenceNumber = it },
                    cardDescription = cardDescription,
                    onCardDescriptionChange = { cardDescription = it },
                    cardSuccessful = cardSuccessful,
                    onCardSuccessfulChange = { cardSuccessful = it },
                    navigateToSourceCardList = navigateToSourceCardList,
                    navigateToDestCardList = navigateToDestCardList,
                    scrollState = scrollState,
                )
            }

            // isApplyEnabled covers only the count, direction and date checks. Card number length
            // is checked inside onClick, which returns early with a warning toast.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .height(52.dp)
                    .fillMaxWidth(),
                text = stringResource(StringRes.apply_filters),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = isApplyEnabled,
                onClick = apply@{
                    // These common fields are set for every type. Each branch below copies them
                    // and adds only its own type's fields, so fields of other types are not set
                    // here even if the user filled them before switching.
                    val baseFilters = Filters(
                        count = count,
                        dateFrom = dateFrom,
                        dateFromText = dateFromText,
                        dateTo = dateTo,
                        dateToText = dateToText,
                        amountFrom = amountFrom?.toDouble(),
                        amountTo = amountTo?.toDouble(),
                        timeInterval = timeInterval,
                    )
                    val selectedFilters = if (transactionType == DigitalTransactionFilterType.BILL.get()) {
                        // Amounts are dropped because the amount inputs are hidden for bills.
                        baseFilters.copy(
                            amountFrom = null,
                            amountTo = null,
                            billId = billId,
                            paymentId = paymentId,
                            referenceNumber = referenceNumber,
                        )
                    } else if (transactionType == DigitalTransactionFilterType.SETTLEMENT.get()) {
                        // The settlement destination values come from the parent's state, which
                        // the sheba effect fills. shebaNumber is read straight from the current
                        // sheba.
                        baseFilters.copy(
                            settlementType = settlementType,
                            settlementDestinationType = settlementDestinationType,
                            settlementDestination = settlementDestination,
                            shebaNumber = sheba?.shebaNumber,
                        )
                    } else if (transactionType == DigitalTransactionFilterType.POL_TRANSFER.get()) {
                        baseFilters.copy(
                            settlementDestinationType = settlementDestinationType,
                            settlementDestination = settlementDestination,
                            shebaNumber = sheba?.shebaNumber,
                        )
                    } else if (transactionType == DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get()) {
                        // Both the id and the full model are stored. The model is what the parent
                        // pushes back into the contact view model on the next visit.
                        baseFilters.copy(
                            contactId = contact?.id,
                            contactModel = contact,
                        )
                    } else if (transactionType == DigitalTransactionFilterType.CREDIT.get()) {
                        // An empty reference text is sent as null, not as "".
                        baseFilters.copy(
                            creditType = creditType,
                            referenceNumber = if (!referenceNumber.isNullOrEmpty()) referenceNumber else null,
                        )
                    } else if (transactionType == DigitalTransactionFilterType.CARD_TO_CARD.get()) {
                        // Card numbers, when entered, must be complete 16-digit numbers.
                        val sourceCardNumber = digitalSourceCard
                        // Example: 12 entered digits fail this check, a warning toast appears, and
                        // return@apply leaves onApplyFilters uncalled, so nothing is saved or
                        // opened.
                        if (!sourceCardNumber.isNullOrEmpty() && sourceCardNumber.length != 16) {
                            ToastHelper.show(
                                context.getString(StringRes.invalid_source_card_number),
                                ToastType.WARNING,
                            )
                            return@apply
                        }
                        val destCardNumber = digitalDestCard
                        if (!destCardNumber.isNullOrEmpty() && destCardNumber.length != 16) {
                            ToastHelper.show(
                                context.getString(StringRes.invalid_dest_card_number),
                                ToastType.WARNING,
                            )
                            return@apply
                        }
                        // A cardStatus of 3 is sent as null, and any other value, null included,
                        // passes through unchanged. The time, description and success fields are
                        // copied as they are, without the empty-to-null step used for the text
                        // fields.
                        baseFilters.copy(
                            amountFrom = null,
                            amountTo = null,
                            referenceNumber = if (!referenceNumber.isNullOrEmpty()) referenceNumber else null,
                            cardReferenceCode = if (!cardReferenceCode.isNullOrEmpty()) cardReferenceCode else null,
                            // A masked source card number is not sent as a filter.
                            digitalSourceCard = if (!digitalSourceCard.isNullOrEmpty() &&
                                digitalSourceCard?.contains("*") != true
                            ) {
                                digitalSourceCard
                            } else {
                                null
                            },
                            digitalDestCard = if (!digitalDestCard.isNullOrEmpty()) digitalDestCard else null,
                            cardTraceNumber = if (!cardTraceNumber.isNullOrEmpty()) cardTraceNumber else null,
                            cardFromTime = cardFromTime,
                            cardToTime = cardToTime,
                            cardStatus = if (cardStatus == null || cardStatus != 3) cardStatus else null,
                            cardDescription = cardDescription,
                            cardSuccessful = cardSuccessful,
                        )
                    } else if ((withdraw && !deposit) || (!withdraw && deposit)) {
                        baseFilters.copy(isDeposit = deposit)
                    } else {
                        baseFilters.copy(isDeposit = null)
                    }
                    // The parent saves this Filters together with the current type and tab, then
                    // navigates.
                    onApplyFilters(selectedFilters)
                },
            )
        }
    }
}

/**
 * Used for both the date error and the count error. A small 4 dp error-colored dot sits after the
 * text in the row.
 */
@Composable
fun ErrorTextItem(text: String) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.errorColor,
            style = MaterialTheme.typography.labelMedium,
        )
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(4.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.errorColor),
        )
    }
}

/**
 * A selected chip is not clickable, so tapping the current preset again neither calls onClick nor
 * reruns the date effect.
 */
@Composable
private fun ItemChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val backgroundColor = if (selected) {
        MaterialTheme.colorScheme.chipSelectedBackground
    } else {
        MaterialTheme.colorScheme.neutral
    }
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.chipSelectedBorder
    } else {
        MaterialTheme.colorScheme.neutral
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(20.dp))
            .clickable(enabled = !selected) { onClick() }
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.chipText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Null counts as 0, so only 1 to 50 pass. For example, null, 0 and 51 fail, while 1 and 50 pass.
 */
private fun isCountValid(count: Int?): Boolean =
    (count ?: 0) <= 50 && (count ?: 0) > 0
