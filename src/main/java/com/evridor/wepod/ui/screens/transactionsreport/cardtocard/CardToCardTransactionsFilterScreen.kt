/*
 * Builds the card-to-card transaction report filter screen in Jetpack Compose and hands the chosen
 * filter back to the report. CardToCardTransactionsFilterScreen reads the stored filter and tab
 * from TransactionsReportFilterViewModel. It also copies source and destination cards picked on
 * other screens from their view models into that filter. ContentSection keeps an editable copy in
 * saveable state, which the tab row, pickers, card-number fields and the expandable extra fields
 * all replace through copy(). Nothing reaches the view model until confirm: card numbers are
 * checked for 16 characters, then the filter and tab are stored, posted on EventBus as
 * CardToCardFilterEvent, and the screen is closed through the back dispatcher.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TransactionsReportFilter
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse.TransferState
import com.evridor.wepod.system.enums.DestinationAccountBookType
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterAmount
import com.evridor.wepod.ui.components.filter.FilterFromToDate
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.image.BankImage
import com.evridor.wepod.ui.components.textfield.FourSectorCardNumberTextField
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionsReportFilterViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectedDestinationViewModel
import com.evridor.wepod.ui.theme.AccentColor
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardBorder
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.fieldFocusedBorder
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.tabBackground
import com.evridor.wepod.ui.theme.tabIndicator
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.formatDate
import com.evridor.wepod.ui.util.getActivity
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardFilterEvent
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionFilterFragment.FilterByCount
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionFilterFragmentDirections
import org.greenrobot.eventbus.EventBus
import util.RequestIdStore

/**
 * Connects the three view models to ContentSection. The effects below push card selections into
 * the view-model filter, and the confirm callback validates and publishes the local filter. The
 * view models default to viewModel(), so they come from the current ViewModelStoreOwner unless the
 * caller passes them in.
 */
@Composable
fun CardToCardTransactionsFilterScreen(
    transactionsReportFilterViewModel: TransactionsReportFilterViewModel = viewModel(),
    selectedSourceCardViewModel: SelectedSourceCardViewModel = viewModel(),
    selectedDestinationViewModel: SelectedDestinationViewModel = viewModel(),
) {
    // Used by the confirm callback to read message strings and to find the activity to leave.
    val context = LocalContext.current
    // The flag is saved in saved state, so once the first run sets it to false the renewal below
    // does not repeat after recreation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(
        key1 = onCreate,
        block = {
            if (onCreate) {
                onCreate = false
                // Runs only while onCreate is still true, which is the first time this effect sees
                // it. Confirm later calls RequestIdStore.reset().
                RequestIdStore.renew()
            }
        },
    )
    // Keyed on the selected card value, so it re-runs when a different card is selected. A null
    // selection leaves the filter untouched.
    LaunchedEffect(
        key1 = selectedSourceCardViewModel.selectedCard.value,
        block = {
            val card = selectedSourceCardViewModel.selectedCard.value
            if (card != null) {
                transactionsReportFilterViewModel.apply {
                    // A null behavior counts as 0. A digital card sets isDigitalCard to true,
                    // which makes SourceCardSection show the fixed digital-card row instead of the
                    // number field.
                    if ((card.behavior ?: 0) == ShaparakSourceCardBehavior.DIGITAL_CARD.value) {
                        setFilter(
                            filter.copy(
                                sourceCardId = card.id,
                                sourceCardNumber = card.maskedPan,
                                isDigitalCard = true,
                            ),
                        )
                    } else {
                        // For any other card the masked PAN goes into both sourceCardNumber and
                        // sourceCardNumber2, and isDigitalCard becomes null, so the four-part
                        // number field is shown.
                        setFilter(
                            filter.copy(
                                sourceCardId = card.id,
                                sourceCardNumber = card.maskedPan,
                                sourceCardNumber2 = card.maskedPan,
                                isDigitalCard = null,
                            ),
                        )
                    }
                }
            }
        },
    )
    // Follows the same pattern for the destination. A non-null selection's number becomes
    // destinationCardNumber, and ContentSection's effect keyed on that field then splits it into
    // sections.
    LaunchedEffect(
        key1 = selectedDestinationViewModel.selectedDestination
            .value,
        block = {
            val card = selectedDestinationViewModel.selectedDestination.value

            if (card != null) {
                transactionsReportFilterViewModel.apply {
                    setFilter(
                        filter.copy(
                            destinationCardNumber = card.number,
                        ),
                    )
                }
            }
        },
    )
    // The tab and filter come from the view model only as starting values. ContentSection reports
    // back only through onConfirmClick with the tab index and its edited filter.
    ContentSection(
        tabPosition = transactionsReportFilterViewModel.filterType,
        filterData = transactionsReportFilterViewModel.filter,
        onConfirmClick = { filterType, selectedFilter ->
            RequestIdStore.reset()
            if (!selectedFilter.sourceCardNumber.isNullOrEmpty() &&
                selectedFilter.sourceCardNumber?.length != 16
            ) {
                // A source number that is present but not 16 characters stops confirm. For
                // example, "603799" (6 characters) shows this message, while null or "" passes as
                // no source-card criterion. RequestIdStore.reset() has already run by this point.
                NotificationUtil.showMessage(
                    context.getString(StringRes.invalid_source_card_number),
                    DrawableRes.circle_orange,
                )
                // Leaves only the lambda. The view model and screen stay unchanged, so the user
                // can correct the number and confirm again.
                return@ContentSection
            }
            if (!selectedFilter.destinationCardNumber.isNullOrEmpty() &&
                selectedFilter.destinationCardNumber?.length != 16
            ) {
                // Runs the same 16-character check on the destination number, with its own
                // message.
                NotificationUtil.showMessage(
                    context.getString(StringRes.invalid_dest_card_number),
                    DrawableRes.circle_orange,
                )
                return@ContentSection
            }
            transactionsReportFilterViewModel.apply {
                // The filter and tab are stored before the event is posted and the screen is
                // popped. If getActivity() returns null, the safe calls skip the back press and
                // the screen stays open.
                setFilter(selectedFilter)
                setFilterType(filterType)
            }
            EventBus.getDefault()
                .post(CardToCardFilterEvent(filterType, selectedFilter))
            context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
        },
    )
}

// Returns the part of the string between the indexes, clipped to its length; empty when nothing is left.
fun String?.safeSubstring(startIndex: Int, endIndex: Int): String {
    // Null and empty receivers both return "" before any index is used.
    return if (isNullOrEmpty()) {
        ""
    } else {
        // Handles a range that fits. For example, "1111222233334444".safeSubstring(4, 8) is
        // "2222".
        if (length >= endIndex) {
            substring(startIndex, endIndex)
        } else if (length >= startIndex) {
            substring(startIndex, length)
        } else {
            ""
        }
    }
}

/**
 * Opens the destination-card list from the filter fragment. It passes the CARDS account book id
 * and the destination card title as navigation arguments.
 */
private fun openDestinationCards(context: Context) {
    val accountBookId = DestinationAccountBookType.CARDS.get()
    NavigationHelper.navigate(
        context,
        IdRes.cardToCardTransactionFilterFragment,
        CardToCardTransactionFilterFragmentDirections.actionToDestinationCards(
            accountBookId,
            context.getString(StringRes.destination_card),
        ),
    )
}

/**
 * Opens the source-card list from the filter fragment. The three flags are passed to
 * actionToSourceCards positionally, exactly as shown.
 */
private fun openCardList(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.cardToCardTransactionFilterFragment,
        CardToCardTransactionFilterFragmentDirections.actionToSourceCards(
            false,
            true,
            false,
        ),
    )
}

/**
 * Offers three fixed counts. The picked item's value is what ContentSection stores as topCount,
 * and ContentSection maps the same three FilterByCount values back to these labels, so the two
 * lists must change together.
 */
private fun showTransactionCountPicker(
    context: Context,
    onSelect: (SelectItemDialog.SelectItem) -> Unit,
) {
    val title = context.getString(StringRes.transaction_count)
    val items = arrayListOf(
        SelectItemDialog.SelectItem(
            context.getString(StringRes.recent_transaction_count_10),
            FilterByCount.SMALL_SIZE.get(),
        ),
        SelectItemDialog.SelectItem(
            context.getString(StringRes.recent_transaction_count_25),
            FilterByCount.MEDIUM_SIZE.get(),
        ),
        SelectItemDialog.SelectItem(
            context.getString(StringRes.recent_transaction_count_50),
            FilterByCount.LARGE_SIZE.get(),
        ),
    )
    DialogHelper.showSelectItemDialog(title, items, onSelect)
}

/**
 * Offers four states. The "unknown" label carries TransferState.IN_PROGRESS, and ContentSection's
 * display mapping uses the same pairing, so both places must change together.
 */
private fun showTransactionStatusPicker(
    context: Context,
    onSelect: (SelectItemDialog.SelectItem) -> Unit,
) {
    val title = context.getString(StringRes.transaction_status)
    val items = arrayListOf(
        SelectItemDialog.SelectItem(
            context.getString(StringRes.all_status),
            TransferState.ALL.get(),
        ),
        SelectItemDialog.SelectItem(
            context.getString(StringRes.success),
            TransferState.SUCCESS.get(),
        ),
        SelectItemDialog.SelectItem(
            context.getString(StringRes.failure),
            TransferState.FAILURE.get(),
        ),
        SelectItemDialog.SelectItem(
            context.getString(StringRes.unknown),
            TransferState.IN_PROGRESS.get(),
        ),
    )
    DialogHelper.showSelectItemDialog(title, items, onSelect)
}

/**
 * Holds the editable filter: every control replaces currentFilter with a copy, and only confirm
 * passes it, with the tab index, to onConfirmClick. tabPosition and filterData seed the saveable
 * state on first composition only. Later changes of filterData reach currentFilter only through
 * the two keyed effects below.
 */
@Composable
private fun ContentSection(
    tabPosition: Int,
    filterData: TransactionsReportFilter,
    onConfirmClick: (Int, TransactionsReportFilter) -> Unit,
) {
    val context = LocalContext.current
    // tabIndex, currentFilter and showMore are restored from saved state when this composable
    // is recreated.
    var tabIndex by rememberSaveable { mutableIntStateOf(tabPosition) }
    // Starts expanded when any of the extra fields already has a value, so a filter that uses them
    // does not hide them.
    var showMore by rememberSaveable {
        mutableStateOf(
            filterData.refNumber != null ||
                filterData.seqNumber != null ||
                filterData.destinationCardName != null,
        )
    }
    var currentFilter by rememberSaveable { mutableStateOf(filterData) }
    // Holds the raw text of each destination section as typed. It is kept apart from the joined
    // number so partly filled sections are not reshuffled; see destinationSectionsShown.
    var destinationCardSections by rememberSaveable {
        mutableStateOf(listOf("", "", "", ""))
    }
    // Keyed on sourceCardId. When the view model picks a different card, its id, number and
    // digital flag overwrite the local copy while all other local edits stay.
    LaunchedEffect(
        key1 = filterData.sourceCardId,
        block = {
            currentFilter = currentFilter.copy(
                sourceCardId = filterData.sourceCardId,
                sourceCardNumber = filterData.sourceCardNumber,
                isDigitalCard = filterData.isDigitalCard,
            )
        },
    )
    // Keyed on destinationCardNumber. It copies the picked number into the local filter and, only
    // for exactly 16 characters, splits it; for example, "1111222233334444" becomes "1111",
    // "2222", "3333", "4444". Other lengths leave the sections as they were.
    LaunchedEffect(
        key1 = filterData.destinationCardNumber,
        block = {
            currentFilter = currentFilter.copy(
                destinationCardNumber = filterData.destinationCardNumber,
            )
            if (filterData.destinationCardNumber?.length == 16) {
                destinationCardSections = listOf(
                    filterData.destinationCardNumber.safeSubstring(0, 4),
                    filterData.destinationCardNumber.safeSubstring(4, 8),
                    filterData.destinationCardNumber.safeSubstring(8, 12),
                    filterData.destinationCardNumber.safeSubstring(12, 16),
                )
            }
        },
    )

    // The Scaffold's content padding is ignored, so the column starts directly below the toolbar
    // slot as laid out by Scaffold.
    Scaffold(
        topBar = {
            Toolbar(
                title = context.getString(StringRes.transaction_filter),
            )
        },
        backgroundColor = MaterialTheme.colors.screenBackground,
    ) { _ ->
        Column {
            // Switching tab clears the other mode's criteria: tab 0 (date) drops topCount, and tab
            // 1 (count) drops fromDate and toDate. The confirmed filter therefore carries only one
            // of them. The same copy runs when the current tab is tapped again.
            TabSection(
                modifier = Modifier.padding(16.dp),
                selectedIndex = tabIndex,
                onSelect = {
                    tabIndex = it
                    currentFilter = if (it == 0) {
                        currentFilter.copy(topCount = null)
                    } else {
                        currentFilter.copy(fromDate = null, toDate = null)
                    }
                },
            )
            // weight(1f) gives this scrolling column the remaining height, so the confirm button
            // below stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Tab 0 shows the date range; any other index shows the count picker.
                if (tabIndex == 0) {
                    // Dates are stored exactly as the callbacks deliver them, and the second
                    // callback argument is ignored. Null dates reach formatDate as "".
                    FilterFromToDate(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        title = stringResource(StringRes.transaction_report_setDate),
                        fromDate = formatDate(currentFilter.fromDate.orEmpty()),
                        onFromDateChange = { date, _ ->
                            currentFilter = currentFilter.copy(fromDate = date)
                        },
                        toDate = formatDate(currentFilter.toDate.orEmpty()),
                        fromDateErrorTitle = stringResource(StringRes.from_date_filter_error_title),
                        toDateErrorTitle = stringResource(StringRes.to_date_filter_error_title),
                        fromDateErrorMessage = stringResource(StringRes.invalid_card_to_card_filter_date_details),
                        toDateErrorMessage = stringResource(StringRes.invalid_card_to_card_filter_date_details),
                        onToDateChange = { date, _ ->
                            currentFilter = currentFilter.copy(toDate = date)
                        },
                    )
                } else {
                    // Shows the label for topCount. Any other value, such as null right after
                    // switching to this tab, gives null. Tapping opens the count picker, whose
                    // choice replaces topCount.
                    FilterSimple(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        title = stringResource(StringRes.count),
                        value = when (currentFilter.topCount) {
                            FilterByCount.SMALL_SIZE.get() ->
                                context.getString(StringRes.recent_transaction_count_10)
                            FilterByCount.MEDIUM_SIZE.get() ->
                                context.getString(StringRes.recent_transaction_count_25)
                            FilterByCount.LARGE_SIZE.get() ->
                                context.getString(StringRes.recent_transaction_count_50)
                            else -> null
                        },
                        hint = stringResource(StringRes.recent_transaction_count),
                        borderColor = MaterialTheme.colors.fieldBorder,
                        icon = painterResource(DrawableRes.ic_down_arrow_gray),
                        onClick = {
                            showTransactionCountPicker(context) { item ->
                                currentFilter = currentFilter.copy(topCount = item.value)
                            }
                        },
                    )
                }
                // Follows the same pattern for the transfer state: a null or unrecognised state
                // gives null, and a pick replaces state with the item's value.
                FilterSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    title = stringResource(StringRes.status),
                    value = when (currentFilter.state) {
                        // Shows IN_PROGRESS with the "unknown" string, matching the label
                        // showTransactionStatusPicker uses for it.
                        TransferState.IN_PROGRESS.get() -> context.getString(StringRes.unknown)
                        TransferState.SUCCESS.get() -> context.getString(StringRes.success)
                        TransferState.FAILURE.get() -> context.getString(StringRes.failure)
                        TransferState.ALL.get() -> context.getString(StringRes.all_status)
                        else -> null
                    },
                    hint = stringResource(StringRes.all_status),
                    borderColor = MaterialTheme.colors.fieldBorder,
                    icon = painterResource(DrawableRes.ic_down_arrow_gray),
                    onClick = {
                        showTransactionStatusPicker(context) { item ->
                            currentFilter = currentFilter.copy(state = item.value)
                        }
                    },
                )
                // Typing a source number clears sourceCardId, so the filter no longer refers to a
                // picked card. Picking from the list goes through openCardList and the view-model
                // effects instead.
                SourceCardSection(
                    transactionsReportFilter = currentFilter,
                    onCardNumberChanged = {
                        currentFilter = currentFilter.copy(sourceCardId = null, sourceCardNumber = it)
                    },
                    onFilterByCard = { openCardList(context) },
                )
                // The typed sections are shown while they still spell the number
                val destinationSectionsShown =
                    if (destinationCardSections.joinToString("") == currentFilter.destinationCardNumber.orEmpty()) {
                        destinationCardSections
                    } else {
                        // Rebuilds the sections from the number when they no longer spell it, such
                        // as when it was set from outside the field. Typed sections are kept
                        // otherwise because re-splitting moves digits: "12", "34", "", "" join to
                        // "1234" and would re-split as "1234", "", "", "".
                        listOf(
                            currentFilter.destinationCardNumber.safeSubstring(0, 4),
                            currentFilter.destinationCardNumber.safeSubstring(4, 8),
                            currentFilter.destinationCardNumber.safeSubstring(8, 12),
                            currentFilter.destinationCardNumber.safeSubstring(12, 16),
                        )
                    }
                // Destination card field. Its four sections come from destinationSectionsShown,
                // and its action button opens the destination-card list.
                FourSectorCardNumberTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    section1 = destinationSectionsShown[0],
                    section2 = destinationSectionsShown[1],
                    section3 = destinationSectionsShown[2],
                    section4 = destinationSectionsShown[3],
                    title = stringResource(StringRes.destination_card),
                    enabled = true,
                    onValueChange = { sec1, sec2, sec3, sec4 ->
                        destinationCardSections = arrayListOf(sec1, sec2, sec3, sec4)
                        currentFilter = currentFilter.copy(
                            destinationCardNumber = sec1 + sec2 + sec3 + sec4,
                        )
                    },
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    height = 50.dp,
                    singleLine = true,
                    actionContent = {
                        GotoCardListButton(onClick = { openDestinationCards(context) })
                    },
                    iconContent = {
                        Box(
                            modifier = Modifier.size(48.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The bank image is drawn only for a non-empty number, and BankImage
                            // receives the number as typed, even when it is partial.
                            if (!currentFilter.destinationCardNumber.isNullOrEmpty()) {
                                BankImage(
                                    cardNumber = currentFilter.destinationCardNumber,
                                    size = 28.dp,
                                )
                            }
                        }
                    },
                )
                // A null amount is shown as 0L. The callback's value is stored unchanged.
                FilterAmount(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    title = stringResource(StringRes.transaction_amount),
                    amount = currentFilter.amount ?: 0L,
                    enabled = true,
                    onAmountChange = {
                        currentFilter = currentFilter.copy(amount = it)
                    },
                )
                // Row with dividers on both sides and the expand/collapse text centered between
                // them.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colors.dividerColor,
                    )
                    // Shows the close text while expanded and the more text while collapsed.
                    // Clicking flips showMore, which survives recreation.
                    Text(
                        text = if (showMore) {
                            stringResource(StringRes.close)
                        } else {
                            stringResource(StringRes.moreButton)
                        },
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable { showMore = !showMore },
                        color = AccentColor,
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colors.dividerColor,
                    )
                }
                // Extra fields. Each edit comes back as a whole filter copy that replaces
                // currentFilter.
                MoreFiltersSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    isVisible = showMore,
                    transactionsReportFilter = currentFilter,
                    onFilterChanged = { currentFilter = it },
                )
            }
            // Confirm is disabled while currentFilter.isFilterEmpty() returns true. It sends the
            // tab index as the filter type, 0 for the date tab and 1 for the count tab.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(StringRes.confirm),
                textStyle = MaterialTheme.typography.h3,
                cornerRadius = MaterialTheme.spacing.small,
                enabled = !currentFilter.isFilterEmpty(),
                onClick = {
                    onConfirmClick(
                        tabIndex,
                        currentFilter,
                    )
                },
            )
        }
    }
}

/**
 * Draws an arrow icon in a 48dp tap target. It serves as the source and destination fields' action
 * and as the button on the digital-card row.
 */
@Composable
private fun GotoCardListButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(DrawableRes.ic_down_arrow_gray),
            contentDescription = null,
            tint = MaterialTheme.colors.primaryText,
        )
    }
}

/**
 * Shows the receiver name, sequence number and reference number fields, expanding and collapsing
 * vertically with isVisible. Each change returns a copy of the incoming filter with one field
 * replaced, so the caller must pass the latest filter back in.
 */
@Composable
private fun MoreFiltersSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    transactionsReportFilter: TransactionsReportFilter,
    onFilterChanged: (TransactionsReportFilter) -> Unit,
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column {
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = stringResource(StringRes.receiver_name),
                value = transactionsReportFilter.destinationCardName,
                height = 50.dp,
                borderWidth = 1.dp,
                borderColor = MaterialTheme.colors.fieldBorder,
                focusedBorderColor = MaterialTheme.colors.fieldFocusedBorder,
                onValueChange = {
                    onFilterChanged(transactionsReportFilter.copy(destinationCardName = it))
                },
            )
            // Text is parsed with toLongOrNull, so "", non-numeric text such as "12a", or a number
            // beyond the Long range stores null. A null value displays as "".
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                title = stringResource(StringRes.seqNumber),
                value = transactionsReportFilter.seqNumber?.toString()
                    .orEmpty(),
                borderColor = MaterialTheme.colors.fieldBorder,
                focusedBorderColor = MaterialTheme.colors.fieldFocusedBorder,
                borderWidth = 1.dp,
                height = 50.dp,
                onValueChange = {
                    onFilterChanged(transactionsReportFilter.copy(seqNumber = it.toLongOrNull()))
                },
            )
            // Parses the reference number in the same way: text that does not parse as a Long
            // stores null, and null displays as "".
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                title = stringResource(StringRes.reference_number),
                value = transactionsReportFilter.refNumber?.toString()
                    .orEmpty(),
                borderColor = MaterialTheme.colors.fieldBorder,
                focusedBorderColor = MaterialTheme.colors.fieldFocusedBorder,
                borderWidth = 1.dp,
                height = 50.dp,
                onValueChange = {
                    onFilterChanged(transactionsReportFilter.copy(refNumber = it.toLongOrNull()))
                },
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // Renders ContentSection on tab 0 with a default TransactionsReportFilter and a no-op confirm,
    // inside AppTheme(true).
    AppTheme(true) {
        ContentSection(
            tabPosition = 0,
            filterData = TransactionsReportFilter(),
            onConfirmClick = { _, _ ->
            },
        )
    }
}

/**
 * Shows source card input as either a fixed digital-card row or a four-part number field, chosen
 * by isDigitalCard == true. Typed text goes up through onCardNumberChanged as one joined string,
 * while the sections themselves are kept here.
 */
@Composable
private fun SourceCardSection(
    transactionsReportFilter: TransactionsReportFilter,
    onCardNumberChanged: (String) -> Unit,
    onFilterByCard: () -> Unit,
) {
    // Holds the raw typed sections, saved across recreation in the same way as the destination
    // sections.
    var sourceCardSections by rememberSaveable {
        mutableStateOf(listOf("", "", "", ""))
    }
    // Re-splits only 16-character numbers, such as one set from a picked card. Shorter values,
    // including partly typed ones, leave the sections as typed, so digits are not moved between
    // sections while typing.
    LaunchedEffect(
        key1 = transactionsReportFilter.sourceCardNumber,
        block = {
            if (transactionsReportFilter.sourceCardNumber?.length == 16) {
                sourceCardSections = listOf(
                    transactionsReportFilter.sourceCardNumber
                        .safeSubstring(0, 4),
                    transactionsReportFilter.sourceCardNumber
                        .safeSubstring(4, 8),
                    transactionsReportFilter.sourceCardNumber
                        .safeSubstring(8, 12),
                    transactionsReportFilter.sourceCardNumber
                        .safeSubstring(12, 16),
                )
            }
        },
    )
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
    ) {
        Text(
            text = stringResource(StringRes.source_card),
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = 8.dp),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption,
        )
        // Only true selects the digital-card row; null or false show the number field.
        if (transactionsReportFilter.isDigitalCard == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colors.cardBorder,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colors.cardBackground),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The list button stays available here, so another card can replace the digital
                // one.
                GotoCardListButton(onClick = onFilterByCard)
                Text(
                    text = stringResource(StringRes.shaparak_digital_card),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
                Image(
                    painter = painterResource(id = DrawableRes.ic_wepod_pure),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp),
                )
            }
        } else {
            // Each edit replaces all four sections and reports their concatenation. ContentSection
            // then clears sourceCardId for the typed number.
            FourSectorCardNumberTextField(
                modifier = Modifier.fillMaxWidth(),
                section1 = sourceCardSections[0],
                section2 = sourceCardSections[1],
                section3 = sourceCardSections[2],
                section4 = sourceCardSections[3],
                enabled = true,
                onValueChange = { sec1, sec2, sec3, sec4 ->
                    sourceCardSections = arrayListOf(
                        sec1,
                        sec2,
                        sec3,
                        sec4,
                    )
                    onCardNumberChanged(sec1 + sec2 + sec3 + sec4)
                },
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                height = 50.dp,
                singleLine = true,
                actionContent = {
                    GotoCardListButton(onClick = onFilterByCard)
                },
                iconContent = {
                    Box(
                        modifier = Modifier.size(48.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The bank image follows the current number and is hidden while it is null
                        // or empty.
                        if (!transactionsReportFilter.sourceCardNumber.isNullOrEmpty()) {
                            BankImage(
                                cardNumber = transactionsReportFilter.sourceCardNumber,
                                size = 28.dp,
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Draws a tab label only, in the primary color when index equals selectedIndex and in the
 * secondary color otherwise. Clicks are handled by TabSection's boxes.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    index: Int,
    selectedIndex: Int,
    title: String,
) {
    Box(
        modifier = modifier,
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = if (index == selectedIndex) {
                MaterialTheme.colors.primaryText
            } else {
                MaterialTheme.colors.secondaryText
            },
            style = MaterialTheme.typography.h6,
        )
    }
}

/**
 * Builds a two-tab switch from layers in one Box: a TabRow holding two transparent clickable boxes
 * and the sliding indicator, with a Row of TabItem labels drawn over it. selectedIndex must be 0
 * or 1, because the indicator indexes tabPositions, which has one entry per box.
 */
@Composable
private fun TabSection(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
) {
    val tabHeight = 50.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(tabHeight),
    ) {
        // The indicator is inset by 3dp, is tabHeight - 2dp (48dp) tall with rounded corners, and
        // has a shadow. divider = {} removes the default divider.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            backgroundColor = MaterialTheme.colors.tabBackground,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedIndex])
                        .padding(3.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(2.dp),
                    height = tabHeight - 2.dp,
                    color = MaterialTheme.colors.tabIndicator,
                )
            },
            divider = {},
        ) {
            // indication = null with its own MutableInteractionSource means no ripple on tap. This
            // box only reports index 0.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onSelect(0)
                    },
            )
            // The second tap area reports index 1, which selects the count mode in ContentSection.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onSelect(1)
                    },
            )
        }
        // Equal weights give each label half the width, lined up over the two tap areas of the
        // TabRow beneath.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TabItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                index = 0,
                selectedIndex = selectedIndex,
                title = stringResource(StringRes.shaparak_filter_by_date_title),
            )
            TabItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                index = 1,
                selectedIndex = selectedIndex,
                title = stringResource(StringRes.shaparak_filter_by_count_title),
            )
        }
    }
}
