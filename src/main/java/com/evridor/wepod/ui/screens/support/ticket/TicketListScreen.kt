/*
 * Shows a paged, searchable list of support tickets whose data and loading status come from
 * TicketsListViewModel.ScreenState. TicketListScreen starts the first load and hands the state,
 * plus a callback, down through ContentSection to ListSection. The callback's Boolean picks the
 * request type: true starts the list over (first load or a new search query), and false asks for
 * the next page or retries after a failure. ListSection draws the search field, the ticket cards,
 * and one footer chosen by state.status. Tapping a card opens the ticket's detail page through the
 * Context extension at the end of the file.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.model.TicketListModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmer
import com.evridor.wepod.ui.components.textfield.searchField
import com.evridor.wepod.ui.screens.support.ticket.enums.TicketStatus
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketsListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.listBackground
import com.evridor.wepod.ui.theme.shimmerBlock
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.tagCloseBackground
import com.evridor.wepod.ui.theme.tagCloseText
import com.evridor.wepod.ui.theme.tagInProgressBackground
import com.evridor.wepod.ui.theme.tagInProgressText
import com.evridor.wepod.ui.theme.tagOpenBackground
import com.evridor.wepod.ui.theme.tagOpenText
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.formatDate
import com.evridor.wepod.view.fragments.support.ticketing.TicketDetailArgs
import com.google.gson.Gson

@Composable
fun TicketListScreen(model: TicketsListViewModel = viewModel(), requestListType: Int = 0) {

    // rememberSaveable keeps the flag in saved instance state. After a configuration change it
    // comes back as false, so the first load is not repeated.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // The effect is keyed on the flag, so it runs again when the flag turns false; the if check
    // makes that second run do nothing.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            // isNew = true with a null query requests the first page of the unfiltered list.
            model.loadNextItems(true, null, requestListType)
            // this line should be called at the end of this block
            onCreate = false
        }
    }

    // Forwards the Boolean and the query from the UI as they are, adding the screen's
    // requestListType.
    ContentSection(model.state) { isNew, searchText ->
        model.loadNextItems(isNew, searchText, requestListType)
    }
}

@Composable
private fun ContentSection(
    state: TicketsListViewModel.ScreenState,
    onSearch: (Boolean, String?) -> Unit,
) {
    // TopBar sits in the Scaffold's top slot, and the ticket list fills the content area below it.
    Scaffold(
        topBar = { TopBar() }
    ) {
        ListSection(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize(),
            state,
            onSearch
        )
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: TicketsListViewModel.ScreenState,
    onSearch: (Boolean, String?) -> Unit,
) {
    val context = LocalContext.current
    var onCreate by rememberSaveable { mutableStateOf(true) }

    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onCreate = false // this line should be called at the end of this block
        }
    }

    Column(
        modifier = modifier
    ) {
        // Submitting a query passes isNew = true, so a search restarts the list from its first
        // page instead of appending to it.
        searchField(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 16.dp),
            status = state.status,
            keyboardType = KeyboardType.Text,
        ) { query ->
            onSearch(true, query)
        }
        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.listBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            itemsIndexed(items = state.items) { index, item ->
                // request the next page once the last loaded item is shown
                if (state.items.size >= state.pageSize && index >= state.items.size - 1 && !state.endReached &&
                    state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE
                ) {
                    // false with a null query means "append the next page" and not "start a new
                    // search".
                    onSearch(false, null)
                }
                // Only the last card gets bottom padding. With three items, indexes 0 and 1 get
                // 0.dp and index 2 gets spacing.large. The gaps between cards therefore come from
                // the top padding alone.
                Item(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.large,
                            end = MaterialTheme.spacing.large,
                            top = MaterialTheme.spacing.large,
                            bottom = if (index < state.items.size - 1) 0.dp else MaterialTheme.spacing.large
                        ),
                    model = item,
                ) {
                    context.openTicket(item.ticketId)
                }
            }
            // This footer item is always added. It shows a linear bar while more pages load, or
            // two shimmer cards while the list is still empty, and in other states it is blank.
            item {
                // LOADING with items already shown means a later page is being fetched. The bar's
                // callback requests the next page again with isNew = false.
                if (state.status == CallStatus.LOADING && state.items.isNotEmpty()) {
                    linearProgressBar(status = state.status) {
                        onSearch(false, null)
                    }
                } else if (state.status == CallStatus.LOADING && state.items.isEmpty()) {
                    // During the first load there are no cards yet, so two placeholder cards take
                    // their place.
                    repeat(2) {
                        ShimmerItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = MaterialTheme.spacing.large,
                                    end = MaterialTheme.spacing.large,
                                    top = MaterialTheme.spacing.large
                                )
                        )
                    }
                }
            }
            // The empty view appears only after a successful call that returned no tickets. On
            // FAILURE the retry indicator appears whether or not items are shown, and it always
            // asks for the next page with isNew = false.
            if (state.status == CallStatus.SUCCESS && state.items.isEmpty()) {
                item {
                    EmptyList()
                }
            } else if (state.status == CallStatus.FAILURE) {
                item {
                    CircularProgressBar(status = state.status) {
                        onSearch(false, null)
                    }
                }
            }
        }
    }
}

/**
 * Draws one ticket card: a status tag and the subject on top, a divider, the description, then the
 * creation date and the ticket number.
 */
@Composable
private fun Item(
    modifier: Modifier,
    model: TicketListItemModel,
    onClick: (() -> Unit)
) {
    // One shape is shared by the shadow and the clip, so the shadow follows the rounded corners.
    // Because clickable comes after clip, the press ripple also stays inside them.
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(MaterialTheme.colors.cardBackground)
            .clickable {
                onClick.invoke()
            }
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Tag(model = model.ticketState, modifier = Modifier.padding(end = 4.dp))
            // The weighted spacer takes the free width, which pushes the subject to the far end of
            // the row from the tag.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = model.subject,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
        Spacer(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.divider)
        )
        Text(
            text = model.description,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // creationDate is passed through formatDate before display.
            Text(
                text = formatDate(model.creationDate),
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The ticket number is shown with a leading "#".
            Text(
                text = "#${model.ticketId}",
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * model is a numeric status code compared against each TicketStatus value's get(). The three when
 * blocks must list the same cases. Any other code gets textPrimary for both background and text
 * and an empty label, so only a padded blank chip is drawn.
 */
@Composable
private fun Tag(
    modifier: Modifier = Modifier,
    model: Int
) {
    val color = when (model) {
        TicketStatus.InProgress.get() -> MaterialTheme.colors.tagInProgressBackground
        TicketStatus.Close.get() -> MaterialTheme.colors.tagCloseBackground
        TicketStatus.Open.get() -> MaterialTheme.colors.tagOpenBackground
        else -> MaterialTheme.colors.textPrimary
    }
    val textColor = when (model) {
        TicketStatus.InProgress.get() -> MaterialTheme.colors.tagInProgressText
        TicketStatus.Close.get() -> MaterialTheme.colors.tagCloseText
        TicketStatus.Open.get() -> MaterialTheme.colors.tagOpenText
        else -> MaterialTheme.colors.textPrimary
    }
    val text = when (model) {
        TicketStatus.InProgress.get() -> stringResource(id = R.string.reviewing)
        TicketStatus.Close.get() -> stringResource(id = R.string.ticket_close)
        TicketStatus.Open.get() -> stringResource(id = R.string.ticket_open)
        else -> ""
    }
    Text(
        text = text,
        color = textColor,
        style = MaterialTheme.typography.subtitle2,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color)
            .padding(horizontal = 16.dp, vertical = 4.dp)
    )
}

/**
 * Placeholder shaped like Item. Grey blocks stand in for the tag (40x12 dp), the subject (120x12
 * dp), the divider, the description (40 dp tall), the date (80 dp wide) and the ticket number (40
 * dp wide), all drawn over the shimmer brush.
 */
@Composable
private fun ShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .background(brush = shimmer()),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(width = 40.dp, height = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerBlock)
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerBlock)
            )
        }
        Spacer(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.shimmerBlock)
        )
        Spacer(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.shimmerBlock)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerBlock)
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerBlock)
            )
        }
    }
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock JSON file from the app assets and parses it with Gson into a TicketListModel.
    // Its tickets become the preview list.
    val mocks = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/ticket_list_mock.json") },
        TicketListModel::class.java
    )
    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // FAILURE status with a non-empty list shows the cards with the retry footer beneath
            // them. The no-op callback means nothing is loaded.
            ContentSection(
                state = TicketsListViewModel.ScreenState(status = CallStatus.FAILURE, items = mocks.tickets),
                onSearch = { _, _ -> }
            )
        }
    }
}

/**
 * Uses the Context from LocalContext to navigate from the ticket list destination to the detail
 * page, with arguments built from the ticket id.
 */
private fun Context.openTicket(ticketId: Long) {
    NavigationHelper.navigate(
        this,
        R.id.ticketListFragment,
        TicketDetailArgs.create(ticketId)
    )
}
