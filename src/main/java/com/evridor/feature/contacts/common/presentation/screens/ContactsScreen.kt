package com.evridor.feature.contacts.common.presentation.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ContactResourceIds
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.core.presentation.viewmodel.UnBlockContactViewModel
import com.evridor.core.presentation.viewmodel.block
import com.evridor.core.presentation.viewmodel.unblock
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.BlockContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.DeleteContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import kotlinx.coroutines.launch

/**
 * The contact list of the contacts graph, written (no V3 file holds it) from the graph's call, the shared
 * ContactViewModel's state, the block/unblock/delete/sync view models and V2's twin
 * (wepod/presentation/screens/contacts/ContactsScreen): pod and other contacts tabs, search, sync, add, and per
 * contact edit, block, unblock and delete. Tab 1 is the pod contacts, as in V2.
 */
@Composable
fun ContactsScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    title: String,
    syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    blockViewModel: BlockContactViewModel = hiltViewModel(),
    unblockViewModel: UnBlockContactViewModel = hiltViewModel(),
    deleteViewModel: DeleteContactViewModel = hiltViewModel(),
    closeOnSelect: Boolean = true,
    contactsViewModel: ContactViewModel = hiltViewModel(),
    showAddButton: Boolean,
    showTabs: Boolean,
    showSyncButton: Boolean,
    showMoreOption: Boolean,
    onAddContactButtonClicked: () -> Unit,
    onEditItemClicked: (ContactCache) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val syncState = syncPhoneContactsViewModel.state.collectAsState().value
    var selectedTab by rememberSaveable { mutableIntStateOf(1) }
    var keyword by rememberSaveable { mutableStateOf("") }
    var askSync by remember { mutableStateOf(false) }
    var optionsFor by remember { mutableStateOf<ContactCache?>(null) }
    var confirm by remember { mutableStateOf<Pair<String, () -> Unit>?>(null) }

    DisposableEffect(Unit) {
        onDispose { contactsViewModel.clearSearch() }
    }

    // The local cache changes only after the server reports success.
    LaunchedEffect(blockViewModel.state) {
        if (blockViewModel.state.isSuccess) {
            contactsViewModel.block(blockViewModel.state.userId, blockViewModel.state.contactId)
        }
    }
    LaunchedEffect(unblockViewModel.state) {
        if (unblockViewModel.state.isSuccess) {
            contactsViewModel.unblock(unblockViewModel.state.userId, unblockViewModel.state.contactId)
        }
    }
    LaunchedEffect(deleteViewModel.state) {
        if (deleteViewModel.state.isSuccess) {
            deleteViewModel.state.result?.let { contactsViewModel.removeContactByCacheId(it) }
        }
    }

    val scope = rememberCoroutineScope()
    // A finished sync reloads both lists from the cache it filled.
    val sync = {
        syncPhoneContactsViewModel.syncPhoneContacts(true, context.getActivity()) {
            scope.launch { runCatching { contactsViewModel.setContactsFromCache() } }
        }
    }
    val permissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) sync()
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = if (keyword.isNotEmpty()) stringResource(ContactResourceIds.ContactStrings.search_result) else title,
                onNavigationClick = onBack,
                onNavigationIconClick = onBack,
                actionIcon = if (showSyncButton && keyword.isEmpty()) painterResource(ContactResourceIds.ContactIcons.ic_sync_contact) else null,
                onActionClick = { if (!syncState.isLoading) askSync = true },
                endIcon = if (showAddButton && keyword.isEmpty()) painterResource(ContactResourceIds.ContactIcons.ic_circle_add_white) else null,
                onEndIconClick = onAddContactButtonClicked,
                showInfoIcon = false
            )
        }
    ) { _ ->
        Column(modifier = Modifier.fillMaxSize()) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isLoading = syncState.isLoading,
                isFailed = syncState.isError,
                onRetry = { askSync = true }
            )
            if (showTabs) {
                TabRow(selectedTabIndex = selectedTab, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    listOf(ContactResourceIds.ContactStrings.other_contacts, ContactResourceIds.ContactStrings.pod_contacts)
                        .forEachIndexed { index, label ->
                            Tab(
                                selected = index == selectedTab,
                                onClick = {
                                    selectedTab = index
                                    contactsViewModel.search(keyword, selectedTab)
                                },
                                text = { Text(stringResource(label)) }
                            )
                        }
                }
            }
            SearchField(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                enabled = !contactsViewModel.state.isLoading,
                onClear = {
                    keyword = ""
                    contactsViewModel.clearSearch()
                },
                onSearch = { query ->
                    keyword = query
                    if (query.isEmpty()) contactsViewModel.clearSearch() else contactsViewModel.search(query, selectedTab)
                }
            )
            val state = contactsViewModel.state
            val list = when {
                keyword.isNotEmpty() -> state.searchResult
                selectedTab == 1 -> state.podContacts
                else -> state.nonPodContacts
            }
            Box(modifier = Modifier.fillMaxSize()) {
                if (state.isLoading) {
                    CircularProgressBar(modifier = Modifier.align(Alignment.Center), status = CallStatus.LOADING)
                } else if (list.isNullOrEmpty()) {
                    Text(
                        text = stringResource(ContactResourceIds.ContactStrings.no_result),
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.secondaryText
                    )
                } else {
                    LazyColumn(modifier = Modifier.testTag("contacts_list")) {
                        items(list) { contact ->
                            ContactItem(
                                contact = contact,
                                showMore = showMoreOption,
                                onClick = { if (closeOnSelect) onBack() },
                                onMoreClick = { optionsFor = contact }
                            )
                        }
                    }
                }
            }
        }
    }

    if (askSync) {
        ConfirmDialog(stringResource(ContactResourceIds.ContactStrings.sync_contacts_request), { askSync = false }) {
            askSync = false
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                sync()
            } else {
                permissionRequest.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    optionsFor?.let { contact ->
        val blockMessage = stringResource(ContactResourceIds.ContactStrings.blockContactMessage, contact.name ?: "")
        val deleteMessage = stringResource(ContactResourceIds.ContactStrings.deleteContactMessage)
        AlertDialog(
            onDismissRequest = { optionsFor = null },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { optionsFor = null }) { Text(stringResource(ContactResourceIds.ContactStrings.close)) }
            },
            text = {
                Column {
                    OptionRow(stringResource(ContactResourceIds.ContactStrings.edit)) {
                        optionsFor = null
                        onEditItemClicked(contact)
                    }
                    if (contact.isPodUser && !contact.blocked) {
                        OptionRow(stringResource(ContactResourceIds.ContactStrings.block)) {
                            optionsFor = null
                            confirm = blockMessage to { blockViewModel.call(true, contact.userId ?: 0L, contact.id) }
                        }
                    }
                    if (contact.isPodUser && contact.blocked) {
                        OptionRow(stringResource(ContactResourceIds.ContactStrings.unblock)) {
                            optionsFor = null
                            unblockViewModel.call(ignoreCache = true, userId = contact.userId, contactId = contact.id)
                        }
                    }
                    OptionRow(stringResource(ContactResourceIds.ContactStrings.delete)) {
                        optionsFor = null
                        confirm = deleteMessage to { deleteViewModel.call(true, contact.id) }
                    }
                }
            }
        )
    }

    confirm?.let { (message, action) ->
        ConfirmDialog(message, { confirm = null }) {
            confirm = null
            action()
        }
    }
}

@Composable
private fun ContactItem(contact: ContactCache, showMore: Boolean, onClick: () -> Unit, onMoreClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showMore) {
            Icon(
                painter = painterResource(ContactResourceIds.ContactIcons.ic_more),
                contentDescription = "more",
                modifier = Modifier.size(24.dp).clickable { onMoreClick() }
            )
        }
        if (contact.blocked) {
            Icon(
                painter = painterResource(ContactResourceIds.ContactIcons.ic_block),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp).size(20.dp)
            )
        }
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(text = contact.name ?: contact.fullName ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                text = contact.cellphoneNumber ?: "",
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
private fun OptionRow(text: String, onClick: () -> Unit) {
    Text(text = text, modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp))
}

@Composable
private fun ConfirmDialog(message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(ContactResourceIds.ContactStrings.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(ContactResourceIds.ContactStrings.close)) } }
    )
}
