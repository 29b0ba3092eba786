/*
 * Lets the user attach a front and a rear cheque image, shows them as previews, and requests a
 * transfer preview once both sides are in place. Tapping an empty slot records which side is
 * wanted and opens the attachment sheet. The first picked Uri goes to the caller through
 * onImageSelected, and the screen then waits for an OnEditedImageSelected event from appViewModel.
 * That Uri is stored on the matching side of ChequeAssignmentViewModel, and the upload dialog
 * opens for that side. A state effect turns each stored Uri into a compressed, landscape preview
 * bitmap, and a successful preview result is stored before navigation moves on.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import com.evridor.wepod.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.PathUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.getActivity
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptImageConfirmationScreenEvents.OnConfirmButtonClicked
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptImageConfirmationScreenEvents.OnFrontImageDeleteButtonClicked
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptImageConfirmationScreenEvents.OnFrontImageUploadButtonClicked
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptImageConfirmationScreenEvents.OnRearImageDeleteButtonClicked
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptImageConfirmationScreenEvents.OnRearImageUploadButtonClicked
import com.evridor.wepod.common.util.rotateBitmap
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.AttachmentsBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import app.fetch.ChequeResources
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.floor

/**
 * Wires three view models together: ChequeAssignmentViewModel holds the image Uris, bitmaps and
 * hash codes, ChequeTransferPreviewViewModel runs the preview request, and AppViewModel delivers
 * the edited image. Confirm needs both hash codes to be present, which is a separate condition
 * from both Uris being set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChequeReceiptImageConfirmationScreen(
    chequeAssignmentViewModel: ChequeAssignmentViewModel = viewModel(),
    chequeTransferPreviewViewModel: ChequeTransferPreviewViewModel = hiltViewModel(),
    chatAttachmentViewModel: ChatAttachmentViewModel = viewModel(),
    navigateToChequeReceiptPreviewFragment: () -> Unit,
    appViewModel: AppViewModel = viewModel(),
    onImageSelected: (Uri) -> Unit
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val chequeTransferPreviewState = chequeTransferPreviewViewModel.state.collectAsState().value
    val chequeAssignmentState = chequeAssignmentViewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    // Set by the upload taps before the sheet opens and read later when the edited image arrives.
    // Saved across recreation, so the side chosen before the picker is still known when the event
    // comes back.
    val isFrontPhoto = rememberSaveable { mutableStateOf(true) }
    // Null means no upload dialog is shown. A value of 1 means the dialog is open for the front
    // image and 2 for the rear, as the effect below sets and the dialog block reads.
    val uploadImageState = remember { mutableStateOf<Int?>(null) }

    // Re-runs whenever appState changes. Only an OnEditedImageSelected event is acted on, and any
    // other content is ignored.
    LaunchedEffect(appState) {
        when (val contentIfNotHandled = appState.appEvent.getContentIfNotHandled()) {
            is AppEvent.OnEditedImageSelected -> {
                // For example, a front upload tap sets isFrontPhoto to true, so the Uri lands in
                // setFrontImage and uploadImageState becomes 1, which opens the dialog for the
                // front side.
                if (isFrontPhoto.value) {
                    chequeAssignmentViewModel.setFrontImage(uri = contentIfNotHandled.uri)
                    uploadImageState.value = 1
                } else {
                    chequeAssignmentViewModel.setRearImage(uri = contentIfNotHandled.uri)
                    uploadImageState.value = 2
                }
            }
            else -> {}
        }
    }

    // Effects
    LaunchedEffect(chequeTransferPreviewState) {
        when {
            // Navigation happens only when isSuccess comes with a non-null result. Clearing the
            // preview view model afterwards resets its state, so this branch does not fire again
            // for the same result.
            chequeTransferPreviewState.isSuccess -> {
                chequeTransferPreviewState.result?.let {
                    chequeAssignmentViewModel.setPreview(it)
                    navigateToChequeReceiptPreviewFragment()
                    chequeTransferPreviewViewModel.clear()
                }
            }
        }
    }

    // Runs on every change of the assignment state. Each side is checked on its own, so a new
    // front image never disturbs the rear bitmap.
    LaunchedEffect(chequeAssignmentState) {
        with(chequeAssignmentState) {
            when {
                // A Uri without a bitmap yet means a newly picked image. It is decoded, shrunk to
                // about 200000 bytes by compressBitmap and turned landscape by rotateImage before
                // it is stored.
                chequeFrontImage != null && frontImageBitmap == null -> {
                    setFrontImageBitmap(rotateImage(compressBitmap(context.getActivity() ?: throw NullPointerException(""), chequeFrontImage!!)))
                }

                // The bitmap is cleared only when the Uri and the hash code are both gone and no
                // upload dialog is open. This keeps the preview while the dialog for a side is
                // still showing.
                chequeFrontImage == null
                        && chequeFrontImageHashCode == null
                        && uploadImageState.value == null -> setFrontImageBitmap(null)
            }
        }
        with(chequeAssignmentState) {
            when {
                chequeRearImage != null && rearImageBitmap == null -> {
                    setRearImageBitmap(rotateImage(compressBitmap(context.getActivity() ?: throw NullPointerException(""), chequeRearImage!!)))
                }

                chequeRearImage == null
                        && chequeRearImageHashCode == null
                        && uploadImageState.value == null -> setRearImageBitmap(null)
            }
        }
    }

    // The sheet offers only gallery and camera, shows no videos, and allows one file. Only the
    // first confirmed entry is forwarded to onImageSelected.
    val isSheetVisible = remember { mutableStateOf(false) }
    AttachmentsBottomSheetScreen(
        viewModel = chatAttachmentViewModel,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        showBottomSheet = isSheetVisible.value,
        onDismiss = { isSheetVisible.value = false },
        onFilesConfirmed = { _, list -> list.firstOrNull()?.let(onImageSelected) },
        onContactSelected = { },
        attachmentTypes = listOf(AttachmentType.GALLERY, AttachmentType.CAMERA),
        maxSelectableFilesCount = 1,
        showVideosInGallery = false
    )

    // The Uri is read from the view model's current state value, not from the collected snapshot.
    // Any value other than 1 or 2 gives the dialog a null Uri.
    uploadImageState.value?.let { stateValue ->
        val uri = when (stateValue) {
            1 -> chequeAssignmentViewModel.state.value.chequeFrontImage
            2 -> chequeAssignmentViewModel.state.value.chequeRearImage
            else -> null
        }
        // The stamp flag is true only for the rear side. Dismissing resets uploadImageState to
        // null, and that null also lets the state effect clear bitmaps again.
        UploadChequeImageDialogDialog(
            imageUri = uri,
            addStamp = stateValue == 2,
            chequeAssignmentViewModel = chequeAssignmentViewModel,
            side = stateValue,
            onDismiss = {
                uploadImageState.value = null
            },
            clearImageData = {
                when (stateValue) {
                    1 -> chequeAssignmentViewModel.clearFrontImage()
                    2 -> chequeAssignmentViewModel.clearRearImage()
                }
            }
        )
    }

    // Screen body
    ContentSection(
        isLoading = chequeTransferPreviewState.isLoading,
        frontImageBitmap = chequeAssignmentState.frontImageBitmap,
        rearImageBitmap = chequeAssignmentState.rearImageBitmap,
        state = chequeAssignmentState,
        onEvent = { event ->
            when (event) {
                is OnFrontImageUploadButtonClicked -> {
                    isFrontPhoto.value = true
                    isSheetVisible.value = true
                }

                is OnRearImageUploadButtonClicked -> {
                    isFrontPhoto.value = false
                    isSheetVisible.value = true
                }

                is OnFrontImageDeleteButtonClicked -> {
                    // Clearing the bitmap first removes the preview at once. Clearing the Uri in
                    // the view model then disables the continue button, because that button needs
                    // both Uris.
                    chequeAssignmentState.setFrontImageBitmap(null)
                    chequeAssignmentViewModel.clearFrontImage()
                }

                is OnRearImageDeleteButtonClicked -> {
                    chequeAssignmentState.setRearImageBitmap(null)
                    chequeAssignmentViewModel.clearRearImage()
                }

                is OnConfirmButtonClicked -> {
                    // The button can be enabled with both Uris set while a hash code is still
                    // missing. In that case a warning toast is shown, and the return leaves only
                    // this lambda without sending any request.
                    if (chequeAssignmentState.chequeFrontImageHashCode == null) {
                        NotificationUtil.customMessageToast(
                            resources.getString(R.string.sayadi_cheque_upload_front_image),
                            ToastType.WARNING
                        )
                        return@ContentSection
                    }
                    if (chequeAssignmentState.chequeRearImageHashCode == null) {
                        NotificationUtil.customMessageToast(
                            resources.getString(R.string.sayadi_cheque_upload_back_image),
                            ToastType.WARNING
                        )
                        return@ContentSection
                    }
                    // Both arguments may be null if no preview or deposit has been stored. They
                    // are passed on as they are.
                    chequeTransferPreviewViewModel.chequeTransferPreview(
                        sayadId = chequeAssignmentState.preview?.sayadId,
                        depositNumber = chequeAssignmentState.deposit?.accountNumber
                    )
                }
            }
        })
}

/**
 * Stateless layout: every user action is turned into a ChequeReceiptImageConfirmationScreenEvents
 * value and handed to onEvent.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    frontImageBitmap: Bitmap?,
    rearImageBitmap: Bitmap?,
    state: ChequeAssignmentViewModel.ScreenState,
    onEvent: (ChequeReceiptImageConfirmationScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {}
    ) {
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.backgroundLight),
            contentAlignment = Alignment.TopStart
        ) {
            // The 88dp bottom padding matches the button below: 16dp padding, plus 56dp height,
            // plus 16dp padding. This keeps the image slots clear of the button anchored at the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp)
                    .padding(bottom = 88.dp)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UploadChequeView(
                    title = stringResource(R.string.sayadi_cheque_front_image_title),
                    subtitle = stringResource(R.string.sayadi_cheque_upload_front_image),
                    bitmap = frontImageBitmap,
                    onUpload = {
                        onEvent(OnFrontImageUploadButtonClicked)
                    },
                    onDelete = {
                        onEvent(OnFrontImageDeleteButtonClicked)
                    }
                )

                UploadChequeView(
                    title = stringResource(R.string.sayadi_cheque_back_image_title),
                    subtitle = stringResource(R.string.sayadi_cheque_upload_back_image),
                    bitmap = rearImageBitmap,
                    onUpload = {
                        onEvent(OnRearImageUploadButtonClicked)
                    },
                    onDelete = {
                        onEvent(OnRearImageDeleteButtonClicked)
                    }
                )
            }

            // While the request is loading, the label changes and the button is disabled. This
            // blocks a second request until the first one finishes.
            ButtonSimple(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(56.dp),
                text = if (isLoading) {
                    stringResource(R.string.please_wait)
                } else {
                    stringResource(R.string.continueStr)
                },
                enabled = state.chequeFrontImage != null && state.chequeRearImage != null && !isLoading,
                onClick = { onEvent(OnConfirmButtonClicked) }
            )
        }
    }
}

/**
 * Shows one cheque side as a 180dp framed slot. An empty slot shows a tappable upload prompt, and
 * a filled slot shows the bitmap with a delete button. A filled slot has no upload tap, so
 * replacing an image means deleting it first.
 */
@Composable
private fun UploadChequeView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    bitmap: Bitmap?,
    onUpload: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge
        )
        // The outer Box lets the delete button overlay the framed slot. The button is declared
        // after the slot, so it is drawn on top of it.
        Box {
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth()
                    .height(180.dp)
                    .border(
                        2.dp,
                        MaterialTheme.colorScheme.divider3,
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.backgroundDefault,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the bitmap to the slot's width without keeping its aspect
                // ratio. Its height is limited by the 180dp box.
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colorScheme.backgroundDefault,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = null,
                    )
                } else {
                    // The 42dp padding is applied before clickable, so it lies outside the touch
                    // area. The 8dp padding applied after it enlarges the tappable region around
                    // the icon and text.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 42.dp)
                            .clickable { onUpload.invoke() }
                            .padding(horizontal = 8.dp)
                            .padding(vertical = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_upload_chequek_front_image),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = subtitle,
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
            // The delete button appears only together with a bitmap. It sits at the bottom-start
            // corner of the outer Box, over the slot's frame.
            if (bitmap != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(38.dp)
                        .shadow(2.dp, RoundedCornerShape(50.dp))
                        .background(
                            color = MaterialTheme.colorScheme.backgroundLight,
                            shape = RoundedCornerShape(50.dp)
                        )
                        .clickable { onDelete.invoke() }
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_trash_red),
                        contentDescription = stringResource(R.string.delete),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/** Re-encodes the image at [uri] as JPEG, lowering the quality until it fits in 200000 bytes or reaches 0; null on failure. */
private fun compressBitmap(context: Context, uri: Uri): Bitmap? {
    // Any exception raised while resolving the path, decoding, or compressing makes the function
    // return null.
    return try {
        val path = PathUtil.getPath(context, uri)
        val file = File(path)
        val bitmap = BitmapFactory.decodeFile(path)
        // The limit is kept as a float so it can be compared directly with the file length and
        // with the output stream size.
        val maxSizeInBytes = 200000.0f
        val fileSize = file.length().toFloat()
        var compressQuality = 100
        if (fileSize > maxSizeInBytes) {
            // Starts near the quality the size ratio suggests. For an 800000-byte file, 200000 /
            // 800000 * 100 = 25, so the first attempt uses quality 25. A file of 200000 bytes or
            // less starts at 100.
            compressQuality = floor(maxSizeInBytes / fileSize * 100.0f).toInt()
        }
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        // The null check forces at least one pass. After that, the loop repeats only while the
        // output is over the limit and the quality has not dropped below 0.
        while (byteArrayOutputStream == null || (byteArrayOutputStream.size() > maxSizeInBytes && compressQuality >= 0)) {
            byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream)
            // Decremented after every pass, so it ends one below the quality actually used. The
            // loop stops after quality 0, keeping that output even when it is over the limit.
            compressQuality--
        }
        // The final JPEG bytes are decoded back into a Bitmap. JPEG compression does not resize,
        // so the result has the same pixel dimensions as the decoded file.
        val byteInputStream = ByteArrayInputStream(byteArrayOutputStream!!.toByteArray())
        BitmapFactory.decodeStream(byteInputStream)
    } catch (e: Exception) {
        null
    }
}

/**
 * Turns portrait images landscape so both cheque sides display the same way. A null input gives
 * null.
 */
private fun rotateImage(bitmap: Bitmap?): Bitmap? {
    bitmap ?: return null
    // A 1080 by 1920 bitmap is rotated by 90 degrees, while a 1920 by 1080 or a square bitmap is
    // returned unchanged.
    return if (bitmap.height > bitmap.width) {
        bitmap.rotateBitmap(90f)
    } else {
        bitmap
    }
}
