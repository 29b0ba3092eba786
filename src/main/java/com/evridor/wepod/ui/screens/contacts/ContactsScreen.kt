/*
 * Renders a contacts screen with a toolbar, an optional two-tab switch between pod contacts and
 * other contacts, a search field and a scrolling list of contact cards. ContactsScreen observes
 * ContactManager's LiveData and passes the lists and callbacks down to ContentSection.
 * ContentSection picks which list to show from the selected tab and the search state, and
 * ListSection renders that list as ContactItem rows. Block, unblock and delete requests go from a
 * per-contact bottom sheet to their view models, and each successful result is reported back to
 * ContactManager by effects keyed on the view model state. A saved clearSearch flag lets the
 * screen and ContentSection tell the search field to wipe its text: it is set on resume and on tab
 * change, and reset when the field reports it has cleared.
 */
package com.evridor.wepod.ui.screens.contacts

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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.ImageUtil
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.searchField
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contacts.viewmodel.BlockContactViewModel
import com.evridor.wepod.ui.screens.contacts.viewmodel.DeleteContactViewModel
import com.evridor.wepod.ui.screens.contacts.viewmodel.UnBlockContactViewModel
import com.evridor.wepod.ui.theme.Accent
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.indicator
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.tabBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet.BottomSheetItem
import com.evridor.wepod.view.fragments.contacts.ContactManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * Wires the view models and ContactManager to the stateless ContentSection. Every dialog shown
 * here is a confirmation: the caller's onSyncContacts or onRefreshSyncContacts runs only from the
 * dialog's positive action, never directly from a toolbar tap.
 */
@Composable
@Suppress("LongParameterList")
fun ContactsScreen(
    title: String,
    blockContactViewModel: BlockContactViewModel = viewModel(),
    unBlockContactViewModel: UnBlockContactViewModel = viewModel(),
    deleteContactViewModel: DeleteContactViewModel = viewModel(),
    contactManager: ContactManager,
    showAddButton: Boolean,
    showTabs: Boolean,
    showSync: Boolean,
    isEditable: Boolean,
    onSyncContacts: () -> Unit,
    onRefreshSyncContacts: () -> Unit,
    onAddContactButtonClicked: () -> Unit,
    onItemClicked: (contact: ContactCache) -> Unit,
    onEditItemClicked: (contact: ContactCache) -> Unit
) {
    val context = LocalContext.current

    // Saved with rememberSaveable so it survives activity recreation, which keeps the sync prompt
    // from showing again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Request flag for the search field to clear its text. It is raised on every resume and on tab
    // change, and lowered again through onClearSearchChanged(false) once the field reports it has
    // cleared.
    var clearSearch by rememberSaveable { mutableStateOf(false) }
    // Because of rememberUpdatedState, the DisposableEffect below is keyed on the current owner,
    // so a new owner removes the old observer and registers a fresh one.
    val currentLifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // The observer is removed in onDispose so it never outlives this composable or a replaced
    // lifecycle owner.
    DisposableEffect(currentLifecycleOwner) {
        val lifecycle = currentLifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Each return to the foreground, including the first resume, asks the search field
                // to wipe its keyword.
                clearSearch = true
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Ask for contact sync once when the screen is first created
    LaunchedEffect(onCreate) {
        // The effect is keyed on onCreate, so it runs again when the flag flips to false; this
        // guard makes that second run do nothing.
        if (onCreate) {
            val activity = ActivityUtils.getActivity(context)
            // The prompt needs both a resolvable activity from the context and ContactManager's
            // consent; if either check fails, nothing is shown, yet the flag below is still
            // cleared.
            if (activity != null && contactManager.shouldShowSyncRequest()) {
                DialogHelper.showMessage(
                    message = context.getString(R.string.sync_contacts_request),
                    iconId = R.drawable.ic_sync_contact,
                    iconTint = Accent,
                    positiveAction = onSyncContacts
                )
            }
            // Clearing the flag here means the prompt is attempted at most once per saved screen
            // state.
            onCreate = false
        }
    }

    // Reruns whenever blockState is replaced with an unequal value. Only SUCCESS forwards the
    // result's data and code to ContactManager; other statuses are ignored here.
    LaunchedEffect(blockContactViewModel.blockState) {
        if (blockContactViewModel.blockState.status == CallStatus.SUCCESS) {
            contactManager.onContactBlocked(
                blockContactViewModel.blockState.data,
                blockContactViewModel.blockState.code
            )
        }
    }

    // Same pattern as blocking: a SUCCESS unblock result is handed to ContactManager together with
    // its code.
    LaunchedEffect(unBlockContactViewModel.unBlockState) {
        if (unBlockContactViewModel.unBlockState.status == CallStatus.SUCCESS) {
            contactManager.onContactUnblocked(
                unBlockContactViewModel.unBlockState.data,
                unBlockContactViewModel.unBlockState.code
            )
        }
    }

    // A successful delete carries the removed contact's id in data. It is converted to Long, and a
    // null id is skipped without notifying the manager.
    LaunchedEffect(deleteContactViewModel.deleteState) {
        if (deleteContactViewModel.deleteState.status == CallStatus.SUCCESS) {
            deleteContactViewModel.deleteState.data?.let {
                contactManager.onContactDeleted(it.toLong())
            }
        }
    }

    // observeAsState yields null until each LiveData first emits. Further down, a null sync status
    // counts as not running, and a null list shows the no-result text.
    val isSync = contactManager.getSyncStatus().observeAsState().value
    val contactPodList = contactManager.getPodContacts().observeAsState().value
    val contactOtherList = contactManager.getOtherContacts().observeAsState().value
    val searchResultList = contactManager.getSearchResult().observeAsState().value

    ContentSection(
        title = title,
        podContactList = contactPodList,
        otherContactList = contactOtherList,
        list = searchResultList,
        isSyncRunning = isSync,
        showTabs = showTabs,
        showSync = showSync,
        isEditable = isEditable,
        showAddButton = showAddButton,
        clearSearch = clearSearch,
        onClearSearchChanged = { clearSearch = it },
        onSearch = { keyword: String, type: Int ->
            contactManager.search(keyword, type)
        },
        onSyncContacts = {
            DialogHelper.showMessage(
                message = context.getString(R.string.sync_contacts_request),
                iconId = R.drawable.ic_sync_contact,
                iconTint = Accent,
                positiveAction = onSyncContacts
            )
        },
        onRefreshSyncContacts = {
            DialogHelper.showMessage(
                message = context.getString(R.string.refresh_contacts_request),
                iconId = R.drawable.ic_refresh_sync,
                iconTint = Accent,
                positiveAction = onRefreshSyncContacts
            )
        },
        onAddContactButtonClicked = onAddContactButtonClicked,
        onItemClicked = onItemClicked,
        onContactClick = { contact ->
            val items = arrayListOf(
                BottomSheetItem(
                    title = context.getString(R.string.edit),
                    iconId = R.drawable.ic_edit_card,
                    actionId = 1
                ),
                BottomSheetItem(
                    title = context.getString(R.string.block),
                    iconId = R.drawable.ic_block,
                    actionId = 2,
                    isDisabled = contact.isPodUser && !contact.isBlocked
                ),
                BottomSheetItem(
                    title = context.getString(R.string.unblock),
                    iconId = R.drawable.ic_block,
                    actionId = 3,
                    isDisabled = contact.isPodUser && contact.isBlocked
                ),
                BottomSheetItem(
                    title = context.getString(R.string.delete),
                    iconId = R.drawable.red_trash,
                    actionId = 4
                )
            )

            DialogHelper.showBottomSheet(items) { actionId ->
                when (actionId) {
                    // These ids must match the actionId values given to the bottom sheet items
                    // above. Edit goes straight to the caller; block, unblock and delete report
                    // back asynchronously through the view model states watched by the effects
                    // above.
                    1 -> onEditItemClicked(contact)
                    2 -> blockContactViewModel.blockContact(contact)
                    3 -> unBlockContactViewModel.unBlockContact(contact)
                    4 -> deleteContactViewModel.deleteContact(context, contact)
                }
            }
        }
    )
}

/**
 * Stateless apart from the tab, search mode and scroll position, so a preview can drive it with
 * plain lists and no-op callbacks.
 */
@Composable
private fun ContentSection(
    title: String,
    podContactList: List<ContactCache>?,
    otherContactList: List<ContactCache>?,
    list: List<ContactCache>?,
    isSyncRunning: Boolean?,
    showTabs: Boolean,
    showSync: Boolean,
    isEditable: Boolean,
    showAddButton: Boolean,
    clearSearch: Boolean,
    onClearSearchChanged: (Boolean) -> Unit,
    onSearch: (String, Int) -> Unit,
    onSyncContacts: () -> Unit,
    onRefreshSyncContacts: () -> Unit,
    onAddContactButtonClicked: () -> Unit,
    onItemClicked: (contact: ContactCache) -> Unit,
    onContactClick: (ContactCache) -> Unit
) {
    val context = LocalContext.current
    // Index 1 is the pod contacts tab and index 0 the other contacts tab. Because remember is
    // used, the screen returns to pod contacts after recreation. Without tabs this value never
    // changes, so only the pod list or search results are shown.
    var bottomBarTab by remember { mutableIntStateOf(1) }
    // True while the last keyword sent by the search field was non-empty. It switches the toolbar
    // into search mode and swaps in the search result list.
    var isSearchActive by remember { mutableStateOf(false) }
    // Shared with ListSection so that a tab change can reset the scroll position to the top.
    val listState = rememberLazyListState()

    val scope = rememberCoroutineScope()

    // In search mode the title becomes the search-result label and all three action icons are
    // removed. Otherwise sync and add appear only when their flags allow, while refresh is always
    // shown.
    Scaffold(
        topBar = {
            val toolbarTitle = if (isSearchActive) {
                context.getString(R.string.search_result)
            } else {
                title
            }
            val icon =
                if (isSearchActive || showAddButton.not()) {
                    null
                } else {
                    painterResource(id = R.drawable.ic_circle_add_white)
                }
            val startIcon =
                if (isSearchActive || showSync.not()) {
                    null
                } else {
                    painterResource(id = R.drawable.ic_sync_contact)
                }
            val endIcon = if (isSearchActive) {
                null
            } else painterResource(id = R.drawable.ic_refresh_sync)

            Toolbar(
                title = toolbarTitle,
                startIcon = startIcon,
                endIcon = endIcon,
                onStartClick = { onSyncContacts() },
                onEndClick = { onRefreshSyncContacts() },
                endIcon2 = icon,
                onEndClick2 = { onAddContactButtonClicked() }
            )
        },
        backgroundColor = MaterialTheme.colors.screenBackground()
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            if (showTabs) {
                // TabSection is given the current tab so its indicator and label colours follow
                // bottomBarTab.
                TabSection(
                    modifier = Modifier
                        .padding(16.dp),
                    bottomBarTab
                ) { index ->
                    bottomBarTab = index
                    // A tab switch leaves search mode and requests a field clear. It re-runs the
                    // search with an empty keyword for the new tab index, then scrolls to the
                    // first item. scrollToItem is a suspend function, so it is launched in the
                    // remembered scope.
                    isSearchActive = false
                    onClearSearchChanged(true)
                    onSearch("", index)
                    scope.launch { listState.scrollToItem(0) }
                }
            }
            // The field is disabled only while sync is known to be running; a null status leaves
            // it enabled. Every keyword, including an empty one, is sent to the search with the
            // current tab index.
            searchField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent),
                status = CallStatus.SUCCESS,
                isEnabled = isSyncRunning != true,
                clearSearch = clearSearch,
                onCleared = { onClearSearchChanged(false) },
                onSearch = { keyword ->
                    isSearchActive = keyword.isNotEmpty()
                    onSearch(keyword, bottomBarTab)
                }
            )
            // For example, typing "ali" on tab 0 shows the search result list; clearing the field
            // to "" ends search mode and shows otherContactList again.
            val contactList = if (isSearchActive) {
                list
            } else {
                if (bottomBarTab == 1) {
                    podContactList
                } else {
                    otherContactList
                }
            }

            // The card's more button opens the bottom sheet built by ContactsScreen
            // (onContactClick), not the edit callback directly.
            ListSection(
                list = contactList,
                isSyncRunning = isSyncRunning,
                isEditable = isEditable,
                onItemClicked = onItemClicked,
                onEditItemClicked = onContactClick,
                listState = listState
            )
        }
    }
}

/**
 * Shows one of three states: a spinner while sync is running, the contact cards for a non-empty
 * list, or a centered no-result text when the list is empty or still null.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    list: List<ContactCache>?,
    isSyncRunning: Boolean?,
    isEditable: Boolean,
    onItemClicked: (contact: ContactCache) -> Unit,
    onEditItemClicked: (contact: ContactCache) -> Unit,
    listState: LazyListState
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground()),
        contentAlignment = Alignment.TopStart
    ) {
        // Only an explicit true counts as running, so a sync status that has not been emitted yet
        // does not block the list.
        if (isSyncRunning != true) {
            if (!list.isNullOrEmpty()) {
                // The caller's listState is used here so that ContentSection's scrollToItem(0)
                // after a tab change takes effect on this column.
                LazyColumn(state = listState) {
                    items(list) { contact ->
                        ContactItem(
                            modifier = Modifier,
                            showMoreIcon = isEditable,
                            contact = contact,
                            onClick = { onItemClicked(contact) },
                            onMoreClick = { onEditItemClicked(contact) }
                        )
                    }
                }
            } else {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.no_result),
                    color = MaterialTheme.colors.secondaryText(),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                CallStatus.LOADING
            )
        }
    }
}

/**
 * Draws one contact card: an optional more icon, a blocked marker, name and phone text, and a
 * circular avatar. Tapping the card runs onClick, while the more icon has its own handler without
 * a ripple.
 */
@Composable
private fun ContactItem(
    modifier: Modifier,
    showMoreIcon: Boolean,
    contact: ContactCache,
    onClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(MaterialTheme.getSpacing().corner), clip = true)
            .clip(RoundedCornerShape(MaterialTheme.getSpacing().corner))
            .background(MaterialTheme.colors.surfaceColor())
            .clickable(onClick = onClick)
    ) {
        Column {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown only when the list is editable. Its own clickable, with a remembered
                // interaction source and no indication, sends taps on the icon to onMoreClick.
                if (showMoreIcon) {
                    Icon(
                        painter = painterResource(R.drawable.ic_more),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onMoreClick
                        ),
                        contentDescription = null,
                        tint = MaterialTheme.colors.secondaryText()
                    )
                }
                // Blocked contacts get an error-tinted block icon placed before the name.
                if (contact.isBlocked) {
                    Icon(
                        painterResource(id = R.drawable.ic_block),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .size(20.dp),
                        contentDescription = null,
                        tint = MaterialTheme.colors.errorColor()
                    )
                }
                // The weight lets the name and phone column take the leftover width, so long
                // values are ellipsized on one line instead of pushing the avatar out.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // A missing name or phone is shown as empty text rather than hiding the line.
                    val name = contact.name ?: ""
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = name,
                        style = MaterialTheme.typography.h3,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    val phone = contact.phone ?: ""
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        text = phone,
                        color = MaterialTheme.colors.secondaryText(),
                        style = MaterialTheme.typography.h5,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                Spacer(Modifier.width(12.dp))
                val image = ImageUtil.loadBitmap(context, contact.imageUrl, 40)
                // When imageUrl is non-empty, the placeholder is a BitmapPainter built from the
                // loaded image; otherwise it is the default contact drawable.
                val placeHolder =
                    if (!contact.imageUrl.isNullOrEmpty()) {
                        image!!.toBitmap().asImageBitmap().let { bitmap -> BitmapPainter(bitmap) }
                    } else {
                        painterResource(id = R.drawable.default_contact)
                    }
                // ImageLoader fetches the avatar by imageKey at the small pod-space size, allows
                // the cache, and shows the placeholder meanwhile.
                ImageLoader(
                    modifier = Modifier.size(46.dp),
                    fileKey = contact.imageKey,
                    imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                    imageShape = ImageShape.CIRCLE,
                    contentScale = ContentScale.FillBounds,
                    placeHolder = placeHolder,
                    loadFromCache = true
                )
            }
        }
    }
}

/**
 * Design-time preview that parses a mock JSON asset into ContactCache objects with Gson and the
 * TypeToken list type. The same list feeds both tabs, and search results are null.
 */
@Preview(showBackground = false)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // TypeToken keeps the generic element type, so Gson builds ContactCache objects rather than
    // untyped maps.
    val list = Gson().fromJson<ArrayList<ContactCache>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/contacts_list_mock.json") },
        object : TypeToken<ArrayList<ContactCache>>() {}.type
    ) as ArrayList<ContactCache>

    WepodTheme(false) {
        Box(Modifier.fillMaxSize()) {
            ContentSection(
                title = "مخاطبین",
                podContactList = list,
                otherContactList = list,
                list = null,
                isSyncRunning = false,
                showTabs = true,
                showSync = true,
                isEditable = true,
                showAddButton = true,
                clearSearch = false,
                onClearSearchChanged = { },
                onSearch = { _, _ -> },
                onSyncContacts = {},
                onRefreshSyncContacts = {},
                onAddContactButtonClicked = {},
                onItemClicked = {},
                onContactClick = {}
            )
        }
    }
}

/**
 * Layers two things in one Box. The TabRow draws the background, the sliding indicator and two
 * invisible clickable halves that report index 0 or 1. A Row of equal-weight TabItems drawn on top
 * provides the labels. The order 0 = other contacts, 1 = pod contacts must match ContentSection's
 * list choice.
 */
@Composable
private fun TabSection(
    modifier: Modifier = Modifier,
    selectedTab: Int,
    onSelect: (Int) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
    ) {
        // selectedTab must be 0 or 1, because the indicator reads titlePositions[selectedTab] and
        // only two tabs exist.
        TabRow(
            selectedTabIndex = selectedTab,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            backgroundColor = MaterialTheme.colors.tabBackground(),
            indicator = { titlePositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(titlePositions[selectedTab])
                        .padding(3.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(2.dp),
                    height = 50.dp.minus(2.dp),
                    color = MaterialTheme.colors.indicator()
                )
            },
            divider = {},
            tabs = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The left tab reports index 0, which maps to otherContactList.
                            onSelect(0)
                        }
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The right tab reports index 1, which maps to podContactList.
                            onSelect(1)
                        }
                )
            }
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label weights mirror the two equal tab halves beneath, so each title sits
            // centered over its clickable area.
            TabItem(
                Modifier.weight(1f).fillMaxHeight(), 0, selectedTab, stringResource(R.string.other_contacts)
            )
            TabItem(
                Modifier.weight(1f).fillMaxHeight(), 1, selectedTab, stringResource(R.string.pod_contacts)
            )
        }
    }
}

/**
 * Draws one centered tab label, in the primary colour when index equals selectedTab and in the
 * secondary text colour otherwise.
 */
@Composable
private fun TabItem(modifier: Modifier = Modifier, index: Int, selectedTab: Int, title: String) {
    Box(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            color = if (index == selectedTab) MaterialTheme.colors.primaryColor() else MaterialTheme.colors.secondaryText(),
            style = MaterialTheme.typography.h6
        )
    }
}
