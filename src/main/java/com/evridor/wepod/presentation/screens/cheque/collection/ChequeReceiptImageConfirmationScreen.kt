/*
 * Collects a front and a back image of a cheque, shows them, and requests a cheque transfer
 * preview once both are ready. Tapping an empty slot records the side in showSheet and opens the
 * attachment sheet. The picked image goes to showCropper, and the cropped result comes back as a
 * UiEvent.ImageCropped from AppViewModel, which stores the uri in ChequeAssignmentViewModel and
 * opens the upload dialog for that side. A keyed effect turns stored uris into compressed,
 * landscape bitmaps kept on the shared screen state. On submit, ChequeTransferPreviewViewModel is
 * called, and a successful response is stored with setPreview before navigating on and resetting
 * the preview state.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.common.util.ImageRotationUtil
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.UriPathUtil
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.wepod.presentation.screens.attachments.AttachmentsBottomSheetScreen
import com.evridor.wepod.presentation.screens.attachments.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.UiEvent
import designsystem.PrimaryButton
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.floor

/**
 * Lays out the two image slots and a continue button pinned to the bottom of the screen, passing
 * the slot callbacks straight through.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    front: Bitmap?,
    rear: Bitmap?,
    state: ChequeAssignmentViewModel.ScreenState,
    onFront: () -> Unit,
    onRear: () -> Unit,
    onDelFront: () -> Unit,
    onDelRear: () -> Unit,
    onSubmit: () -> Unit
) {
    ScreenScaffold(topBar = { }) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // The 88dp bottom padding leaves room for the 56dp button plus its 16dp padding above
            // and below (56 + 16 + 16 = 88), so the lower slot is not covered.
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
                    title = stringResource(id = StringRes.sayadi_cheque_front_image_title),
                    hint = stringResource(id = StringRes.sayadi_cheque_upload_front_image),
                    image = front,
                    onUpload = onFront,
                    onDelete = onDelFront
                )
                UploadChequeView(
                    title = stringResource(id = StringRes.sayadi_cheque_back_image_title),
                    hint = stringResource(id = StringRes.sayadi_cheque_upload_back_image),
                    image = rear,
                    onUpload = onRear,
                    onDelete = onDelRear
                )
            }

            // The button checks the uris, not the bitmaps or hash codes, so it can be enabled
            // while a bitmap is still loading or before a hash code exists; the submit callback
            // checks the hash codes again for that reason.
            val canContinue = !isLoading && state.chequeFrontImage != null && state.chequeRearImage != null

            // While the preview request is loading, the label switches to the please-wait text and
            // canContinue is false, so a second request can't be started.
            PrimaryButton(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(56.dp),
                text = if (isLoading) stringResource(StringRes.please_wait)
                else stringResource(StringRes.continueStr),
                enabled = canContinue,
                onClick = { onSubmit() }
            )
        }
    }
}

/**
 * One image slot: with a bitmap it shows the image and a delete button over it; without one it
 * shows an upload icon and hint that can be tapped.
 */
@Composable
private fun UploadChequeView(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    image: Bitmap?,
    onUpload: () -> Unit,
    onDelete: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge
        )

        // The outer Box lets the delete button sit on top of the framed area instead of below it
        // in the column.
        Box {
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth()
                    .height(180.dp)
                    .border(
                        2.dp,
                        MaterialTheme.colorScheme.borderColor,
                        RoundedCornerShape(8.dp)
                    )
                    .background(MaterialTheme.colorScheme.cardBackground, RoundedCornerShape(8.dp))
            ) {
                // FillBounds stretches the bitmap to the slot, so the cheque's aspect ratio is not
                // kept.
                if (image != null) {
                    Image(
                        bitmap = image.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.cardBackground, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    // Only this placeholder is clickable, so a slot that already shows an image
                    // has to be deleted before it can be replaced. Because clickable sits between
                    // the paddings, the tap area includes the inner 8dp but not the outer 42dp.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 42.dp)
                            .clickable { onUpload() }
                            .padding(horizontal = 8.dp)
                            .padding(vertical = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_upload_chequek_front_image),
                            contentDescription = null
                        )
                        Text(
                            text = hint,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            // BottomStart aligns to the outer Box, which includes the frame's 12dp bottom padding,
            // so the 38dp circle overlaps the lower 26dp of the frame's edge.
            if (image != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(38.dp)
                        .shadow(2.dp, RoundedCornerShape(50.dp))
                        .background(
                            MaterialTheme.colorScheme.screenBackground,
                            RoundedCornerShape(50.dp)
                        )
                        .clickable { onDelete() }
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_trash_red),
                        contentDescription = stringResource(StringRes.delete),
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * Resolves the uri to a file path, decodes the full bitmap, and picks a starting JPEG quality from
 * how far the file exceeds 200000 bytes. For example, an 800000-byte file gives floor(200000 /
 * 800000 * 100) = 25, while a file of at most 200000 bytes starts at 100.
 */
private fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? {
    try {
        val path = UriPathUtil.getPath(context, uri)
        val file = File(path)
        // decodeFile returns a platform type, so a failed decode gives null and the compress call
        // below throws, which ends in the catch.
        val originalBitmap = BitmapFactory.decodeFile(path)
        // This is the file's length on disk, not the decoded bitmap's size, so the starting
        // quality is only an estimate that the loop then corrects.
        val decodeSize = file.length().toFloat()
        val quality = if (decodeSize > 200000f) {
            floor(200000f / decodeSize * 100).toInt()
        } else {
            100
        }
        var stream: ByteArrayOutputStream
        var count = quality
        // Lower the JPEG quality step by step until the image fits the size limit
        do {
            // A fresh stream on each pass means that, after the loop, stream holds only the bytes
            // of the last attempt.
            stream = ByteArrayOutputStream()
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, count, stream)
            count -= 1
        } while (stream.size().toFloat() > 200000f && count >= 0)
        // The result is decoded again from the compressed JPEG bytes, so the bitmap shown is the
        // last attempt, within the 200000-byte limit unless quality 0 was reached.
        return BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()))
    } catch (e: Exception) {
        // Any failure in path lookup, decoding or compression returns null; fixImageRotation
        // passes null through, so the slot stays empty.
        return null
    }
}

/**
 * A portrait bitmap (height greater than width), such as 1080 × 1920, is passed to
 * ImageRotationUtil.rotate with 90 degrees so the cheque is shown lying wide. Square or wide
 * bitmaps are returned unchanged, and null stays null.
 */
private fun fixImageRotation(bitmap: Bitmap?): Bitmap? =
    bitmap?.let { bmp ->
        if (bmp.height > bmp.width) ImageRotationUtil.rotate(bmp, 90f) else bmp
    }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChequeReceiptImageConfirmationScreen(
    chequeAssignmentViewModel: ChequeAssignmentViewModel = hiltViewModel(),
    chequeTransferPreviewViewModel: ChequeTransferPreviewViewModel = hiltViewModel(),
    viewModel: ChatAttachmentViewModel = hiltViewModel(),
    navigateToChequeReceiptPreviewFragment: () -> Unit,
    appViewModel: AppViewModel = hiltViewModel(),
    showCropper: (Uri) -> Unit
) {
    val context = LocalContext.current

    val chequeTransferPreviewState =
        chequeTransferPreviewViewModel.state.collectAsState().value

    val state = chequeAssignmentViewModel.state.collectAsState().value

    // Records which side the next cropped image belongs to: true for front, false for rear. It
    // uses rememberSaveable, so it survives a configuration change, while the two flags below use
    // remember and start over.
    var showSheet by rememberSaveable { mutableStateOf(true) }
    // Null means no upload dialog; 1 opens it for the front image and 2 for the rear image.
    var openBottomSheet by remember { mutableStateOf<Int?>(null) }
    var sheetVisible by remember { mutableStateOf(false) }

    val uiState = appViewModel.uiState.collectAsState().value
    // Runs again whenever uiState changes; the event is read with peekContent, and only
    // ImageCropped events are acted on.
    LaunchedEffect(uiState) {
        if (uiState.event.value != null) {
            val event = uiState.event.peekContent()
            if (event is UiEvent.ImageCropped) {
                // For example, a tap on the rear slot set showSheet to false, so the crop is
                // stored with setChequeRearImage and the dialog opens as type 2.
                if (showSheet) {
                    chequeAssignmentViewModel.setChequeFrontImage(
                        event.uri
                    )
                    openBottomSheet = 1
                } else {
                    chequeAssignmentViewModel.setChequeRearImage(
                        event.uri
                    )
                    openBottomSheet = 2
                }
            }
        }
    }

    // Runs only when the preview succeeds with a non-null response; a success with a null response
    // does nothing. reset comes after navigation so that the success state does not set off this
    // effect again.
    LaunchedEffect(chequeTransferPreviewState) {
        if (chequeTransferPreviewState.isSuccess) {
            chequeTransferPreviewState.response?.let {
                chequeAssignmentViewModel.setPreview(it)
                navigateToChequeReceiptPreviewFragment()
                chequeTransferPreviewViewModel.reset()
            }
        }
    }

    // Keyed on state and openBottomSheet. A bitmap is decoded only when its uri is set and no
    // bitmap is held yet, so each uri is decoded once. A bitmap is cleared only when the uri and
    // hash code are both null and no dialog is open. The bitmaps are written directly onto the
    // state object, not through the view model.
    LaunchedEffect(state, openBottomSheet) {
        if (state.chequeFrontImage != null && state.frontImageBitmap == null) {
            // The activity found by ContextUtils is used as the context that UriPathUtil needs to
            // resolve the path.
            state.frontImageBitmap = fixImageRotation(
                loadBitmapFromUri(
                    ContextUtils.getActivity(context) as Activity,
                    state.chequeFrontImage
                )
            )
        } else if (state.chequeFrontImage == null && state.chequeFrontImageHashCode == null && openBottomSheet == null) {
            state.frontImageBitmap = null
        }

        if (state.chequeRearImage != null && state.rearImageBitmap == null) {
            state.rearImageBitmap = fixImageRotation(
                loadBitmapFromUri(
                    ContextUtils.getActivity(context) as Activity,
                    state.chequeRearImage
                )
            )
        } else if (state.chequeRearImage == null && state.chequeRearImageHashCode == null && openBottomSheet == null) {
            state.rearImageBitmap = null
        }
    }

    // With skipPartiallyExpanded set, the attachment sheet only opens fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet offers only gallery and camera, with one item and no multi-select. Only the first
    // picked uri goes to the cropper, the types are ignored, and the cropped result comes back
    // through the ImageCropped event handled above. Dismissing only hides the sheet.
    AttachmentsBottomSheetScreen(
        viewModel = viewModel,
        isVisible = sheetVisible,
        sheetState = sheetState,
        onDismiss = {
            sheetVisible = false
        },
        onImagesPicked = { types, uris ->
            showCropper(uris[0])
        },
        onContactSelected = { },
        onlyMediaAttachments = listOf(AttachmentType.GALLERY, AttachmentType.CAMERA),
        maxSize = 1,
        multiSelect = false
    )

    // The dialog shows while openBottomSheet is set. It reads the current view-model value
    // directly: front for 1, rear for 2, and null for any other number. back is true only for 2.
    openBottomSheet?.let { upload ->
        val data = if (upload == 1) {
            chequeAssignmentViewModel.state.value.chequeFrontImage
        } else if (upload == 2) {
            chequeAssignmentViewModel.state.value.chequeRearImage
        } else {
            null
        }
        val back = upload == 2

        // Dismissing only closes the dialog; onDelete clears the matching uri in the view model,
        // and the bitmap is then cleared by the loading effect once no dialog is open and the hash
        // code is also null.
        UploadChequeImageDialogScreen(
            data,
            back,
            viewModel = chequeAssignmentViewModel,
            type = upload,
            onDismiss = {
                openBottomSheet = null
            },
            onDelete = {
                if (upload == 1) {
                    chequeAssignmentViewModel.clearFrontImage()
                } else if (upload == 2) {
                    chequeAssignmentViewModel.clearRearImage()
                }
            }
        )
    }

    val isLoadingPreview = chequeTransferPreviewState.isLoading
    val frontImageBitmap = state.frontImageBitmap
    val rearImageBitmap = state.rearImageBitmap

    ContentSection(
        isLoadingPreview,
        frontImageBitmap,
        rearImageBitmap,
        state,
        {
            showSheet = true
            sheetVisible = true
        },
        {
            // showSheet false routes the coming crop to the rear image.
            showSheet = false
            sheetVisible = true
        },
        {
            // The bitmap is cleared here directly because the loading effect only clears it when
            // the hash code is also null and no dialog is open.
            state.frontImageBitmap = null
            chequeAssignmentViewModel.clearFrontImage()
        },
        {
            state.rearImageBitmap = null
            chequeAssignmentViewModel.clearRearImage()
        },
        {
            // Checks the hash codes rather than the uris. A missing front hash code shows only the
            // front warning, even if the rear is missing too. Otherwise the preview is requested
            // with the stored preview's sayadId and the deposit's account number, either of which
            // may be null.
            if (state.chequeFrontImageHashCode == null) {
                ToastHelper.showToast(
                    context.getString(StringRes.sayadi_cheque_upload_front_image),
                    ToastType.WARNING
                )
            } else if (state.chequeRearImageHashCode == null) {
                ToastHelper.showToast(
                    context.getString(StringRes.sayadi_cheque_upload_back_image),
                    ToastType.WARNING
                )
            } else {
                chequeTransferPreviewViewModel.chequeTransferPreview(
                    userSayadId = state.preview?.sayadId,
                    accountNumber = state.deposit?.accountNumber
                )
            }
        }
    )
}
