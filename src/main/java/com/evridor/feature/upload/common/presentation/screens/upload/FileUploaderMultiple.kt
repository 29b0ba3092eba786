/*
 * Lets the user pick files from an attachments bottom sheet, uploads them one at a time through an
 * UploadMultiFileImpl, and shows the uploaded items as a row of square tiles. FileUploaderMultiple
 * resolves the view models and passes everything to MainSection. MainSection holds the sheet,
 * preview and download-dialog flags, forwards upload status and hash codes to the caller, and
 * turns the clearAttachments and cancelUpload flags into reset and cancel calls. ContentSection
 * draws either the add tile or the upload-progress tile, up to two file tiles and a "see all"
 * tile, always laid out right-to-left. The clear and cancel effects run only when their flag
 * changes, so a flag must go back to false before another true can fire again.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable.ic_circle_warning
import com.evridor.wepod.R.drawable.ic_plus
import com.evridor.wepod.R.string.cancel
import com.evridor.wepod.R.string.error_download
import com.evridor.wepod.R.string.ticket_upload_limit_error
import app.fetch.UploadActionType
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider5
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.greenTransparent011
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.AttachmentDownloadDialog
import com.evridor.feature.upload.common.presentation.screens.attachment.AttachmentsBottomSheetScreen
import com.evridor.feature.upload.common.presentation.screens.attachment.TicketAttachmentPreviewBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadMultiFileViewModelPreview
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketFileItem

/**
 * Entry point for the caller. It only resolves dependencies and app state, and MainSection does
 * the work.
 */
@Composable
fun FileUploaderMultiple(
    modifier: Modifier = Modifier,
    uploadType: Int = UploadActionType.NONE.get(),
    model: ContactViewModel?,
    maxFileSizeMb: Int? = null,
    maxFileCount: Int,
    onStatusChange: (CallStatus) -> Unit,
    onHashCodesChange: (ArrayList<String>) -> Unit,
    clearAttachments: Boolean = false,
    onAttachmentsCleared: (() -> Unit)? = null,
    cancelUpload: Boolean = false,
    onUploadCancelled: (() -> Unit)? = null,
    appModel: AppViewModel? = null,
    onFileSelected: (Uri) -> Unit
) {
    // In inspection mode the preview implementation stands in for the Hilt view model, so the
    // composable can render without dependency injection.
    val viewModel: UploadMultiFileImpl = run {
        if (LocalInspectionMode.current) {
            UploadMultiFileViewModelPreview()
        } else {
            hiltViewModel<UploadMultiFileViewModel>()
        }
    }
    // Null is passed explicitly in inspection mode because MainSection's default parameter would
    // otherwise call hiltViewModel itself.
    val attachmentViewModel = run {
        if (LocalInspectionMode.current) {
            null
        } else {
            hiltViewModel<ChatAttachmentViewModel>()
        }
    }
    // Without an appModel, a default ScreenState is used, so no app event, such as an edited
    // image, can start an upload.
    MainSection(
        modifier,
        uploadType,
        maxFileSizeMb,
        maxFileCount,
        viewModel,
        onStatusChange,
        onHashCodesChange,
        clearAttachments,
        onAttachmentsCleared,
        cancelUpload,
        onUploadCancelled,
        appModel?.state?.collectAsState()?.value
            ?: AppViewModel.ScreenState(),
        model,
        onFileSelected,
        attachmentViewModel,
    )
}

/**
 * Joins the upload implementation's state to local UI flags and the caller's callbacks. Uploads
 * start from three places: a file picked in the sheet, an edited image event, and the retry tile.
 */
@Composable
fun MainSection(
    modifier: Modifier = Modifier,
    uploadType: Int,
    maxFileSizeMb: Int? = null,
    maxFileCount: Int,
    uploadFileImpl: UploadMultiFileImpl,
    onStatusChange: (CallStatus) -> Unit,
    onHashCodesChange: (ArrayList<String>) -> Unit,
    clearAttachments: Boolean = false,
    onAttachmentsCleared: (() -> Unit)? = null,
    cancelUpload: Boolean = false,
    onUploadCancelled: (() -> Unit)? = null,
    appState: AppViewModel.ScreenState,
    model: ContactViewModel?,
    onFileSelected: (Uri) -> Unit,
    attachmentViewModel: ChatAttachmentViewModel? = hiltViewModel<ChatAttachmentViewModel>()
) {
    val resources = LocalResources.current
    val context = LocalContext.current
    // state() may return null, so uploadState is nullable and every consumer below supplies its
    // own fallback.
    val uploadState = uploadFileImpl.state()?.collectAsState()?.value

    // These flags live in remember, so they survive recomposition but reset when this composable
    // leaves the composition.
    val (isShowPreview, setShowPreview) = remember { mutableStateOf(false) }
    val (indexPreview, setIndexPreview) = remember { mutableIntStateOf(0) }
    val (showDownloadDialog, updateShowDownloadDialog) = remember { mutableStateOf(false) }
    // The Triple holds URL, file size and file type. Only the preview's download action sets it,
    // always with size 0L and type "*.*".
    val (downloadInfo, updateDownloadInfo) = remember {
        mutableStateOf(
            Triple(
                first = "",
                second = 0L,
                third = "*.*",
            )
        )
    }
    val (isShowAttachmentsSheet, setShowAttachmentsSheet) = remember { mutableStateOf(false) }
    if (showDownloadDialog) {
        AttachmentDownloadDialog(
            fileSize = downloadInfo.second,
            url = downloadInfo.first,
            fileType = downloadInfo.third,
            onDismiss = { updateShowDownloadDialog(false) },
        )
    }
    // Handle app events
    LaunchedEffect(key1 = appState) {
        // contentIfNotHandled is used as the gate and peekContent supplies the event. Edited
        // images are always uploaded with the TICKET action, not with uploadType.
        if (appState.appEvent.contentIfNotHandled != null) {
            when (val event = appState.appEvent.peekContent()) {
                is AppEvent.OnEditedImageSelected -> {
                    uploadFileImpl.call(
                        context = context,
                        uri = event.uri,
                        actionId = UploadActionType.TICKET.get()
                    )
                }
            }
        }
    }
    // Keyed on the status alone, so the caller hears each status change once and not every
    // progress tick. A null state is reported as NOTHING.
    LaunchedEffect(key1 = uploadState?.fileState?.uploadStatus) {
        onStatusChange(uploadState?.fileState?.uploadStatus ?: CallStatus.NOTHING)
    }

    // Keyed on the whole state, so hash codes are re-sent on any state change, progress updates
    // included. A null state sends an empty list.
    LaunchedEffect(key1 = uploadState) {
        onHashCodesChange(uploadState?.hashCodes ?: arrayListOf())
    }

    // Runs when the flag changes, and again if the composable re-enters composition. Only a true
    // value resets the uploader and notifies the caller.
    LaunchedEffect(key1 = clearAttachments) {
        if (clearAttachments) {
            uploadFileImpl.reset()
            onAttachmentsCleared?.invoke()
        }
    }

    // Same pattern as clearing: only a true value cancels the current upload and then notifies the
    // caller.
    LaunchedEffect(key1 = cancelUpload) {
        if (cancelUpload) {
            uploadFileImpl.cancel()
            onUploadCancelled?.invoke()
        }
    }

    // The picker sheet exists only when a ContactViewModel is given. Without one, the add tile
    // still sets the flag but nothing opens.
    if (model != null) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        AttachmentsBottomSheetScreen(
            model = attachmentViewModel,
            contactViewModel = model,
            isShowSheet = isShowAttachmentsSheet,
            sheetState = sheetState,
            onDismiss = { setShowAttachmentsSheet(false) },
            onClick = { it1, it2 ->
                // Type 7 hands the picked file to the caller instead of uploading it
                if (it1[0] == 7) {
                    // The sheet is limited to one file, so only the first type and the first item
                    // are read. The item is cast to Uri without a check.
                    onFileSelected.invoke(it2[0] as Uri)
                } else if (isFileSizeOk((it2[0] as Uri), maxFileSizeMb, context)) {
                    // Files that pass the size check upload under the caller's uploadType.
                    uploadFileImpl.call(
                        context = context,
                        uri = it2[0] as Uri,
                        actionId = uploadType
                    )
                } else {
                    // When maxFileSizeMb is null the message gets an empty string. In practice
                    // isFileSizeOk never rejects when the limit is null.
                    showMessageDialog(
                        title = resources.getString(error_download),
                        description = resources.getString(ticket_upload_limit_error, maxFileSizeMb ?: ""),
                        icon = ic_circle_warning,
                    )

                }
            },
            onContactSelected = { },
            attachmentTypeList = arrayListOf(AttachmentType.GALLERY, AttachmentType.FILE, AttachmentType.CAMERA),
            maxFileCount = 1
        )
    }


    if (isShowPreview) {
        // Each list entry is a pair whose first value serves as both the removal key and the
        // download URL.
        val list = uploadState?.list ?: arrayListOf()
        TicketAttachmentPreviewBottomSheetScreen(
            list = list,
            onDismiss = {
                setIndexPreview(0)
                setShowPreview(false)
            },
            index = indexPreview,
            onRemoveClick = { position ->
                uploadFileImpl.removeItem(list[position].first)
                if (list.size == 1) {
                    // list is the snapshot from this composition, so size 1 means the item just
                    // removed was the last one, and the sheet closes instead of showing an empty
                    // list.
                    setShowPreview(false)
                }
            },
            onDownloadClick = { position ->
                updateDownloadInfo(Triple(list[position].first, 0L, "*.*"))
                updateShowDownloadDialog(true)
            }
        )
    }

    // A null upload state draws with a default ScreenState. Retry re-sends fileState.fileUri from
    // the last attempt with the current uploadType.
    ContentSection(
        modifier = modifier,
        maxFileCount = maxFileCount,
        uploadState = uploadState ?: UploadMultiFileViewModel.ScreenState(),
        onCancel = {
            uploadFileImpl.cancel()
        },
        onRetry = {
            uploadFileImpl.call(
                context = context,
                uri = uploadState?.fileState?.fileUri,
                actionId = uploadType
            )
        },
        onItemClick = {
            setIndexPreview(it)
            setShowPreview(true)
        },
        onAddClick = {
            setShowAttachmentsSheet(true)
        },
        onSeeAllClick = {
            setShowPreview(true)
        },
    )
}

/**
 * Draws the tile row from upload state alone. All user actions go back to MainSection through the
 * callbacks.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    maxFileCount: Int,
    uploadState: UploadMultiFileViewModel.ScreenState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (Int) -> Unit,
    onAddClick: () -> Unit,
    onSeeAllClick: () -> Unit = {}
) {
    // FAILURE counts as uploading, so a failed upload keeps its tile, with retry and cancel, in
    // place of the add tile.
    var uploading by remember {
        mutableStateOf(
            uploadState.fileState.uploadStatus == CallStatus.LOADING ||
                    uploadState.fileState.uploadStatus == CallStatus.FAILURE
        )
    }
    var uploadError by remember { mutableStateOf(false) }

    // remember fixes the initial value only at first composition, so this effect keeps both flags
    // in step with later status changes.
    LaunchedEffect(key1 = uploadState.fileState.uploadStatus) {
        uploading = uploadState.fileState.uploadStatus == CallStatus.LOADING ||
                uploadState.fileState.uploadStatus == CallStatus.FAILURE
        uploadError = uploadState.fileState.uploadStatus == CallStatus.FAILURE
    }

    // Forcing RTL places the first child, the add or upload tile, at the right edge and fills the
    // file tiles leftwards from it.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When uploading, the progress tile replaces the add tile, so no new file can be
            // picked during an upload.
            if (uploading) {
                UploadItem(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f)
                        .aspectRatio(1f),
                    isFailed = uploadError,
                    progress = uploadState.fileState.uploadProgress,
                    onRetry = onRetry,
                    onCancel = { onCancel() }
                )
            } else {
                // In this branch uploading is false, so the add tile is disabled only when the
                // list has reached maxFileCount. For example, with maxFileCount 3 and 3 files it
                // shows at half alpha and ignores clicks.
                AddItem(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f)
                        .aspectRatio(1f),
                    onClick = onAddClick,
                    isEnabled = !uploading && uploadState.list.size < maxFileCount
                )
            }
            // The inner row takes weight 3 against the outer tile's weight 1, giving three slots
            // the same width as the add tile.
            Row(
                modifier = Modifier.weight(3f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With 5 files, indices 0 and 1 draw file tiles, index 2 draws SeeAll with count 5
                // - 2 = 3, shown as "3+", and indices 3 and 4 draw nothing.
                uploadState.list.forEachIndexed { index, pair ->
                    if (index == 2) {
                        SeeAll(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .weight(1f)
                                .aspectRatio(1f),
                            count = uploadState.list.size - 2,
                            onClick = { onSeeAllClick() },
                        )
                    } else if (index < 2) {
                        TicketFileItem(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .weight(1f)
                                .aspectRatio(1f),
                            pair = pair,
                            onClick = {
                                onItemClick(index)
                            },
                        )
                    }
                }
                // Fills the unused slots with weighted spacers so the tiles keep their width. One
                // file gives two spacers, and three or more files give none.
                run {
                    var index = uploadState.list.size
                    while (index < 3) {
                        Spacer(modifier = Modifier.weight(1f))
                        index = index + 1
                    }
                }
            }
        }
    }
}

@Composable
private fun AddItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isEnabled: Boolean
) {
    // Modifier order matters here. Clickable comes before the 26dp padding, so the whole tile
    // reacts to taps. The border, circle clip and tint background apply only to the inner circle,
    // and the last 8dp padding insets the plus icon.
    Image(
        modifier = modifier
            .fillMaxSize()
            .alpha(if (isEnabled) 1f else .5f)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("add_attachment_list_item", true)
            .clickable(
                enabled = isEnabled,
                onClick = { onClick() }
            )
            .padding(26.dp)
            .border(
                width = 1.dp,
                color = if (isEnabled) MaterialTheme.colorScheme.primaryText else MaterialTheme.colorScheme.divider5,
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(
                color = greenTransparent011
            )
            .padding(8.dp),
        painter = painterResource(id = ic_plus),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.primaryText)
    )
}

@Composable
private fun SeeAll(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit
) {
    // The whole tile is clickable and opens the preview at its current index, which onDismiss
    // resets to 0.
    Box(
        modifier = modifier
            .fillMaxSize()
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("see_all_attachments_button", true)
            .clickable(
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "$count+",
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 26.sp,
            ),
        )
    }
}

@Composable
private fun UploadItem(
    modifier: Modifier = Modifier,
    isFailed: Boolean,
    progress: Int?,
    onRetry: () -> Unit,
    onCancel: () -> Unit
) {
    // Shows progress while loading, or a retry control after failure. The cancel text is shown in
    // both cases.
    Box(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
        contentAlignment = Alignment.Center,
    ) {
        if (!isFailed) {
            // When progress is null and the upload has not failed, only the cancel text is drawn.
            if (progress != null) {
                // Progress is read as a percentage and scaled to 0..1. For example, 45 becomes
                // 0.45.
                CircularProgressIndicator(
                    progress = { (progress / 100.0).toFloat() },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    color = green001,
                    gapSize = 0.dp
                )
                // The percent sign is placed before the number, so 45 is shown as "%45".
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = "%" + "$progress",
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        } else {
            // The shared progress bar is fixed in its FAILURE state here, so it shows only its
            // retry control, wired to onRetry.
            CircularProgressBar(
                modifier = Modifier.padding(bottom = 20.dp),
                loadingStatus = CallStatus.FAILURE,
                loadingTestTag = "file_uploader_multiple_loading",
                retryTestTag = "file_uploader_multiple_retry",
                onRetry = onRetry
            )
        }
        // Both the null indication and the remembered interaction source make the cancel text
        // clickable without a ripple.
        Text(
            modifier = Modifier
                .padding(top = 24.dp)
                .contentDesc("cancel_upload_button", true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onCancel() }
                ),
            text = stringResource(cancel),
            color = MaterialTheme.colorScheme.generalRed,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Returns true when the limit is null or not positive, so no size check happens in those cases.
 */
private fun isFileSizeOk(uri: Uri, maxFileSize: Int?, context: Context): Boolean {
    if (maxFileSize != null && maxFileSize > 0) {
        // If the resolver returns no descriptor, fileSize stays null and the file is accepted.
        val contentResolver = context.applicationContext.contentResolver
        val fileDescriptor: AssetFileDescriptor? =
            contentResolver.openAssetFileDescriptor(uri, "r")

        val fileSize = fileDescriptor?.length
        fileDescriptor?.close()
        if (fileSize != null) {
            // Integer division truncates to whole megabytes. For example, 5,767,168 bytes (5.5 MB)
            // becomes 5.
            val fileSizeInMb: Long = fileSize / 1024 / 1024
            // Testing "> max - 1" on whole megabytes is the same as "reaches max". With max 5, 5.5
            // MB gives 5 and is rejected, while 4.9 MB gives 4 and is accepted.
            if (fileSizeInMb > (maxFileSize - 1))
                return false
        }
        return true
    } else
        return true
}
