/*
 * Shows a contact picker for attachments: either a "nothing found" message, or a search field
 * above a scrolling contact list. The caller owns all state. It passes the loading flag, the
 * current query, the full contact list and the search results, and it receives taps and query
 * changes through onClick and onSearch. Typing only reports text through onSearch, and the list
 * switches to searchResults only after the caller passes back a non-empty currentSearch. The list
 * ends with a footer row that shows either placeholder rows or a status indicator, depending on
 * loading.
 */
package com.evridor.wepod.presentation.screens.attachments.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.components.progressbar.ProgressBarKt2
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItems
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.emptyStateTextColor

@Composable
fun ContactAttachmentWidget(
    modifier: Modifier,
    isLoading: Boolean,
    currentSearch: String,
    contacts: List<ContactCache>?,
    searchResults: List<ContactCache>?,
    onClick: (ContactCache) -> Unit,
    onSearch: (String) -> Unit
) {

    // The list scroll position is remembered across recompositions, so it is kept when the shown
    // items change between contacts and search results.
    val contactListState: LazyListState = rememberLazyListState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The empty state needs loading to be finished and contacts to be a non-null empty list. A
        // null contacts takes the else branch instead. This branch hides the search field and
        // never looks at searchResults.
        if (!isLoading && contacts != null && contacts.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = StringRes.nothing_found),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.emptyStateTextColor(),
                    textAlign = TextAlign.Center
                )
            }

        } else {
            // The status is fixed at SUCCESS. Clearing sends an empty string through onSearch, so
            // the caller can reset currentSearch and the list falls back to contacts.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .height(35.dp),
                callStatus = CallStatus.SUCCESS,
                onClearClick = {
                    onSearch("")
                },
                onTextChange = onSearch
            )

            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = contactListState
            ) {

                // A null list turns into an empty one. For example, a currentSearch of "ali" with
                // null searchResults shows no contact rows, while an empty currentSearch shows
                // contacts.
                val items: List<ContactCache> = if (currentSearch.isNotEmpty()) {
                    searchResults ?: mutableListOf()
                } else {
                    contacts ?: mutableListOf()
                }

                // Only the last row gets 16dp of bottom padding; with three items, only index 2
                // gets it. Every row is shown as a mobile entry, with its linked user built from
                // the cached contact.
                itemsIndexed(items) { index: Int, item: ContactCache ->
                    ContactItems.ContactItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (
                                    index == items.size - 1
                                ) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        inputType = SmartTransferInputType.MOBILE.get(),
                        name = item.name,
                        cellphoneNumber = item.cellphoneNumber,
                        linkedUser = SmartTransferUtils.contactToLinkedUser(item),
                        iconSize = 20.dp,
                        onItemClick = { onClick(item) },
                        isSmartTransferEnabled = true
                    )
                }

                item {
                    // Placeholders appear only when contacts is an empty non-null list and loading
                    // is still true. When contacts is null and loading is true, the status
                    // indicator shows LOADING instead.
                    if (contacts?.isEmpty() == true && isLoading) {
                        // Placeholder rows while the contact list loads
                        repeat(3) {
                            ContactItems.ContactItemPlaceholder(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    } else {
                        // This shows LOADING while loading and SUCCESS otherwise. onReset does
                        // nothing here.
                        ProgressBarKt2.StatusIndicator(
                            status = if (isLoading) CallStatus.LOADING else CallStatus.SUCCESS,
                            onReset = { }
                        )
                    }
                }
            }
        }
    }
}
