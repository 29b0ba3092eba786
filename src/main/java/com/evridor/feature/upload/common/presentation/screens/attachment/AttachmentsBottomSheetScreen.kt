/*
 * Shows a modal bottom sheet for choosing chat attachments from the gallery, files, contacts,
 * audio or camera, and reports the result through onFilesConfirmed or onContactSelected.
 * AttachmentsBottomSheetScreen owns the activity launchers and effects. It reads state from
 * ChatAttachmentViewModel and ContactViewModel and hands both to ContentSection, which draws the
 * widget for the selected type above a bottom bar built by the private AttachmentType composable.
 * Every user action travels upward as an AttachmentBottomSheetScreenEvent through one onEvent
 * lambda. The top-level when decides which events also fire callbacks or launch system pickers,
 * and forwards the rest to the view model. View model state is reset with OnClearData whenever the
 * sheet is shown and when the user dismisses it.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.chatAttachmentCamera
import com.evridor.core.presentation.theme.chatAttachmentContact
import com.evridor.core.presentation.theme.chatAttachmentFile
import com.evridor.core.presentation.theme.chatAttachmentGallery
import com.evridor.core.presentation.theme.chatAttachmentMusic
import com.evridor.core.presentation.theme.primaryButtonText
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.upload.common.data.model.MediaStoreFile
import com.evridor.feature.upload.common.presentation.screens.attachment.contract.PickSystemMediaContract
import com.evridor.feature.upload.common.presentation.screens.attachment.contract.PickSystemMediaRequest
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.feature.upload.common.presentation.screens.attachment.types.AudioAttachmentWidget
import com.evridor.feature.upload.common.presentation.screens.attachment.types.CameraAttachmentWidget
import com.evridor.feature.upload.common.presentation.screens.attachment.types.ContactAttachmentWidget
import com.evridor.feature.upload.common.presentation.screens.attachment.types.FilesAttachmentWidget
import com.evridor.feature.upload.common.presentation.screens.attachment.types.GalleryPickerSection
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.R

/**
 * Hosts the sheet. When viewModel is null the sheet still opens but stays empty, because content
 * needs its state. By default all five attachment types are offered with a limit of 10 files. The
 * two list callbacks receive index-aligned lists: a numeric code per item and the item's Uri.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentsBottomSheetScreen(
    viewModel: ChatAttachmentViewModel? = null,
    contactViewModel: ContactViewModel = hiltViewModel(),
    showBottomSheet: Boolean,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onFilesConfirmed: (types: List<Int>, data: List<Uri?>) -> Unit,
    onContactSelected: (contact: ContactCache) -> Unit,
    attachmentTypes: List<AttachmentType> = listOf(
        AttachmentType.GALLERY,
        AttachmentType.FILE,
        AttachmentType.CONTACT,
        AttachmentType.AUDIO,
        AttachmentType.CAMERA
    ),
    maxSelectableFilesCount: Int = 10,
    showVideosInGallery: Boolean = true,
) {
    // Null whenever viewModel is null. Because the effect further down is keyed on this whole
    // snapshot, a change in any field of the screen state re-runs that effect.
    val state = viewModel?.state?.collectAsState()?.value
    // One interop connection is shared by the sheet modifier and the file and audio lists, so
    // their scrolling cooperates with a View-system nested scrolling parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // These three values feed only the CONTACT widget; a null searchResult is replaced with an
    // empty list when ContentSection is called.
    val searchContactLoading = contactViewModel.state.isLoading
    val podContacts = contactViewModel.state.podContacts
    val searchResult = contactViewModel.state.searchResult

    // GetContent yields one Uri, or null when the user backs out; null leaves the sheet open. On
    // success the sheet is closed first, then the item is reported with code 11, the same code the
    // FILE widget attaches to its own picks.
    val getContentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            onDismiss()
            onFilesConfirmed(listOf(11), listOf(uri))
        }
    }

    val context = LocalContext.current
    // An empty list means the picker was cancelled. Each Uri gets its own code, so for a pick of
    // [photo.jpg, clip.mp4] the callback receives types [7, 8] with uris in the same order.
    val pickSystemMediaLauncher = rememberLauncherForActivityResult(PickSystemMediaContract()) { uris ->
        if (uris.isNotEmpty()) {
            onDismiss()
            onFilesConfirmed(uris.map { resolvePickMediaType(context, it) }, uris)
        }
    }

    // The count is clamped so that 0 or a negative limit still requests 1 item. The second
    // argument is the inverse of showVideosInGallery. If no activity can handle the request, the
    // exception is swallowed and the sheet stays open without feedback.
    val launchSystemMediaPicker: () -> Unit = {
        try {
            pickSystemMediaLauncher.launch(
                PickSystemMediaRequest(maxSelectableFilesCount.coerceAtLeast(1), !showVideosInGallery)
            )
        } catch (e: ActivityNotFoundException) {
            // No activity is available to show the system picker
        }
    }

    // Runs on every change of showBottomSheet but clears only on the transition to shown.
    // Reopening the sheet therefore starts from a fresh selection carrying the current limit and
    // video flag.
    LaunchedEffect(key1 = showBottomSheet) {
        if (showBottomSheet) {
            viewModel?.onEvent(
                AttachmentBottomSheetScreenEvent.OnClearData(
                    maxSelectableFilesCount,
                    showVideosInGallery
                )
            )
        }
    }

    // Turns the current search text into a search for whichever list is on screen. For CONTACT, an
    // empty query clears the contact search and any other text searches pod contacts. For AUDIO,
    // the text, even an empty one, goes to searchMusic. Other types ignore the query. Because the
    // key is the whole state, unrelated state changes repeat the same search.
    LaunchedEffect(key1 = state) {
        if (state?.selectedAttachmentType == AttachmentType.CONTACT) {
            if (state.currentSearch.isEmpty())
                contactViewModel.clearSearch()
            else
                contactViewModel.search(
                    keyword = state.currentSearch,
                    type = ContactViewModel.ContactType.POD_CONTACT.get()
                )
        } else if (state?.selectedAttachmentType == AttachmentType.AUDIO) {
            viewModel?.searchMusic(state.currentSearch)
        }
    }

    // The sheet is composed only while showBottomSheet is true; the empty dragHandle lambda draws
    // no handle.
    if (showBottomSheet) {
        AppModalBottomSheet(
            onDismissRequest = {
                viewModel?.onEvent(
                    AttachmentBottomSheetScreenEvent.OnClearData(
                        maxSelectableFilesCount,
                        showVideosInGallery
                    )
                )
                onDismiss.invoke()
            },
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.backgroundLight,
            dragHandle = {},
        ) {
            // Nothing is drawn inside the sheet until the view model has produced a state.
            if (state != null) {
                ContentSection(
                    type = state.selectedAttachmentType,
                    state = state,
                    nestedScrollConnection = nestedScrollConnection,
                    query = state.currentSearch,
                    loading = searchContactLoading,
                    podContacts = podContacts,
                    searchResult = searchResult ?: emptyList(),
                    attachmentTypes = attachmentTypes,
                    onOpenSystemPicker = launchSystemMediaPicker,
                    onEvent = { event ->
                        when (event) {
                            // The view model sees the close before the host is told to dismiss.
                            AttachmentBottomSheetScreenEvent.CloseBottomSheet -> {
                                viewModel?.onEvent(event)
                                onDismiss()
                            }

                            is AttachmentBottomSheetScreenEvent.OnConfirmMediaFile -> {
                                // Order matters: the view model handles the confirm, then the host
                                // gets the codes and uris, then the sheet closes.
                                viewModel?.onEvent(event)
                                onFilesConfirmed(event.getType(), event.data)
                                onDismiss()
                            }

                            is AttachmentBottomSheetScreenEvent.OnContactSelected -> {
                                // Contact picks bypass the view model and go straight to the host.
                                onContactSelected(event.contact)
                                onDismiss()
                            }

                            AttachmentBottomSheetScreenEvent.OnInternalGalleryClicked -> {
                                viewModel?.onEvent(event)
                                getContentLauncher.launch("image/*")
                            }

                            AttachmentBottomSheetScreenEvent.OnInternalStorageClicked -> {
                                viewModel?.onEvent(event)
                                getContentLauncher.launch("*/*")
                            }

                            else -> viewModel?.onEvent(event)
                        }
                    }
                )
            }
        }
    }
}

// Media type code of a picked item: 8 for videos, 7 otherwise
private fun resolvePickMediaType(context: Context, uri: Uri): Int {
    // getType may return null for a Uri with no known MIME type, and that case also falls to 7.
    // For example, "video/mp4" gives 8, while "image/jpeg" or null gives 7.
    val type = context.contentResolver.getType(uri)
    return when {
        type?.startsWith("video") == true -> 8
        else -> 7
    }
}

/**
 * Renders the widget for the given type in the top half of the available height, then the type or
 * selection bar below it. It also translates each widget's callbacks into
 * AttachmentBottomSheetScreenEvent values for the host.
 */
@Composable
fun ContentSection(
    type: AttachmentType,
    state: ChatAttachmentViewModel.ScreenState,
    nestedScrollConnection: NestedScrollConnection,
    query: String,
    loading: Boolean,
    podContacts: List<ContactCache>,
    searchResult: List<ContactCache>,
    attachmentTypes: List<AttachmentType>,
    onOpenSystemPicker: () -> Unit,
    onEvent: (AttachmentBottomSheetScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundLight)
    ) {
        when (type) {
            AttachmentType.GALLERY -> {
                // The gallery section has no in-sheet selection here; it only offers the system
                // media picker.
                GalleryPickerSection(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    onOpenSystemPicker
                )
            }

            AttachmentType.FILE -> {
                // File picks are added with code 11 via OnMediaFileSelected and confirmed later
                // from the bar. The two internal buttons launch GetContent through the host.
                FilesAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    filesData = state.filesData,
                    fileLoading = state.isFileLoading,
                    connection = nestedScrollConnection,
                    onLoadFiles = { onEvent.invoke(AttachmentBottomSheetScreenEvent.OnLoadFiles) },
                    onClose = { onEvent.invoke(AttachmentBottomSheetScreenEvent.CloseBottomSheet) },
                    onFileSelected = {
                        onEvent.invoke(
                            AttachmentBottomSheetScreenEvent.OnMediaFileSelected(
                                AttachmentType.FILE,
                                11,
                                it
                            )
                        )
                    },
                    onInternalStorage = { onEvent.invoke(AttachmentBottomSheetScreenEvent.OnInternalStorageClicked) },
                    onInternalGallery = {
                        onEvent.invoke(
                            AttachmentBottomSheetScreenEvent.OnInternalGalleryClicked
                        )
                    }
                )
            }

            AttachmentType.AUDIO -> {
                // loadAudios reuses OnLoadFiles, a denied permission closes the whole sheet, and
                // picked audio is tagged with code 9.
                AudioAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    audios = state.audioData,
                    searchResults = state.searchAudioData,
                    searchQuery = query,
                    isLoading = state.isAudioLoading,
                    connection = nestedScrollConnection,
                    loadAudios = { onEvent.invoke(AttachmentBottomSheetScreenEvent.OnLoadFiles) },
                    onPermissionDenied = { onEvent.invoke(AttachmentBottomSheetScreenEvent.CloseBottomSheet) },
                    onClick = {
                        onEvent.invoke(
                            AttachmentBottomSheetScreenEvent.OnMediaFileSelected(
                                AttachmentType.AUDIO,
                                9,
                                it
                            )
                        )
                    },
                    onSearchQueryChange = { onEvent.invoke(AttachmentBottomSheetScreenEvent.OnSearch(it)) }
                )
            }

            AttachmentType.CONTACT -> {
                // Data comes from ContactViewModel rather than the screen state, and typing goes
                // through OnSearch so the state-keyed effect can run the search.
                ContactAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    loading = loading,
                    query = query,
                    podContacts = podContacts,
                    searchResult = searchResult,
                    onContactSelected = {
                        onEvent.invoke(
                            AttachmentBottomSheetScreenEvent.OnContactSelected(
                                it
                            )
                        )
                    },
                    onSearch = { onEvent.invoke(AttachmentBottomSheetScreenEvent.OnSearch(it)) }
                )
            }

            AttachmentType.CAMERA -> {
                // A capture skips the selection map and is confirmed at once as a one-item list
                // with code 7, which also closes the sheet.
                CameraAttachmentWidget(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    onCancel = { onEvent.invoke(AttachmentBottomSheetScreenEvent.CloseBottomSheet) },
                    onImageCaptured = {
                        onEvent.invoke(
                            AttachmentBottomSheetScreenEvent.OnConfirmMediaFile(
                                listOf(7), listOf(it)
                            )
                        )
                    }
                )
            }
        }

        // The limit shown in the bar comes from the view model state, not from the host parameter
        // directly.
        AttachmentType(
            modifier = Modifier,
            selectedFiles = state.selectedFiles,
            type = type,
            maxSelectableFilesCount = state.maxSelectableFilesCount,
            attachmentTypes = attachmentTypes,
            onEvent = onEvent
        )
    }
}

/**
 * Shares its name with the AttachmentType enum used in its own parameter list. It stacks two rows
 * in one Box: a selection summary while selectedFiles has entries, and the type chooser while it
 * is empty. The map's keys are the chosen files and its values their numeric codes.
 */
@Composable
private fun AttachmentType(
    modifier: Modifier,
    selectedFiles: Map<MediaStoreFile, Int>,
    type: AttachmentType,
    maxSelectableFilesCount: Int,
    attachmentTypes: List<AttachmentType>,
    onEvent: (
        AttachmentBottomSheetScreenEvent
    ) -> Unit
) {
    // Both rows use this height, so swapping between them keeps the bar the same size.
    val barHeight = 70.dp
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundLight)
            .shadow(.5.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .fillMaxWidth()
    ) {
        // Each row's visibility condition is the other's negation, so outside the short fade-out
        // they never show together.
        AnimatedVisibility(visible = selectedFiles.isNotEmpty(), enter = scaleIn(), exit = fadeOut()) {
            Row(
                modifier = Modifier
                    .height(barHeight)
                    .padding(end = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cross sends CloseBottomSheet, which the host both forwards to the view model
                // and turns into a dismiss.
                Image(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clip(CircleShape)
                        .size(30.dp)
                        .contentDesc("attachments_close_attachments_sheet_button", true)
                        .clickable {
                            onEvent.invoke(AttachmentBottomSheetScreenEvent.CloseBottomSheet)
                        }
                        .padding(4.dp)
                )

                // The weighted spacer pushes the counter and the confirm button to the end of the
                // row.
                Spacer(modifier = Modifier.weight(1f))

                Column(
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.padding(
                        end = 16.dp
                    )
                ) {
                    // Because files are map keys, a file counts once. The first text interpolates
                    // this count and the second the maximum.
                    val count = selectedFiles.size
                    Text(
                        text = "($count فایل انتخاب شده)",
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    Text(
                        text = "حداکثر $maxSelectableFilesCount فایل",
                        modifier = Modifier.padding(end = 4.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(Green000)
                        .contentDesc("attachments_confirm_attachments_button", true)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Keys and values are read from the same map in its iteration order,
                            // so codes line up with uris by index. For example, {a.jpg→7,
                            // b.pdf→11} becomes types [7, 11] and uris [a, b].
                            val uris = selectedFiles.keys.map { it.uri }
                            onEvent.invoke(
                                AttachmentBottomSheetScreenEvent.OnConfirmMediaFile(
                                    selectedFiles.values.toList(),
                                    uris
                                )
                            )
                        }
                        .padding(start = 8.dp, end = 8.dp),
                    colorFilter = ColorFilter.tint(White000)
                )
            }
        }

        // Shown only when nothing is selected. Horizontal scroll lets the icons overflow narrow
        // screens.
        AnimatedVisibility(visible = selectedFiles.isEmpty(), enter = scaleIn(), exit = fadeOut()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(barHeight)
                    .horizontalScroll(rememberScrollState())
            ) {
                // Each icon appears only if its type is in attachmentTypes, but the on-screen
                // order stays fixed whatever order that list has.
                if (attachmentTypes.contains(AttachmentType.GALLERY)) {
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        label = stringResource(id = R.string.gallery),
                        painter = painterResource(id = R.drawable.ic_attachment_gallery),
                        selected = type == AttachmentType.GALLERY,
                        color = MaterialTheme.colorScheme.chatAttachmentGallery,
                        onClick = {
                            onEvent.invoke(
                                AttachmentBottomSheetScreenEvent.OnAttachmentTypeChangeEvent(
                                    AttachmentType.GALLERY
                                )
                            )
                        }
                    )
                }

                if (attachmentTypes.contains(AttachmentType.FILE)) {
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        label = stringResource(id = R.string.file),
                        painter = painterResource(id = R.drawable.ic_file),
                        selected = type == AttachmentType.FILE,
                        color = MaterialTheme.colorScheme.chatAttachmentFile,
                        onClick = {
                            onEvent.invoke(
                                AttachmentBottomSheetScreenEvent.OnAttachmentTypeChangeEvent(
                                    AttachmentType.FILE
                                )
                            )
                        }
                    )
                }

                if (attachmentTypes.contains(AttachmentType.CONTACT)) {
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        label = stringResource(id = R.string.contact),
                        painter = painterResource(id = R.drawable.ic_person),
                        selected = type == AttachmentType.CONTACT,
                        color = MaterialTheme.colorScheme.chatAttachmentContact,
                        onClick = {
                            onEvent.invoke(
                                AttachmentBottomSheetScreenEvent.OnAttachmentTypeChangeEvent(
                                    AttachmentType.CONTACT
                                )
                            )
                        }
                    )
                }

                if (attachmentTypes.contains(AttachmentType.AUDIO)) {
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 32.dp),
                        label = stringResource(id = R.string.music),
                        painter = painterResource(id = R.drawable.ic_music),
                        selected = type == AttachmentType.AUDIO,
                        color = MaterialTheme.colorScheme.chatAttachmentMusic,
                        onClick = {
                            onEvent.invoke(
                                AttachmentBottomSheetScreenEvent.OnAttachmentTypeChangeEvent(
                                    AttachmentType.AUDIO
                                )
                            )
                        }
                    )
                }

                // The last icon uses 16dp end padding instead of 32dp so the row does not end with
                // a wide gap.
                if (attachmentTypes.contains(AttachmentType.CAMERA)) {
                    AttachmentTypeIcon(
                        modifier = Modifier.padding(end = 16.dp),
                        label = stringResource(id = R.string.camera),
                        painter = painterResource(id = R.drawable.ic_camera),
                        selected = type == AttachmentType.CAMERA,
                        color = MaterialTheme.colorScheme.chatAttachmentCamera,
                        onClick = {
                            onEvent.invoke(
                                AttachmentBottomSheetScreenEvent.OnAttachmentTypeChangeEvent(
                                    AttachmentType.CAMERA
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders a round coloured button with an icon and a label underneath. Selection enlarges the
 * icon, draws a white ring and recolours the label.
 */
@Composable
private fun AttachmentTypeIcon(
    modifier: Modifier = Modifier,
    label: String,
    painter: Painter,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    // The target scale is 1.2 when selected and 1 otherwise. A damping ratio of 0.2 lets the
    // spring overshoot and bounce before settling.
    val scale by animateFloatAsState(
        targetValue = if (selected) 1.2f else 1f,
        animationSpec = spring(dampingRatio = 0.2f, stiffness = 200f), label = ""
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click handler has no indication, so taps show no ripple; the touch area is the 50dp
        // circle.
        Box(
            modifier = Modifier
                .contentDesc("attachments_attachment_type_button", true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
                .size(50.dp)
                .background(color, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The white 2dp ring fills the circle and appears only for the selected type.
            androidx.compose.animation.AnimatedVisibility(visible = selected, enter = scaleIn(), exit = fadeOut()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(2.dp, White000, CircleShape)
                )
            }

            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer {
                        // Scaling in graphicsLayer enlarges only the drawing, so the icon's 24dp
                        // layout size and its neighbours do not move.
                        scaleY = scale
                        scaleX = scale
                    },
                tint = MaterialTheme.colorScheme.primaryButtonText
            )
        }

        // Unselected labels use the secondary text colour; a selected label takes the button's own
        // colour and a larger style.
        Text(
            text = label,
            modifier = Modifier
                .padding(top = 4.dp),
            color = if (selected.not()) MaterialTheme.colorScheme.secondaryText else color,
            style = if (selected) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium
        )
    }
}
