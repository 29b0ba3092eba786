/*
 * Renders a contacts screen with a two-tab switch, a search field and a per-contact options menu
 * for edit, block, unblock and delete. ContactsScreen owns the view models and turns their results
 * into callbacks for ContentSection. ContentSection holds the tab, search-mode and scroll state
 * and picks which list ListSection shows; ListSection draws ContactItem cards, and TabSection
 * draws the tab switch. A phone-contact sync starts only after a confirmation dialog sets
 * shouldSync; a permission check, the sync and three refresh calls on ContactViewModel follow.
 * Block, unblock and delete results come back through LaunchedEffects that apply each success to
 * ContactViewModel's lists.
 */
package com.evridor.wepod.presentation.screens.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.SelectableItemWithIcon
import com.evridor.wepod.presentation.components.image.ProfileImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.SyncProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contacts.viewmodel.BlockContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.DeleteContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.UnBlockContactViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.destination.hasContactsPermission
import com.evridor.wepod.presentation.screens.smarttransfer.destination.onContactsPermissionDenied
import com.evridor.wepod.presentation.screens.smarttransfer.destination.rememberContactsPermissionRequest
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.OnStartEffect
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialog
import com.evridor.wepod.presentation.util.showOptionsBottomSheet
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.blockedIconTint
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.deleteColor
import com.evridor.wepod.presentation.theme.dialogIconColor
import com.evridor.wepod.presentation.theme.editIconColorDark
import com.evridor.wepod.presentation.theme.editIconColorLight
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.selectedTabText
import com.evridor.wepod.presentation.theme.tabIndicator
import com.evridor.wepod.presentation.theme.tabRowBackground

/**
 * Draws one contact card. The row holds, in order, an optional more icon, an optional blocked
 * marker, a weighted column with name and number, a 12 dp gap and the 46 dp profile image. Tapping
 * the card calls onClick, while the more icon has its own click handler that calls onMoreClick.
 */
@Composable
private fun ContactItem(
    modifier: Modifier,
    showMore: Boolean,
    cache: ContactCache,
    onClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    Box(
        modifier = modifier
            .shadow(1.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .clickable { onClick() }
    ) {
        Column {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showMore) {
                    // Remembered so the same interaction source survives recompositions of this
                    // row; with indication = null below, the more icon shows no press ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { onMoreClick() },
                        tint = MaterialTheme.colorScheme.secondaryText
                    )
                }

                // The blocked marker depends only on cache.blocked and not on showMore, so blocked
                // contacts are marked even when the options icon is hidden.
                if (cache.blocked) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_block),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .size(20.dp),
                        tint = MaterialTheme.colorScheme.blockedIconTint
                    )
                }

                // weight(1f) gives this column all the width left after the icons, gap and image,
                // so a long name or number is cut with an ellipsis instead of pushing the image
                // out of the row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // A null name shows as an empty line. The text is forced to left-to-right
                    // direction but aligned to the end of the column, on one line at most.
                    Text(
                        text = cache.name ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.headlineSmall.copy(
                            textDirection = TextDirection.Ltr
                        ),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // A null number also shows as an empty line, 4 dp below the name.
                    Text(
                        text = cache.cellphoneNumber ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.titleMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                ProfileImage(
                    modifier = Modifier.size(46.dp),
                    imageUrl = cache.profileImage,
                    textKey = cache.textKey
                )
            }
        }
    }
}

/**
 * Screen entry point. closeOnSelect makes a contact tap also call onBack, and the show flags are
 * passed unchanged to ContentSection. The block, unblock, delete and contacts view models default
 * to Hilt instances, while the sync view model must be supplied by the caller.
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
    val activity = getActivity(context)
    // collectAsState makes each new sync state recompose the screen, which updates the progress
    // bar and the isSyncing guard on the sync icon.
    val syncState = syncPhoneContactsViewModel.state.collectAsState().value

    // rememberSaveable keeps a pending clear-search request across configuration changes. The flag
    // is set true to ask SearchField to empty its text, and set back to false through
    // onTextCleared.
    var clearSearch by rememberSaveable { mutableStateOf(false) }
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Plain remember, so a confirmed but not yet handled sync request is not kept across
    // configuration changes.
    var shouldSync by remember { mutableStateOf(false) }

    // Keyed on the lifecycle owner. onDispose runs when the screen leaves composition or the owner
    // changes. It flags the search text for clearing and runs an empty search on tab 1, the pod
    // contacts tab in ContentSection, so the view model is left unfiltered.
    DisposableEffect(lifecycleOwner.value) {
        onDispose {
            clearSearch = true
            contactsViewModel.search("", 1)
        }
    }

    // When this block runs, the sync prompt appears only if an activity can be found from the
    // context and isChatConnected returns true. Confirming only sets shouldSync; the sync itself
    // is handled further down.
    OnStartEffect {
        if (getActivity(context) != null) {
            if (contactsViewModel.isChatConnected()) {
                showAlertDialog(
                    message = context.getString(R.string.sync_contacts_request),
                    icon = R.drawable.ic_sync_contact,
                    iconTint = dialogIconColor,
                    onConfirm = { shouldSync = true }
                )
            }
        }
    }

    // Keyed on the whole state value, so this reruns each time the block view model publishes a
    // different state. Only a successful result is copied into ContactViewModel, using the user
    // and contact ids carried by that state.
    LaunchedEffect(blockViewModel.state) {
        if (blockViewModel.state.isSuccess) {
            contactsViewModel.block(blockViewModel.state.userId, blockViewModel.state.contactId)
        }
    }

    // Same pattern for unblock: a successful unblock state is applied to ContactViewModel with the
    // ids it carries.
    LaunchedEffect(unblockViewModel.state) {
        if (unblockViewModel.state.isSuccess) {
            contactsViewModel.unblock(unblockViewModel.state.userId, unblockViewModel.state.contactId)
        }
    }

    // A successful delete whose contactId is null changes nothing in ContactViewModel. Otherwise
    // the entry with that cache id is removed.
    LaunchedEffect(deleteViewModel.state) {
        if (deleteViewModel.state.isSuccess) {
            deleteViewModel.state.contactId?.let { id ->
                contactsViewModel.removeContactByCacheId(id)
            }
        }
    }

    // The first lambda runs when the permission is granted and the second when it is denied. Both
    // clear shouldSync, so the request is not raised again on the next composition.
    val requestContactsPermission = rememberContactsPermissionRequest(
        {
            // The callback given to syncContacts refreshes phone contacts, then pod contacts, then
            // the combined list.
            syncPhoneContactsViewModel.syncContacts(true, activity) {
                contactsViewModel.refreshPhoneContacts()
                contactsViewModel.refreshPodContacts()
                contactsViewModel.refreshContactList()
            }
            shouldSync = false
        },
        {
            shouldSync = false
            onContactsPermissionDenied(context)
        }
    )

    // Checked during composition. After a dialog confirm sets shouldSync, the next composition
    // either starts the sync at once when permission is already held, or launches the permission
    // request, whose grant lambda runs the same sync. shouldSync is reset in both branches, so
    // each confirmation leads to exactly one sync or one permission request.
    if (shouldSync) {
        if (hasContactsPermission(context)) {
            syncPhoneContactsViewModel.syncContacts(true, activity) {
                contactsViewModel.refreshPhoneContacts()
                contactsViewModel.refreshPodContacts()
                contactsViewModel.refreshContactList()
            }
            shouldSync = false
        } else {
            shouldSync = false
            requestContactsPermission()
        }
    }

    // Lists and the loading flag are read from contactsViewModel.state on every composition.
    // Search calls are forwarded together with the tab index ContentSection passes.
    ContentSection(
        title = title,
        podContacts = contactsViewModel.state.podContacts,
        otherContacts = contactsViewModel.state.otherContacts,
        searchResult = contactsViewModel.state.searchResult,
        isLoading = contactsViewModel.state.isLoading,
        showTabs = showTabs,
        showSyncButton = showSyncButton,
        showMoreOption = showMoreOption,
        showAddButton = showAddButton,
        clearSearch = clearSearch,
        onClearSearchChange = { clearSearch = it },
        onSearch = { keyword, tab -> contactsViewModel.search(keyword, tab) },
        onSyncClick = {
            showAlertDialog(
                message = context.getString(R.string.sync_contacts_request),
                icon = R.drawable.ic_sync_contact,
                iconTint = dialogIconColor,
                onConfirm = { shouldSync = true }
            )
        },
        onRefreshClick = {
            showAlertDialog(
                message = context.getString(R.string.refresh_contacts_request),
                icon = R.drawable.ic_refresh_sync,
                iconTint = dialogIconColor,
                onConfirm = {
                    contactsViewModel.refreshPodContacts()
                    contactsViewModel.refreshPhoneContacts()
                    contactsViewModel.refreshContactList()
                }
            )
        },
        onAddClick = onAddContactButtonClicked,
        onContactClick = { contact ->
            contactsViewModel.dismiss(contact)
            if (closeOnSelect) {
                // With closeOnSelect false, the screen stays open after dismiss(contact) has been
                // called.
                onBack()
            }
        },
        onMoreClick = { contact ->
            val editItem = SelectableItemWithIcon(
                context.getString(R.string.edit),
                R.drawable.ic_edit_full,
                if (isDarkTheme) editIconColorDark else editIconColorLight,
                id = 1
            )
            val blockItem = SelectableItemWithIcon(
                context.getString(R.string.block),
                R.drawable.ic_block,
                id = 2,
                visible = contact.isPodUser && !contact.blocked
            )
            val unblockItem = SelectableItemWithIcon(
                context.getString(R.string.unblock),
                R.drawable.ic_block,
                id = 3,
                visible = contact.isPodUser && contact.blocked
            )
            val deleteItem = SelectableItemWithIcon(
                context.getString(R.string.delete),
                R.drawable.red_trash,
                titleColor = deleteColor,
                id = 4
            )
            showOptionsBottomSheet(
                listOf(editItem, blockItem, unblockItem, deleteItem),
                { id: Int ->
                    when (id) {
                        // The numeric ids tie each menu item to a branch of this when. Block shows
                        // only for pod users who are not blocked, and unblock only for blocked pod
                        // users. For example, a blocked pod user sees edit, unblock and delete,
                        // while a non-pod user sees only edit and delete.
                        1 -> onEditItemClicked(contact)
                        // Block first asks for confirmation, naming the contact (an empty name if
                        // null). It then sends the userId, or 0L when userId is null, with
                        // contact.id. The list updates only when the block state reports success.
                        2 -> showAlertDialog(
                            message = context.getString(R.string.blockContactMessage, contact.name ?: ""),
                            onConfirm = {
                                blockViewModel.blockContact(true, contact.userId ?: 0L, contact.id)
                            }
                        )
                        // Unblock runs at once with no confirmation dialog, and userId is passed
                        // as it is, null included.
                        3 -> unblockViewModel.unblockContact(
                            showLoading = true,
                            userId = contact.userId,
                            contactId = contact.id
                        )
                        // Delete confirms with a fixed message and then deletes by contact.id. The
                        // local removal waits for the delete success state handled above.
                        4 -> showAlertDialog(
                            message = context.getString(R.string.deleteContactMessage),
                            onConfirm = { deleteViewModel.deleteContact(true, contact.id) }
                        )
                    }
                }
            )
        },
        isSyncing = syncState.isLoading,
        hasSyncError = syncState.hasError
    )
}

/**
 * Holds UI-only state: the selected tab, search mode and list scroll position. It decides what the
 * top bar, search field and list show. A null list is treated like an empty one further down, and
 * a null isLoading counts as not loading.
 */
@Composable
private fun ContentSection(
    title: String,
    podContacts: List<ContactCache>?,
    otherContacts: List<ContactCache>?,
    searchResult: List<ContactCache>?,
    isLoading: Boolean?,
    showTabs: Boolean,
    showSyncButton: Boolean,
    showMoreOption: Boolean,
    showAddButton: Boolean,
    clearSearch: Boolean,
    onClearSearchChange: (Boolean) -> Unit,
    onSearch: (String, Int) -> Unit,
    onSyncClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onAddClick: () -> Unit,
    onContactClick: (ContactCache) -> Unit,
    onMoreClick: (ContactCache) -> Unit,
    isSyncing: Boolean,
    hasSyncError: Boolean,
) {
    val context = LocalContext.current
    // Starts at 1, the pod contacts tab: index 1 carries the pod_contacts label and selects
    // podContacts in listToDisplay. Plain remember, so the tab goes back to 1 whenever this
    // section leaves composition.
    var selectedTab by remember { mutableIntStateOf(1) }
    // True only while the search text is non-empty. It switches the header to the search title,
    // hides all top-bar icons and makes the list show searchResult.
    var isSearchMode by remember { mutableStateOf(false) }
    // Shared with ListSection so that a tab switch can scroll the list back to the top.
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // The first icon is sync, the second refresh and the third add. In search mode all three are
    // null, so only the header text shows. Add and sync also need their show flags, while refresh
    // shows whenever the screen is not in search mode.
    ScreenScaffold(
        topBar = {
            val headerText = if (isSearchMode) {
                context.getString(R.string.search_result)
            } else {
                title
            }
            val tag = FeatureInfoTags.ContactsScreen.tag
            val addIcon: Painter? = if (!isSearchMode && showAddButton) {
                painterResource(R.drawable.ic_circle_add_white)
            } else {
                null
            }
            val syncIcon: Painter? = if (!isSearchMode && showSyncButton) {
                painterResource(R.drawable.ic_sync_contact)
            } else {
                null
            }
            val refreshIcon: Painter? = if (!isSearchMode) {
                painterResource(R.drawable.ic_refresh_sync)
            } else {
                null
            }

            ActionButton(
                title = headerText,
                firstIcon = syncIcon,
                onFirstIconClick = {
                    // Syncing is not started again while a sync is running.
                    if (!isSyncing) {
                        // This only opens the confirmation dialog; the sync starts after the user
                        // confirms it.
                        onSyncClick()
                    }
                },
                secondIcon = refreshIcon,
                onSecondIconClick = { onRefreshClick() },
                thirdIcon = addIcon,
                infoTag = tag,
                onThirdIconClick = { onAddClick() }
            )
        }
    ) { _ ->
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // Retry calls the same onSyncClick, so a retry also goes through the confirmation
            // dialog. It has no isSyncing check of its own here.
            SyncProgressBar(
                isLoading = isSyncing,
                hasError = hasSyncError,
                onRetry = onSyncClick
            )

            if (showTabs) {
                // On a tab switch: ask the field to clear, store the new tab, leave search mode,
                // then search with an empty keyword. Reading selectedTab after the assignment
                // gives the new index, so the search targets the new tab. The list is then
                // scrolled to its first item in a coroutine, because scrollToItem suspends.
                TabSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    selected = selectedTab,
                    onSelect = { index ->
                        onClearSearchChange(true)
                        selectedTab = index
                        isSearchMode = false
                        onSearch("", selectedTab)
                        scope.launch {
                            // Without this reset, the new tab's list could open at the scroll
                            // position left from the other tab.
                            lazyListState.scrollToItem(0)
                        }
                    }
                )
            }

            // The field is disabled only when isLoading is exactly true; null or false keep it
            // enabled. clearText carries the clearSearch flag, and onTextCleared sets it back to
            // false, so one request empties the text once.
            SearchField(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent),
                callStatus = CallStatus.SUCCESS,
                enabled = isLoading != true,
                clearText = clearSearch,
                onTextCleared = { onClearSearchChange(false) },
                onValueChange = { query ->
                    isSearchMode = query.isNotEmpty()
                    onSearch(query, selectedTab)
                }
            )

            // Search mode wins over the tab. Tab 0 with query "ab" shows searchResult, tab 0 with
            // an empty query shows otherContacts, and tab 1 with an empty query shows podContacts.
            // Every index other than 1 falls through to otherContacts.
            val listToDisplay = when {
                isSearchMode -> searchResult
                selectedTab == 1 -> podContacts
                else -> otherContacts
            }

            // A contact tap first calls onContactClick, then requests clearing of the search text.
            ListSection(
                list = listToDisplay,
                isLoading = isLoading,
                showMoreOption = showMoreOption,
                onContact = { contact ->
                    onContactClick(contact)
                    onClearSearchChange(true)
                },
                onEdit = onMoreClick,
                state = lazyListState
            )
        }
    }
}

/**
 * Shows one of three states. A centered progress bar appears while isLoading is true. Otherwise
 * the contact rows show, or the no_result text when the list is null or empty.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    list: List<ContactCache>?,
    isLoading: Boolean?,
    showMoreOption: Boolean,
    onContact: (ContactCache) -> Unit,
    onEdit: (ContactCache) -> Unit,
    state: LazyListState
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground)
    ) {
        if (isLoading != true) {
            if (!list.isNullOrEmpty()) {
                LazyColumn(
                    state = state
                ) {
                    // items(list) is given no key, so rows are tracked by their position in the
                    // list.
                    items(list) { contact ->
                        ContactItem(
                            modifier = Modifier,
                            showMore = showMoreOption,
                            cache = contact,
                            onClick = { onContact(contact) },
                            onMoreClick = { onEdit(contact) }
                        )
                    }
                }
            } else {
                Text(
                    text = stringResource(R.string.no_result),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.secondaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            ProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = CallStatus.LOADING
            )
        }
    }
}

/**
 * Draws one centered tab label. Its color is selectedTabText when index equals selected and
 * secondaryText otherwise. It has no click handling of its own.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Int,
    text: String
) {
    Box(
        modifier = modifier
    ) {
        val textColor = if (index == selected) {
            MaterialTheme.colorScheme.selectedTabText
        } else {
            MaterialTheme.colorScheme.secondaryText
        }
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Stacks two layers in one Box. The TabRow underneath draws the sliding indicator and holds the
 * click targets, and the Row on top draws labels with equal weights so each label sits over its
 * tab. selected must be 0 or 1, since the indicator reads tabPositions[selected] and there are
 * exactly two tabs.
 */
@Composable
private fun TabSection(
    modifier: Modifier = Modifier,
    selected: Int,
    onSelect: (Int) -> Unit
) {
    // Shared by the box height and the indicator height: 50 dp − 2 dp gives a 48 dp indicator, and
    // the indicator also has 3 dp padding.
    val tabHeight = 50.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(tabHeight)
    ) {
        TabRow(
            selectedTabIndex = selected,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            containerColor = MaterialTheme.colorScheme.tabRowBackground,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // tabIndicatorOffset moves the indicator to the selected tab's position and
                    // width, so it slides between the two halves.
                    SecondaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[selected])
                            .padding(3.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shadow(2.dp),
                        height = tabHeight - 2.dp,
                        color = MaterialTheme.colorScheme.tabIndicator
                    )
                }
            },
            divider = {}
        ) {
            // The tab titles are drawn by the TabItem row laid over the tab row.
            val tabs = listOf("", "")
            // Only the size of tabs is used here: it creates two Tab click targets with empty text
            // slots.
            tabs.forEachIndexed { index, _ ->
                val interactionSource = remember { MutableInteractionSource() }
                Tab(
                    selected = index == selected,
                    onClick = {
                        if (index != selected) {
                            // Tapping the tab that is already selected does nothing, so it neither
                            // clears the search nor scrolls the list.
                            onSelect(index)
                        }
                    },
                    text = {},
                    interactionSource = interactionSource
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 is the other contacts tab, which matches the otherContacts branch of
            // listToDisplay.
            TabItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                index = 0,
                selected = selected,
                text = stringResource(R.string.other_contacts)
            )
            // Index 1 is the pod contacts tab, the default value of selectedTab in ContentSection.
            TabItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                index = 1,
                selected = selected,
                text = stringResource(R.string.pod_contacts)
            )
        }
    }
}
