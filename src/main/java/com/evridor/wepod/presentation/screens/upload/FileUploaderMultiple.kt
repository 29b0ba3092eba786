/*
 * Shows a multi-file upload field: a tile that adds files or shows upload progress, followed by up
 * to three slots for files already uploaded. FileUploaderMultiple picks the uploader and view
 * models and passes them to MainSection. MainSection collects the uploader's state and reports
 * status and hash codes back to the caller through effects. It also reacts to the reset and cancel
 * flags and to download events in the app state, and owns the picker sheet, the preview sheet and
 * the download dialog. Files chosen in the picker are size-checked before startDownload, and every
 * state change comes back through collectAsState to redraw ContentSection.
 */
package com.evridor.wepod.presentation.screens.upload

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.attachments.AttachmentDownloadDialog
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.wepod.presentation.screens.attachments.AttachmentsBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketAttachmentItem
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketAttachmentPreviewBottomSheetScreen
import com.evridor.wepod.presentation.screens.upload.viewmodel.PreviewMultiFileUploader
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.showAlert
import com.evridor.wepod.presentation.theme.AddIconBackground
import com.evridor.wepod.presentation.theme.ProgressColor
import com.evridor.wepod.presentation.theme.cancelTextColor
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.contentDisabled
import com.evridor.wepod.presentation.theme.contentPrimary

/**
 * Draws the action tile and the file slots from a ScreenState. A LOADING or FAILURE status swaps
 * the add tile for the progress or retry tile.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    maxFiles: Int,
    state: UploadMultiFileViewModel.ScreenState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (Int) -> Unit,
    onAdd: () -> Unit,
    onClick: () -> Unit = {},
) {
    // remember has no key, so this initial value is computed only once. The LaunchedEffect below
    // keeps it in step with later status changes.
    val showLoadingIndicator = remember {
        mutableStateOf(
            state.fileState.uploadStatus == CallStatus.LOADING || state.fileState.uploadStatus == CallStatus.FAILURE
        )
    }

    // True only when the status is FAILURE. UploadItem then shows the retry bar instead of the
    // progress ring.
    val isFailed = remember { mutableStateOf(false) }

    // Runs on the first composition and again each time uploadStatus changes. FAILURE keeps the
    // upload tile visible so the user can retry or cancel.
    LaunchedEffect(state.fileState.uploadStatus) {
        showLoadingIndicator.value =
            state.fileState.uploadStatus == CallStatus.LOADING || state.fileState.uploadStatus == CallStatus.FAILURE
        isFailed.value = state.fileState.uploadStatus == CallStatus.FAILURE
    }
    // Forces right-to-left layout whatever the locale, so the action tile sits at the right edge
    // and files follow to its left. padding(end) therefore leaves its gap on each tile's left
    // side.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            //add or upload progress
            if (showLoadingIndicator.value) {
                UploadItem(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f)
                        .aspectRatio(1f),
                    isFailed = isFailed.value,
                    progress = state.fileState.uploadProgress,
                    onRetry = onRetry,
                    onCancel = { onCancel() }
                )
            } else
                AddItem(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f)
                        .aspectRatio(1f),
                    onClick = onAdd,
                    enabled = showLoadingIndicator.value.not() && state.list.size < maxFiles,
                )

            //uploaded files
            Row(modifier = Modifier.weight(3f)) {
                // At most three slots are drawn. Indexes 0 and 1 show the file itself, and index 2
                // shows a count of the rest. For example, 5 files show two items and "3+", and
                // exactly 3 files show two items and "1+".
                state.list.forEachIndexed { index, bio ->
                    when {
                        index == 2 ->
                            SeeAll(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .weight(1f)
                                    .aspectRatio(1f),
                                count = state.list.size - 2,
                                onClick = { onClick() }
                            )

                        index < 2 -> TicketAttachmentItem(
                            Modifier
                                .padding(end = 8.dp)
                                .weight(1f)
                                .aspectRatio(1f),
                            bio,
                            onClick = { onItemClick(index) }
                        )

                        else -> {}
                    }
                }
                // keep three slots wide even with fewer files
                for (slot in state.list.size until 3) {
                    // Adds one weighted spacer per empty slot, for example two spacers for one
                    // file and none for three or more. This keeps each tile one third of the row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Public entry point. It resolves the uploader and chat attachment view model, then hands every
 * parameter on to MainSection.
 */
@Composable
fun FileUploaderMultiple(
    modifier: Modifier = Modifier,
    flowType: Int = UploadUserGroupFlowType.NONE.get(),
    viewModel: ContactViewModel?,
    maxFileSize: Int? = null,
    maxFiles: Int,
    onStatusChange: (CallStatus) -> Unit,
    onAttachmentsChange: (ArrayList<String>) -> Unit,
    resetUpload: Boolean = false,
    onReset: (() -> Unit)? = null,
    cancelUpload: Boolean = false,
    onCancel: (() -> Unit)? = null,
    appViewModel: AppViewModel? = null,
    showCropper: (Uri) -> Unit,
) {
    // Without an AppViewModel, a default AppUiState is used, so the download-event effect in
    // MainSection has nothing to act on.
    val appState = appViewModel?.uiState?.collectAsState()?.value ?: AppViewModel.AppUiState()
    val isInspectionMode = LocalInspectionMode.current
    // In layout preview, PreviewMultiFileUploader stands in for the Hilt view model and
    // chatAttachmentViewModel is null, so previews never request Hilt view models.
    val uploadFileImpl: MultiFileUploader =
        if (isInspectionMode) {
            PreviewMultiFileUploader()
        } else {
            hiltViewModel<UploadMultiFileViewModel>()
        }
    val chatAttachmentViewModel: ChatAttachmentViewModel? =
        if (isInspectionMode.not()) {
            hiltViewModel<ChatAttachmentViewModel>()
        } else {
            null
        }

    MainSection(
        modifier = modifier,
        flowType = flowType,
        maxFileSize = maxFileSize,
        maxFiles = maxFiles,
        uploadFileImpl = uploadFileImpl,
        onStatusChange = onStatusChange,
        onHashCodesChange = onAttachmentsChange,
        resetUpload = resetUpload,
        onReset = onReset,
        cancelUpload = cancelUpload,
        onCancel = onCancel,
        appState = appState,
        viewModel = viewModel,
        showCropper = showCropper,
        chatAttachmentViewModel = chatAttachmentViewModel
    )
}

/**
 * Holds the dialog and sheet flags and wires the uploader to the caller's callbacks.
 * chatAttachmentViewModel defaults to a Hilt lookup only when a caller leaves it out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainSection(
    modifier: Modifier = Modifier,
    flowType: Int,
    maxFileSize: Int? = null,
    maxFiles: Int,
    uploadFileImpl: MultiFileUploader,
    onStatusChange: (CallStatus) -> Unit,
    onHashCodesChange: (ArrayList<String>) -> Unit,
    resetUpload: Boolean = false,
    onReset: (() -> Unit)? = null,
    cancelUpload: Boolean = false,
    onCancel: (() -> Unit)? = null,
    appState: AppViewModel.AppUiState,
    viewModel: ContactViewModel?,
    showCropper: (Uri) -> Unit,
    chatAttachmentViewModel: ChatAttachmentViewModel? = hiltViewModel<ChatAttachmentViewModel>(),
) {
    val context = LocalContext.current
    // Null when the uploader exposes no state flow. ContentSection then gets an empty ScreenState,
    // and the callbacks receive NOTHING and an empty list.
    val state = uploadFileImpl.state?.collectAsState()?.value
    val showPreview = remember { mutableStateOf(false) }
    // Slot to open the preview at. It is set by a tile click and reset to 0 when the preview
    // closes.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val showDownloadAttachmentDialog = remember { mutableStateOf(false) }
    // Holds name, size and MIME type for the download dialog. Empty placeholders stay here until a
    // preview item is chosen.
    val fileName = remember { mutableStateOf(Triple("", 0L, "*.*")) }

    // upload a file handed over through the app state
    LaunchedEffect(appState) {
        // The event is taken with getContentIfNotHandled only after peekContent shows there is
        // content. A Download event always uses the ticket flow type, not this composable's
        // flowType.
        if (appState.event.peekContent() != null) {
            val event = appState.event.getContentIfNotHandled()
            if (event is UiEvent.Download) {
                uploadFileImpl.startDownload(
                    context = context,
                    url = event.url,
                    flowType = UploadUserGroupFlowType.TICKET.get()
                )
            }
        }
    }

    val uploadStatus = state?.fileState?.uploadStatus
    // Keyed on the status alone, so onStatusChange fires once per status change rather than on
    // every state emission.
    LaunchedEffect(uploadStatus) {
        onStatusChange(state?.fileState?.uploadStatus ?: CallStatus.NOTHING)
    }

    // Keyed on the whole state, so any change to it, not only to hashCodes, sends the current list
    // again.
    LaunchedEffect(state) {
        onHashCodesChange(state?.hashCodes ?: ArrayList())
    }

    //reset when requested
    LaunchedEffect(resetUpload) {
        // The effect reruns only when the flag's value changes. If the caller leaves it true, a
        // second reset request does not fire, and onReset is the caller's hook to clear it.
        if (resetUpload) {
            uploadFileImpl.reset()
            onReset?.invoke()
        }
    }

    //cancel when requested
    LaunchedEffect(cancelUpload) {
        // Same pattern as reset: only a change to true cancels, and onCancel lets the caller lower
        // the flag again.
        if (cancelUpload) {
            uploadFileImpl.cancel()
            onCancel?.invoke()
        }
    }

    // Controls whether the attachment picker sheet is open. The add tile sets it, and the sheet's
    // dismiss callback clears it.
    val contactDialog = remember { mutableStateOf(false) }

    //download file
    if (showDownloadAttachmentDialog.value) {
        AttachmentDownloadDialog(
            fileName = fileName.value.first,
            onClick = { showDownloadAttachmentDialog.value = false },
            fileSize = fileName.value.second,
            mimeType = fileName.value.third
        )
    }

    //select attachment
    if (viewModel != null) {

        // Passing true skips the partially expanded state, so the sheet opens fully.
        val contactSheetState = rememberModalBottomSheetState(true)

        // Shown only when a ContactViewModel is given. Only the first selected URI is acted on,
        // the contact callback does nothing, and the offered sources are gallery, file and camera.
        AttachmentsBottomSheetScreen(
            chatAttachmentViewModel,
            viewModel,
            contactDialog.value,
            contactSheetState,
            { contactDialog.value = false },
            { type: List<Int>, uris: List<Uri> ->
                // attachment type 7 goes to the cropper instead of being uploaded
                if (type[0] == 7) {
                    showCropper(uris[0])
                } else if (isFileSizeAllowed(uris[0], maxFileSize, context)) {
                    // The size check runs before the upload starts, so files over the limit never
                    // reach the uploader.
                    uploadFileImpl.startDownload(context, uris[0], flowType)
                } else {
                    // The message is formatted with the limit, or with an empty string when no
                    // limit is set.
                    showAlert(
                        title = context.resources.getString(R.string.error_download),
                        message = context.getString(R.string.ticket_upload_limit_error, maxFileSize ?: ""),
                        icon = R.drawable.ic_circle_warning
                    )
                }
            },
            { _: ContactCache -> },
            listOf(
                AttachmentType.GALLERY,
                AttachmentType.FILE,
                AttachmentType.CAMERA
            ),
            1
        )
    }
    //preview attachment
    if (showPreview.value) {
        // Elements are pairs, and .first is both the key passed to removeFile and the name shown
        // in the download dialog.
        val attachments = state?.list ?: ArrayList()
        TicketAttachmentPreviewBottomSheetScreen(
            attachments,
            {
                // Resetting to 0 makes the "see all" tile open the preview at the first file next
                // time.
                selectedIndex.intValue = 0
                showPreview.value = false
            },
            selectedIndex.intValue,
            { index: Int ->
                uploadFileImpl.removeFile(attachments[index].first)
                // attachments is the list captured before removal, so a size of 1 means the last
                // file is gone and the sheet closes.
                if (attachments.size == 1) {
                    showPreview.value = false
                }
            },
            { index: Int ->
                fileName.value = Triple(attachments[index].first, 0L, "*.*")
                // The dialog opens with size 0 and a "*.*" type, since only the name is known
                // here.
                showDownloadAttachmentDialog.value = true
            }
        )
    }

    // Retry restarts with the fileUri stored in the current file state and the same flowType. The
    // "see all" tile opens the preview at whatever selectedIndex holds.
    ContentSection(
        modifier = modifier,
        maxFiles = maxFiles,
        state = state ?: UploadMultiFileViewModel.ScreenState(),
        onCancel = { uploadFileImpl.cancel() },
        onRetry = { uploadFileImpl.startDownload(context, state?.fileState?.fileUri, flowType) },
        onItemClick = { index ->
            selectedIndex.intValue = index
            showPreview.value = true
        },
        onAdd = { contactDialog.value = true },
        onClick = { showPreview.value = true }
    )
}

/**
 * Tile shown in the third slot, with a count followed by "+", and it opens the preview when
 * tapped.
 */
@Composable
private fun SeeAll(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "$count+",
            color = MaterialTheme.colorScheme.contentPrimary,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 26.sp)
        )
    }
}

/**
 * A null progress shows only the cancel label while not failed. The cancel label appears in both
 * the progress and failure states.
 */
@Composable
private fun UploadItem(
    modifier: Modifier = Modifier,
    isFailed: Boolean,
    progress: Int?,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
) {
    Box(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground),
        contentAlignment = Alignment.Center
    ) {
        if (!isFailed) {
            if (progress != null) {
                // progress is read as a percentage and mapped to a fraction, for example 45 gives
                // 0.45.
                CircularProgressIndicator(
                    progress = { (progress / 100.0).toFloat() },
                    modifier = Modifier.fillMaxSize().padding(8.dp),
                    color = ProgressColor,
                    gapSize = 0.dp
                )
                // The percent sign comes before the number, so 45 is shown as "%45".
                Text(
                    text = "%$progress",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.contentPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        } else {
            ProgressBar(
                modifier = Modifier.padding(bottom = 20.dp),
                status = CallStatus.FAILURE,
                onRetry = onRetry
            )
        }
        // Has no ripple indication, and it calls onCancel in both the progress and failed states.
        Text(
            text = stringResource(id = R.string.cancel),
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onCancel.invoke() },
            color = MaterialTheme.colorScheme.cancelTextColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * At half alpha when disabled, with a grey circle border and clicks turned off.
 */
@Composable
private fun AddItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // Modifier order matters. The outer card is clipped and clickable, then padded by 26dp to a
    // bordered circle with its own background, and 8dp inside that holds the plus icon.
    Image(
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .alpha(if (enabled) 1f else .5f)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .clickable(enabled = enabled) { onClick.invoke() }
            .padding(26.dp)
            .border(
                1.dp,
                if (enabled) MaterialTheme.colorScheme.contentPrimary else MaterialTheme.colorScheme.contentDisabled,
                CircleShape
            )
            .clip(CircleShape)
            .background(AddIconBackground)
            .padding(8.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.contentPrimary)
    )
}

// true when no limit is set or the file is below maxFileSize megabytes
private fun isFileSizeAllowed(uri: Uri, maxFileSize: Int?, context: Context): Boolean {
    // A null, zero or negative limit skips the check entirely.
    if (maxFileSize != null && maxFileSize > 0) {
        // Only the length is needed, so the descriptor is closed as soon as it has been read.
        val descriptor = context.applicationContext.contentResolver.openAssetFileDescriptor(uri, "r")
        val length = descriptor?.length
        descriptor?.close()
        // A null descriptor leaves length null, and the file is allowed.
        if (length != null) {
            // Integer division floors to whole mebibytes. With a limit of 5, a 4.9 MiB file gives
            // 4 and passes, while 5.0 MiB gives 5 > 4 and is rejected. An unknown length of -1
            // gives 0 and passes.
            if (length / 1024 / 1024 > maxFileSize - 1) {
                return false
            }
        }
    }
    return true
}
