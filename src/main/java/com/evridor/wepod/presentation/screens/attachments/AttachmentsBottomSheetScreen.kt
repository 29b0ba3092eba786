/*
 * Shows a modal bottom sheet for picking chat attachments: a content area for the selected
 * attachment kind (gallery, file, contact, audio or camera) and, beneath it, a bar that shows
 * either the kind tabs or the current selection with a send button. Screen state comes from an
 * optional ChatAttachmentViewModel and contact data from a ContactViewModel. Widget callbacks
 * become ChatInputEvent values that AttachmentsBottomSheetScreen routes: some go only to the view
 * model, some go to the host callbacks and close the sheet, and some also open the system content
 * picker. Two LaunchedEffect blocks push the file limits into the view model when the sheet opens
 * and rerun contact or audio searches whenever the screen state changes.
 */
package com.evridor.wepod.presentation.screens.attachments

import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.screens.attachments.types.AudioAttachmentWidget
import com.evridor.wepod.presentation.screens.attachments.types.CameraAttachmentWidget
import com.evridor.wepod.presentation.screens.attachments.types.ContactAttachmentWidget
import com.evridor.wepod.presentation.screens.attachments.types.FilesAttachmentWidget
import com.evridor.wepod.presentation.screens.attachments.types.GalleryAttachmentWidget
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel.ScreenState
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel

import com.evridor.wepod.presentation.theme.green
import com.evridor.wepod.presentation.theme.iconPrimary
import com.evridor.wepod.presentation.theme.onDangerContainer
import com.evridor.wepod.presentation.theme.onInfoContainer
import com.evridor.wepod.presentation.theme.onNeutralContainer
import com.evridor.wepod.presentation.theme.onSuccessContainer
import com.evridor.wepod.presentation.theme.onWarningContainer
import com.evridor.wepod.presentation.theme.sendIconTint
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Entry point for the sheet. With viewModel left null there is no state, so the sheet opens empty
 * and events reach only the host callbacks. maxFiles and isVideoAllowed take effect only through
 * the UpdateAttachmentsLimits event, never by being read in the layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentsBottomSheetScreen(
    viewModel: ChatAttachmentViewModel? = null,
    contactViewModel: ContactViewModel = hiltViewModel(),
    isVisible: Boolean,
    sheetState: SheetState,
    onClose: () -> Unit,
    onMediaFileSelected: (List<Int>, List<Uri>) -> Unit,
    onContactSelected: (ContactCache) -> Unit,
    types: List<AttachmentType> = listOf(
        AttachmentType.GALLERY,
        AttachmentType.FILE,
        AttachmentType.CONTACT,
        AttachmentType.AUDIO,
        AttachmentType.CAMERA
    ),
    maxFiles: Int = 10,
    isVideoAllowed: Boolean = true
) {
    // Null when viewModel is null. Every later read of state is null-safe or guarded, so that case
    // renders an empty sheet.
    val state = viewModel?.uiState?.collectAsState()?.value

    // One interop connection is installed on the sheet and handed to the gallery, file and audio
    // widgets, so their scrolling runs through the same nested-scroll chain as the sheet.
    val nestSetScroll = rememberNestedScrollInteropConnection()

    // Fields are read straight off contactViewModel.state on each recomposition. Recent chats fall
    // back to an empty list at the call site.
    val contactState = contactViewModel.state

    // System "get content" picker. A cancelled pick yields a null uri and does nothing. A picked
    // uri first closes the sheet, then reaches the host as one-element lists with type 11, the
    // same source value the FILE tab uses for its selections.
    val contentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            onClose.invoke()
            onMediaFileSelected(arrayListOf(11), arrayListOf(uri))
        }
    }


    // Keyed on isVisible, so this runs each time the sheet becomes visible and re-sends the
    // limits. A change to false restarts the effect, but the body then does nothing.
    LaunchedEffect(isVisible) {
        if (isVisible){
            viewModel?.onEvent(ChatInputEvent.UpdateAttachmentsLimits(maxFiles,isVideoAllowed))
        }
    }


    // Keyed on the whole state object, so any state change restarts it, including each keystroke
    // that changes queryText. For CONTACT, an empty query reloads the full contact list and any
    // other text searches POD_CONTACT entries. For AUDIO, the text is passed to searchFiles even
    // when empty. Every other type does nothing here.
    LaunchedEffect(state) {
        if (state?.selectedType == AttachmentType.CONTACT) {
            val query = state.queryText
            if (query.isEmpty())
                contactViewModel.updateContacts()
            else
                contactViewModel.updateSearchList(query,ContactViewModel.ContactType.POD_CONTACT.get())
        } else if (state?.selectedType == AttachmentType.AUDIO) {
            val title = state.queryText

            viewModel?.searchFiles(title)
        }
    }

    // The sheet is composed only while isVisible is true. Closing therefore depends on the host
    // flipping isVisible after onClose.
    if (isVisible) {
        // Dismissing by swipe or scrim sends the limits to the view model again before telling the
        // host to close.
        ModalBottomSheet(
            onDismissRequest = {
                viewModel?.onEvent(ChatInputEvent.UpdateAttachmentsLimits(maxFiles, isVideoAllowed))
                onClose.invoke()
            },
            modifier = Modifier
                .nestedScroll(nestSetScroll),
            sheetState = sheetState,

            containerColor = MaterialTheme.colorScheme.sheetBackground,
            contentColor = MaterialTheme.colorScheme.sheetBackground,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            properties = ModalBottomSheetDefaults.properties,
        ) {


            // A null state leaves the sheet body empty. The inner state shadows the outer nullable
            // one, so the smart-cast value is used below.
            state?.let { state ->
                ContentSection(
                    type = state.selectedType,
                    state = state,
                    scrollConnection = nestSetScroll,
                    searchQuery = state.queryText,
                    hasContactRead = contactState.hasContactRead,
                    contacts = contactState.contacts,
                    recentChats = contactState.recentChats ?: emptyList(),
                    onEvent = { event ->
                        when (event) {
                            // The view model hears the dismissal before the host closes the sheet.
                            ChatInputEvent.DismissBrowseSelection -> {
                                viewModel?.onEvent(event)
                                onClose.invoke()
                            }

                            is ChatInputEvent.SendFiles -> {
                                viewModel?.onEvent(event)
                                onMediaFileSelected(event.types, event.selectedUris)
                                onClose.invoke()
                            }

                            is ChatInputEvent.AddContactAttachment -> {
                                onContactSelected(event.contact)
                                onClose.invoke()
                            }

                            ChatInputEvent.RequestPermission -> {
                                viewModel?.onEvent(event)
                                contentLauncher.launch("*/*")
                            }

                            // Handled exactly like RequestPermission: forwarded, then the any-type
                            // picker opens.
                            ChatInputEvent.Refresh -> {
                                viewModel?.onEvent(event)
                                contentLauncher.launch("*/*")
                            }

                            else -> viewModel?.onEvent(event)
                        }
                    },
                    types = types
                )
            }


        }
    }
}


/**
 * Lays out the widget for the current type above the bottom bar. Every widget asks for half of the
 * available height through fillMaxHeight(0.5f). All user actions leave only through onEvent.
 */
@Composable
private fun ContentSection(
    type: AttachmentType,
    state: ScreenState,
    scrollConnection: NestedScrollConnection,
    searchQuery: String,
    hasContactRead: Boolean,
    contacts: List<ContactCache>,
    recentChats: List<ContactCache>,
    onEvent: (ChatInputEvent) -> Unit,
    types: List<AttachmentType>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.sheetBackground),

        horizontalAlignment = Alignment.Start


    ) {


        // The branch follows the type passed in, which the caller takes from state.selectedType.
        // Switching tabs changes the view model's state, not anything local.
        when (type) {

            AttachmentType.GALLERY -> {

                GalleryAttachmentWidget(
                    modifier = Modifier

                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    items = state.items,

                    isLoading = state.isGalleryLoading,

                    scrollConnection = scrollConnection,
                    onBrowse = {
                        onEvent.invoke(ChatInputEvent.BrowseSelected)
                    },
                    onDismiss = {
                        onEvent.invoke(ChatInputEvent.DismissBrowseSelection)
                    },
                    onSelectItem = {
                            isSelected: Boolean,
                            file: MediaStoreFile,
                        ->
                        onEvent.invoke(
                            ChatInputEvent.Select(
                                type = AttachmentType.GALLERY,
                                source = if (isSelected) 8 else 7,
                                file = file
                            )
                        )
                    }
                )

            }

            AttachmentType.FILE -> {
                FilesAttachmentWidget(
                    modifier = Modifier

                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    items = state.fileItems,


                    isLoading = state.isFileLoading,

                    scrollConnection = scrollConnection,
                    onBrowse = {
                        onEvent.invoke(ChatInputEvent.BrowseSelected)

                    },
                    onDismiss = {
                        onEvent.invoke(ChatInputEvent.DismissBrowseSelection)
                    },
                    onSelectItem = {
                        onEvent.invoke(
                            ChatInputEvent.Select(
                                type = AttachmentType.FILE,
                                source = 11,
                                file = it
                            )
                        )
                    },
                    onRefresh = {
                        onEvent.invoke(ChatInputEvent.Refresh)
                    },
                    onRequestPermission = {
                        onEvent.invoke(ChatInputEvent.RequestPermission)
                    },
                )
            }

            // The search box writes SetQueryText into the view model. The new queryText then
            // retriggers the contact search effect in AttachmentsBottomSheetScreen. A tapped
            // contact skips selectedFiles, so the bottom bar's count never includes it.
            AttachmentType.CONTACT -> {
                ContactAttachmentWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                   HasContactRead = hasContactRead,
                   searchText = searchQuery,
                   contacts = contacts,
                   recentChats = recentChats,
                   onSelectContact = {
                       onEvent.invoke(ChatInputEvent.AddContactAttachment(it))
                   },
                    onSearchChange = {
                        onEvent.invoke(
                            ChatInputEvent.SetQueryText(it)
                        )
                    }
                )
            }

            // Results arrive in two lists: fileList, and audioResult, which is fed by searchFiles.
            // Typing goes through SetQueryText and the state-keyed effect, so each change to the
            // text triggers a new search.
            AttachmentType.AUDIO -> {
                AudioAttachmentWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    mediaStoreFiles = state.fileList,
                    searchResult = state.audioResult,
                    searchText = searchQuery,
                    onQueryChange = {


                        onEvent.invoke(
                            ChatInputEvent.SetQueryText(it)
                        )
                    },
                    isLoading = state.isAudioLoading,
                    scrollConnection = scrollConnection,
                    onBrowse = {
                        onEvent.invoke(ChatInputEvent.BrowseSelected)
                    },
                    onDismiss = {
                        onEvent.invoke(ChatInputEvent.DismissBrowseSelection)
                    },
                    onSelectItem = {
                        onEvent.invoke(
                            ChatInputEvent.Select(
                                type = AttachmentType.AUDIO,
                                source = 9,
                                file = it
                            )
                        )
                    }
                )

            }

            // Opening the camera sends DismissBrowseSelection, which the host also treats as a
            // request to close the sheet. A captured uri is sent at once as SendFiles with type 7,
            // without passing through the selection map or the bottom bar.
            AttachmentType.CAMERA -> {
                CameraAttachmentWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    onOpenCamera = {
                        onEvent.invoke(ChatInputEvent.DismissBrowseSelection)
                    },
                    onFileCaptured = {
                        onEvent.invoke(
                            ChatInputEvent.SendFiles(
                                types = arrayListOf(7),
                                selectedUris = arrayListOf(it)
                            )
                        )

                    }


                )


            }
        }

        // Calls the private composable AttachmentType declared below. Its selectedFiles and
        // maxFileCount come from the view model state, so the bar shows whatever limit the view
        // model currently reports.
        AttachmentType(
            modifier = Modifier,
            selectedFiles = state.selectedFiles,
            selectedType = type,
            maxFiles = state.maxFileCount,
            onEvent = onEvent,
            types = types
        )

    }


}


/**
 * Switches between two modes on whether selectedFiles is empty. Both AnimatedVisibility blocks sit
 * in the same TopStart Box, so during a change one scales out while the other scales in over the
 * same area. Both modes share the fixed 70dp row height.
 */
@Composable
private fun AttachmentType(

    modifier: Modifier,

    selectedFiles: Map<MediaStoreFile, Int>,
    selectedType: AttachmentType,
    maxFiles: Int,
    onEvent: (ChatInputEvent) -> Unit,
    types: List<AttachmentType>
) {
    val itemHeight = 70.dp
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.sheetBackground)
            .shadow(elevation = 0.5.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Selection mode. The map's keys are the chosen files and its values are the int types
        // sent with them.
        androidx.compose.animation.AnimatedVisibility(
            visible = selectedFiles.isNotEmpty(),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            Row(
                modifier = Modifier
                    .height(itemHeight)
                    .padding(end = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd),

                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cross sends DismissBrowseSelection. The screen forwards it to the view model
                // and then closes the sheet.
                Image(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clip(CircleShape)
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                onEvent.invoke(ChatInputEvent.DismissBrowseSelection)
                            }
                        )
                        .padding(4.dp),
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier.padding(end = 16.dp),
                    horizontalAlignment = Alignment.End
                ) {


                    // The count is the number of map entries, so a file counts once whatever its
                    // value.
                    Text(
                        text = "(${selectedFiles.size} فایل انتخاب شده)",
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.textPrimary,
                        style = MaterialTheme.typography.headlineSmall,
                    )

                    // maxFiles here is state.maxFileCount. It is shown only as text and not
                    // checked against the selection at this point.
                    Text(
                        text = "حداکثر $maxFiles فایل",
                        color = MaterialTheme.colorScheme.textSecondary,
                        style = MaterialTheme.typography.labelSmall,
                        modifier = Modifier.padding(end = 4.dp)
                    )

                }


                // Both lists are built from the same map, so they line up index by index. For
                // example, {fileA→7, fileB→11} gives types [7, 11] and uris [fileA.uri,
                // fileB.uri]. The empty indication means taps show no ripple.
                Image(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(green)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {

                                onEvent.invoke(
                                    ChatInputEvent.SendFiles(
                                        types = selectedFiles.values.toList(),
                                        selectedUris = selectedFiles.map { it.key.uri }
                                    )
                                )
                            }
                        )
                        .padding(horizontal = 8.dp),
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = "send file icon",
                    colorFilter = ColorFilter.tint(sendIconTint),
                )


            }
        }
        // حالت انتخاب هیچ فایلی
        AnimatedVisibility(
            visible = selectedFiles.isEmpty(),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            // Tab mode. The row scrolls sideways, so all enabled tabs stay reachable on narrow
            // screens.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(itemHeight)
                    .horizontalScroll(rememberScrollState()),

                verticalAlignment = Alignment.Top
            ) {


                // Each tab appears only if types contains it, but the order is fixed by this code,
                // not by the list. types = [CAMERA, GALLERY] still shows gallery first.
                if (types.contains(AttachmentType.GALLERY)) {
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        icon = painterResource(R.drawable.ic_attachment_gallery),
                        isSelected = selectedType == AttachmentType.GALLERY,
                        selectedColor = MaterialTheme.colorScheme.onNeutralContainer,
                        label = stringResource(R.string.gallery),
                        onClick = {
                            onEvent.invoke(ChatInputEvent.ChangeAttachmentType(AttachmentType.GALLERY))
                        }
                    )
                }

                if (
                    types.contains(AttachmentType.FILE)
                )
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        icon = painterResource(R.drawable.ic_file),
                        isSelected = selectedType == AttachmentType.FILE,
                        label = stringResource(R.string.file),
                        selectedColor = MaterialTheme.colorScheme.onWarningContainer,
                        onClick = {
                            onEvent.invoke(
                                ChatInputEvent.ChangeAttachmentType(AttachmentType.FILE)
                            )
                        }
                    )

                if (types.contains(AttachmentType.CONTACT))
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        icon = painterResource(R.drawable.ic_person),
                        isSelected = selectedType == AttachmentType.CONTACT,
                        label = stringResource(R.string.contact),
                        selectedColor = MaterialTheme.colorScheme.onSuccessContainer,
                        onClick = {


                            onEvent.invoke(
                                ChatInputEvent.ChangeAttachmentType(AttachmentType.CONTACT)
                            )
                        }
                    )

                if (types.contains(AttachmentType.AUDIO))

                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        icon = painterResource(R.drawable.ic_music),
                        isSelected = selectedType == AttachmentType.AUDIO,
                        label = stringResource(R.string.music),
                        selectedColor = MaterialTheme.colorScheme.onInfoContainer,
                        onClick = {


                            onEvent.invoke(
                                ChatInputEvent.ChangeAttachmentType(AttachmentType.AUDIO)
                            )
                        }
                    )
                // Camera is the last tab and ends with 16dp padding instead of 32dp.
                if (types.contains(AttachmentType.CAMERA))
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 16.dp),
                        icon = painterResource(R.drawable.ic_camera),
                        isSelected = selectedType == AttachmentType.CAMERA,
                        label = stringResource(R.string.camera),
                        selectedColor = MaterialTheme.colorScheme.onDangerContainer,
                        onClick = {
                            onEvent.invoke(
                                ChatInputEvent.ChangeAttachmentType(AttachmentType.CAMERA)
                            )
                        }
                    )
            }

        }
    }
}


/**
 * One round tab with a label. Selection changes the icon scale, the overlay, and the label's style
 * and color. The circle is painted selectedColor whether or not the tab is selected.
 */
@Composable
private fun AttachmentTypeIcon(
    modifier: Modifier = Modifier,
    label: String,
    icon: Painter,
    isSelected: Boolean,
    selectedColor: Color, // رنگ مختص به هر آیتم
    onClick: () -> Unit
) {
    // Selected tabs grow to 1.2x. A damping ratio of 0.2 with low stiffness makes the spring
    // overshoot and wobble before it settles.
    val scale by animateFloatAsState(
        if (isSelected) 1.2f else 1f,
        animationSpec = spring(dampingRatio = 0.2f, stiffness = Spring.StiffnessLow),
        label = ""
    )


    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ripple is turned off (indication = null), so a tap shows feedback only through the
        // scale and label changes.
        Box(
            modifier = Modifier

                .clickable(
                    onClick = { onClick() },
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                )
                .size(height = 50.dp, width = 50.dp)
                .background(
                    color = selectedColor,
                    shape = CircleShape

                ),
            contentAlignment = Alignment.Center,

            ) {

            AnimatedVisibility(
                visible = isSelected,
                enter = scaleIn(),
                exit = scaleOut()
            ) {
                Box(
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.2f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                }
            }
            Icon(
                painter = icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.iconPrimary,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer {
                        // Scaling in graphicsLayer changes only drawing, not measured size, so a
                        // growing icon never pushes its neighbours.
                        this.scaleX = scale
                        this.scaleY = scale
                    }
            )

        }
        // The label switches to bodyLarge and takes the tab's own color while selected, and uses
        // textSecondary otherwise.
        Text(

            text = label,

            modifier = Modifier.padding(top = 4.dp),
            style = if (isSelected) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium,
            color =

                if (isSelected) selectedColor else MaterialTheme.colorScheme.textSecondary
        )


    }


}
