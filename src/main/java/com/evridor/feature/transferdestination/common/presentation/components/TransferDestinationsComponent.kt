package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.R
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel

/**
 * The saved destinations (cards, IBANs, deposits and, when the configuration allows, the user's own
 * deposits) with their add, edit, remove and select actions. Stood in no file: written from the
 * destination home screen's call and [TransferDestinationsComponentEvents]. Each kind is listed when
 * its flag is set; the lists are paged through the load-next events and searched locally by [query]
 * or the search field (shown while [isHidden], i.e. when one kind is listed).
 */
@Composable
fun TransferDestinationsComponent(
    state: SmartTransferDestinationHomeViewModel.ScreenState,
    contacts: List<ContactCache>?,
    isContactsLoading: Boolean?,
    isContactsError: Boolean?,
    isSelectable: Boolean,
    query: String,
    isHidden: Boolean,
    cardEmptyViewIsVisible: Boolean,
    isSyncContactVisible: Boolean,
    shebaEmptyViewIsVisible: Boolean,
    depositEmptyViewIsVisible: Boolean,
    showMyDepositList: Boolean,
    eventListener: (TransferDestinationsComponentEvents) -> Unit,
) {
    var search by rememberSaveable(query) { mutableStateOf(query) }
    val contactsTitle = stringResource(R.string.add_contact)
    val cardsTitle = stringResource(R.string.all_cards)
    val shebasTitle = stringResource(R.string.all_shebas)
    val myDepositsTitle = stringResource(R.string.customer_deposits_list)
    val depositsTitle = stringResource(R.string.all_deposit_list)
    val addLabel = stringResource(R.string.add_new_button)
    val editLabel = stringResource(R.string.edit)
    val deleteLabel = stringResource(R.string.delete)
    val labels = Triple(addLabel, editLabel, deleteLabel)
    Column(Modifier.fillMaxSize()) {
        if (isHidden) {
            SearchField(modifier = Modifier.fillMaxWidth().padding(16.dp), initialValue = search, debounceTime = 300L) {
                search = it
                eventListener(TransferDestinationsComponentEvents.OnSearchChange(it))
            }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            if (isSyncContactVisible && contacts != null) {
                section(labels, contactsTitle, contacts.filter { it.matches(search) }, false, false,
                    isContactsLoading == true, isContactsError == true, { null }, { it.name.orEmpty() }, { it.cellphoneNumber.orEmpty() },
                    onLoadNext = {}, onRetry = { eventListener(TransferDestinationsComponentEvents.OnRefreshSyncContacts) },
                    onAdd = { eventListener(TransferDestinationsComponentEvents.OnAddContactClick) },
                    onClick = { eventListener(TransferDestinationsComponentEvents.OnContactClick(it)) },
                    onEdit = { eventListener(TransferDestinationsComponentEvents.OnEditContactClick(it)) }, onRemove = null)
            }
            if (cardEmptyViewIsVisible) {
                section(labels, cardsTitle, state.getUserCardItems.orEmpty().filter { it.matches(search) },
                    search.isEmpty(), state.getUserCardEndReached, state.isGetUserCardLoading, state.isGetUserCardError,
                    { it.id }, { it.name.orEmpty() }, { it.number.orEmpty() },
                    onLoadNext = { eventListener(TransferDestinationsComponentEvents.OnLoadNextCards) },
                    onRetry = { eventListener(TransferDestinationsComponentEvents.OnLoadNextCards) },
                    onAdd = { eventListener(TransferDestinationsComponentEvents.OnAddCardClick) },
                    onClick = { eventListener(TransferDestinationsComponentEvents.OnCardClick(it)) },
                    onEdit = { eventListener(TransferDestinationsComponentEvents.OnEditCardClick(it)) },
                    onRemove = { eventListener(TransferDestinationsComponentEvents.OnRemoveCard(it)) })
            }
            if (shebaEmptyViewIsVisible) {
                section(labels, shebasTitle, state.getUserShebaItems.orEmpty().filter { it.matches(search) },
                    search.isEmpty(), state.getUserShebaEndReached, state.isGetUserShebaLoading, state.isGetUserShebaError,
                    { it.id }, { it.name.orEmpty() }, { it.shebaNumber },
                    onLoadNext = { eventListener(TransferDestinationsComponentEvents.OnLoadNextShebas) },
                    onRetry = { eventListener(TransferDestinationsComponentEvents.OnLoadNextShebas) },
                    onAdd = { eventListener(TransferDestinationsComponentEvents.OnAddShebaClick) },
                    onClick = { eventListener(TransferDestinationsComponentEvents.OnShebaClick(it)) },
                    onEdit = { eventListener(TransferDestinationsComponentEvents.OnEditShebaClick(it)) },
                    onRemove = { eventListener(TransferDestinationsComponentEvents.OnRemoveSheba(it)) })
            }
            if (depositEmptyViewIsVisible) {
                if (showMyDepositList) {
                    item {
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(myDepositsTitle, Modifier.weight(1f))
                            Switch(checked = state.myDepositSwitch,
                                onCheckedChange = { eventListener(TransferDestinationsComponentEvents.OnChangeDepositSwitch) })
                        }
                    }
                }
                if (showMyDepositList && state.myDepositSwitch) {
                    section(labels, myDepositsTitle,
                        state.getMyDepositsItems.orEmpty().filter { search.isEmpty() || it.accountNumber.toString().contains(search) },
                        false, true, state.isGetMyDepositsLoading, state.isGetMyDepositsError,
                        { null }, { it.accountType?.description.orEmpty() }, { it.accountNumber.toString() },
                        onLoadNext = {}, onRetry = { eventListener(TransferDestinationsComponentEvents.OnMyDepositRetry) }, onAdd = null,
                        onClick = { eventListener(TransferDestinationsComponentEvents.OnMyDepositClick(it)) }, onEdit = null, onRemove = null)
                } else {
                    section(labels, depositsTitle, state.getUserDepositItems.orEmpty().filter { it.matches(search) },
                        search.isEmpty(), state.getUserDepositEndReached, state.isGetUserDepositLoading, state.isGetUserDepositError,
                        { it.id }, { it.title.orEmpty() }, { it.depositNo.orEmpty() },
                        onLoadNext = { eventListener(TransferDestinationsComponentEvents.OnLoadNextDeposits) },
                        onRetry = { eventListener(TransferDestinationsComponentEvents.OnLoadNextDeposits) },
                        onAdd = { eventListener(TransferDestinationsComponentEvents.OnAddDepositClick) },
                        onClick = { eventListener(TransferDestinationsComponentEvents.OnDepositClick(it)) },
                        onEdit = { eventListener(TransferDestinationsComponentEvents.OnEditDepositClick(it)) },
                        onRemove = { eventListener(TransferDestinationsComponentEvents.OnRemoveDeposit(it)) })
                }
            }
        }
    }
}

private fun Any.matches(search: String): Boolean = search.isEmpty() || toString().contains(search, ignoreCase = true)

/** One kind's list: title with its add action, rows (tap selects, edit, remove), paging and retry. */
private fun <T> LazyListScope.section(
    labels: Triple<String, String, String>,
    title: String,
    items: List<T>,
    paged: Boolean,
    endReached: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    key: (T) -> Any?,
    name: (T) -> String,
    number: (T) -> String,
    onLoadNext: () -> Unit,
    onRetry: () -> Unit,
    onAdd: (() -> Unit)?,
    onClick: (T) -> Unit,
    onEdit: ((T) -> Unit)?,
    onRemove: ((T) -> Unit)?,
) {
    item {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            if (onAdd != null) TextButton(onClick = onAdd) { Text(labels.first) }
        }
    }
    itemsIndexed(items) { index, item ->
        if (paged && !endReached && !isLoading && index == items.lastIndex) onLoadNext()
        Row(
            Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(name(item), style = MaterialTheme.typography.labelMedium)
                Text(number(item), style = MaterialTheme.typography.bodyLarge)
            }
            if (onEdit != null) TextButton(onClick = { onEdit(item) }) { Text(labels.second) }
            if (onRemove != null) TextButton(onClick = { onRemove(item) }) { Text(labels.third) }
        }
    }
    if (isLoading || isError) {
        item { CircularProgressBar(modifier = Modifier.padding(16.dp), isLoading = isLoading, isFailed = isError, onRetry = onRetry) }
    }
}
