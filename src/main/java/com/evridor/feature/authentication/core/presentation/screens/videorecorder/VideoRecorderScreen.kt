package com.evridor.feature.authentication.core.presentation.screens.videorecorder

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.AppEvent
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import org.greenrobot.eventbus.EventBus

/**
 * The authentication video recorder (written from its graphs' calls; no current file held it):
 * camera preview, record/stop (at most ten seconds), then send; [flowType] is the flow the server
 * prepares the file group for. In the forgot-password flow the sign-in address the server answers
 * is opened (as the change-password screen does); in the other flows the upload's hash goes to the
 * screen that opened the recorder as AppEvent.AuthVideoRecordFinished, and the recorder closes. The camera permission is asked first, and
 * without it the screen goes back.
 */
@Composable
fun VideoRecorderScreen(
    appViewModel: AppViewModel,
    viewModel: VideoRecorderViewModel = hiltViewModel(),
    flowType: Int,
    onSupportClicked: () -> Unit,
    screenTag: String?,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by viewModel.state.collectAsState()
    var permissionGranted by remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionGranted = granted
        if (!granted) {
            appViewModel.showMessage(context.getString(R.string.profile_wizard_permission_camera_needed))
            onBack()
        }
    }
    LaunchedEffect(Unit) {
        viewModel.prepare(flowType)
        if (!permissionGranted) permissionLauncher.launch(Manifest.permission.CAMERA)
    }
    LaunchedEffect(state.actionUrl) {
        state.actionUrl?.let { EventBus.getDefault().post(UiEvent.NavigateToUrl(it, false)) }
    }
    LaunchedEffect(state.uploadHash) {
        val hash = state.uploadHash
        if (hash != null && flowType != FlowType.RESET_PASSWORD.get()) {
            appViewModel.sendEvent(AppEvent.AuthVideoRecordFinished(hash))
            onBack()
        }
    }
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.start_record), onNavigationClick = onBack, showInfoIcon = false)
        if (permissionGranted) {
            AndroidView(
                modifier = Modifier.fillMaxWidth().weight(1f),
                factory = { viewContext ->
                    PreviewView(viewContext).also { previewView ->
                        val providerFuture = ProcessCameraProvider.getInstance(viewContext)
                        providerFuture.addListener({
                            val provider = providerFuture.get()
                            val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
                            val capture = VideoCapture.withOutput(Recorder.Builder().build())
                            provider.unbindAll()
                            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
                            viewModel.attachRecorder(CameraRecorder.Modern(capture))
                        }, ContextCompat.getMainExecutor(viewContext))
                    }
                },
            )
        }
        if (state.isError) {
            Text(
                text = stringResource(R.string.setup_media_recorder_failed),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(
                when {
                    state.isRecording -> R.string.is_recording
                    state.videoFile != null -> R.string.send_video
                    else -> R.string.start_record
                }
            ),
            enabled = permissionGranted && state.groupHash != null && state.uploadHash == null,
            loading = state.isUploading,
            onClick = {
                when {
                    state.isRecording -> viewModel.stopRecording()
                    state.videoFile != null -> viewModel.upload(flowType)
                    else -> viewModel.startRecording(context)
                }
            },
        )
        if (state.videoFile != null && !state.isRecording) {
            ButtonOutline(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(R.string.record_again),
                enabled = !state.isUploading,
                onClick = { viewModel.startRecording(context) },
            )
        }
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.support),
            onClick = onSupportClicked,
        )
    }
}
