/*
 * Shows a centred progress indicator while it asks for camera permission, then captures a photo
 * into a new temp file with the TakePicture contract. When permission is granted, requestCapture
 * becomes true. That change triggers an effect which creates the file, stores its uri and launches
 * the camera. The result callback passes the uri to onClick, or calls onDismiss if the capture did
 * not succeed. The uri and flags are saveable, so once a uri is stored no second capture starts
 * after recreation.
 */
package com.evridor.wepod.presentation.screens.attachments.types

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.R
import com.evridor.wepod.common.util.FileUriHelper
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.postDialogEvent
import java.io.File
import java.util.Calendar

@Composable
fun CameraAttachmentWidget(modifier: Modifier , onDismiss: () -> Unit , onClick : (Uri) -> Unit ) {

    val context = LocalContext.current
    val dialogShow = remember { mutableStateOf(false) }
    // Set just before launch and read by the result callback; while it is non-null, no new capture
    // starts.
    val savedUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // Starts true and is passed to checkCameraPermissions; both permission callbacks set it to
    // false.
    val permissionNotAvailable = rememberSaveable { mutableStateOf(true) }
    val requestCapture = rememberSaveable { mutableStateOf(false) }

    // Register ActivityResult handler
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        savedUri.value?.let {
            // If no uri was stored, the result is ignored and neither callback runs.
            if (success) {
                onClick(it)
            } else {
                onDismiss()
            }
        }
    }


    // Reruns whenever requestCapture changes; only a true value starts a capture, and only when no
    // uri has been stored yet.
    LaunchedEffect(requestCapture.value) {
        if (requestCapture.value && savedUri.value == null) {
            // The name is the current time in milliseconds, so each capture gets its own file.
            val tempFile = File(FileUriHelper.getTempDir(context),
                "/${Calendar.getInstance().time.time}.jpg")

            // Remove the file if it already exists.
            if (tempFile.exists()) {
                tempFile.delete()
            }

            val uri = FileUriHelper.getUriForFile(context = context, file = tempFile)
            savedUri.value = uri
            cameraLauncher.launch(uri!!)
        }
    }

    LaunchedEffect(dialogShow.value){
        if (dialogShow.value){
            dialogShow.value = false
        }
    }

    // The keys are the same state holders on every recomposition, so this lambda is built once.
    val onRequestCamera: () -> Unit = remember(requestCapture, permissionNotAvailable) {
        {
            requestCapture.value = true
            permissionNotAvailable.value = false
        }
    }

    // onDismiss and context are keys too, so a new lambda is built when either changes.
    val onPermissionDenied : () -> Unit = remember(requestCapture, permissionNotAvailable, onDismiss, context) {
        {
            requestCapture.value = false
            permissionNotAvailable.value = false
            onDismiss()
            postDialogEvent(message = context.getString(R.string.permission_camera_needed))
        }
    }
    checkCameraPermissions(
        onRequestCaptureImage = onRequestCamera,
        onPermissionDenied = onPermissionDenied,
        permissionNotAvailable = permissionNotAvailable.value
    )


    // The camera opens in a separate activity, so this composable only ever shows loading.
    Box(modifier = modifier, contentAlignment = Alignment.Center){
        ProgressBar(status = CallStatus.LOADING)
    }
}
