/*
 * Compose UI that lets the user pick several attachments, uploads them and shows them as a
 * horizontally scrolling right-to-left strip of tiles. FileUploaderMultiple picks an
 * UploadMultiFileImpl and hands it to MainSection, which adds the initial attachments once and
 * reports status and hash-code changes back to the caller. MainSection also reacts to the reset
 * and cancel flags and maps tile actions to calls on that impl. ContentSection draws state.files
 * as FileItems, then either an UploadItem while a call is loading or failed, or an AddItem while
 * there is room. Adding opens an attachment dialog, and the chosen Uri becomes a non-public
 * RequestUploadImage passed to upload.
 */
package com.evridor.wepod.ui.screens.upload

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.attachment.AttachmentDialog
import com.evridor.wepod.system.attachment.CropOptions
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.upload.viewmodel.PreviewUploadMultiFileViewModel
import com.evridor.wepod.ui.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.wepod.ui.theme.AccentColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.darkGrayColor
import com.evridor.wepod.ui.theme.primaryContainerColor
import com.evridor.wepod.ui.theme.progressBorderColor
import com.evridor.wepod.ui.theme.progressTextColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.getActivity
import com.fennolin.podchat.requestobject.RequestUploadImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.Locale

@Preview(name = "LIGHT UPLOAD FILE MULTIPLE")
@Preview(
    name = "DARK UPLOAD FILE MULTIPLE",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Design-time preview with four attachments and maxSelect 3. Because isPreview is true, no upload
 * or add tile is drawn. Because 4 is not equal to 3, the trailing spacer is not drawn either.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        FileUploaderMultiple(
            modifier = Modifier.fillMaxWidth(),
            isPreview = true,
            maxSelect = 3,
            attachments = arrayListOf(
                "aaa.jpg",
                "bbb.jpg", "ccc.jpg", "ddd.jpg",
            ),
            onStatusChange = {},
            onAttachmentsChange = {}
        )
    }
}

/**
 * Public entry point. reset and cancel act as triggers: each effect in MainSection runs again only
 * when its flag value changes, so a second reset needs the flag to go false and then true again.
 */
@Composable
fun FileUploaderMultiple(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    selectLimit: Int? = null,
    maxSelect: Int,
    attachments: ArrayList<String>? = null,
    onStatusChange: (CallStatus) -> Unit,
    onAttachmentsChange: (List<String>) -> Unit,
    reset: Boolean = false,
    onReset: (() -> Unit)? = null,
    cancel: Boolean = false,
    onCancel: (() -> Unit)? = null
) {
    // previews use a fake implementation instead of the Hilt view model
    val uploadFileImpl: UploadMultiFileImpl = if (isPreview) {
        PreviewUploadMultiFileViewModel()
    } else {
        // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so upload
        // state survives recomposition of this composable.
        hiltViewModel<UploadMultiFileViewModel>()
    }

    // The caller's onAttachmentsChange is passed as onHashCodesChange, so it receives
    // state.hashCodes, not the file paths given in attachments.
    MainSection(
        modifier,
        isPreview,
        selectLimit,
        maxSelect,
        attachments,
        uploadFileImpl,
        onStatusChange,
        onAttachmentsChange,
        reset,
        onReset,
        cancel,
        onCancel
    )
}

/**
 * Binds the upload state to the caller's callbacks and to the tile actions. Every user action
 * becomes a call on uploadFileImpl, and the UI redraws from uploadFileImpl.state.
 */
@Composable
fun MainSection(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    selectLimit: Int? = null,
    maxSelect: Int,
    attachments: ArrayList<String>? = null,
    uploadFileImpl: UploadMultiFileImpl,
    onStatusChange: (CallStatus) -> Unit,
    onHashCodesChange: (List<String>) -> Unit,
    reset: Boolean = false,
    onReset: (() -> Unit)? = null,
    cancel: Boolean = false,
    onCancel: (() -> Unit)? = null
) {
    val context = LocalContext.current

    // rememberSaveable keeps this flag through activity recreation. The view model also survives
    // recreation, so this keeps the initial attachments from being added to it a second time.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // When the flag flips to false the effect is relaunched, but the if skips it, so addFiles runs
    // at most once per saved state.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            if (attachments != null) {
                uploadFileImpl.addFiles(attachments)
            }
            onCreate = false
        }
    }

    // Keyed on the status value, so the caller is told on first composition and then only when the
    // status changes, for example LOADING to FAILURE.
    LaunchedEffect(uploadFileImpl.state.status) {
        onStatusChange(uploadFileImpl.state.status)
    }
    // Keys are compared with equals, so the caller gets the hash codes again whenever state
    // differs from the previous composition, even if hashCodes itself is unchanged.
    LaunchedEffect(uploadFileImpl.state) {
        onHashCodesChange(uploadFileImpl.state.hashCodes)
    }
    // After a reset the flag is still true, so the effect does not run again until the caller
    // changes it.
    LaunchedEffect(reset) {
        if (reset) {
            uploadFileImpl.reset()
            onReset?.invoke()
        }
    }
    // Same pattern as reset: cancels the upload, then notifies the caller. The tile's own cancel
    // button below does not call onCancel.
    LaunchedEffect(cancel) {
        if (cancel) {
            uploadFileImpl.cancel()
            onCancel?.invoke()
        }
    }

    // onRetry resubmits state.request, the request kept in the screen state, instead of reopening
    // the picker.
    ContentSection(
        modifier,
        isPreview,
        maxSelect,
        uploadFileImpl.state,
        onCancel = {
            uploadFileImpl.cancel()
        },
        onRetry = {
            uploadFileImpl.upload(uploadFileImpl.state.request)
        },
        onFileClick = {
            DialogHelper.showFile(it)
        },
        onRemove = {
            uploadFileImpl.removeFile(it)
        },
        onAdd = {
            showAttachmentDialog(context, selectLimit) {
                // Each Uri picked in the dialog is uploaded as its own request, built from the
                // hosting activity and marked non-public.
                uploadFileImpl.upload(
                    RequestUploadImage.Builder(
                        context.getActivity(),
                        it
                    ).setPublic(false).build()
                )
            }
        }
    )
}

/**
 * Stateless apart from two derived flags. It renders one tile per file, then the upload or add
 * tile, and routes taps to the given lambdas.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    maxSelect: Int,
    state: UploadMultiFileViewModel.ScreenState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onFileClick: (String) -> Unit,
    onRemove: (String) -> Unit,
    onAdd: () -> Unit
) {
    // These flags are set inside a LaunchedEffect, so they catch up with state.status one frame
    // after it changes.
    var isLoading by remember { mutableStateOf(false) }
    var isFailure by remember { mutableStateOf(false) }

    LaunchedEffect(state.status) {
        // FAILURE also counts as loading. That keeps the upload tile with its retry action on
        // screen and keeps the file tiles dimmed and disabled until a retry or cancel.
        isLoading = state.status == CallStatus.LOADING || state.status == CallStatus.FAILURE
        isFailure = state.status == CallStatus.FAILURE
    }

    // Forces right-to-left layout, so Arrangement.Start and every start padding refer to the right
    // edge, and the strip grows leftward.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        Row(
            modifier = modifier
                .height(120.dp)
                .horizontalScroll(
                    rememberScrollState()
                ), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each entry is a pair. first is shown and passed to the click and delete callbacks,
            // and second is used only to detect the file type.
            state.files.forEachIndexed { _, it ->
                val file = it.first
                // Lowercased with Locale.ROOT so suffix matching ignores case without locale
                // rules. For example, "clip.MKV" becomes "clip.mkv" and isVideo is true.
                val path = it.second.lowercase(Locale.ROOT)
                val ext = listOf("jpg", "jpeg", "png")
                val vEt = listOf("mp4", "mpg", "mpeg", "avi", "mkv")
                val isImage = ext.any { extension ->
                    path.endsWith(extension)
                }
                val isVideo = vEt.any { extension ->
                    path.endsWith(extension)
                }

                FileItem(
                    modifier = Modifier.padding(start = 16.dp), isPreview, file, isImage, isVideo,
                    isLoading, onFileClick, onRemove
                )
            }
            // Outside previews, at most one trailing tile is drawn. With maxSelect 3 and two idle
            // files, AddItem appears. With three idle files, no tile appears and the spacer below
            // adds end padding.
            if (!isPreview) {
                if (isLoading) {
                    UploadItem(
                        Modifier.padding(horizontal = 16.dp),
                        isFailure,
                        state.uploadProgress?.progress,
                        onRetry,
                        { onCancel() })
                } else if (state.files.size < maxSelect)
                    AddItem(
                        Modifier.padding(horizontal = 16.dp),
                        onAdd,
                        !isLoading && state.files.size < maxSelect
                    )
            }

            // Adds 16dp at the end of the row whenever the file count equals maxSelect.
            if (state.files.size == maxSelect)
                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )
        }
    }
}

/**
 * One attachment tile, 70dp with rounded borders. Images load file through ImageLoader, and other
 * files show a play icon for video or a generic file icon. While loading, the tile is half
 * transparent and cannot be clicked.
 */
@Composable
private fun FileItem(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    file: String,
    isImage: Boolean,
    isVideo: Boolean,
    isLoading: Boolean,
    onClick: (String) -> Unit,
    onDelete: (String) -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (isImage)
            ImageLoader(
                modifier = Modifier
                    .alpha(if (!isLoading) 1f else 0.5f)
                    .size(70.dp)
                    .border(
                        1.dp,
                        MaterialTheme.colors.borderColor,
                        RoundedCornerShape(8.dp)
                    )
                    .clip(
                        RoundedCornerShape(8.dp)
                    ).clickable(enabled = !isLoading) { onClick(file) },
                model = file,
                contentDescription = null
            )
        else Icon(
            painter = painterResource(id = if (isVideo) R.drawable.ic_play_button else R.drawable.ic_attachment_file_green),
            contentDescription = null,
            modifier = Modifier
                .alpha(if (isLoading) 0.5f else 1f)
                .size(70.dp)
                .border(
                    1.dp,
                    MaterialTheme.colors.borderColor,
                    RoundedCornerShape(8.dp)
                )
                .clip(
                    RoundedCornerShape(8.dp)
                ).clickable(enabled = !isLoading) { onClick(file) }
                .padding(18.dp),
            tint = AccentColor
        )
        // In previews the delete label is hidden. Otherwise tapping it opens a confirmation
        // dialog, and onDelete runs only from the dialog's accept action.
        if (!isPreview) {
            Text(
                text = stringResource(id = R.string.delete),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !isLoading
                    ) {
                        DialogHelper.show(
                            title = context.getString(R.string.delete),
                            description = context.getString(R.string.sure_delete),
                            accept = {
                                onDelete(file)
                            })
                    },
                color = if (!isLoading) MaterialTheme.colors.textColor else MaterialTheme.colors.darkGrayColor,
                style = MaterialTheme.typography.h5
            )
        }
    }
}

/**
 * The upload tile has three states: determinate progress when progress is known, an indeterminate
 * spinner when it is null, and a failure indicator with retry when isFailure is set.
 */
@Composable
private fun UploadItem(
    modifier: Modifier = Modifier,
    isFailure: Boolean,
    progress: Int?,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier
                .size(70.dp)
                .border(
                    1.dp,
                    MaterialTheme.colors.progressBorderColor,
                    RoundedCornerShape(8.dp)
                )
                .clip(
                    RoundedCornerShape(8.dp)
                ), contentAlignment = Alignment.Center
        ) {
            if (!isFailure)
                if (progress != null) {
                    // progress is treated as a percentage and scaled to the 0–1 range. For
                    // example, 45 becomes 0.45f.
                    CircularProgressIndicator(
                        progress = (progress.toDouble() / 100).toFloat(),
                        modifier = Modifier,
                        color = AccentColor
                    )
                    // The percent sign is placed before the number, so 45 is shown as "%45".
                    Text(
                        text = "%${progress}",
                        color = MaterialTheme.colors.progressTextColor,
                        style = MaterialTheme.typography.subtitle2
                    )
                } else {
                    CircularProgressBar(status = CallStatus.LOADING)
                }
            else CircularProgressBar(status = CallStatus.FAILURE, onRetry = onRetry)
        }
        // Unlike the delete label, cancel has no enabled flag, so it stays tappable during both
        // loading and failure.
        Text(
            text = stringResource(id = R.string.cancel),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onCancel()
                },
            color = MaterialTheme.colors.textColor,
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * The enabled flag drives both clickability and the colors: the primary container color when
 * enabled, dark gray at half alpha when disabled.
 */
@Composable
private fun AddItem(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: kotlin.Boolean) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled
        ) { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first padding insets the circle border inside the 44dp box, and the second pads the
        // icon inside the circle.
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier
                .alpha(
                    if (enabled) 1f else 0.5f
                )
                .size(44.dp)
                .padding(6.dp)
                .border(
                    2.dp,
                    if (enabled) MaterialTheme.colors.primaryContainerColor else MaterialTheme.colors.darkGrayColor,
                    CircleShape
                )
                .clip(
                    CircleShape
                )
                .padding(8.dp),
            tint = if (enabled) MaterialTheme.colors.primaryContainerColor else MaterialTheme.colors.darkGrayColor
        )
        Text(
            text = stringResource(id = R.string.adding_file),
            modifier = Modifier.padding(start = 2.dp),
            color = if (enabled) MaterialTheme.colors.primaryContainerColor else MaterialTheme.colors.darkGrayColor,
            style =
            MaterialTheme.typography.h4
        )
    }
}

/**
 * Opens the attachment picker on the hosting activity with fixed crop settings, passing
 * selectLimit through unchanged.
 */
private fun showAttachmentDialog(context: Context, selectLimit: Int?, onSelect: (Uri) -> Unit) {
    val activity = context.getActivity() as Activity
    val options = CropOptions(
        true, false, 0, 0, 0, 0, 70,
        CropImageView.RequestSizeOptions.SAMPLING, 60, null
    )
    // The dialog callback's first argument is ignored, and each returned Uri is forwarded to
    // onSelect.
    AttachmentDialog.show(
        activity,
        { _, uri -> onSelect(uri) },
        true,
        true,
        true,
        cropOptions = options,
        selectLimit = selectLimit
    )
}
