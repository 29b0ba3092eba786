/*
 * Shows a video-authentication recording screen that first requests camera permission and renders
 * its content only once that permission is held. State flows one way, from the view model's
 * uiState into ContentSection, which picks live preview or playback and passes user actions back
 * as callbacks to VideoRecorderViewModel. Prepare results and error messages arrive as one-shot
 * events, and LaunchedEffect blocks consume them through getContentIfNotHandled. Two remembered
 * flags, permissionGranted and pendingRecord, are shared between the permission launcher's result
 * and the record button, so a record tap that needs a permission re-request can still start
 * recording afterwards.
 */
package com.evridor.wepod.presentation.screens.authentication.videorecorder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.videorecorder.components.AuthCircleVideoPlayerComponent
import com.evridor.wepod.presentation.screens.authentication.videorecorder.components.RecorderControlsComponent
import com.evridor.wepod.presentation.screens.authentication.videorecorder.components.RecorderDescriptionComponent
import com.evridor.wepod.presentation.screens.authentication.videorecorder.components.RecorderFooterComponent
import com.evridor.wepod.presentation.screens.authentication.videorecorder.components.RecorderTitleComponent
import com.evridor.wepod.presentation.screens.authentication.videorecorder.components.VideoPreviewComponent
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.wepod.presentation.util.showDialog
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Video recorder screen.
 *
 * Displays a video recorder component on the screen.
 *
 * @param model The view model that provides data for the screen.
 * @param onBack The callback to be called to leave the screen.
 */
@Composable
fun VideoRecorderScreen(
    appViewModel: AppViewModel,
    model: VideoRecorderViewModel = hiltViewModel(),
    countDownTimer: Int,
    navigateToSupport: () -> Unit,
    videoUniqueId: String?,
    onBack: () -> Unit,
) {
    // collectAsState makes the screen recompose on every uiState emission, so every branch below
    // reads the latest state.
    val state = model.uiState.collectAsState().value
    val context = LocalContext.current
    // Seeded from the current system check and remembered, so recomposition does not re-check;
    // after that, only the launcher result updates it.
    val permissionGranted = remember { mutableStateOf(context.hasCameraPermission()) }
    // Set to true by the record button, so that a permission grant arriving later knows a
    // recording was requested.
    val pendingRecord = remember { mutableStateOf(false) }

    // The handler consumes system back with an empty lambda only while isBackDisabled is true;
    // when it is false the handler is off and back follows default dispatch.
    BackHandler(enabled = state.isBackDisabled, onBack = {})

    val permissionLauncher =
        rememberLauncherForActivityResult(
            contract =
            ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                val granted = permissions[Manifest.permission.CAMERA] == true
                if (granted) {
                    // If the permission was already held, this result comes from a re-request made
                    // by the record button, so the pending recording starts here. On the first
                    // grant the flag is only flipped, which shows the content without recording.
                    if (permissionGranted.value) {
                        // Start the recording that was requested before the permission prompt
                        if (pendingRecord.value) {
                            model.startRecording(context)
                        }
                    } else {
                        // Flipping this makes the composition below render ContentSection.
                        permissionGranted.value = true
                    }
                } else {
                    // On denial a dialog offers to open the app settings, and the screen is left
                    // at the same time.
                    showPermissionDialog(
                        context,
                        context.resources.getString(R.string.profile_wizard_permission_camera_needed)
                    )
                    onBack.invoke()
                }
            }
        )

    // The Unit key runs this once when the screen enters composition, even if permission is
    // already held; the result then takes the branch above.
    LaunchedEffect(Unit) {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
            )
        )
    }

    // Keyed on the event object, so a new event restarts the effect, and getContentIfNotHandled
    // lets handlePrepareResult run only when that call returns content.
    LaunchedEffect(state.prepareState.prepareEvent) {
        if (state.prepareState.prepareEvent?.getContentIfNotHandled() != null) {
            model.handlePrepareResult(context)
        }
    }

    // The message is read again with peekContent after the handled check, forwarded to the
    // app-level view model as a ShowMessage event, and the screen is then closed.
    LaunchedEffect(state.errorMessageEvent) {
        if (state.errorMessageEvent?.getContentIfNotHandled() != null) {
            appViewModel.sendEvent(UiEvent.ShowMessage(state.errorMessageEvent.peekContent()))
            onBack.invoke()
        }
    }

    // Before permission is granted nothing is composed apart from the effects above.
    if (permissionGranted.value) {
        ContentSection(
            isRecording = false,
            onSupportClick = {
                navigateToSupport.invoke()
            },
            state = state,
            countDownTimer = countDownTimer,
            videoUniqueId = videoUniqueId,
            onRecorderChanged = { recorder ->
                model.setRecorder(recorder)
            },
            onRecordClick = {
                pendingRecord.value = true
                if (state.isCameraReady) {
                    // With the camera ready, recording starts at once. Otherwise permission is
                    // requested again, and because pendingRecord is now true and permissionGranted
                    // already true, the launcher result starts the recording.
                    model.startRecording(context)
                } else {
                    permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
            },
            onConfirmClick = { model.confirmVideo() },
            onCancelVideoClick = { model.cancelVideo() },
            onVideoProcessed = {
                model.restartRecording(countDownTimer)
            },
            onBack = onBack,
        )
    }
}

/**
 * True only when the camera permission check returns PERMISSION_GRANTED.
 */
private fun Context.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Confirming the dialog sends the user to this app's system settings page so the camera permission
 * can be granted by hand.
 */
private fun showPermissionDialog(context: Context, text: String) {
    showDialog(
        false,
        message = text,
        onConfirm = {
            context.openAppSettings()
        }
    )
}

private fun Context.openAppSettings() {
    val intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI is built from the hosting activity's package name, which makes the
            // settings screen open on this app's details.
            val uri = Uri.fromParts("package", this@openAppSettings.getActivity()?.packageName, null)
            data = uri
        }

    // The safe call means nothing is started if the context does not resolve to an activity.
    getActivity()?.startActivity(intent)
}

/**
 * Lays out a top bar and a body split into two equally weighted halves: a video area on top and
 * title, description, controls and footer below.
 */
@Composable
private fun ContentSection(
    isRecording: Boolean,
    onSupportClick: () -> Unit = {},
    state: VideoRecorderViewModel.ScreenState,
    countDownTimer: Int,
    videoUniqueId: String?,
    onRecorderChanged: (VideoRecorder) -> Unit = {},
    onRecordClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onCancelVideoClick: () -> Unit = {},
    onVideoProcessed: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    val context = LocalContext.current

    // The close and support buttons of the top bar share one gate: while capturing or processing
    // they only show a toast.
    ScreenScaffold(
        topBar = {
            val backgroundColor = MaterialTheme.colorScheme.screenBackground
            val title = stringResource(id = R.string.video_auth)
            val isForeground = state.isCapturing
            AppTopBar(
                backgroundColor = backgroundColor,
                title = title,
                isForeground = isForeground,
                backgroundDrawable = painterResource(id = R.drawable.ic_close_filled_circle),
                icon = painterResource(id = R.drawable.ic_smart_support_new),
                onClickBackButton = {
                    if (state.isCapturing || state.isProcessing) {
                        // Leaving mid-capture is blocked with an alert toast instead of calling
                        // onBack.
                        ToastHelper.showToast(
                            context.getString(R.string.please_wait_before_recording_finished),
                            ToastType.ALERT
                        )
                    } else {
                        onBack.invoke()
                    }
                },
                subTitle = videoUniqueId,
                onClickNavigationButton = {
                    if (state.isCapturing || state.isProcessing) {
                        ToastHelper.showToast(
                            context.getString(R.string.please_wait_before_recording_finished),
                            ToastType.ALERT
                        )
                    } else {
                        // Support is reached only when neither capture nor processing is running.
                        onSupportClick.invoke()
                    }
                },
            )
        },
        content = {
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Once a video is recorded, playback replaces the live camera preview in the upper
                // half.
                if (state.isVideoRecorded) {
                    AuthCircleVideoPlayerComponent(
                        modifier =
                        Modifier
                            .weight(
                                1f,
                            ),
                        state = state,
                        isRecording = isRecording,
                    )
                } else {
                    // The preview hands its VideoRecorder to onVideoChanged, which the caller
                    // forwards to model.setRecorder, so the view model can record through it.
                    VideoPreviewComponent(
                        modifier =
                        Modifier
                            .weight(
                                1f,
                            ),
                        state = state,
                        isRecording = isRecording,
                        onVideoChanged = onRecorderChanged,
                    )
                }

                // Weight 1f matches the video area above, so each half takes half of the height
                // left after the top padding.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    RecorderTitleComponent(
                        modifier = Modifier,
                        state = state,
                        countDownTimer = countDownTimer,
                    )

                    RecorderDescriptionComponent(
                        modifier = Modifier.padding(bottom = 16.dp),
                        state = state,
                    )

                    // Record, confirm and cancel actions leave through these callbacks, which map
                    // to startRecording, confirmVideo and cancelVideo in the caller.
                    RecorderControlsComponent(
                        modifier = Modifier,
                        state = state,
                        onRecordClick = onRecordClick,
                        onConfirmClick = onConfirmClick,
                        onCancelClick = onCancelVideoClick,
                    )

                    // The weighted spacer pushes the footer to the bottom of the lower half.
                    Spacer(modifier = Modifier.weight(1f))

                    // The footer reuses the cancel callback, and its onVideoProcessed makes the
                    // caller restart recording with the same countDownTimer.
                    RecorderFooterComponent(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                        state = state,
                        onCancelClick = onCancelVideoClick,
                        onVideoProcessed = onVideoProcessed,
                    )
                }
            }
        },
    )
}
