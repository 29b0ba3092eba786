/*
 * Shows the contacts a smart transfer can be sent to: an optional search-results list above a
 * scrollable list of all contacts. Each row shows the contact's name and subtitle and a
 * linked-user value built by SmartTransferUtils. The public widget passes the same select and edit
 * callbacks to both sections. The edit callback runs only from inside
 * SmartTransferUtils.showEditBottomSheet, so a row's menu opens that sheet before the caller hears
 * of it. The all-contacts section chooses between a "nothing found" message, shimmer placeholders
 * and a progress-bar footer from the nullable loading flag and whether the list is empty.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.transferdestination.components.SmartTransferDestinationItemShimmer
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItem
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationListCaptionWidget
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Preview
@Composable
private fun Preview() {
    // The preview reads a JSON asset of contacts through the local context's assets.
    val mContext = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic argument ArrayList<ContactCache> at
    // runtime, so Gson builds ContactCache elements rather than generic maps.
    val typeToken =
        object : TypeToken<ArrayList<ContactCache>>() {}.type
    val mItems: ArrayList<ContactCache> = Gson().fromJson(
        mContext.assets?.let { AssetReader.readAsset(it, "mock/contacts_list_mock.json") },
        typeToken
    )

    WepodTheme(
        darkTheme = false
    ) {
        // The same list feeds both sections, so the preview shows the search block and the full
        // list at once.
        val mRegularItems = mItems

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SmartTransferDestinationContactListWidget(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                isLoading = false,
                primaryContacts = mRegularItems,
                searchContacts = mRegularItems,
                onItemSelected = {},
                onEditClick = {}

            )
        }
    }
}

/**
 * Every parameter except the modifier and edit callback is nullable. A null onItemSelected gives
 * rows no select handler, and the nullable loading flag and lists are interpreted by the two
 * sections below.
 */
@Composable
fun SmartTransferDestinationContactListWidget(
    modifier: Modifier,
    isLoading: Boolean?,
    primaryContacts: List<ContactCache>?,
    searchContacts: List<ContactCache>?,
    onItemSelected: ((ContactCache) -> Unit)?,
    onEditClick: (ContactCache) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Emits nothing when searchContacts is null or empty, which leaves the whole height to the
        // primary section.
        SearchListSection(
            modifier = Modifier.fillMaxWidth(),
            searchContacts = searchContacts,
            onItemSelected = onItemSelected,
            onItemMoreClick = onEditClick
        )

        // Column measures the unweighted search section first, and weight(1f) hands the primary
        // section whatever height remains.
        PrimaryListSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            isLoading = isLoading,
            primaryContacts = primaryContacts,
            onItemSelected = onItemSelected,
            onItemMoreClick = onEditClick
        )
    }
}


/**
 * Lays out the all-contacts list and its loading footer. Its own Column gives the message box or
 * the LazyColumn weight(1f) so either fills the height it was given.
 */
@Composable
private fun PrimaryListSection(
    modifier: Modifier,
    isLoading: Boolean?,
    primaryContacts: List<ContactCache>?,
    onItemSelected: ((ContactCache) -> Unit)?,
    onItemMoreClick: (ContactCache) -> Unit
) {
    // The context is needed to open the edit bottom sheet from a row.
    val mContext = LocalContext.current
    val mLazyListState = rememberLazyListState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The message shows only for a definite false flag and a non-null empty list. A null list
        // or a null flag falls through to the list branch. For example, isLoading null with an
        // empty list shows the caption, no rows and a footer progress bar in SUCCESS state.
        if (isLoading == false && primaryContacts?.isEmpty() == true) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = stringResource(StringRes.nothing_found),
                    modifier = Modifier,
                    color = primaryTextColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }

        } else {
            TransferDestinationListCaptionWidget(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(StringRes.all_contacts),
                icon = painterResource(DrawableRes.ic_small_wepod),
                textStyle = MaterialTheme.typography.h5
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                state = mLazyListState
            ) {

                // A null list is drawn as an empty one. Only the last row gets 16dp bottom
                // padding: with 5 contacts, index 4 gets it.
                itemsIndexed(primaryContacts ?: ArrayList()) { index, item ->

                    TransferDestinationItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == (primaryContacts?.size ?: 0) - 1) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        destinationType = SmartTransferInputType.MOBILE.get(),
                        name = item.name,
                        id = item.subtitle,
                        linkedUser = SmartTransferUtils.toLinkedUser(item),
                        bottomSheetMenu = painterResource(DrawableRes.ic_more),
                        bottomSheetMenuSize = 20.dp,
                        showBottomSheetMenu = true,
                        onSelectClick = onItemSelected?.let { invoke -> { invoke(item) } },
                        onBottomSheetMenuClick = {
                            SmartTransferUtils.showEditBottomSheet(mContext) {
                                // Runs only from the bottom sheet's callback, not on the menu tap
                                // itself.
                                onItemMoreClick(item)
                            }
                        }
                    )
                }

                // Footer: shimmer placeholders while the empty list is loading, otherwise the progress bar
                item {
                    // Shimmer appears only when the list is non-null and empty and isLoading is
                    // exactly true. Every other case shows the progress bar.
                    if (
                        !(
                                primaryContacts?.isEmpty() == true &&
                                        isLoading == true
                                )
                    ) {
                        // LOADING when isLoading is true, which here means rows are already shown
                        // or the list is null. Both false and null map to SUCCESS.
                        linearProgressBar(
                            state = if (isLoading == true) CallStatus.LOADING else CallStatus.SUCCESS,
                            onTryAgainClick = {}
                        )

                    } else {
                        // Three placeholder rows stand in for contacts that are not yet loaded.
                        repeat(3) {
                            SmartTransferDestinationItemShimmer(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows search results with their own caption. The list has no weight, so it takes the height its
 * rows need, within what the parent allows.
 */
@Composable
private fun SearchListSection(
    modifier: Modifier,
    searchContacts: List<ContactCache>?,
    onItemSelected: ((ContactCache) -> Unit)?,
    onItemMoreClick: (ContactCache) -> Unit
) {
    // The context and list state are created inside this branch, so the remembered scroll position
    // is dropped when the results become empty. A fresh state starts when results return.
    if (!searchContacts.isNullOrEmpty()) {
        val mContext = LocalContext.current
        val mLazyListState = rememberLazyListState()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TransferDestinationListCaptionWidget(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(StringRes.search_result),
                icon = painterResource(DrawableRes.ic_search),
                textStyle = MaterialTheme.typography.h5
            )

            // The rows here use the same layout as the primary list, except that they also pass a
            // copiedText string.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = mLazyListState
            ) {

                // The last result gets 16dp bottom padding. searchContacts is known non-null here
                // from the emptiness check above.
                itemsIndexed(searchContacts) { index, item ->

                    TransferDestinationItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == (searchContacts.size) - 1) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        destinationType = SmartTransferInputType.MOBILE.get(),
                        name = item.name,
                        id = item.subtitle,
                        bottomSheetMenuSize = 20.dp,
                        linkedUser = SmartTransferUtils.toLinkedUser(item),
                        bottomSheetMenu = painterResource(DrawableRes.ic_more),
                        copiedText = stringResource(StringRes.deposit_copied),
                        showBottomSheetMenu = true,
                        onSelectClick = onItemSelected?.let { invoke -> { invoke(item) } },
                        onBottomSheetMenuClick = {
                            SmartTransferUtils.showEditBottomSheet(mContext) {
                                // As in the primary list, the edit callback waits for the bottom
                                // sheet's confirmation path.
                                onItemMoreClick(item)
                            }
                        }
                    )
                }
            }
        }
    }
}
