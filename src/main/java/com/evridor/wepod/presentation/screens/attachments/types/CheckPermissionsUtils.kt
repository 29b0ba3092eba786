/*
 * Requests Android runtime permissions from Compose screens for media storage, audio and the
 * camera, and reports a single granted-or-denied result to caller callbacks. Each composable
 * registers a launcher for several permissions at once, sends its result to a matching handler,
 * and starts the matching request function when shouldRequest is true. The request and handler in
 * each pair choose the same permission set by SDK level: READ_EXTERNAL_STORAGE below Android 13
 * (TIRAMISU), and the separate READ_MEDIA_* permissions from Android 13 on. A handler reports
 * granted only when every permission in its set maps to true.
 */
package com.evridor.wepod.presentation.screens.attachments.types

import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/**
 * Callers drive the request with shouldRequest and receive exactly one of the two callbacks for
 * each result the launcher returns.
 */
@Composable
fun CheckStoragePermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    shouldRequest: Boolean
) {
    // The launcher must be registered during composition, not inside the effect, and its callback
    // receives a map from permission name to grant result.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        handleStoragePermissionResult(onPermissionGranted, onPermissionDenied, isGranted)
    }

    // Keyed on the launcher so the remembered lambda is rebuilt if a different launcher instance
    // is returned.
    val requestPermission = remember(launcher) {
        {
            requestStoragePermission(launcher)
        }
    }

    // The effect restarts only when shouldRequest changes, so a value that stays true across
    // recompositions does not ask again. To ask a second time, the caller must set it to false and
    // then back to true.
    LaunchedEffect(shouldRequest) {
        if (shouldRequest) {
            requestPermission()
        }
    }
}

/**
 * Works the same way as CheckStoragePermissions but uses the audio permission set.
 */
@Composable
fun CheckAudioPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    shouldRequest: Boolean
) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        handleAudioPermissionResult(onPermissionGranted, onPermissionDenied, isGranted)
    }

    val requestPermission = remember(launcher) {
        {
            requestAudioPermission(launcher)
        }
    }

    LaunchedEffect(shouldRequest) {
        if (shouldRequest) {
            requestPermission()
        }
    }
}

/**
 * Works the same way as CheckStoragePermissions but asks only for CAMERA, with no SDK branch.
 */
@Composable
fun CheckCameraPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    shouldRequest: Boolean
) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        handleCameraPermissionResult(onPermissionGranted, onPermissionDenied, isGranted)
    }

    val requestPermission = remember(launcher) {
        {
            requestCameraPermission(launcher)
        }
    }

    LaunchedEffect(shouldRequest) {
        if (shouldRequest) {
            requestPermission()
        }
    }
}

/**
 * Works the same way as CheckStoragePermissions but asks for the union of the storage and audio
 * sets in one dialog.
 */
@Composable
fun CheckStorageAndAudioPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    shouldRequest: Boolean
) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        handleStorageAndAudioPermissionResult(onPermissionGranted, onPermissionDenied, isGranted)
    }

    val requestPermission = remember(launcher) {
        {
            requestStorageAndAudioPermission(launcher)
        }
    }

    LaunchedEffect(shouldRequest) {
        if (shouldRequest) {
            requestPermission()
        }
    }
}

/**
 * Below API 33 the single legacy permission covers images and video. From API 33 on, images and
 * video are asked for separately, and handleStoragePermissionResult checks exactly these keys.
 */
private fun requestStoragePermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    }
    launcher.launch(permissions)
}

/**
 * Below API 33 the same legacy storage permission also covers audio files.
 */
private fun requestAudioPermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        arrayOf(android.Manifest.permission.READ_MEDIA_AUDIO)
    }

    launcher.launch(permissions)
}

private fun requestCameraPermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    launcher.launch(
        arrayOf(android.Manifest.permission.CAMERA)
    )
}

/**
 * Must stay in step with handleStorageAndAudioPermissionResult, which requires every permission
 * listed here.
 */
private fun requestStorageAndAudioPermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_AUDIO
        )
    }
    launcher.launch(permissions)
}

/**
 * Comparing with == true treats a key missing from the map (null) as denied. For example,
 * {READ_MEDIA_IMAGES=true, READ_MEDIA_VIDEO=false} calls onPermissionDenied.
 */
private fun handleStoragePermissionResult(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    isGranted: Map<String, Boolean>
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (isGranted[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    } else {
        if (isGranted[android.Manifest.permission.READ_MEDIA_IMAGES] == true &&
            isGranted[android.Manifest.permission.READ_MEDIA_VIDEO] == true
        ) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
}

/**
 * Checks only the one key that requestAudioPermission asked for at the current SDK level.
 */
private fun handleAudioPermissionResult(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    isGranted: Map<String, Boolean>
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (isGranted[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    } else {
        if (isGranted[android.Manifest.permission.READ_MEDIA_AUDIO] == true) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
}

/**
 * Both a missing CAMERA entry and a false value lead to onPermissionDenied.
 */
private fun handleCameraPermissionResult(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    isGranted: Map<String, Boolean>
) {
    if (isGranted[android.Manifest.permission.CAMERA] == true) {
        onPermissionGranted()
    } else {
        onPermissionDenied()
    }
}

/**
 * From API 33 on, all three media keys must be true. For example, images=true, video=true,
 * audio=false still calls onPermissionDenied.
 */
private fun handleStorageAndAudioPermissionResult(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    isGranted: Map<String, Boolean>
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (isGranted[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    } else {
        if (isGranted[android.Manifest.permission.READ_MEDIA_IMAGES] == true &&
            isGranted[android.Manifest.permission.READ_MEDIA_VIDEO] == true &&
            isGranted[android.Manifest.permission.READ_MEDIA_AUDIO] == true
        ) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
}
