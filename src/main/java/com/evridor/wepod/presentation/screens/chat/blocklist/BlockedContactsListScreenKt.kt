/*
 * Shows the user's blocked contacts as a paged list and lets them unblock one after a confirmation
 * dialog. BlockedUserListScreen connects two view models to the stateless ContentSection. The
 * first composition loads the list, and reaching the end of a full page asks for more. Tapping an
 * item's button opens a dialog through show, and confirming calls unblockModel.unblock. When the
 * unblock state turns SUCCESS, an effect removes that entry from the list model and passes the
 * contact's ids to the caller. While an unblock is LOADING, an overlay covers the list and item
 * taps are dropped.
 */
package com.evridor.wepod.presentation.screens.chat.blocklist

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.chat.viewmodel.BlockedContactsListViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.UnBlockContactViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.show
import com.evridor.wepod.R.string as StringRes
import com.fennolin.podchat.mainmodel.BlockedContact
import com.fennolin.podchat.mainmodel.Contact

@Composable
@Preview
private fun Preview() {
    // Preview data holds a single entry whose own names are set, so getDisplayName does not fall
    // back to the empty Contact.
    val cont = arrayListOf(
        BlockedContact(
            1L,
            "احمد",
            "احمدی",
            "",
            "",
            10L,
            Contact()
        )
    )
    AppTheme(true) {
        // A FAILURE list status with one item shows that row plus the retry spinner below it, and
        // the SUCCESS unblock status keeps the overlay hidden.
        ContentSection(
            blockedContactsListUiState = BlockedContactsListViewModel.UiState(
                cont,
                CallStatus.FAILURE
            ), unblockedContactCallStatus = CallStatus.SUCCESS, loadNextItems = {},
            onUnBlockItemClicked = {}
        )
    }
}

/**
 * unBlockContact gets the unblocked contact's userId and id once the unblock succeeds. It is
 * called only when a userId exists, and the id may still be null.
 */
@Composable
fun BlockedUserListScreen(
    model: BlockedContactsListViewModel = viewModel(),
    unblockModel: UnBlockContactViewModel = viewModel(),
    unBlockContact: (Long?, Long?) -> Unit
) {

    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Loads the list only on the first composition; the flag survives recreation
    LaunchedEffect(key1 = onCreate) {
        // Setting the flag to false changes the effect key, so the effect starts again, but this
        // check makes that second run do nothing.
        if (onCreate) {
            model.loadBlockedContacts(true)
            onCreate = false
        }
    }

    // Keyed on the whole state value, so the effect runs again whenever unblockModel.state()
    // returns a different value, and it acts only on SUCCESS.
    LaunchedEffect(key1 = unblockModel.state()) {
        if (unblockModel.state().status == CallStatus.SUCCESS) {
            unblockModel.state().contact?.run {
                // Removes the entry by blockId from the loaded list instead of reloading every
                // page.
                model.removeBlockedContact(this.blockId)
                this.contactVO?.userId?.let { userId ->
                    unBlockContact(userId, this.contactVO?.id)
                }
            }
        }
    }

    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the click callback.
    val unblockTitle = stringResource(id = StringRes.unblock)
    val confirmPrefix = stringResource(id = StringRes.unblock_confirm_prefix)
    val confirmSuffix = stringResource(id = StringRes.unblock_confirm_suffix)

    // The dialog message is the prefix, the display name and the suffix joined by single spaces.
    ContentSection(
        blockedContactsListUiState = model.uiState(),
        unblockedContactCallStatus = unblockModel.state().status,
        loadNextItems = {
            model.loadBlockedContacts(it)
        },
        onUnBlockItemClicked = {
            show(
                title = unblockTitle,
                message = "$confirmPrefix" +
                        " ${it.getDisplayName()} " +
                        "$confirmSuffix",
                btnConfirm = {
                    unblockModel.unblock(
                        true,
                        it.blockId
                    )
                })
        }
    )

}

/**
 * Stateless: draws everything from the given UiState and the unblock status, and reports paging
 * and unblock taps back through the two callbacks.
 */
@Composable
fun ContentSection(
    blockedContactsListUiState: BlockedContactsListViewModel.UiState,
    unblockedContactCallStatus: CallStatus,
    loadNextItems: (Boolean) -> Unit,
    onUnBlockItemClicked: (BlockedContact) -> Unit
) {

    val state = blockedContactsListUiState
    val list = state.items

    AppScaffold(
        topBar = {},
        content = {

            Box {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = ThemeColors.background(MaterialTheme.colorScheme)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Example of the paging check: with pageSize 20 and 20 loaded items, composing
                    // index 19 calls loadNextItems(false) unless isLastPage is set. A first page
                    // of 15 items never asks for more.
                    if (list.isNotEmpty())
                        itemsIndexed(list) { index, item ->

                            // Requests the next page when the last item of a full page is shown
                            if (list.size >= state.pageSize && index >= list.size - 1 && !state.isLastPage) {
                                // Later pages pass false, whereas the first load in
                                // BlockedUserListScreen passes true.
                                loadNextItems(false)
                            }
                            // Taps are ignored while an unblock request is LOADING, so the dialog
                            // cannot be opened for another contact mid-request. Only the last row
                            // gets bottom padding.
                            BlockedContactItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 16.dp,
                                        bottom = if (index >= list.size - 1) 16.dp else 0.dp
                                    ),
                                contact = item,
                                onUnblockClick = {
                                    if (unblockedContactCallStatus != CallStatus.LOADING)
                                        onUnBlockItemClicked(item)
                                }
                            )
                        }

                    // This footer item is always added and may stay empty. With items and LOADING
                    // it shows a linear bar, and with no items and LOADING it shows shimmer
                    // placeholders.
                    item {

                        if (state.status == CallStatus.LOADING && list.isNotEmpty()) {

                            LinearProgressBar(
                                status = state.status
                            ) {
                                // The bar's callback reloads with the same non-first-page flag
                                // used for paging.
                                loadNextItems(false)
                            }

                        } else if (state.status == CallStatus.LOADING && list.isEmpty()) {

                            // Three placeholder rows stand in for the list during the first load.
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

                    // The empty-state view appears only after a successful load returned nothing.
                    // A FAILURE shows a retry spinner under any items already loaded.
                    if (state.status == CallStatus.SUCCESS && list.isEmpty()) {

                        item {
                          EmptyStateComposable()
                        }

                    } else if (state.status == CallStatus.FAILURE) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(100.dp), contentAlignment = Alignment.Center
                            ) {
                                CircularProgressBar(status = state.status) {
                                    // Tapping the failed spinner retries with
                                    // loadNextItems(false).
                                    loadNextItems(false)
                                }
                            }
                        }
                    }

                }

                // Drawn after the LazyColumn inside the Box, so it sits on top and blocks the list
                // while an unblock request runs.
                if (unblockedContactCallStatus == CallStatus.LOADING) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = ThemeAccents.overlay()
                            )
                    ) {
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            status = CallStatus.LOADING
                        )
                    }
                }
            }

        })

}

/**
 * A 56dp rounded, shadowed row with the unblock button at the start and the display name filling
 * the rest.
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
            .shadow(1.dp, RoundedCornerShape(8.dp), true)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = ThemeColors.surface(MaterialTheme.colorScheme)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // clickable comes after the background and before the 8dp padding, so the whole colored
        // chip is tappable but its outer 12dp margin is not.
        Text(
            text = stringResource(id = StringRes.unblock),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = ThemeAccents.primary())
                .clickable { onUnblockClick() }
                .padding(all = 8.dp),
            color = ThemeColors.onSurface(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Start
        )

        // weight(1f) gives the name whatever width the button leaves over.
        Text(
            text = contact.getDisplayName(),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = 16.dp),
            color = ThemeColors.onSurfaceVariant(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * A loading placeholder shaped like a list row: an 80x24 block at the start and a 120x16 block
 * pushed to the end, over the shimmer brush.
 */
@Composable
fun BlockedContactShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .background(
                brush = shimmerBrush()
            )
    ) {

        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(), verticalAlignment = Alignment.Top
        ) {

            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(width = 80.dp, height = 24.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        color = ThemeColors.shimmer(MaterialTheme.colorScheme)
                    )
            )

            // The weighted spacer pushes the second block to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 16.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        color = ThemeColors.shimmer(MaterialTheme.colorScheme)
                    )
            )

        }

    }

}

// Falls back to the contact's names when the blocked entry has none
private fun BlockedContact.getDisplayName(): String {
    // Each name is chosen on its own, so one can come from the blocked entry and the other from
    // contactVO.
    var firstName: String? = this.firstName
    var lastName: String? = this.lastName
    if (firstName.isNullOrEmpty()) {
        firstName = contactVO?.firstName
    }
    if (lastName.isNullOrEmpty()) {
        lastName = contactVO?.lastName
    }
    // Example: firstName "A" with an empty lastName and a contactVO lastName "B" gives "A B". If
    // both names stay null or empty, the result is an empty string.
    return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
        "$firstName $lastName"
    } else if (!firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
        firstName
    } else if (firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
        lastName
    } else {
        ""
    }
}
