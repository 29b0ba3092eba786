/*
 * Builds the body of a support ticket form as one column: a description field, a slot for voucher
 * content supplied by the caller, a multi-file uploader, a voice-note control and a device-info
 * toggle. Text, file and device-info changes are passed straight to the caller's callbacks. The
 * voice flow is driven by two local flags: one opens the recorder bottom sheet, the other tells
 * the voice control that a recording was posted. Both view models are optional, and a call on a
 * null one does nothing.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderViewModel
import com.evridor.wepod.presentation.screens.support.ticket.detail.TicketVoiceRecorderBottomSheetScreen
import com.evridor.wepod.presentation.screens.upload.FileUploaderMultiple
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadSingleFileViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes

@Composable
fun TicketContentComponent(
    viewModel: VoiceRecorderViewModel? = null,
    uploadSingleFileViewModel: UploadSingleFileViewModel? = null,
    maxFiles: Int = 0,
    vouchersContent: @Composable () -> Unit = {},
    defaultPaymentAmountInPercentage: Int = 0,
    description: String? = null,
    appViewModel: AppViewModel? = null,
    showDeviceInfo: Boolean = false,
    descriptionWatcher: (String) -> Unit = {},
    onFileUploaded: (CallStatus) -> Unit = {},
    onFileChanged: (ArrayList<Uri>) -> Unit = {},
    deviceName: String = "",
    onDeviceInfoAllowStatusChanged: (Boolean) -> Unit = {},
    isFormEditable: Boolean = true,
) {

    // The posted flag uses rememberSaveable, so it survives configuration changes. The sheet-open
    // flag below uses plain remember, so after recreation the sheet is closed even if a recording
    // was posted.
    var isVoiceRecordingFinished = rememberSaveable { mutableStateOf(false) }

    var voiceRecordingFinishedState = remember {
        mutableStateOf(false)
    }

    // Falls back to an empty recorder state when no view model is given
    val recorderState = viewModel?.getState() ?: VoiceRecorderViewModel.RecorderState()

    // The sheet is composed only while the open flag is true. Posting sets the posted flag before
    // closing the sheet, so the voice control then shows the finished recording.
    if (voiceRecordingFinishedState.value) {
        TicketVoiceRecorderBottomSheetScreen(
            viewModel = viewModel,
            onPostVoiceClicked = {
                isVoiceRecordingFinished.value = true
                voiceRecordingFinishedState.value = false
                     },
            onBottomSheetDismissRequest = {
                viewModel?.stopRecording()  // Stop the recording
                voiceRecordingFinishedState.value = false
            },
            defaultPaymentAmountInPercentage = defaultPaymentAmountInPercentage
        )
    }
    Column {

        // A null description is shown as empty text, and the field is read-only whenever the form
        // is not editable.
        TicketDescriptionComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            readOnly = !isFormEditable,
            description = description ?: "",
            onDescriptionChange = descriptionWatcher
        )

        // The caller's voucher UI goes here, between the description and the file section; by
        // default this slot is empty.
        vouchersContent()
        Text(
            text = stringResource(StringRes.adding_file_limit_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.labelTextColor(),
            style = MaterialTheme.typography.labelMedium,
        )
        // Each file is capped at MAX_FILE_SIZE_MB (25 MB). The caller's maxFiles goes in as
        // fileLimit, and every upload status and file-list change goes to the caller.
        FileUploaderMultiple(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .fillMaxWidth(),
            uploadType = UploadUserGroupFlowType.TICKET.get(),
            maxSizeAllowedMegaByte = MAX_FILE_SIZE_MB,
            maxFiles = 5,
            onCallStatusChanged = onFileUploaded,
            onFilesChanged = onFileChanged,
            appViewModel = appViewModel,
            fileLimit = maxFiles,
        )

        // Recording and deleting both reset the recorder and upload view models and clear the
        // posted flag, so an old voice note is discarded. Only recording also opens the sheet by
        // setting the open flag.
        TicketVoiceComponent(

            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            isVoiceRecordingFinished = isVoiceRecordingFinished.value,
            isFormEditable = isFormEditable,
            onRecordVoiceClicked = {
                viewModel?.reset()
                uploadSingleFileViewModel?.reset()
                isVoiceRecordingFinished.value = false
                voiceRecordingFinishedState.value=true

            },
            onStartRecording = {
                viewModel?.startRecording()
            },
            onStopRecording = {
                viewModel?.stopRecording()
            },
            onStartPlaying = {
                viewModel?.startPlaying(it)
            },
            recorderState = recorderState,
            onDeleteVoice = {
                viewModel?.reset()
                uploadSingleFileViewModel?.reset()
                isVoiceRecordingFinished.value = false

            },
            onPausePlaying = {

                viewModel?.pausePlaying(it)

            }
        )
        // The checkbox state is owned by the caller: it reads showDeviceInfo, and a toggle is only
        // reported through onDeviceInfoAllowStatusChanged. The checkbox is disabled when the form
        // is not editable.
        TicketDeviceInfoComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            disabled = !isFormEditable,
            deviceInfo = deviceName,
            onSendMoreInfoChanged = onDeviceInfoAllowStatusChanged,
            checked = showDeviceInfo
        )
    }
}

/**
 * Renders the component with every default, so there are no view models, the recorder state is
 * empty and the callbacks are no-ops.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        TicketContentComponent()
    }
}

/**
 * Per-file upload size limit in megabytes, passed to the uploader.
 */
private const val MAX_FILE_SIZE_MB: Int = 25
