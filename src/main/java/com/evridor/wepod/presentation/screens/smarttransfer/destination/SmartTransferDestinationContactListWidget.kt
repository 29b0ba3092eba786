/*
 * Renders a contact picker with a search-results block stacked above the full contact list, both
 * built from ContactCache rows. SmartTransferDestinationContactListWidget hands the same two
 * callbacks to both sections, so a row behaves the same in either list. Tapping a row opens
 * SmartTransferUtils.showEditOption, whose callback calls onEditClick, while the row's more icon
 * calls onContactSelect. The primary section picks between an empty message, placeholder rows and
 * a trailing progress indicator from the combination of isLoading and list, null values included.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.destination

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.b2
import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItem
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItemPlaceholder
import com.evridor.wepod.presentation.screens.transferdestination.components.SectionHeader
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme

/**
 * Shows search matches under a search header, or emits nothing at all when there are none.
 */
@Composable
private fun SearchListSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    modifier: Modifier,
    list: List<ContactCache>?,
    onContactSelect: ((ContactCache) -> Unit)?,
    onEditClick: (ContactCache) -> Unit
){
    // A null or empty search list adds no header and no space, so the primary section sits
    // directly at the top.
    if (!list.isNullOrEmpty()) {
        val context = LocalContext.current
        val listState = rememberLazyListState()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.search_result),
                icon = painterResource(R.drawable.ic_search),
                style = MaterialTheme.typography.titleMedium
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,

                ) {
                // The first lambda parameter is the row index, used to give only the last row
                // extra bottom padding; for three results, index 2 gets 16dp.
                itemsIndexed(list) { it, item ->
                    ContactItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (it == list.size - 1) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        name = item.name,
                        cellphoneNumber = item.cellphoneNumber,
                        type = SmartTransferInputType.MOBILE.get(),
                        user = SmartTransferUtils.toLinkedUser(item),
                        icon = painterResource(R.drawable.ic_more),
                        iconSize = 20.dp,
                        showMoreIcon = true,
                        onSelect = {
                            SmartTransferUtils.showEditOption(isDarkTheme, context) { onEditClick.invoke(item) }
                        },
                        onMoreClick = if (onContactSelect == null) null else ({
                            onContactSelect.invoke(item)
                        })
                    )
                }

            }
        }
    }
}

/**
 * Lays out the full contact list and decides between the empty message and the list.
 */
@Composable
private fun PrimaryListSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    modifier: Modifier,
    isLoading: Boolean?,
    list: List<ContactCache>?,
    onContactSelect: ((ContactCache) -> Unit)?,
    onEditClick: (ContactCache) -> Unit
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // True only when isLoading is exactly false and list is non-null and empty; a null
        // isLoading or a null list falls through to the header and list instead.
        if (isLoading?.not() == true && list?.isEmpty() == true) {
            // The weight makes the box fill the remaining column height, so the message is centred
            // in the free space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.nothing_found),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.b2(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.all_contacts),
                icon = painterResource(R.drawable.ic_small_wepod),
                style = MaterialTheme.typography.titleMedium
            )
            // Weighted so the list scrolls within the height left below the header.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,

            ) {
                primaryListContent(list, onContactSelect, isDarkTheme, context, onEditClick, isLoading)
            }

        }

    }
}

/**
 * Emits one row per contact, then always one extra trailing item for loading feedback.
 */
private fun LazyListScope.primaryListContent(
    list: List<ContactCache>?,
    onContactSelect: ((ContactCache) -> Unit)?,
    isDarkTheme: Boolean,
    context: Context,
    onEditClick: (ContactCache) -> Unit,
    isLoading: Boolean?,
) {
    // A null list is treated as empty, so no rows are emitted and the padding check below never
    // matches.
    itemsIndexed(list ?: arrayListOf()) { it, item ->
        ContactItem(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 10.dp,
                    bottom = if (it == (list?.size
                            ?: 0) - 1
                    ) 16.dp else 0.dp
                )
                .fillMaxWidth(),
            name = item.name,
            cellphoneNumber = item.cellphoneNumber,
            type = SmartTransferInputType.MOBILE.get(),
            user = SmartTransferUtils.toLinkedUser(item),
            icon = painterResource(R.drawable.ic_more),
            iconSize = 20.dp,
            showMoreIcon = true,
            onSelect = {
                SmartTransferUtils.showEditOption(isDarkTheme, context) { onEditClick.invoke(item) }
            },
            onMoreClick = if (onContactSelect == null) null else ({
                onContactSelect.invoke(item)
            })
        )
    }
    // With a non-null empty list and isLoading true, three skeleton rows appear; otherwise
    // ProgressBar gets LOADING while isLoading is true, for example when rows exist but more are
    // loading, and SUCCESS for false or null.
    item {
        // Placeholder rows while the list is still empty and loading
        if (list != null && list.isEmpty() && isLoading == true) {
            repeat(3) {
                ContactItemPlaceholder(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
        } else
            ProgressBar(
                status = if (isLoading == true) CallStatus.LOADING else CallStatus.SUCCESS,
                onRetry = {

                }
            )
    }

}

/**
 * Public entry point; the search section takes only the height it needs and the primary section
 * gets the rest.
 */
@Composable
fun SmartTransferDestinationContactListWidget(
    modifier: Modifier,
    isLoading: Boolean?,
    list: List<ContactCache>?,
    searchList: List<ContactCache>?,
    onContactSelect: ((ContactCache) -> Unit)?,
    onEditClick: (ContactCache) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // isDarkTheme is not passed, so each section uses its isAppDarkTheme() default.
        SearchListSection(
            modifier = Modifier.fillMaxWidth(),
            list = searchList,
            onContactSelect = onContactSelect,
            onEditClick = onEditClick
        )
        // The weight gives the primary section all height left after the search results, which its
        // own weighted children rely on.
        PrimaryListSection(
            isLoading = isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            list = list,
            onContactSelect = onContactSelect,
            onEditClick = onEditClick
        )
    }

}
