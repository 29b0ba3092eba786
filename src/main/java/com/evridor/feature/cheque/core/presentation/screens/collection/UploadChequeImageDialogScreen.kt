/*
 * Shows a cheque-photo upload dialog that cannot be closed by back press or an outside tap,
 * prepares the image, and uploads it through UploadSingleFileViewModel. Preparation decodes the
 * picked image and re-encodes it as JPEG under about 200000 bytes. It then turns portrait images
 * sideways, fits the result into 800x600, optionally draws a downloaded stamp at its centre, and
 * writes a JPEG aimed at 20000 bytes to the cache directory on the IO dispatcher. When a stamp is
 * requested, preparation waits until ChequeAssignmentViewModel reports either the stamp or a stamp
 * error. Once the upload state carries a file hash, the source file is deleted, the hash is stored
 * for the front or rear side, and the dialog closes; preparation failures clear the caller's image
 * data and close the dialog instead.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.PathUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.getActivity
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.theme.divider5
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.common.util.rotateBitmap
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import kotlin.math.floor
import kotlin.math.min
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType

/**
 * Drives the whole flow from two observed states: chequeAssignmentViewModel supplies the stamp
 * result, and model supplies the upload result. side selects where the resulting hash is stored: 1
 * means front and 2 means rear, while any other value stores nothing.
 */
@Composable
fun UploadChequeImageDialogDialog(
    imageUri: Uri?,
    addStamp: Boolean,
    model: UploadSingleFileViewModel = hiltViewModel(),
    chequeAssignmentViewModel: ChequeAssignmentViewModel,
    side: Int,
    onDismiss: () -> Unit,
    clearImageData: () -> Unit
) {
    val context = LocalContext.current
    // Tied to this composable, so coroutines started here, including disk writes and the delayed
    // upload, are cancelled when the dialog leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions; it decides whether the cancel button also calls
    // clearImageData.
    val isUploaded = remember {
        mutableStateOf(false)
    }
    val chequeAssignmentState by chequeAssignmentViewModel.state.collectAsState()
    val state by model.state.collectAsState()

    // Both start paths, with a stamp or without one, end here. success ignores a null uri, so no
    // upload starts when the cache file was never created.
    val setupChequeImageData = { stamp: Bitmap? ->
        setupChequeImage(
            context.getActivity(),
            coroutineScope,
            imageUri,
            stamp,
            success = { fileSize: Long?, uri: Uri? ->
                coroutineScope.launch {
                    // Waits one second after the file is written before handing its uri to the
                    // upload view model.
                    delay(1000)
                    uri?.let {
                        model.call(context, it, UploadUserGroupFlowType.CHEQUE.get())
                    }
                }
            },
            failure = {
                clearImageData()
                onDismiss()
            }
        )
    }

    // With addStamp, this only starts the stamp download, and preparation is triggered by the
    // effect below once a result arrives. Without it, the image is prepared unstamped at once.
    OnCreate {
        if (addStamp) {
            chequeAssignmentViewModel.downloadStampImage(context)
        } else {
            setupChequeImageData(null)
        }
    }

    // Restarts on every new chequeAssignmentState. A state holding neither a stamp nor an error
    // does nothing, and a stamp error falls back to an unstamped image rather than failing.
    LaunchedEffect(chequeAssignmentState) {
        if (addStamp) chequeAssignmentState.run {
            if (chequeStamp != null) {
                setupChequeImageData(chequeStamp)
            } else if (chequeStampError != null) {
                setupChequeImageData(null)
            }
        }
    }

    LaunchedEffect(state) {
        state.run {
            // A SUCCESS status without a hash only marks the upload as done. Only a non-empty hash
            // triggers cleanup, storing and closing.
            if (fileState.fileHash.isNullOrEmpty().not() || fileState.uploadStatus == CallStatus.SUCCESS) {
                isUploaded.value = true
                if (fileState.fileHash.isNullOrEmpty().not()) {
                    // Deletes the originally picked file on the IO dispatcher, not the compressed
                    // cache copy that was uploaded.
                    coroutineScope.deleteImage(imageUri)
                    when (side) {
                        1 -> {
                            chequeAssignmentViewModel.setFrontImageHashCode(fileState.fileHash)
                        }
                        2 -> {
                            chequeAssignmentViewModel.setRearImageHashCode(fileState.fileHash)
                        }
                    }
                    if (isUploaded.value.not()) {
                        clearImageData()
                    }
                    onDismiss()
                }
            } else if (fileState.uploadStatus == CallStatus.FAILURE) {
                // Resetting this lets a later cancel clear the image data after a failed upload.
                isUploaded.value = false
            }
        }
    }

    // Back press and outside taps are ignored, so the dialog closes only through the cancel button
    // or the completion and failure paths above.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )
    Dialog(
        properties = dialogProperties,
        onDismissRequest = onDismiss,
    ) {
        ContentSection(state) { event ->
            when (event) {
                is UploadChequeImageDialogScreenEvents.OnRetry -> {

                }

                is UploadChequeImageDialogScreenEvents.OnDismiss -> {
                    // Cancels the upload before closing. Image data is kept only if a hash or
                    // success status was already seen.
                    model.cancel()
                    if (isUploaded.value.not()) {
                        clearImageData()
                    }
                    onDismiss()
                }
            }
        }
    }
}

/**
 * The title switches to the failure text and the error section appears only while uploadStatus is
 * FAILURE. Both buttons report events upward instead of acting themselves.
 */
@Composable
private fun ContentSection(
    state: UploadSingleFileViewModel.ScreenState,
    onEvent: (UploadChequeImageDialogScreenEvents) -> Unit
) {
    DialogSimple {
        Image(
            modifier = Modifier
                .height(40.dp)
                .padding(top = 16.dp),
            painter = painterResource(id = R.drawable.ic_upload_file),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            text = if (state.fileState.uploadStatus == CallStatus.FAILURE) stringResource(id = R.string.uploading_failed) else stringResource(
                R.string.uploading
            ),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.upload_description),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall
        )
        UploadErrorSection(
            isVisible = state.fileState.uploadStatus == CallStatus.FAILURE,
            onRetry = {
                onEvent(UploadChequeImageDialogScreenEvents.OnRetry)
            }
        )
        HorizontalDivider(color = MaterialTheme.colorScheme.divider5)
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(id = R.string.cancel),
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            textColor = MaterialTheme.colorScheme.secondaryText,
            onClick = {
                onEvent(UploadChequeImageDialogScreenEvents.OnDismiss)
            }
        )
    }
}

@Composable
private fun UploadErrorSection(
    isVisible: Boolean,
    onRetry: () -> Unit
) {
    // Nothing is emitted when hidden, so the dialog shrinks back to title, description and cancel
    // button.
    if (isVisible) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.upload_file_error_code_6300),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.generalRed,
                style = MaterialTheme.typography.bodyLarge
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.divider5)
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(id = R.string.retry),
                textStyle = MaterialTheme.typography.titleLarge,
                cornerRadius = 0.dp,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                textColor = MaterialTheme.colorScheme.secondaryText,
                onClick = {
                    onRetry()
                }
            )
        }
    }
}

/**
 * Decoding, rotation, scaling and stamping run on the caller's thread. Only the file write moves
 * to the IO dispatcher, so this returns before the file exists and results arrive later through
 * success or failure.
 */
private fun setupChequeImage(
    activity: Activity?,
    coroutineScope: CoroutineScope,
    imageUri: Uri?,
    stamp: Bitmap?,
    success: (Long?, Uri?) -> Unit,
    failure: () -> Unit
) {
    val image: Bitmap? = compressBitmap(activity, imageUri).rotateImage()
    var fileSize: Long? = null
    var uri: Uri? = null
    if (image != null) {
        // A stamping error returns null from overlayBitmapToCenter, and the scaled image is then
        // used unstamped.
        val imageByBytesCount = image.scaleBitmap(800, 600).let {
            if (stamp != null) {
                it.overlayBitmapToCenter(stamp) ?: it
            } else {
                it
            }
        }
        // success and failure are invoked from inside this IO block.
        coroutineScope.runDiskOperation {
            var imageByBytes: FileOutputStream? = null
            var compressFailed = false
            try {
                val file = File(
                    activity?.cacheDir,
                    "chequeImage${kotlin.random.Random.nextInt()}.jpeg"
                )
                imageByBytes = FileOutputStream(file)
                // Returns the same stream it receives, so the finally block below closes the file
                // stream that was opened here.
                imageByBytes = imageByBytesCount.getCorrectSizeImage(
                    stream = imageByBytes,
                    onFailed = {
                        compressFailed = true
                        failure()
                    }
                )
                fileSize = file.length()
                uri = Uri.fromFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
                failure()
            } finally {
                runCatching {
                    imageByBytes?.flush()
                    imageByBytes?.close()
                }
            }
            // compressFailed only reflects getCorrectSizeImage's own onFailed callback, which
            // already called failure. The catch above does not set it, so success still runs after
            // an exception, with uri still null if the file was never completed.
            if (!compressFailed) {
                success(fileSize, uri)
            }
        }
    } else {
        // A null bitmap means decoding or pre-compression failed, so the user sees a toast and the
        // caller's failure path runs.
        NotificationUtil.customMessageToast(
            activity?.getString(R.string.upload_file_error),
            ToastType.ALERT
        )
        failure()
    }
}

/**
 * Top-level state shared by every caller of getRandomValue. Because callCounter starts at 0, the
 * very first call draws a value.
 */
private var cachedRandom: Int = 0
private var callCounter = 0

// Draws a fresh random value only once every 9084639 calls; other calls reuse the cached one.
fun getRandomValue(): Int {
    if (callCounter % 9084639 == 0) {
        val random = Random()
        cachedRandom = random.nextInt()
    }
    callCounter++
    return cachedRandom
}

/**
 * Keeps the aspect ratio and fits the bitmap inside maxWidth x maxHeight, enlarging small images
 * too. For example, 4000x3000 gives ratio min(0.2, 0.2) = 0.2 and 800x600, 1200x400 gives
 * min(0.667, 1.5) and 800x266 after truncation, and 400x300 gives ratio 2 and 800x600.
 */
fun Bitmap.scaleBitmap(maxWidth: Int, maxHeight: Int): Bitmap {

    val ratio = min(
        maxWidth.toFloat() / width,
        maxHeight.toFloat() / height
    )

    val scaledWidth = (width * ratio).toInt()
    val scaledHeight = (height * ratio).toInt()

    return Bitmap.createScaledBitmap(
        this,
        scaledWidth,
        scaledHeight,
        true
    )
}


private fun Bitmap?.rotateImage(): Bitmap? {
    if (this == null) return null
    // Only strictly taller images turn by 90 degrees, so square and landscape images pass through
    // unchanged.
    if (this.height > this.width) {
        return this.rotateBitmap(90f)
    }
    return this
}

/**
 * Scales the stamp to 20% of the base bitmap's width and height, so the stamp takes the base's
 * aspect ratio rather than its own. For an 800x600 base it becomes 160x120, drawn at left 320 and
 * top 240 on a new bitmap of the base's size. Any exception returns null, including a zero stamp
 * size when the base is under 5 pixels on a side.
 */
fun Bitmap.overlayBitmapToCenter(bitmap2: Bitmap): Bitmap? {
    return try {
        val width = this.width
        val height = this.height
        val resizeWidth = width * 20 / 100
        val resizeheight = height * 20 / 100
        // Image to Overlay
        val overlay = Bitmap.createScaledBitmap(bitmap2, resizeWidth, resizeheight, false)
        // Calculate offset dimensions
        val overlayWidth = overlay.width
        val overlayHeight = overlay.height
        val left = width * 0.5 - overlayWidth * 0.5
        val top = height * 0.5 - overlayHeight * 0.5
        // Falls back to ARGB_8888 when the base bitmap reports no config.
        val bitmap = Bitmap.createBitmap(width, height, this.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, Matrix(), null)
        canvas.drawBitmap(overlay, left.toFloat(), top.toFloat(), null)

        bitmap
    } catch (ex: Exception) {
        null
    }
}


/**
 * Re-encodes as JPEG starting at quality 100 and lowering it by 2 while the output is at least
 * maxFileSize bytes. That allows at most 50 passes, at 100, 98 and so on down to 2. When quality 2
 * is still too large, the loop stops before trying 0 and that oversized buffer is written anyway.
 */
private fun Bitmap.getCorrectSizeImage(
    maxFileSize: Long = 20000L,
    stream: FileOutputStream,
    onFailed: () -> Unit
): FileOutputStream {
    var byteArrayOutputStream: ByteArrayOutputStream? = null
    var fileSize: Long
    var quality = 100

    try {
        do {
            byteArrayOutputStream = ByteArrayOutputStream()
            // Quality starts at 100 and drops in steps of 2, so it is always even and never below
            // 0 here. This clamp therefore never changes it.
            quality = quality.coerceAtLeast(0)
            this.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)

            fileSize = byteArrayOutputStream.size().toLong()

            if (fileSize >= maxFileSize) {
                quality -= 2
                // Closing a ByteArrayOutputStream has no effect on its contents, so the last
                // buffer, even when closed, can still be written out below.
                byteArrayOutputStream.close()
            }
        } while (fileSize >= maxFileSize && quality > 0)
        // Only the final attempt's bytes reach the file; earlier oversized buffers are discarded.
        byteArrayOutputStream!!.writeTo(stream)
    } catch (e: Exception) {
        e.printStackTrace()
        // Exceptions are not rethrown; onFailed reports them and the untouched stream is still
        // returned.
        onFailed()
    } finally {
        runCatching {
            byteArrayOutputStream?.flush()
            byteArrayOutputStream?.close()
        }
    }
    return stream
}


/**
 * Sets the starting quality from the size ratio. For example, an 800000-byte file starts at
 * floor(200000 / 800000 * 100) = 25. Quality then drops by 1 until the JPEG is at most 200000
 * bytes, stopping after quality 0. Any exception returns null. That includes an undecodable file.
 */
private fun compressBitmap(context: Context?, uri: Uri?): Bitmap? {
    return try {
        val path = PathUtil.getPath(context, uri)
        val file = File(path)

        // decoding into bitmap
        var bitmap = BitmapFactory.decodeFile(path)
        // A missing file reports length 0, which keeps the starting quality at 100.
        val fileSize = file.length().toFloat()

        val fileSizeImageLimit = 200000f

        // check file size!!!
        var quality = 100
        if (fileSize > fileSizeImageLimit) {
            // floor keeps the estimate at or below the limit ratio, and very large files can start
            // at quality 0. For example, a 30000000-byte file gives floor(0.67) = 0.
            quality = floor((fileSizeImageLimit / fileSize * 100f).toDouble()).toInt()
        }
        var compressedByteArray: ByteArrayOutputStream? = null
        // The null check forces at least one pass. quality is checked before each pass, so quality
        // is never negative when compress is called.
        while (compressedByteArray == null || (compressedByteArray.size() > fileSizeImageLimit && quality >= 0)) {
            compressedByteArray = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedByteArray)

            quality--
        }
        // Decoding the chosen JPEG bytes returns a bitmap that carries the compression loss. Later
        // steps work on this bitmap, not on the original file.
        bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(compressedByteArray.toByteArray()))

        bitmap
    } catch (e: Exception) {
        null
    }
}


private fun CoroutineScope.deleteImage(imageUri: Uri?) {
    // Uses only the uri's path. If that path does not name an existing file, nothing is deleted.
    if (imageUri != null && imageUri.path != null) {
        this.runDiskOperation {
            val file = File(imageUri.path!!)
            if (file.exists()) {
                if (file.delete()) {
                    log("DeleteFile status: SUCCESS")
                } else {
                    log("DeleteFile status: FAILED")
                }
            }
        }
    }
}

/**
 * Fire-and-forget: the call returns at once, and the block runs on the IO dispatcher within the
 * receiver scope, so cancelling that scope cancels pending work.
 */
private fun CoroutineScope.runDiskOperation(block: () -> Unit) {
    launch {
        withContext(Dispatchers.IO) {
            block()
        }
    }
}

// Logging is disabled.
private fun log(message: String) {}
