/*
 * Turns a cheque photo into a small JPEG in the cache directory and uploads it, inside a dialog
 * that back press and outside taps cannot close. The photo at the given Uri is decoded and
 * JPEG-compressed toward 200,000 bytes, then handed to ImageRotationUtil if taller than wide,
 * scaled to fit 800x600, optionally stamped in the centre, recompressed toward 20,000 bytes and
 * written on the IO dispatcher. For the front side the stamp is first downloaded through
 * ChequeAssignmentViewModel, and processing starts once the stamp or its error arrives. For the
 * rear side processing starts at once with no stamp. After a one second delay the saved file goes
 * to UploadSingleFileViewModel, and a returned hash is stored as the front or rear image hash
 * according to dateSerial before the dialog closes.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.titleTextColor

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ImageRotationUtil
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.UriPathUtil
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadSingleFileViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.core.common.util.OnCreate as onCreate

import i8.ActionButton

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.math.floor
import kotlin.math.min
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import m8.SurfaceComposable

/**
 * Chooses the processing path from isFrontSide, then reacts to state from the two view models.
 * clearImage and onDismiss serve both as the reset callbacks for failures and as the close path
 * after success. dateSerial picks where the uploaded hash is stored.
 */
@Composable
fun UploadChequeImageDialogDialog(
    chequeImageUri: Uri?,
    isFrontSide: Boolean,
    uploadSingleFileViewModel: UploadSingleFileViewModel = hiltViewModel(),
    chequeAssignmentViewModel: ChequeAssignmentViewModel,
    dateSerial: Int,
    onDismiss: () -> Unit,
    clearImage: () -> Unit,
) {
    val context = LocalContext.current
    // Becomes true once the upload reports a hash or SUCCESS, and false again on FAILURE. The
    // cancel path reads it so that clearImage is skipped after a successful upload.
    val isFirstDialog = remember { mutableStateOf(false) }
    // The LaunchedEffect blocks below are keyed on these collected values, so each new state
    // object restarts the matching effect.
    val stampImageState = chequeAssignmentViewModel.state.collectAsState().value
    val uploadFileState = uploadSingleFileViewModel.state.collectAsState().value
    val coroutineScope = rememberCoroutineScope()

    // Shared entry into the processing pipeline. A null bitmap means the image is saved and
    // uploaded without a stamp.
    val processAndUpload: (Bitmap?) -> Unit = { drawable ->
        handleCapturedBitmap(
            context = context,
            coroutineScope = coroutineScope,
            chequeImageUri = chequeImageUri,
            uploadFileViewModel = uploadSingleFileViewModel,
            clearImage = clearImage,
            onDismiss = onDismiss,
            chequeStampImageBitmap = drawable,
        )
    }

    // The front side waits for the stamp download, whose result is handled by the stampImageState
    // effect. The rear side is processed straight away with no stamp.
    onCreate {
        when (isFrontSide) {
            true -> chequeAssignmentViewModel.downloadStampImage(context = context)
            false -> processAndUpload.invoke(null)
        }
    }

    // Only the front side acts here. A downloaded stamp is overlaid, and a stamp error still lets
    // the upload go ahead unstamped. A state with neither field set starts nothing, so no
    // processing runs before the download reports.
    LaunchedEffect(stampImageState) {
        if (isFrontSide) when {
            stampImageState.chequeStamp != null -> processAndUpload.invoke(stampImageState.chequeStamp)
            stampImageState.chequeStampError != null -> processAndUpload.invoke(null)
        }
    }

    // A non-empty hash or SUCCESS counts as done. Only a non-empty hash stores the result and
    // closes the dialog; SUCCESS without a hash only sets isFirstDialog, and the dialog stays
    // open.
    LaunchedEffect(uploadFileState) {
        if (uploadFileState.fileState.fileHash.isNullOrEmpty().not() || uploadFileState.fileState.uploadStatus == CallStatus.SUCCESS) {
            isFirstDialog.value = true
            if (uploadFileState.fileState.fileHash.isNullOrEmpty().not()) {
                // Deletes the file behind the original chequeImageUri on the IO dispatcher, not
                // the compressed copy in the cache.
                deleteUploadedFile(coroutineScope, chequeImageUri)
                with(chequeAssignmentViewModel) {
                    // dateSerial 1 stores the hash as the front image and 2 as the rear image. Any
                    // other value stores nothing, but the dialog still closes below.
                    when {
                        dateSerial == 1 -> setChequeFrontImageHash(imageHash = uploadFileState.fileState.fileHash)

                        dateSerial == 2 -> setChequeRearImageHash(imageHash = uploadFileState.fileState.fileHash)
                    }
                }
                if (!isFirstDialog.value) clearImage()
                onDismiss()
            }
        } else if (uploadFileState.fileState.uploadStatus == CallStatus.FAILURE) {
            // After a failure, cancelling clears the user's image again.
            isFirstDialog.value = false
        }
    }

    // Since back press and outside taps are ignored, the dialog closes only through the cancel
    // button, the success effect or a processing failure calling onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // Cancel first calls cancel() on the upload view model. It then clears the image unless an
        // upload already succeeded, and finally closes the dialog.
        ContentSection(
            uploadFileState,
            onDismiss = {
                uploadSingleFileViewModel.cancel()
                if (!isFirstDialog.value) clearImage()
                onDismiss()
            },
        )
    }
}

/**
 * Lays out the dialog card: an icon, a title, a fixed description, the error block and a cancel
 * button. The title switches to the failure text only on CallStatus.FAILURE.
 */
@Composable
private fun ContentSection(
    uploadFileState: UploadSingleFileViewModel.UiState,
    onDismiss: () -> Unit,
) {
    SurfaceComposable {
        Image(
            painter = painterResource(id = R.drawable.ic_upload_file),
            modifier =
                Modifier
                    .height(40.dp)
                    .padding(top = 16.dp),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
        )
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
            text =
                when (uploadFileState.fileState.uploadStatus) {
                    // Every status other than FAILURE, SUCCESS included, shows the uploading
                    // title.
                    CallStatus.FAILURE -> stringResource(id = R.string.uploading_failed)
                    else -> stringResource(id = R.string.uploading)
                },
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.titleTextColor(),
        )
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.upload_description),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.secondaryTextColor(),
        )
        UploadErrorSection(uploadFileState.fileState.uploadStatus == CallStatus.FAILURE) {}
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
        ActionButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
            title = stringResource(id = R.string.cancel),
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            textColor = MaterialTheme.colorScheme.secondaryTextColor(),
            onAction = { onDismiss() },
            backgroundColor = Color.Transparent,
            pressedBackgroundColor = Color.Transparent,
        )
    }
}

/**
 * Emits the error text and a retry button only when isErrorVisible is true, and nothing otherwise.
 */
@Composable
private fun UploadErrorSection(
    isErrorVisible: Boolean,
    retryUpload: () -> Unit,
) {
    if (isErrorVisible) {
        Column {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.upload_file_error_code_6300),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.errorTextColor(),
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
            ActionButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                title = stringResource(id = R.string.retry),
                textStyle = MaterialTheme.typography.titleLarge,
                cornerRadius = 0.dp,
                textColor = MaterialTheme.colorScheme.secondaryTextColor(),
                onAction = { retryUpload() },
                backgroundColor = Color.Transparent,
                pressedBackgroundColor = Color.Transparent,
            )
        }
    }
}

/**
 * Decoding, rotation, scaling and stamping run on the calling thread, and only the file write
 * moves to the IO dispatcher. saveChequeSize runs after every save attempt, with both values null
 * if the write threw, so the caller must handle a null Uri. resetState runs when decoding fails or
 * when the write throws.
 */
private fun processAndSaveImage(
    activity: Activity?,
    coroutineScope: CoroutineScope,
    chequeImageUri: Uri?,
    chequeStampImageBitmap: Bitmap?,
    saveChequeSize: (Long?, Uri?) -> Unit,
    resetState: () -> Unit,
) {
    // Compress the original image to a smaller size
    val compressedChequeImageBitmap =
        rotateIfPortrait(compressImageFromUri(activity, chequeImageUri))

    // Set inside the IO block and passed on at its end. Both stay null when writing fails.
    var chequeFileSize: Long? = null
    var chequeCacheUri: Uri? = null

    // A null bitmap here means the source could not be read or compressed. A null result from
    // overlayStampOnCheque falls back to the unstamped scaled image.
    compressedChequeImageBitmap?.let { bitmap ->
        // Scale the image to fit within a specific size
        val originalScaledImageBitmap = scaleBitmapToFit(bitmap, 800, 600)

        // Overlay the stamp on top of the resized image, if it exists (optional)
        val chequeImageBitmap =
            chequeStampImageBitmap?.let { stamp ->
                overlayStampOnCheque(originalScaledImageBitmap, stamp)
            } ?: originalScaledImageBitmap

        // Save the final image to the app's cache directory in a background thread
        runDiskOperation(coroutineScope) {
            var outputStream: FileOutputStream? = null
            try {
                // The random suffix gives each save its own file name in the cache directory.
                val chequeImageFile = File(activity?.cacheDir, "chequeImage${Random.nextInt()}.jpeg")
                outputStream = FileOutputStream(chequeImageFile)
                // compressBitmapToStream writes the JPEG bytes into this file stream and returns
                // the same stream, so the finally block below closes it.
                outputStream =
                    compressBitmapToStream(
                        chequeImageBitmap = chequeImageBitmap,
                        outputStream = outputStream,
                    )
                // The length is read after the bytes are written. FileOutputStream has no buffer
                // of its own, so the size already counts them.
                chequeFileSize = chequeImageFile.length()
                chequeCacheUri = Uri.fromFile(chequeImageFile)
            } catch (e: Exception) {
                e.printStackTrace()
                // This runs on the IO dispatcher. saveChequeSize is still called afterwards, with
                // null values.
                resetState()
            } finally {
                runCatching {
                    outputStream?.flush()
                    outputStream?.close()
                }
            }
            saveChequeSize(chequeFileSize, chequeCacheUri)
        }
    } ?: run {
        // Show an error message and reset the state if the compression fails
        ToastHelper.show(activity?.getString(R.string.upload_file_error), ToastType.ALERT)
        resetState()
    }
}

/**
 * Resolves the Uri to a file path through UriPathUtil and decodes that file. It then
 * JPEG-compresses the bitmap until the output is at most 200,000 bytes or quality runs out, and
 * decodes those bytes back into a Bitmap. Any exception, such as a null path reaching File,
 * returns null.
 */
private fun compressImageFromUri(
    context: Context?,
    chequeImageUri: Uri?,
): Bitmap? =
    try {
        val convertedUri = UriPathUtil.getPath(context, chequeImageUri)
        val file = File(convertedUri)
        val originalBitmap = BitmapFactory.decodeFile(convertedUri)

        // Calculate the necessary compression quality based on the original file size
        val originalSize = file.length().toFloat()
        // The starting quality is scaled by how far the file is over the limit. A 400,000 byte
        // file starts at floor(200000 / 400000 * 100) = 50 and a 1,000,000 byte file at 20. A file
        // at or below 200,000 bytes starts at 100.
        var quality =
            if (originalSize > 200000f) {
                floor((200000f / originalSize) * 100).toInt()
            } else {
                100
            }

        // Null marks the first pass, so the loop always compresses at least once.
        var compressedStream: ByteArrayOutputStream? = null
        // Compress the image until its size is below the predefined limit
        while (compressedStream == null || (compressedStream.size() > 200000f && quality >= 0)) {
            compressedStream = ByteArrayOutputStream()
            // Quality drops by 1 on each pass, and the loop stops after quality 0 even when the
            // output is still over the limit. A path that decodeFile cannot read gives a null
            // bitmap, which ends in the catch.
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedStream)
            quality--
        }
        // The returned bitmap is decoded from the compressed bytes, so it carries the JPEG quality
        // loss while keeping the source's pixel size.
        BitmapFactory.decodeStream(ByteArrayInputStream(compressedStream.toByteArray()))
    } catch (e: Exception) {
        null // Return null if compression fails
    }

// Rotate the image if it's in portrait mode
private fun rotateIfPortrait(compressedUriImageBitmap: Bitmap?): Bitmap? =
    compressedUriImageBitmap?.let {
        // Only images strictly taller than wide are passed to ImageRotationUtil.rotate with 90
        // degrees. Square and landscape bitmaps come back unchanged.
        if (it.height > it.width) {
            ImageRotationUtil.rotate(it, 90.0f)
        } else {
            it
        }
    }

// Overlay a stamp image on top of the cheque image
fun overlayStampOnCheque(
    chequeBitmap: Bitmap,
    stampBitmap: Bitmap,
): Bitmap? =
    try {
        // Halving both sizes puts the stamp's top-left corner where its centre lands on the
        // cheque's centre.
        val offsetFactor = 0.5 // Offset factor for positioning the stamp
        val chequeWidth = chequeBitmap.width
        val chequeHeight = chequeBitmap.height

        // Resize the stamp image to 20% of the cheque size
        val resizedStampBitmap =
            Bitmap.createScaledBitmap(
                stampBitmap,
                chequeWidth * 20 / 100,
                chequeHeight * 20 / 100,
                false,
            )

        val stampWidth = resizedStampBitmap.width
        val stampHeight = resizedStampBitmap.height
        // For an 800x600 cheque the stamp becomes 160x120 and is drawn at (320, 240), which
        // centres it. Width and height are each cut to 20% separately, so the stamp takes the
        // cheque's aspect ratio rather than its own. A cheque under 5 pixels on a side gives a
        // zero size, createScaledBitmap throws, and the catch returns null.
        val centerWidthStamp = (chequeWidth * offsetFactor - stampWidth * offsetFactor).toFloat()
        val centerHeightStamp =
            (chequeHeight * offsetFactor - stampHeight * offsetFactor).toFloat()

        // Create a bitmap to hold the final image
        val resultBitmap =
            Bitmap.createBitmap(
                chequeWidth,
                chequeHeight,
                chequeBitmap.config ?: Bitmap.Config.ARGB_8888,
            )
        // The result uses the cheque's config, or ARGB_8888 when the cheque reports none. The
        // cheque is drawn first with an identity matrix so the stamp ends up on top.
        val canvas = Canvas(resultBitmap)

        // Draw the cheque and stamp images onto the canvas
        canvas.drawBitmap(chequeBitmap, Matrix(), null)
        canvas.drawBitmap(resizedStampBitmap, centerWidthStamp, centerHeightStamp, null)
        resultBitmap
    } catch (e: Exception) {
        null // Return null if an exception occurs
    }

// Compress the bitmap to below a specific size limit and write to the stream
private fun compressBitmapToStream(
    chequeImageBitmap: Bitmap,
    chequeFileSize: Long = 20000L,
    outputStream: FileOutputStream,
): FileOutputStream {
    // Tries JPEG quality 100, 98, 96 and so on until the output is under chequeFileSize (20,000
    // bytes by default) or quality reaches 0. The last possible pass is at quality 2, and it is
    // kept even if still over the limit, because quality then drops to 0 and the loop ends.
    var byteArrayOutputStream: ByteArrayOutputStream? = null
    var quality = 100
    try {
        do {
            byteArrayOutputStream = ByteArrayOutputStream()
            quality = quality.coerceAtLeast(0)
            chequeImageBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality,
                byteArrayOutputStream,
            )
            val compressedSize = byteArrayOutputStream.size().toLong()
            if (compressedSize >= chequeFileSize) {
                quality -= 2
                // Closing a ByteArrayOutputStream has no effect, so the buffer from the final pass
                // can still be written after this close.
                byteArrayOutputStream.close()
            }
        } while (compressedSize >= chequeFileSize && quality > 0)

        // Only the final pass's bytes reach the file; earlier passes are discarded.
        byteArrayOutputStream.writeTo(outputStream)
    } catch (e: Exception) {
        e.printStackTrace()
        // Rethrown so that the catch in processAndSaveImage runs resetState.
        throw e
    } finally {
        runCatching {
            byteArrayOutputStream?.flush()
            byteArrayOutputStream?.close()
        }
    }
    return outputStream
}

// Scale the bitmap to fit within the specified width and height while maintaining aspect ratio
fun scaleBitmapToFit(
    bitmap: Bitmap,
    width: Int,
    height: Int,
): Bitmap {
    // Takes the smaller ratio so both sides fit the box, and it also enlarges bitmaps smaller than
    // the box. A 4000x3000 bitmap scales by 0.2 to 800x600. A 2000x1000 bitmap gets min(0.4, 0.6)
    // = 0.4 and becomes 800x400.
    val widthScale = width.toFloat() / bitmap.width
    val heightScale = height.toFloat() / bitmap.height
    val scale = min(widthScale, heightScale)

    val scaledWidth = (bitmap.width * scale).toInt()
    val scaledHeight = (bitmap.height * scale).toInt()

    // The last argument turns on filtering when resampling.
    return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
}

// Run a disk operation in the background using coroutines
private fun runDiskOperation(
    coroutineScope: CoroutineScope,
    operation: () -> Unit,
) {
    // The scope passed in comes from rememberCoroutineScope in the dialog. The work is therefore
    // tied to that scope and is cancelled with it when the dialog leaves composition.
    coroutineScope.launch {
        withContext(Dispatchers.IO) {
            operation()
        }
    }
}

// Delete the file asynchronously in a background thread
private fun deleteUploadedFile(
    coroutineScope: CoroutineScope,
    chequeImageUri: Uri?,
) {
    // A null Uri, or one with no path, is skipped here. That is why deleteFileAtUri can assert
    // that the path is non-null.
    if (chequeImageUri != null && chequeImageUri.path != null) {
        runDiskOperation(coroutineScope) {
            deleteFileAtUri(chequeImageUri)
        }
    }
}

// Delete the file at the given URI if it exists
private fun deleteFileAtUri(chequeImageUri: Uri) {
    val file = File(chequeImageUri.path!!)

    // A missing file is skipped without a log call.
    if (file.exists()) {
        val deleteFile = file.delete()

        when {
            deleteFile -> logFileDeletion("DeleteFile status: SUCCESS")
            else -> logFileDeletion("DeleteFile status: FAILED")
        }
    }
}

// Hook for the file deletion status; does nothing at present
private fun logFileDeletion(status: String) {
}

// Process the captured image and upload the saved file
private fun handleCapturedBitmap(
    context: Context,
    coroutineScope: CoroutineScope,
    chequeImageUri: Uri?,
    uploadFileViewModel: UploadSingleFileViewModel,
    clearImage: () -> Unit,
    onDismiss: () -> Unit,
    chequeStampImageBitmap: Bitmap?,
) {
    // The activity from getActivity() supplies the cache directory and the error string for the
    // pipeline.
    processAndSaveImage(
        activity = context.getActivity(), // Activity context
        coroutineScope = coroutineScope, // CoroutineScope for async operations
        chequeImageUri = chequeImageUri, // Original image URI
        chequeStampImageBitmap = chequeStampImageBitmap, // Optional stamp bitmap
        saveChequeSize = { chequeFileSize, chequeUri ->
            // Upload the saved file after a short delay on the main thread
            coroutineScope.launch(Dispatchers.Main) {
                // Waits one second on the main dispatcher before uploading. A null Uri from a
                // failed save starts no upload.
                delay(1000L)
                chequeUri?.let {
                    uploadFileViewModel.uploadFile(
                        context = context,
                        imageUri = it,
                        userGroupFlowType = UploadUserGroupFlowType.CHEQUE.get(),
                    )
                }
            }
        },
        resetState = {
            // Callback for error handling: clear the image and close the dialog
            clearImage()
            onDismiss()
        },
    )
}
