/*
 * Shows a paged list of blocked contacts, each with an unblock button. BlockedUserListScreen asks
 * for the first page once. Tapping a row's button opens a confirmation dialog, and the dialog's
 * onDismiss callback starts the unblock request with that row's blockId. When the unblock state
 * reports success, the screen removes the row from the list view model and passes the contact to
 * the contact view model. ContentSection draws everything from the list state and the unblock
 * loading flag: rows, next-page requests, loading placeholders, empty and failure views, and a
 * full-screen overlay while an unblock is running.
 */
package com.evridor.feature.authentication.core.presentation.screens.blocklist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.util.NoDataView
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.presentation.viewmodel.BlockedContactsListViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.core.presentation.viewmodel.UnBlockContactViewModel
import com.evridor.core.presentation.viewmodel.unblock
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.showMessageDialog
import com.fennolin.podchat.mainmodel.BlockedContact
import com.evridor.wepod.presentation.theme.buttonBackground
import com.evridor.wepod.presentation.theme.buttonTextColor
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.loadingOverlayBackground
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.shimmerPlaceholderColor

/**
 * Fixed 56dp row with the unblock button at the start and the name filling the rest. Shadow and
 * clip use the same 8dp corner so the shadow follows the rounded card.
 */
@Composable
private fun BlockedContactItem(
    modifier: Modifier = Modifier,
    contact: BlockedContact,
    onUnblockClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.cardBackground()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Modifier order matters here. The first padding is an outer margin outside the coloured
        // button. The padding after clickable sits inside the coloured, tappable area, so the 8dp
        // around the text also counts as part of the touch target.
        Text(
            text = stringResource(R.string.unblock),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.buttonTextColor(),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(buttonBackground())
                .clickable { onUnblockClick() }
                .padding(8.dp)
        )

        // weight(1f) gives the name all the width left over after the button, and the end padding
        // keeps the name off the card edge.
        Text(
            text = contact.blockedContactName(),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primaryTextColor(),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = 16.dp)
        )
    }

}

/**
 * Placeholder card used while the first page loads. It shows a short bar at the start and a
 * longer, thinner bar at the end.
 */
@Composable
fun BlockedContactShimmerItem(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerBrush()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(80.dp, 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor())
            )

            // This empty weighted spacer takes all free width, which pushes the second bar to the
            // far edge.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(120.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor())
            )
        }
    }
}

/**
 * The three view models default to Hilt-provided instances. Tests or previews can pass their own.
 */
@Composable
fun BlockedUserListScreen(
    blockedContactsListViewModel: BlockedContactsListViewModel = hiltViewModel(),
    unBlockContactViewModel: UnBlockContactViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel = hiltViewModel()
) {

    // The first load passes true, while the paging and retry calls in ContentSection pass false.
    OnCreate(
        run = { blockedContactsListViewModel.loadNextItems(true) }
    )

    // The effect is keyed on the state object, so it runs again each time the unblock view model
    // exposes a new state. On success with a result, the row is removed by blockId. The contact
    // view model is updated only when the contact has a userId, and contactId may still be null.
    LaunchedEffect(unBlockContactViewModel.state) {
        if (unBlockContactViewModel.state.isSuccess) {
            unBlockContactViewModel.state.result?.let { removedBlockedContact ->
                blockedContactsListViewModel.remove(removedBlockedContact.blockId)
                removedBlockedContact.contactVO?.userId?.let { userId ->
                    contactViewModel.unblock(
                        userId = userId,
                        contactId = removedBlockedContact.contactVO?.id
                    )
                }
            }
        }
    }

    // These strings are resolved here, in composable scope, because the click lambda below runs
    // outside composition and cannot call stringResource.
    val dialogTitle = stringResource(R.string.unblock)
    val pre = stringResource(R.string.unblock_confirm_prefix)
    val post = stringResource(R.string.unblock_confirm_suffix)
    // The message joins prefix, name and suffix with single spaces. For example, prefix P, name
    // "Ann Lee" and suffix S give "P Ann Lee S". The captured blockId is what the unblock call
    // receives.
    val onUnblockClick: (BlockedContact) -> Unit = { it ->
        val user = it
        showMessageDialog(
            title = dialogTitle,
            message = "$pre ${user.blockedContactName()} $post",
            onDismiss = {
                unBlockContactViewModel.call(true, user.blockId)
            }
        )
    }

    // The unblock loading flag is passed separately from the list status. The overlay and the tap
    // guard therefore react only to an unblock request, not to page loads.
    ContentSection(
        blockedContactsListUiState = blockedContactsListViewModel.state,
        isLoading = unBlockContactViewModel.state.isLoading,
        loadNextItems = { blockedContactsListViewModel.loadNextItems(it) },
        onUnBlockItemClicked = onUnblockClick
    )
}

/**
 * Stateless renderer. All data comes from the list state, and every action goes back through the
 * two callbacks.
 */
@Composable
fun ContentSection(
    blockedContactsListUiState: BlockedContactsListViewModel.ScreenState,
    isLoading: Boolean,
    loadNextItems: (Boolean) -> Unit,
    onUnBlockItemClicked: (BlockedContact) -> Unit
) {
    val listItems = blockedContactsListUiState.items

    ScreenScaffold(topBar = {}) {
        Box {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (listItems.isNotEmpty()) {
                    itemsIndexed(
                        items = listItems
                    ) { index, blockedContact ->
                        // Ask for the next page once the last loaded item is composed
                        if (listItems.size >= blockedContactsListUiState.pageSize && index >= listItems.size.minus(1) && !blockedContactsListUiState.endReached) {
                            // A next page is requested only when at least one full page is loaded,
                            // the row being composed is the last one, and the end has not been
                            // reached. With pageSize 20 and 20 items, composing index 19 triggers
                            // the call. With 15 items nothing is requested, because the list is
                            // shorter than a page.
                            loadNextItems(false)
                        }

                        // Only the last row gets bottom padding. With 5 items, indices 0 to 3 get
                        // 0dp and index 4 gets 16dp, so rows are spaced by their top padding
                        // alone.
                        BlockedContactItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                    bottom = if (index < listItems.size.minus(1)) 0.dp else 16.dp
                                ),
                            contact = blockedContact,
                            onUnblockClick = {
                                if (!isLoading) {
                                    // Reached only when no unblock request is loading, so taps
                                    // made while the overlay is shown are dropped.
                                    onUnBlockItemClicked(blockedContact)
                                }
                            }
                        )
                    }
                }

                // Single footer item. While loading with rows present, it shows an inline progress
                // bar for the next page. While loading with no rows, it shows three shimmer cards
                // in place of the first page. For any other status it is empty.
                item {
                    if (blockedContactsListUiState.status == CallStatus.LOADING && listItems.isNotEmpty()) {
                        ProgressBar(
                            status = blockedContactsListUiState.status,
                            onRetry = { loadNextItems(false) }
                        )
                    } else if (blockedContactsListUiState.status == CallStatus.LOADING && listItems.isEmpty()) {
                        repeat(3) {
                            BlockedContactShimmerItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp)
                            )
                        }
                    }
                }

                // The empty view appears only after a successful load that returned no rows. On
                // failure the retry bar is added whether or not earlier pages are already shown.
                if (blockedContactsListUiState.status == CallStatus.SUCCESS && listItems.isEmpty()) {
                    item {
                        NoDataView()
                    }
                } else if (blockedContactsListUiState.status == CallStatus.FAILURE) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Retry calls loadNextItems with false, the same flag the paging
                            // trigger uses.
                            ProgressBar(
                                status = blockedContactsListUiState.status,
                                onRetry = { loadNextItems(false) }
                            )
                        }
                    }
                }
            }

            // The overlay is drawn after the LazyColumn inside the Box, so it sits on top of the
            // list and covers it while an unblock is running.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(loadingOverlayBackground())
                ) {
                    ProgressBar(
                        status = CallStatus.LOADING,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

// Prefers the names stored on the block record and falls back to the contact's own names.
private fun BlockedContact.blockedContactName(): String {
    // Each name part falls back to the contact's value on its own. For example, a record with
    // firstName "" and lastName "Lee" plus a contact firstName "Ann" gives "Ann Lee".
    var firstName = this.firstName
    var lastName = this.lastName
    if (firstName.isNullOrEmpty()) {
        firstName = contactVO?.firstName
    }
    if (lastName.isNullOrEmpty()) {
        lastName = contactVO?.lastName
    }
    // Empty strings count as missing. When both parts are missing, the result is an empty string,
    // and that empty string also goes into the dialog message.
    return when {
        !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "$firstName $lastName"
        !firstName.isNullOrEmpty() && lastName.isNullOrEmpty() -> firstName
        firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> lastName
        else -> ""
    }
}
