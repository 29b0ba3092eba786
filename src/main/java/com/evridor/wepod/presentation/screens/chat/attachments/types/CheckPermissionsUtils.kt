package com.evridor.wepod.presentation.screens.chat.attachments.types

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Each result calls exactly one of onPermissionGranted or onPermissionDenied.
 */
@Composable
fun CheckAudioPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    checkPermission: Boolean,
) {
    // Registers a permission request launcher.
    // It requests "READ_MEDIA_AUDIO" permission for Android versions 33 and above,
    // otherwise it requests "READ_EXTERNAL_STORAGE" permission.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (Build.VERSION.SDK_INT < 33) {
            // A key missing from the result map (for example an empty map from a cancelled
            // request) falls back to false and is reported as denied.
            val readExternalStorage = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
            if (readExternalStorage) { onPermissionGranted() } else { onPermissionDenied() }
        } else {
            val readMediaAudio = permissions[Manifest.permission.READ_MEDIA_AUDIO] ?: false
            if (readMediaAudio) { onPermissionGranted() } else { onPermissionDenied() }
        }
    }

    // Launches the request for the necessary permissions
    val checkPermissionAndAction = {

        launcher.launch(
            if (Build.VERSION.SDK_INT < 33) {
                // This branch must match the one in the result callback: if a different permission
                // were requested, the lookup would find no key and always report denial.
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
            }
        )

    }

    // Keyed on the flag, so the request fires only when checkPermission becomes true, or is
    // already true on first composition. Staying true never asks again; to re-ask, the caller must
    // set it to false and then back to true.
    LaunchedEffect(checkPermission) {
        if (checkPermission) {checkPermissionAndAction() }
    }
}

@Composable
fun CheckCameraPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    checkPermission: Boolean,
) {
    // Registers a permission request launcher.
    // It requests "CAMERA" permission for camera access.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val cameraPermission = permissions[Manifest.permission.CAMERA] ?: false
        // A missing CAMERA entry counts as denied.
        if (cameraPermission) { onPermissionGranted() } else { onPermissionDenied() }
    }

    // Launches the request for the necessary permission
    val checkPermissionAndAction = {
        launcher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    // Fires only when checkPermission turns true; set it back to false before asking again.
    LaunchedEffect(checkPermission) {
        if (checkPermission) {checkPermissionAndAction() }
    }
}

@Composable
fun CheckStorageAndAudioPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    checkPermission: Boolean,
) {
    // Registers a permission request launcher.
    // For Android API level 33 and above, it requests separate permissions for media types.
    // Below API level 33, it requests "READ_EXTERNAL_STORAGE" permission.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (Build.VERSION.SDK_INT < 33) {
            val readExternalStorage = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
            if (readExternalStorage) { onPermissionGranted() } else { onPermissionDenied() }
        } else {
            val readMediaImages = permissions[Manifest.permission.READ_MEDIA_IMAGES] ?: false
            val readMediaVideo = permissions[Manifest.permission.READ_MEDIA_VIDEO] ?: false
            val readMediaAudio = permissions[Manifest.permission.READ_MEDIA_AUDIO] ?: false
            // Granted only if all three media permissions are granted; any single denial calls
            // onPermissionDenied.
            if (readMediaImages && readMediaVideo && readMediaAudio) { onPermissionGranted() } else { onPermissionDenied() }
        }
    }

    // Launches the request for the necessary permissions
    val checkPermissionAndAction = {

        launcher.launch(
            if (Build.VERSION.SDK_INT < 33) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                // READ_MEDIA_* permissions exist only from API 33, so older versions keep to
                // READ_EXTERNAL_STORAGE.
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            }
        )

    }

    LaunchedEffect(checkPermission) {
        if (checkPermission) {checkPermissionAndAction() }
    }
}

@Composable
fun CheckStoragePermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    checkPermission: Boolean,
) {
    // Registers a permission request launcher.
    // For Android API level 33 and above, it requests separate permissions for media types.
    // Below API level 33, it requests "READ_EXTERNAL_STORAGE" permission.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (Build.VERSION.SDK_INT < 33) {
            val readExternalStorage = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
            if (readExternalStorage) { onPermissionGranted() } else { onPermissionDenied() }
        } else {
            val readMediaImages = permissions[Manifest.permission.READ_MEDIA_IMAGES] ?: false
            val readMediaVideo = permissions[Manifest.permission.READ_MEDIA_VIDEO] ?: false
            // Both images and video must be granted; audio is neither requested nor checked here.
            if (readMediaImages && readMediaVideo) { onPermissionGranted() } else { onPermissionDenied() }
        }
    }

    // Launches the request for the necessary permissions
    val checkPermissionAndAction = {

        launcher.launch(
            if (Build.VERSION.SDK_INT < 33) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        )

    }

    LaunchedEffect(checkPermission) {
        if (checkPermission) {checkPermissionAndAction() }
    }
}
