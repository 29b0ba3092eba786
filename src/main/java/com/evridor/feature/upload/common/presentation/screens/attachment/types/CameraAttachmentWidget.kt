/*
 * Captures a photo for an attachment by asking for camera permission, then launching the system
 * camera to write into a new file and reporting that file's Uri, or calling onCancel when the
 * capture does not succeed. Permission flags and the target Uri live in saveable state, so they
 * survive recreation. A lifecycle observer restarts the permission check when the user comes back
 * from app settings. While the check is pending or the camera is open a spinner shows; once
 * permission is denied, a prompt to open settings replaces it.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.FileUtil
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.attachments.types.CheckCameraPermissions
import app.fetch.ResourceIds6
import java.io.File
import java.util.Calendar

@Composable
fun CameraAttachmentWidget(
    modifier: Modifier,
    onCancel: () -> Unit,
    onImageCaptured: (Uri) -> Unit,
) {

    val context = LocalContext.current
    var onStart by remember { mutableStateOf(false) }
    // Saveable so that, after recreation, the launcher callback still has the target and the
    // effect below does not launch the camera a second time.
    var imageUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    // Starts true so the check runs on first composition; both permission callbacks clear it,
    // which ends the request.
    var shouldCheckPermission by rememberSaveable { mutableStateOf(true) }
    var isPermissionGranted by rememberSaveable { mutableStateOf(false) }
    // Set only by the settings button, so a resume for any other reason does not trigger a new
    // check.
    var returnedFromSettings by rememberSaveable { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        // Check the permission again when the user comes back from the app settings
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && returnedFromSettings) {
                shouldCheckPermission = true
                returnedFromSettings = false
            }
        }
        // The observer is removed on dispose or when the owner changes, so it never outlives this
        // composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    CheckCameraPermissions(
        onPermissionGranted = {
            isPermissionGranted = true
            shouldCheckPermission = false
        },
        onPermissionDenied = {
            isPermissionGranted = false
            shouldCheckPermission = false
        },
        shouldRequest = shouldCheckPermission
    )

    // The result is ignored when no target Uri was prepared.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) { success ->
        imageUri?.let {
            if (success)
                onImageCaptured(it)
            else
                onCancel()
        }
    }

    // Runs each time isPermissionGranted changes; only a change to true opens the camera, and only
    // when no image address has been prepared yet.
    LaunchedEffect(isPermissionGranted) {
        if (isPermissionGranted && imageUri == null) {
            val storageLocation = FileUtil.getStorageLocation(context)
            // Milliseconds since the epoch name the file, so each capture gets a new name.
            val timestamp = Calendar.getInstance().time.time
            val newFile = File(storageLocation, "/$timestamp.jpg")
            // Removes any file with the same name so the camera writes into a fresh file.
            if (newFile.exists())
                newFile.delete()
            val filePath = FileUtil.getFilePath(context, newFile)
            imageUri = filePath
            // The second argument is the launch options, passed as null.
            cameraLauncher.launch(filePath, null)
        }
    }

    LaunchedEffect(onStart) {
        if (onStart) {
            onStart = false
        }
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Both false only after a completed check ended in denial.
        if (isPermissionGranted.not() && shouldCheckPermission.not()) {
            Spacer(modifier = Modifier.height(16.dp))

            GoToSettingDeniedAccess(
                title = stringResource(ResourceIds6.StringIds.setting_camera_access_title),
                onclickItem = {
                    returnedFromSettings = true
                    openAppSettings(context)
                }
            )
        } else {
            // Shown while the permission check is pending and while the camera is open.
            CircularProgressBar(
                status = CallStatus.LOADING,
                contentDescription = "camera_attachment_loading",
                retryLabel = "camera_attachment_retry"
            )
        }
    }
}
