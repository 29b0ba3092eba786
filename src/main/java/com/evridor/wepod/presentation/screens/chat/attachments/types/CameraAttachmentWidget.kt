/*
 * Runs a camera capture for a chat attachment. It asks CheckCameraPermissions for camera access,
 * then creates an image file, opens the system camera on it and passes the saved picture to
 * onClick. A denied permission or a cancelled capture ends in onDismiss, and a denial also shows a
 * message. The permission flags and the image URI are kept in rememberSaveable state, which keeps
 * them through recreation while the camera app is open. The URI is stored before the camera
 * launches, because the result callback reads it back and does nothing if it is null.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.R
import com.evridor.wepod.common.util.FileUtils
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showMessage
import java.io.File
import java.util.Calendar

@Composable
fun CameraAttachmentWidget(
    modifier: Modifier,
    onDismiss: () -> Unit,
    onClick: (Uri) -> Unit
) {

    val context = LocalContext.current

    val launchPending = remember { mutableStateOf(false) }
    // Saveable, so after recreation the callback still finds the URI and the effect below does not
    // open the camera a second time.
    val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // Both permission callbacks set this to false, so the check is requested only until one
    // outcome arrives.
    val permissionCheckNeeded = rememberSaveable { mutableStateOf(true) }
    val permissionGranted = rememberSaveable { mutableStateOf(false) }

    CheckCameraPermissions(
        onHasCameraPermissions = {
            setPermissionGrantedState(permissionGranted = permissionGranted, value = true)
            setPermissionCheckNeededState(permissionCheckNeeded = permissionCheckNeeded, value = false)
        },
        onDenyCameraPermissions = {
            setPermissionGrantedState(permissionGranted = permissionGranted, value = false)
            setPermissionCheckNeededState(permissionCheckNeeded = permissionCheckNeeded, value = false)
            onDismiss()
            showMessage(message = context.getString(R.string.permission_camera_needed))
        },
        permissionCheckNeeded = getPermissionCheckNeeded(permissionCheckNeeded = permissionCheckNeeded)
    )

    // A true result means the camera wrote the picture to the stored URI; false, for example on
    // cancel, dismisses the widget instead.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        getCameraUriState(cameraUri = cameraUri)?.let { uri ->
            if (success) {
                onClick(uri)
            } else {
                onDismiss()
            }
        }
    }

    // Once the permission is granted, creates a fresh image file and opens the camera for it,
    // unless an image address was already prepared
    LaunchedEffect(isPermissionGranted(permissionGranted = permissionGranted)) {
        // The effect is keyed on the granted flag, so it reruns when the flag changes from false
        // to true. The null check stops a restored URI from starting a second capture.
        if (isPermissionGranted(permissionGranted = permissionGranted) && getCameraUriState(cameraUri = cameraUri) == null) {
            // The name is the current time in milliseconds, so each capture gets a new file.
            val file = File(
                FileUtils.getInternalStorageDirectory(context),
                "${"/"}" + Calendar.getInstance().time.time + ".jpg"
            )

            // Removes any file that already has this name, so the capture goes into a fresh file.
            if (file.exists()) file.delete()
            val uri = FileUtils.fileProviderUri(context, file)
            setCameraUriState(
                cameraUri = cameraUri,
                uri = uri
            )

            cameraLauncher.launch(uri!!)
        }
    }

    // Clears the pending-launch flag whenever it becomes set
    LaunchedEffect(isLaunchPending(launchPending = launchPending)) {
        if (isLaunchPending(launchPending = launchPending)) {
            setLaunchPendingState(launchPending = launchPending, value = false)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The widget only shows a spinner; the camera app provides the visible interface.
        CircularProgressBar(status = CallStatus.LOADING)
    }
}

/**
 * Each helper below reads or writes the value of one state holder and does nothing else.
 */
private fun isLaunchPending(launchPending: MutableState<Boolean>): Boolean {
    return launchPending.value
}

private fun setLaunchPendingState(launchPending: MutableState<Boolean>, value: Boolean) {
    launchPending.value = value
}

private fun getCameraUriState(cameraUri: MutableState<Uri?>): Uri? {
    return cameraUri.value
}

private fun setCameraUriState(cameraUri: MutableState<Uri?>, uri: Uri?) {
    cameraUri.value = uri
}

private fun getPermissionCheckNeeded(permissionCheckNeeded: MutableState<Boolean>): Boolean {
    return permissionCheckNeeded.value
}

private fun setPermissionCheckNeededState(permissionCheckNeeded: MutableState<Boolean>, value: Boolean) {
    permissionCheckNeeded.value = value
}

private fun isPermissionGranted(permissionGranted: MutableState<Boolean>): Boolean {
    return permissionGranted.value
}

private fun setPermissionGrantedState(permissionGranted: MutableState<Boolean>, value: Boolean) {
    permissionGranted.value = value
}
