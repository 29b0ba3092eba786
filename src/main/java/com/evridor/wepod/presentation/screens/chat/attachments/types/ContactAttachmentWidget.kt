/*
 * Shows a searchable contact picker for chat attachments. If loading has finished and the contact
 * list is empty, only a centered "nothing found" message is shown. Otherwise a search field sits
 * above a lazy list of contact rows, and tapping a row passes that contact to onClick. Search text
 * goes out through onSearch and comes back as currentSearch, which decides whether the list shows
 * all contacts or the search results.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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

import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.components.SmartTransferDestinationItemShimmer
import com.evridor.wepod.presentation.screens.transferdestination.components.TransferDestinationItem
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.emptyStateTextColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType

@Composable
fun ContactAttachmentWidget(
    modifier: Modifier,
    isLoading: Boolean,
    currentSearch: String,
    contacts: List<ContactCache>?,
    searchResults: List<ContactCache>?,
    onClick:(item:ContactCache)->Unit,
    onSearch: (text: String) -> Unit
){
    // Remembered so the scroll position survives recompositions while the shown items change.
    val lazyListState = rememberLazyListState()
    Column(
        modifier = modifier
    ) {
        // A null contact list does not count as empty here, so isLoading false with contacts null
        // goes to the search branch and shows an empty list.
        if (!isLoading && contacts?.isEmpty() == true){
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ){
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.nothing_found),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.emptyStateTextColor()
                )
            }
        }else {
            // The field's status is fixed to SUCCESS, so loading is shown only by the list's last
            // item. Clearing the field sends an empty string, which switches the list back to the
            // full contacts.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .height(35.dp),
                status = CallStatus.SUCCESS,
                onTextChanged = onSearch,
                onClearPressed = { onSearch("") }
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = lazyListState
            ){
                // Any non-empty search shows searchResults, even when those are null. A null
                // source becomes an empty list, so itemsIndexed draws no rows.
                val items = if (currentSearch.isEmpty()) contacts ?: ArrayList()
                else searchResults ?: ArrayList()
                // The first lambda parameter is the row index and the second is the contact. Only
                // the last row gets 16dp of bottom padding: with 5 items, index 4 gets it.
                itemsIndexed(items){item,data->
                    TransferDestinationItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (item == items.size - 1) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        selectedInputType = SmartTransferInputType.MOBILE.get(),
                        textContent = data.name,
                        description = data.cellphoneNumber,
                        iconSize = 20.dp,
                        linkedUser = SmartTransferUtils.toLinkedUser(data),
                        showArrow = true,
                        onClick = { onClick(data) }
                    )
                }
                item {
                    // Three shimmer placeholders show only while the first load is running and the
                    // contact list is known to be empty. In every other case a progress bar is
                    // shown, in LOADING state while isLoading is true (for example, when more
                    // contacts load under existing rows) and in SUCCESS state otherwise.
                    if (contacts?.isEmpty() == true && isLoading){
                        repeat(3) {
                            SmartTransferDestinationItemShimmer(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp).fillMaxWidth()
                            )
                        }
                    }else{
                        LinearProgressBar(
                            status = if (isLoading) CallStatus.LOADING else CallStatus.SUCCESS,
                            onClick = { }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Preview(){
    WepodTheme {

    }
}
