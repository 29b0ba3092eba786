/*
 * Shows a filter form for the card-to-card transaction report and hands the edited filter back to
 * the caller. The top composable collects SelectDestinationViewModel's UiState and passes it to
 * ContentSection. ContentSection keeps a saved working copy of the filter, updates it from each
 * field, and merges in cards picked from the source or destination lists as they arrive in that
 * state. Each pick is cleared on the view model once it has been copied. On confirm, the top
 * composable checks that each card number is empty or 16 characters long. It then posts
 * UiEvents.CardToCardFilterChanged with the tab index and navigates back. Tab 0 filters by date
 * range and tab 1 by recent count.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import com.evridor.wepod.common.util.ToastUtil
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterAmount
import com.evridor.wepod.presentation.components.filter.FilterFromToDate
import com.evridor.wepod.presentation.components.filter.FilterSimple
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.textfield.FourSectorCardNumberTextField
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.border
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.fieldBorder
import com.evridor.wepod.presentation.theme.fieldText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.tabIndicator
import com.evridor.wepod.presentation.theme.tabRowBackground
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.presentation.util.showSelectItemDialog
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionFilterFragment

import events.EventTracker

import java.util.Date

/**
 * Entry composable of the filter screen. It wires ContentSection to the view model's clear calls
 * and turns a confirm into either a warning or a posted event followed by onGoBack. selectedFilter
 * and selectedTabIndex only seed ContentSection's saved state, so later changes to them are not
 * picked up there.
 */
@Composable
fun CardToCardTransactionsFilterScreen(
    selectDestinationViewModel: SelectDestinationViewModel = viewModel(),
    selectedFilter: TransactionsReportFilter,
    selectedTabIndex: Int,
    appViewModel: AppViewModel,
    navigateToSourceCardList: () -> Unit,
    navigateToDestCardList: () -> Unit,
    onGoBack: () -> Unit,
) {
    val context = LocalContext.current
    // Saved flag that keys the effect below. It starts true and the effect flips it to false; the
    // relaunch with false then does nothing.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Read on each recomposition. A new UiState, such as a card picked from a list, restarts the
    // effects keyed on it in ContentSection.
    val state = selectDestinationViewModel.state.collectAsState().value

    // Reported only once, also across recreation of the screen
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
            EventTracker.onFilterScreenOpened()
        }
    }

    ContentSection(
        tabIndex = selectedTabIndex,
        filter = selectedFilter,
        state = state,
        onClearSourceCard = { selectDestinationViewModel.clearSourceCard() },
        onClearDestination = { selectDestinationViewModel.setSelectedDestination(null) },
        onSelectDestination = { tab, newFilter ->
            EventTracker.onFilterConfirmed()

            if (!newFilter.sourceCardNumber.isNullOrEmpty() && newFilter.sourceCardNumber?.length != 16) {
                ToastHelper(
                    context.getString(R.string.invalid_source_card_number),
                    ToastType.WARNING
                )
                // Returning from the lambda label keeps the screen open with the working filter
                // intact, so the number can be corrected.
                return@ContentSection
            }
            if (!newFilter.destinationCardNumber.isNullOrEmpty() && newFilter.destinationCardNumber?.length != 16) {
                ToastHelper(
                    context.getString(R.string.invalid_dest_card_number),
                    ToastType.WARNING
                )
                return@ContentSection
            }
            appViewModel.sendEvent(UiEvents.CardToCardFilterChanged(tab, newFilter))
            onGoBack()
        },
        navigateToSourceCardList = navigateToSourceCardList,
        navigateToDestCardList = navigateToDestCardList,
    )
}

/**
 * Form body. filterState is a working copy seeded from filter, and each field writes a changed
 * copy back into it. Nothing leaves this composable until the confirm button calls
 * onSelectDestination, and that button is enabled only while filterState.isFilterEmpty() is false.
 * Card picks from the view model are merged in by the two effects keyed on state.
 */
@Composable
private fun ContentSection(
    tabIndex: Int,
    filter: TransactionsReportFilter,
    state: SelectDestinationViewModel.UiState,
    onClearSourceCard: () -> Unit,
    onClearDestination: () -> Unit,
    onSelectDestination: (Int, TransactionsReportFilter) -> Unit,
    navigateToSourceCardList: () -> Unit,
    navigateToDestCardList: () -> Unit,
) {
    val context = LocalContext.current
    // Seeded once from tabIndex and kept across recreation; 0 shows the date range and 1 shows the
    // count picker.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(tabIndex) }
    // Starts open when the incoming filter already holds a receiver name, sequence number or
    // reference number, so those values are visible at once.
    var showMoreFilters by rememberSaveable {
        mutableStateOf(
            filter.refNumber != null || filter.seqNumber != null || filter.destinationCardName != null
        )
    }
    // Saved across recreation; this is the only copy of the user's edits until confirm.
    var filterState by rememberSaveable { mutableStateOf(filter) }

    // Holds the destination groups as typed, because joining them loses the group boundaries:
    // "12"+""+""+"" and "1"+"2"+""+"" both give "12". They are used for display only while they
    // still join to filterState's number.
    var destinationCardNumberParts by rememberSaveable {
        mutableStateOf(listOf("", "", "", ""))
    }

    // Consumes a card picked from the destination list: its number goes into filterState, then
    // onClearDestination resets the pick on the view model. The resulting state restarts this
    // effect, which then finds no selection and does nothing.
    LaunchedEffect(state) {
        state.selectedDestination?.let {
            filterState = filterState.copy(destinationCardNumber = it.number)
            destinationCardNumberParts = listOf(
                filter.destinationCardNumber.substringSafe(0, 4),
                filter.destinationCardNumber.substringSafe(4, 8),
                filter.destinationCardNumber.substringSafe(8, 12),
                filter.destinationCardNumber.substringSafe(12, 16)
            )
            onClearDestination()
        }
    }

    LaunchedEffect(state) {
        state.selectedSourceCard?.let {
            // Consumes a picked source card. A card whose behavior (null counted as 0) equals
            // DIGITAL_CARD keeps only its id and is marked digital with no number. Any other card
            // stores its masked pan as both number and masked pan. Both effects key on the same
            // state, so each runs on every change but acts only on its own field.
            filterState = if (it.behavior ?: 0 == ShaparakSourceCardBehavior.DIGITAL_CARD.value
            ) {
                filterState.copy(
                    sourceCardId = it.id,
                    sourceCardNumber = null,
                    sourceCardMaskedPan = null,
                    isDigitalCard = true
                )
            } else {
                filterState.copy(
                    sourceCardId = it.id,
                    sourceCardNumber = it.maskedPan,
                    sourceCardMaskedPan = it.maskedPan,
                    isDigitalCard = false
                )
            }
            // Clearing the pick makes the next state carry no source card, so this copy is applied
            // once per pick.
            onClearSourceCard()
        }
    }

    AppScaffold(
        toolbar = { Toolbar(title = context.getString(R.string.transaction_filter)) },
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // Tab Selection
            TabSection(
                modifier = Modifier.padding(16.dp),
                selectedIndex = selectedTabIndex,
                onTabSelected = {
                    selectedTabIndex = it
                    if (it == 0) {
                        // Going to tab 0 drops topCount, but going to tab 1 keeps any dates
                        // already set, so the filter can hold dates while the count tab is shown.
                        filterState = filterState.copy(topCount = null)
                    }
                }
            )

            // Date Range or Count Filter
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Only the active tab's control is shown; the other tab's values stay in
                // filterState unless cleared above.
                if (selectedTabIndex == 0) {
                    // Each date arrives in two forms, and both are copied in one step so fromDate
                    // and jalaliFromDate, and likewise the to pair, stay matched.
                    FilterFromToDate(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.transaction_report_setDate),
                        dateFilter = filterState.jalaliFromDate,
                        onFromDateSelected = { fromDate, jalaliFromDate ->
                            filterState = filterState.copy(fromDate = fromDate, jalaliFromDate = jalaliFromDate)
                        },
                        toDate = filterState.jalaliToDate,
                        fromDateErrorTitle = stringResource(R.string.from_date_filter_error_title),
                        toDateErrorTitle = stringResource(R.string.to_date_filter_error_title),
                        fromDateErrorMessage = stringResource(R.string.invalid_card_to_card_filter_date_details),
                        toDateErrorMessage = stringResource(R.string.invalid_card_to_card_filter_date_details),
                        onToDateSelected = { toDate, jalaliToDate ->
                            filterState = filterState.copy(toDate = toDate, jalaliToDate = jalaliToDate)
                        }
                    )
                } else {
                    // Shows the label for the current topCount. A topCount matching none of the
                    // three sizes, null included, gives a null value; the placeholder is
                    // recent_transaction_count. Tapping opens the count dialog, whose chosen item
                    // id becomes the new topCount.
                    FilterSimple(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.count),
                        value = when (filterState.topCount) {
                            CardToCardTransactionFilterFragment.FilterByCount.SMALL_SIZE.get() ->
                                context.getString(R.string.recent_transaction_count_10)

                            CardToCardTransactionFilterFragment.FilterByCount.MEDIUM_SIZE.get() ->
                                context.getString(R.string.recent_transaction_count_25)

                            CardToCardTransactionFilterFragment.FilterByCount.LARGE_SIZE.get() ->
                                context.getString(R.string.recent_transaction_count_50)

                            else -> null
                        },
                        placeholder = stringResource(R.string.recent_transaction_count),
                        color = MaterialTheme.colorScheme.fieldText,
                        icon = painterResource(R.drawable.ic_down_arrow_gray),
                        onClick = {
                            context.openCountFilterDialog { selectedItem ->
                                filterState = filterState.copy(topCount = selectedItem.id)
                            }
                        }
                    )
                }

                // Transaction Status
                FilterSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.status),
                    value = when (filterState.state) {
                        // IN_PROGRESS is labelled with R.string.unknown, the same label the status
                        // dialog gives that id. A state outside the four, such as null, yields a
                        // null value.
                        ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() ->
                            context.getString(R.string.unknown)

                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() ->
                            context.getString(R.string.success)

                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() ->
                            context.getString(R.string.failure)

                        ShaparakTransactionReportResponse.TransferState.ALL.get() ->
                            context.getString(R.string.all_status)

                        else -> null
                    },
                    placeholder = stringResource(R.string.all_status),
                    color = MaterialTheme.colorScheme.fieldText,
                    icon = painterResource(R.drawable.ic_down_arrow_gray),
                    onClick = {
                        context.openStatusFilterDialog { selectedItem ->
                            filterState = filterState.copy(state = selectedItem.id)
                        }
                    }
                )

                // Typing a source number replaces any card picked from the list: the id and masked
                // pan are dropped and the digital flag is cleared. Tapping the digital-card row
                // sends "" through the same path, which turns that row back into an empty number
                // field.
                SourceCardSection(
                    filter = filterState,
                    onFilterChanged = {
                        filterState = filterState.copy(
                            sourceCardId = null,
                            sourceCardNumber = it,
                            sourceCardMaskedPan = null,
                            isDigitalCard = false
                        )
                    },
                    onGoBack = { navigateToSourceCardList() }
                )

                // Card Numbers: the typed parts are shown while they still spell the number
                val destinationPartsShown =
                    if (destinationCardNumberParts.joinToString("") == filterState.destinationCardNumber.orEmpty()) {
                        // Kept while the typed groups still spell filterState's number. For
                        // example, ["1234","56","",""] joins to "123456", so the user's grouping
                        // stays as typed.
                        destinationCardNumberParts
                    } else {
                        // Otherwise, as after a pick from the list, the number is cut into fixed
                        // groups of four: "1111222233334444" gives "1111", "2222", "3333" and
                        // "4444".
                        listOf(
                            filterState.destinationCardNumber.substringSafe(0, 4),
                            filterState.destinationCardNumber.substringSafe(4, 8),
                            filterState.destinationCardNumber.substringSafe(8, 12),
                            filterState.destinationCardNumber.substringSafe(12, 16)
                        )
                    }
                // Each edit stores the raw groups and the joined number together, so the check
                // above stays true and the typed grouping is shown next time. The start arrow
                // opens the destination card list, and BankImage gets the joined number.
                FourSectorCardNumberTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    part1 = destinationPartsShown[0],
                    part2 = destinationPartsShown[1],
                    part3 = destinationPartsShown[2],
                    part4 = destinationPartsShown[3],
                    caption = stringResource(R.string.destination_card),
                    enabled = true,
                    onCardNumberChanged = { seg1, seg2, seg3, seg4 ->
                        destinationCardNumberParts = listOf(seg1, seg2, seg3, seg4)
                        val cardNumber = (seg1 + seg2 + seg3 + seg4)
                        filterState = filterState.copy(destinationCardNumber = cardNumber)
                    },
                    containerColor = Color.Transparent,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    height = 50.dp,
                    forceLtr = true,
                    startIcon = { GotoCardListButton(navigateToDestCardList) },
                    endIcon = {
                        BankImage(number = filterState.destinationCardNumber, size = 28.dp)
                    }
                )

                // A null amount is shown as 0; the value FilterAmount reports replaces amount as
                // is.
                FilterAmount(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    title = stringResource(R.string.transaction_amount),
                    value = filterState.amount ?: 0L,
                    showCurrency = true,
                    onValueChange = { filterState = filterState.copy(amount = it) }
                )

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colorScheme.dividerColor
                    )

                    // Toggles the extra section; the label reads close while it is open and
                    // moreButton while closed. showMoreFilters is saved, so the open state
                    // survives recreation.
                    Text(
                        text = if (showMoreFilters) stringResource(R.string.close)
                        else stringResource(R.string.moreButton),
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable { showMoreFilters = !showMoreFilters },
                        color = AccentColor
                    )

                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colorScheme.dividerColor
                    )
                }

                // Receives the whole working filter and returns a whole edited copy, which
                // replaces filterState as is.
                MoreFiltersSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    expanded = showMoreFilters,
                    filter = filterState,
                    onFilterChanged = {
                        filterState = it
                    }
                )
            }

            // Apply Button
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                cornerRadius = 0.dp,
                enabled = !filterState.isFilterEmpty(),
                onClick = {
                    onSelectDestination(selectedTabIndex, filterState)
                }
            )
        }
    }
}

/**
 * Offers three count choices. Each item carries the FilterByCount value that ends up in topCount,
 * the same values the count field maps back to labels.
 */
private fun Context.openCountFilterDialog(onItemSelected: (SelectItemDialog.SelectItem) -> Unit) {
    showSelectItemDialog(
        title = getString(R.string.transaction_count),
        items = listOf(
            SelectItemDialog.SelectItem(
                getString(R.string.recent_transaction_count_10),
                CardToCardTransactionFilterFragment.FilterByCount.SMALL_SIZE.get()
            ),
            SelectItemDialog.SelectItem(
                getString(R.string.recent_transaction_count_25),
                CardToCardTransactionFilterFragment.FilterByCount.MEDIUM_SIZE.get()
            ),
            SelectItemDialog.SelectItem(
                getString(R.string.recent_transaction_count_50),
                CardToCardTransactionFilterFragment.FilterByCount.LARGE_SIZE.get()
            ),
        ),
        onSelectedListener = onItemSelected
    )
}

/**
 * Offers four status choices in the order all, success, failure, unknown, where unknown carries
 * the IN_PROGRESS id. The chosen item's id becomes filterState.state.
 */
private fun Context.openStatusFilterDialog(onItemSelected: (SelectItemDialog.SelectItem) -> Unit) {
    showSelectItemDialog(
        title = getString(R.string.transaction_status),
        items = listOf(
            SelectItemDialog.SelectItem(
                getString(R.string.all_status),
                ShaparakTransactionReportResponse.TransferState.ALL.get()
            ),
            SelectItemDialog.SelectItem(
                getString(R.string.success),
                ShaparakTransactionReportResponse.TransferState.SUCCESS.get()
            ),
            SelectItemDialog.SelectItem(
                getString(R.string.failure),
                ShaparakTransactionReportResponse.TransferState.FAILURE.get()
            ),
            SelectItemDialog.SelectItem(
                getString(R.string.unknown),
                ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get()
            ),
        ),
        onSelectedListener = onItemSelected
    )
}

// Part [start, end) of a card number, cut short when the text is shorter
fun String?.substringSafe(start: Int, end: Int): String {
    // Null or empty input gives "".
    if (isNullOrEmpty()) return ""
    return when {
        // Example: for "123456", (0, 4) returns "1234" here. (4, 8) falls to the next branch and
        // returns "56", and (8, 12) fails both checks and returns "".
        length >= end -> substring(start, end)
        // When the text ends inside the range, the rest from start is returned; if length equals
        // start the result is "".
        length >= start -> substring(start, length)
        else -> ""
    }
}

/**
 * Extra fields, shown or hidden with a vertical expand and shrink. Each field copies the incoming
 * filter with only its own value changed and hands the whole copy up to the parent.
 */
@Composable
private fun MoreFiltersSection(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    filter: TransactionsReportFilter,
    onFilterChanged: (TransactionsReportFilter) -> Unit
) {
    AnimatedVisibility(
        visible = expanded,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {

            // The receiver name is stored in destinationCardName exactly as typed.
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = stringResource(R.string.receiver_name),
                text = filter.destinationCardName,
                height = 50.dp,
                borderWidth = 1.dp,
                textColor = MaterialTheme.colorScheme.fieldText,
                borderColor = MaterialTheme.colorScheme.fieldBorder,
                onTextChange = {
                    onFilterChanged(filter.copy(destinationCardName = it))
                })

            // The text is parsed with toLongOrNull. "00123" stores 123 and shows back as "123",
            // while empty or non-numeric text, or a number too large for Long, stores null and
            // shows "".
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                label = stringResource(R.string.seqNumber),
                text = filter.seqNumber?.toString() ?: "",
                textColor = MaterialTheme.colorScheme.fieldText,
                borderColor = MaterialTheme.colorScheme.fieldBorder,
                borderWidth = 1.dp,
                height = 50.dp,
                onTextChange = {
                    onFilterChanged(filter.copy(seqNumber = it?.toLongOrNull()))
                })

            // Same parsing as the sequence number, stored in refNumber.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                label = stringResource(R.string.reference_number),
                text = filter.refNumber?.toString() ?: "",
                textColor = MaterialTheme.colorScheme.fieldText,
                borderColor = MaterialTheme.colorScheme.fieldBorder,
                borderWidth = 1.dp,
                height = 50.dp,
                onTextChange = {
                    onFilterChanged(filter.copy(refNumber = it?.toLongOrNull()))
                }
            )
        }
    }
}

/**
 * Two-tab control. A TabRow with two blank tabs gives the tap targets and the moving indicator,
 * and a Row of TabItem titles with equal weights is laid over it in the same Box, so title i sits
 * over tab i. selectedIndex indexes tabPositions, so it has to be 0 or 1.
 */
@Composable
private fun TabSection(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // Shared by the Box and the indicator. The indicator is 2 dp shorter, 48 dp here, and padded 3
    // dp inside its tab.
    val tabHeight = 50.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(tabHeight)
    ) {
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            containerColor = MaterialTheme.colorScheme.tabRowBackground,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // Placed at the selected tab's position, with rounded corners and a 2 dp
                    // shadow over tabRowBackground.
                    SecondaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[selectedIndex])
                            .padding(3.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .then(Modifier.shadow(2.dp)),
                        height = tabHeight - 2.dp,
                        color = MaterialTheme.colorScheme.tabIndicator,
                    )
                }
            },
            divider = {}
        ) {
            // The two empty entries make two tabs with blank text. A tap on the already selected
            // tab is ignored, so onTabSelected fires only on a real change.
            listOf("", "").forEachIndexed { index, _ ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { if (index != selectedIndex) onTabSelected(index) },
                    text = { Text("") },
                    interactionSource = remember { MutableInteractionSource() }
                )
            }
        }

        // Titles for tab 0 (by date) and tab 1 (by count), drawn after the TabRow so they sit on
        // top of it.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TabItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                index = 0,
                selectedIndex = selectedIndex,
                title = stringResource(R.string.shaparak_filter_by_date_title)
            )
            TabItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                index = 1,
                selectedIndex = selectedIndex,
                title = stringResource(R.string.shaparak_filter_by_count_title)
            )
        }
    }

}

/**
 * Centers the title and colors it primaryText when index equals selectedIndex, else secondaryText.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    index: Int,
    selectedIndex: Int,
    title: String,
) {
    Box(modifier = modifier, Alignment.TopStart) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = if (index == selectedIndex)
                MaterialTheme.colorScheme.primaryText else MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * Source card input. It shows a fixed digital-card row when filter.isDigitalCard is true, else a
 * four-group number field. The groups live in local saved state and are rebuilt from filter only
 * when filter holds a full 16-character number that differs from them.
 */
@Composable
private fun SourceCardSection(
    filter: TransactionsReportFilter,
    onFilterChanged: (String) -> Unit,
    onGoBack: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // The groups as typed, kept apart from filter because joining them loses where each group
    // ended.
    var sourceCardNumberSecions by rememberSaveable {
        mutableStateOf(
            listOf("", "", "", "")
        )
    }

    // Runs on each new filter. Typing "1234" then "56" sends "123456" up; that number has length
    // 6, so sourceCard is "" and the groups are left alone. A picked card with a 16-character
    // masked pan differs from the joined groups and is split into four groups of four.
    LaunchedEffect(filter) {
        if (filter.isDigitalCard == true) {
            sourceCardNumberSecions = listOf("", "", "", "")
        } else {
            // sourceCardNumber is preferred; the masked pan is used only when the number is not 16
            // characters long.
            val sourceCard = if (filter.sourceCardNumber?.length == 16) {
                filter.sourceCardNumber ?: ""
            } else if (filter.sourceCardMaskedPan?.length == 16) {
                filter.sourceCardMaskedPan ?: ""
            } else {
                ""
            }
            // A full number that already equals the joined groups is not rewritten, so the groups
            // the user typed stay as they are.
            val isCardNumberChange =
                sourceCard != (sourceCardNumberSecions[0] + sourceCardNumberSecions[1] + sourceCardNumberSecions[2] + sourceCardNumberSecions[3])
            if (isCardNumberChange && sourceCard.length == 16) {
                val part1 = sourceCard.substringSafe(0, 4)
                val part2 = sourceCard.substringSafe(4, 8)
                val part3 = sourceCard.substringSafe(8, 12)
                val part4 = sourceCard.substringSafe(12, 16)
                sourceCardNumberSecions = listOf(
                    part1,
                    part2,
                    part3,
                    part4
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.source_card),
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Start
        )
        // A digital card has no number, so a fixed label row is shown instead of the number field.
        if (filter.isDigitalCard == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colorScheme.border,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.cardBackground),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrow opens the source card list so another card can be picked.
                GotoCardListButton(onGoBack)
                // The click uses no indication, so no ripple shows on the label.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Tapping the label leaves digital mode: the parent clears the id and
                            // the digital flag and stores an empty number, which brings back the
                            // empty number field.
                            onFilterChanged("")
                        },
                ) {
                    Text(
                        text = stringResource(R.string.shaparak_digital_card),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp),
                        painter = painterResource(R.drawable.ic_wepod_pure),
                        contentDescription = "",
                    )
                }
            }
        } else
            FourSectorCardNumberTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                part1 = sourceCardNumberSecions[0],
                part2 = sourceCardNumberSecions[1],
                part3 = sourceCardNumberSecions[2],
                part4 = sourceCardNumberSecions[3],
                enabled = true,
                onCardNumberChanged = { seg1, seg2, seg3, seg4 ->
                    sourceCardNumberSecions = listOf(seg1, seg2, seg3, seg4)
                    onFilterChanged(seg1 + seg2 + seg3 + seg4)
                },
                containerColor = Color.Transparent,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                height = 50.dp,
                forceLtr = true,
                startIcon = {
                    GotoCardListButton(onGoBack)
                },
                endIcon = {
                    Box(
                        modifier = Modifier.size(48.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The bank logo appears only when a number or masked pan exists; the
                        // number is preferred when it is non-null.
                        if (!filter.sourceCardNumber.isNullOrEmpty() || !filter.sourceCardMaskedPan.isNullOrEmpty()) {
                            BankImage(
                                number = filter.sourceCardNumber ?: filter.sourceCardMaskedPan,
                                size = 28.dp
                            )
                        }
                    }
                }
            )
    }
}

/**
 * A 48 dp square tap target with a down arrow, placed at the start of both card fields, where
 * onClick opens a card list.
 */
@Composable
private fun GotoCardListButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow_gray),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primaryText
        )
    }
}

/**
 * Renders only the source card section, with the filter from TransactionsReportFilter.empty for
 * the current date and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        SourceCardSection(
            TransactionsReportFilter.empty(Date()), {},
            {}
        )
    }
}
