/*
 * Shows a modal bottom sheet for choosing chat attachments, with a content pane on top and a bar
 * of attachment types below it. ThreadAttachmentsBottomSheetScreen collects the view model's
 * screen state and the contact manager's LiveData and passes them to ContentSection.
 * ContentSection picks a widget by attachment type and draws AttachmentType under it. User input
 * returns as ChatAttachmentAction values through one onAction lambda: the top-level handler acts
 * on Closed, ContactSelected and Preview itself and forwards every other action to the view model.
 * Two LaunchedEffects keep side state in step: showing the sheet clears the selection, and each
 * new state passes the search query to the contact manager or to the audio search.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.screens.chat.attachments.types.AudioAttachmentWidget
import com.evridor.wepod.presentation.screens.chat.attachments.types.CameraAttachmentWidget
import com.evridor.wepod.presentation.screens.chat.attachments.types.ContactAttachmentWidget
import com.evridor.wepod.presentation.screens.chat.attachments.types.FilesAttachmentWidget
import com.evridor.wepod.presentation.screens.chat.attachments.types.GalleryAttachmentWidget
import com.evridor.wepod.presentation.screens.chat.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.theme.AudioColor
import com.evridor.wepod.presentation.theme.CameraColor
import com.evridor.wepod.presentation.theme.ContactColor
import com.evridor.wepod.presentation.theme.FileColor
import com.evridor.wepod.presentation.theme.GalleryColor
import com.evridor.wepod.presentation.theme.RoyalBlue
import com.evridor.wepod.presentation.theme.SelectedColor
import com.evridor.wepod.presentation.theme.SendIconColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.surfaceBackground
import com.evridor.wepod.view.fragments.contacts.ContactManager

/**
 * Entry point of the sheet. model and manager are nullable: without a model the state is null, so
 * the sheet opens with an empty body. The caller owns showBottomSheet and must set it to false in
 * onClose, because this function never hides the sheet itself. On every result path onClose runs
 * before the result callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreadAttachmentsBottomSheetScreen(
    model: ChatAttachmentViewModel? = null,
    manager: ContactManager?,
    showBottomSheet: Boolean,
    sheetState: SheetState,
    onClose: () -> Unit,
    onMediaFileSelected: (List<Int>, List<Uri>) -> Unit,
    onContactSelected: (ContactCache) -> Unit,
) {
    // Subscribes only when a model is present; otherwise uiState and state are null, and both the
    // effects below and the sheet content skip their work.
    val uiState = model?.uiState?.collectAsState()
    val state = uiState?.value
    // One interop connection is shared by the sheet's modifier and every content widget, so nested
    // list scrolling and the sheet drag are coordinated through the same connection.
    val scroll = rememberNestedScrollInteropConnection()

    // Observe contacts state
    val contactsPermissionGranted = manager?.isScanning?.observeAsState()
    // These are null when manager is null; ContentSection then gets false and empty lists through
    // the fallbacks in the call below.
    val contacts = manager?.foundPodContacts?.observeAsState()
    val cacheState = manager?.cachedContacts?.observeAsState()

    // Launcher for file selection
    val attachLauncher = rememberLauncherForActivityResult(
        d.b()
    ) { list: Uri? ->
        if (list != null) {
            // The sheet is closed before the result is delivered, matching the order used for the
            // Closed and ContactSelected actions.
            onClose()
            // The two lists are parallel, so types[i] belongs to uris[i]; here each holds one
            // element. Code 11 is the same code that ContentSection attaches to FILE toggles.
            onMediaFileSelected(arrayListOf(11), arrayListOf(list))
        }
    }

    // Reset the selection whenever the sheet is shown
    LaunchedEffect(showBottomSheet) {
        // The effect is keyed on the flag, so it runs on every change of the flag and on first
        // composition; only the true case clears. The dismiss handler also clears, so the
        // selection is empty both when the sheet opens and when it closes.
        if (showBottomSheet) {
            // Goes through the view model's event handler, so the cleared selection reaches the UI
            // as a new state.
            model?.handleEvent(ChatAttachmentAction.ClearSelection)
        }
    }

    // Keyed on the whole state object, so it re-runs on any new state, such as a selection toggle,
    // and not only when searchQuery changes. The search is issued again with the current query
    // each time.
    LaunchedEffect(state) {
        when {
            // Inside this branch state is known to be non-null, because a null state makes the
            // comparison false; this allows the plain state.searchQuery access.
            state?.attachmentType == ChatAttachmentType.CONTACT -> {
                // An empty query clears the contact search instead of running it. Any other text
                // searches only the POD_CONTACT kind of contact.
                if (state.searchQuery.isEmpty()) {
                    manager?.clearSearch()
                } else {
                    manager?.search(state.searchQuery, ContactManager.ContactType.POD_CONTACT.get())
                }
            }
            // Audio search runs even for an empty query. Attachment types other than CONTACT and
            // AUDIO have no search side effect.
            state?.attachmentType == ChatAttachmentType.AUDIO -> {
                model?.searchAudio(state.searchQuery)
            }
        }
    }

    // The sheet exists in composition only while the flag is true.
    if (showBottomSheet) {
        // Dismissing by swipe or scrim clears the selection first and then calls onClose, so a
        // reopened sheet starts with nothing selected.
        ModalBottomSheet(
            onDismissRequest = {
                model?.handleEvent(ChatAttachmentAction.ClearSelection)
                onClose()
            },
            modifier = Modifier.nestedScroll(scroll),
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surfaceBackground,
            contentColor = MaterialTheme.colorScheme.surfaceBackground,
            dragHandle = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The custom drag handle stacks a thin rounded divider, 30% of the width and
                    // centred, above the standard handle.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(0.3f)
                            .padding(horizontal = 12.dp)
                            .height(0.4.dp)
                            .clip(CircleShape)
                            .align(Alignment.CenterHorizontally),
                        thickness = 2.dp,
                        color = MaterialTheme.colorScheme.outlineVariant,
                    )
                    // The standard handle is drawn 120dp wide and 2dp high in the surface colour,
                    // below the divider.
                    BottomSheetDefaults.DragHandle(
                        color = MaterialTheme.colorScheme.surface,
                        width = 120.dp,
                        height = 2.dp,
                    )
                }
            },
            properties = ModalBottomSheetDefaults.properties,
        ) {
            // Content renders only for a non-null state; the lambda parameter shadows the outer
            // state with a non-null one.
            state?.let { state ->
                ContentSection(
                    type = state.attachmentType,
                    state = state,
                    scroll = scroll,
                    query = state.searchQuery,
                    isScanning = contactsPermissionGranted?.value == true,
                    foundedPodContacts = contacts?.value ?: emptyList(),
                    cachedContacts = cacheState?.value ?: emptyList(),
                    onAction = { action ->
                        when (action) {
                            is ChatAttachmentAction.Closed -> {
                                // Closed carries ready-built parallel lists of types and uris; the
                                // sheet is closed before they are delivered.
                                onClose()
                                onMediaFileSelected(action.types, action.uris)
                            }
                            is ChatAttachmentAction.ContactSelected -> {
                                // A contact result skips the view model and is handed straight to
                                // the caller after closing.
                                onClose()
                                onContactSelected(action.contact)
                            }
                            ChatAttachmentAction.Preview -> attachLauncher.launch("*/*")
                            else -> model?.handleEvent(action)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Bottom bar of the sheet. Two AnimatedVisibility blocks with opposite conditions share one Box: a
 * selection summary while selectedFiles is non-empty, and the type tabs while it is empty. As a
 * result, the type cannot be switched while anything is selected, and during the change one block
 * scales out as the other scales in.
 */
@Composable
private fun AttachmentType(
    modifier: Modifier,
    selectedFiles: Map<Long, MediaStoreFile>,
    currentType: ChatAttachmentType,
    maxFiles: Int,
    onAction: (ChatAttachmentAction) -> Unit,
) {
    // The background is applied before shadow and padding, so it fills the whole padded area of
    // the bar.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceBackground)
            .shadow(0.5.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .fillMaxWidth(),
    ) {
        // Shown for one or more selected files; clearing the selection swaps it back to the tabs.
        AnimatedVisibility(
            visible = selectedFiles.isNotEmpty(),
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            // A fixed 70dp height matches the tab row, so the bar height stays the same when the
            // two blocks swap.
            Row(
                modifier = Modifier.height(70.dp)
                    .padding(end = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cross sends ClearSelection, which the top-level handler forwards to the view
                // model; the empty map then brings the tabs back.
                Image(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp)
                        .clip(CircleShape)
                        .size(30.dp)
                        .clickable { onAction(ChatAttachmentAction.ClearSelection) }
                        .padding(4.dp),
                )
                // The weighted spacer pushes the counter and the tick button to the end of the
                // row.
                Spacer(Modifier.weight(1f))

                Column(
                    modifier = Modifier.padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // The count is built by joining selectedFiles.size between fixed string
                    // literals; it counts map entries, which are keyed by Long.
                    Text(
                        text = "(" + selectedFiles.size + " \u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647)",
                        modifier = Modifier,
                        style = MaterialTheme.typography.headlineSmall,
                        color = MaterialTheme.colorScheme.primaryText,
                    )
                    // maxFiles comes from state.maxSelectedFiles and is only displayed here; this
                    // bar does not enforce the limit.
                    Text(
                        text = "\u062d\u062f\u0627\u06a9\u062b\u0631 " + maxFiles + " \u0641\u0627\u06cc\u0644",
                        modifier = Modifier.padding(end = 4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.secondaryText,
                    )
                }

                // Confirmation button when files are selected
                Image(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = "send file icon",
                    modifier = Modifier.size(44.dp)
                        .clip(CircleShape)
                        .background(RoyalBlue)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                if (selectedFiles.isNotEmpty()) {
                                    // The guard stops Sent if the map empties while this row is
                                    // still animating out. Sent is forwarded to the view model by
                                    // the top-level handler's else branch.
                                    onAction(ChatAttachmentAction.Sent)
                                }
                            },
                        )
                        .padding(start = 8.dp, end = 8.dp),
                    colorFilter = ColorFilter.tint(SendIconColor),
                )
            }
        }

        // Tabs are shown only when nothing is selected.
        AnimatedVisibility(
            visible = selectedFiles.isEmpty(),
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            // The row scrolls horizontally so the five tabs still fit on narrow screens.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(70.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each tab only emits TypeChanged; the view model decides the new attachmentType,
                // and the selected look follows from comparing currentType.
                AttachmentTypeIcon(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
                    label = stringResource(R.string.gallery),
                    iconRes = painterResource(R.drawable.ic_attachment_gallery),
                    isSelected = currentType == ChatAttachmentType.GALLERY,
                    selectedColor = MaterialTheme.colorScheme.GalleryColor,
                    onClick = { onAction(ChatAttachmentAction.TypeChanged(ChatAttachmentType.GALLERY)) },
                )

                // Same layout as the gallery tab, with 32dp end spacing before the next tab.
                AttachmentTypeIcon(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
                    label = stringResource(R.string.file),
                    iconRes = painterResource(R.drawable.ic_file),
                    isSelected = currentType == ChatAttachmentType.FILE,
                    selectedColor = MaterialTheme.colorScheme.FileColor,
                    onClick = { onAction(ChatAttachmentAction.TypeChanged(ChatAttachmentType.FILE)) },
                )

                // Choosing this tab makes the state type CONTACT, which starts the contact search
                // effect in the top-level function.
                AttachmentTypeIcon(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
                    label = stringResource(R.string.contact),
                    iconRes = painterResource(R.drawable.ic_person),
                    isSelected = currentType == ChatAttachmentType.CONTACT,
                    selectedColor = MaterialTheme.colorScheme.ContactColor,
                    onClick = { onAction(ChatAttachmentAction.TypeChanged(ChatAttachmentType.CONTACT)) },
                )

                // Choosing this tab makes the state type AUDIO, which starts searchAudio in the
                // top-level function.
                AttachmentTypeIcon(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
                    label = stringResource(R.string.music),
                    iconRes = painterResource(R.drawable.ic_music),
                    isSelected = currentType == ChatAttachmentType.AUDIO,
                    selectedColor = MaterialTheme.colorScheme.AudioColor,
                    onClick = { onAction(ChatAttachmentAction.TypeChanged(ChatAttachmentType.AUDIO)) },
                )

                // The last tab has 16dp end padding instead of 32dp, leaving a smaller gap at the
                // scroll end.
                AttachmentTypeIcon(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    label = stringResource(R.string.camera),
                    iconRes = painterResource(R.drawable.ic_camera),
                    isSelected = currentType == ChatAttachmentType.CAMERA,
                    selectedColor = MaterialTheme.colorScheme.CameraColor,
                    onClick = { onAction(ChatAttachmentAction.TypeChanged(ChatAttachmentType.CAMERA)) },
                )
            }
        }
    }
}

/**
 * One circular tab. The selected state drives a spring scale on the icon, a ring border and a
 * larger coloured label. The spring with damping 0.2 and stiffness 200 is weakly damped, so the
 * icon overshoots past 1.2 and settles back.
 */
@Composable
private fun AttachmentTypeIcon(
    modifier: Modifier = Modifier,
    label: String,
    iconRes: Painter,
    isSelected: Boolean,
    selectedColor: Color,
    onClick: () -> Unit,
) {
    // Define scale for selection animation
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1.2f else 1f,
        animationSpec = spring(0.2f, 200f),
        label = "",
    )

    // The outer modifier carries the per-tab spacing passed in by AttachmentType.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon container
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .clickable(
                    interactionSource = remember {
                        // This source is remembered and paired with indication = null, so taps
                        // show no ripple.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = { onClick() },
                )
                .size(50.dp)
                .background(
                    color = selectedColor,
                    shape = CircleShape,
                ),
        ) {
            // Selection indicator
            AnimatedVisibility(
                visible = isSelected,
                modifier = Modifier,
                enter = scaleIn(),
                exit = scaleOut(),
                label = "AnimatedVisibility",
            ) {
                // A full-size ring drawn over the circle background while selected; it scales in
                // and out with the selection.
                Box(
                    modifier = Modifier.fillMaxSize()
                        .border(1.dp, MaterialTheme.colorScheme.SelectedColor, CircleShape),
                )
            }

            // Icon
            Icon(
                modifier = Modifier.size(24.dp).graphicsLayer {
                    // Scaling in graphicsLayer applies only when drawing, so the icon keeps its
                    // 24dp layout slot and neighbours do not move. At a scale of 1.2 it draws at
                    // about 28.8dp.
                    scaleX = scale
                    scaleY = scale
                },
                painter = iconRes,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.SelectedColor,
            )
        }

        // Label
        Text(
            text = label,
            modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
            style = if (isSelected) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium,
            color = if (isSelected) selectedColor else MaterialTheme.colorScheme.secondaryText,
        )
    }
}

/**
 * Draws the widget for the current type at half the available height, with AttachmentType always
 * below it. Each widget callback is turned into a ChatAttachmentAction, tagged with the type and a
 * numeric code where a file is involved.
 */
@Composable
private fun ContentSection(
    type: ChatAttachmentType,
    state: ChatAttachmentViewModel.ScreenState,
    scroll: NestedScrollConnection,
    query: String,
    isScanning: Boolean,
    foundedPodContacts: List<Person>,
    cachedContacts: List<ContactCache>,
    onAction: (ChatAttachmentAction) -> Unit,
) {
    // The column keeps the content pane and the bottom bar in fixed order, top to bottom.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (type) {
            // Gallery toggles use code 8 when the image becomes selected and 7 when it is
            // deselected.
            ChatAttachmentType.GALLERY -> {
                GalleryAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    imagesState = state.galleryFiles,
                    foldersState = state.isGalleryLoading,
                    nestedScrollConnection = scroll,
                    onRefresh = { onAction(ChatAttachmentAction.Refresh) },
                    onDismiss = { onAction(ChatAttachmentAction.Dismissed) },
                    onImageToggled = { selected: Boolean, file: MediaStoreFile ->
                        onAction(
                            ChatAttachmentAction.FileToggled(
                                ChatAttachmentType.GALLERY,
                                if (selected) 8 else 7,
                                file,
                            ),
                        )
                    },
                )
            }

            // Every file toggle uses code 11. Viewing a file sends Sent, and a long press sends
            // Preview, which the top-level handler turns into launching the picker.
            ChatAttachmentType.FILE -> {
                FilesAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    localFilesState = state.localFiles,
                    filesFolderState = state.isFilesLoading,
                    nestedScrollConnection = scroll,
                    onRefresh = { onAction(ChatAttachmentAction.Refresh) },
                    onDismiss = { onAction(ChatAttachmentAction.Dismissed) },
                    onFileToggled = { file: MediaStoreFile ->
                        onAction(
                            ChatAttachmentAction.FileToggled(
                                ChatAttachmentType.FILE,
                                11,
                                file,
                            ),
                        )
                    },
                    onFileViewed = { onAction(ChatAttachmentAction.Sent) },
                    onFileLongPress = { onAction(ChatAttachmentAction.Preview) },
                )
            }

            // Gets both the full and the filtered audio lists. SearchChanged goes to the view
            // model, and the new searchQuery in state starts searchAudio through the effect in the
            // top-level function.
            ChatAttachmentType.AUDIO -> {
                AudioAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    localAudiosState = state.audioFiles,
                    filteredAudiosState = state.filteredAudioFiles,
                    query = query,
                    isLoading = state.isAudioLoading,
                    nestedScrollConnection = scroll,
                    onRefresh = { onAction(ChatAttachmentAction.Refresh) },
                    onDismiss = { onAction(ChatAttachmentAction.Dismissed) },
                    onAudioToggled = { file: MediaStoreFile ->
                        onAction(
                            ChatAttachmentAction.FileToggled(
                                ChatAttachmentType.AUDIO,
                                9,
                                file,
                            ),
                        )
                    },
                    onSearchQueryChange = {
                        onAction(ChatAttachmentAction.SearchChanged(it))
                    },
                )
            }

            // The query follows the same loop through the view model and the effect, ending in
            // manager.search. ContactSelected is handled at the top level and closes the sheet.
            ChatAttachmentType.CONTACT -> {
                ContactAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    isScanning = isScanning,
                    query = query,
                    foundedPodContacts = foundedPodContacts,
                    cachedContacts = cachedContacts,
                    onContactSelected = { onAction(ChatAttachmentAction.ContactSelected(it)) },
                    onSearchQueryChange = { onAction(ChatAttachmentAction.SearchChanged(it)) },
                )
            }

            // A capture skips the selection map: it builds Closed with code 7 and the single uri,
            // so the sheet closes and delivers the image at once.
            ChatAttachmentType.CAMERA -> {
                CameraAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    onDismiss = { onAction(ChatAttachmentAction.Dismissed) },
                    onImageCaptured = { uri: Uri ->
                        onAction(ChatAttachmentAction.Closed(arrayListOf(7), arrayListOf(uri)))
                    },
                )
            }

            else -> {}
        }

        // The bar is shown for every type, including camera; it sees the same onAction, so its
        // actions take the same paths.
        AttachmentType(
            modifier = Modifier,
            selectedFiles = state.selectedFiles,
            currentType = type,
            maxFiles = state.maxSelectedFiles,
            onAction = onAction,
        )
    }
}

/**
 * Design-time preview of a single tab in its selected state.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme {
        // The onClick is empty, so the preview shows only the static selected look, with the scale
        // animation at its target.
        AttachmentTypeIcon(
            label = stringResource(R.string.gallery),
            iconRes = painterResource(R.drawable.ic_attachment_gallery),
            isSelected = true,
            selectedColor = MaterialTheme.colorScheme.GalleryColor,
            onClick = {},
        )
    }
}
