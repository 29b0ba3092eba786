/*
 * Builds the screen for adding a note to a support ticket and ties several view models into one
 * layout. AddNoteContent collects state for the note request, client configuration, file upload
 * and two-factor status, builds send and event handlers from that state, and passes everything to
 * AddNoteLayout. Sending runs in two stages. A recorded voice file is uploaded first, and an
 * upload status of SUCCESS triggers the note send. A non-null note result then calls onSuccess and
 * shows a success toast.
 */
package app.fetch

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel

/**
 * Stateful entry point. Any view model left at its default comes from viewModel(), so it is scoped
 * to the current ViewModelStoreOwner. appViewModel and clientConfigViewModel have no defaults, so
 * the caller must supply them.
 */
@Composable
fun AddNoteContent(
    ticketId: Long,
    appViewModel: AppViewModel,
    viewModel: AddNoteViewModel = viewModel(),
    clientConfigViewModel: ClientConfigurationViewModel,
    addNoteVoiceRecorderViewModel: VoiceRecorderViewModel = viewModel(),
    uploadSingleFileViewModel: UploadSingleFileViewModel = viewModel(),
    contactViewModel: ContactViewModel = viewModel(),
    onSuccess: () -> Unit,
    onFileSelected: (Uri) -> Unit,
) {
    val resources = LocalResources.current
    val context = LocalContext.current
    val screenState by viewModel.state.collectAsState()

    val clientConfigState by clientConfigViewModel.state.collectAsState()
    // Falls back to 10 when the configuration, its supportConfig, or the field itself is null.
    val maxRecordTime =
        clientConfigState.configuration?.supportConfig?.maxRecordTimeForAddNote ?: 10
    // Both holders are remembered across recompositions and handed to the handlers below, which
    // read and write the same instances.
    val selectedAttachmentUri = remember { mutableStateOf<Uri?>(null) }
    val selectedVoiceUris = remember { mutableStateOf<MutableList<Uri>>(arrayListOf()) }
    val uploadSingleFileViewModelState by uploadSingleFileViewModel.state.collectAsState()
    // Minimum note length passed to the event handler. It falls back to 75 when configuration is
    // missing.
    val requiredCharacters = clientConfigState.configuration?.supportConfig?.requiredCharacterForAddNote ?: 75
    val is2FaEnabled by appViewModel.isTwoFactorEnabled().collectAsState()

    // Keyed on the whole screenState, so the effect reruns on every new state. It treats "not
    // loading, not failed, result present" as success, calling onSuccess before showing the toast.
    LaunchedEffect(key1 = screenState) {
        if (!screenState.isLoading && !screenState.isFailure && screenState.result != null) {
            onSuccess()
            NotificationUtil.customMessageToast(
                resources.getString(TicketResourceIds.StringIds.successful_ticket_creation),
                ToastType.SUCCESS,
            )
        }
    }

    // The send handler is rebuilt on each recomposition, so it captures the current screenState,
    // upload state and 2FA flag.
    val sendAddNote = handleSendNote (
        screenState = screenState,
        addNoteVoiceRecorderViewModel = addNoteVoiceRecorderViewModel,
        uploadSingleFileViewModelState = uploadSingleFileViewModelState,
        viewModel = viewModel,
        ticketId = ticketId,
        resources = resources,
        is2FaEnabled = is2FaEnabled,
        selectedVoiceUris = selectedVoiceUris
    )

    val sendVoiceNote = handleSendVoiceNote(
        uploadSingleFileViewModel = uploadSingleFileViewModel,
        context = context,
        addNoteVoiceRecorderViewModel = addNoteVoiceRecorderViewModel
    )

    // This effect chains the note send to the voice upload. SUCCESS sends the note, FAILURE shows
    // an alert toast, and any other status, such as LOADING, does nothing.
    LaunchedEffect(uploadSingleFileViewModelState) {
        if (uploadSingleFileViewModelState.fileState.uploadStatus == CallStatus.SUCCESS) {
            sendAddNote()
        } else if (uploadSingleFileViewModelState.fileState.uploadStatus == CallStatus.FAILURE) {
            NotificationUtil.customMessageToast(
                resources.getString(TicketResourceIds.StringIds.upload_ticket_voice_file_error),
                ToastType.ALERT,
            )
        }
    }

    val addNoteState  = addNoteVoiceRecorderViewModel.state
    // The resulting string reaches the layout as depProfileStatus.
    val versionInfo = ReportSupportHelper.getReportSupport(resources,is2FaEnabled)

    // Produces the (AddNoteAction) -> Unit callback the layout uses for user actions. It shares
    // the attachment and voice URI holders with sendAddNote.
    val onEvent  = handleOnAddNoteEvent(
        addNoteVoiceRecorderViewModel = addNoteVoiceRecorderViewModel,
        screenState = screenState,
        resources = resources,
        requiredCharacters = requiredCharacters,
        viewModel = viewModel,
        onFileSelected = onFileSelected,
        selectedAttachmentUri = selectedAttachmentUri,
        sendVoiceNote = sendVoiceNote,
        sendAddNote = sendAddNote,
        selectedVoiceUris = selectedVoiceUris,
    )
    AddNoteLayout(
        screenState = screenState,
        appViewModel = appViewModel,
        addNoteVoiceRecorderViewModel = addNoteVoiceRecorderViewModel,
        uploadSingleFileViewModel = uploadSingleFileViewModel,
        contactViewModel = contactViewModel,
        maxRecordTime = maxRecordTime,
        depProfileStatus = versionInfo,
        addNoteState = addNoteState,
        singleFileState = uploadSingleFileViewModelState,
        onAction = onEvent
    )
}

/**
 * Every view model parameter is nullable with a default, so the layout can be called with only
 * screenState and onAction.
 */
@Composable
private fun AddNoteLayout(
    screenState: AddNoteViewModel.AddNoteScreenState,
    appViewModel: AppViewModel? = null,
    addNoteVoiceRecorderViewModel: VoiceRecorderViewModel? = null,
    uploadSingleFileViewModel: UploadSingleFileViewModel? = null,
    contactViewModel: ContactViewModel? = null,
    maxRecordTime: Int = 0,
    depProfileStatus: String = "",
    addNoteState: VoiceRecorderViewModel.ScreenState = VoiceRecorderViewModel.ScreenState(),
    singleFileState: UploadSingleFileViewModel.ScreenState = UploadSingleFileViewModel.ScreenState(),
    onAction: (AddNoteAction) -> Unit,
) {
    // Loading stays true after a successful result as well as during requests. For example,
    // isLoading=false, isFailure=false and a non-null result gives true, so input stays blocked
    // once the note is sent. An upload status of LOADING also sets it.
    val isScreenLoading = screenState.isLoading ||
            (!screenState.isLoading && !screenState.isFailure && screenState.result != null) ||
            singleFileState.fileState.uploadStatus == CallStatus.LOADING

    AppScaffold(
        referralText = AddNoteComposables.referralComposable,
    ) {
        // Resolves to another AddNoteContent overload by its parameter list (there is no
        // ticketId), so this is not a recursive call.
        AddNoteContent(
            singleFileState = singleFileState,
            isScreenLoading = isScreenLoading,
            addNoteState = addNoteState,
            screenState = screenState,
            onAction = onAction,
            addNoteVoiceRecorderViewModel = addNoteVoiceRecorderViewModel,
            uploadSingleFileViewModel = uploadSingleFileViewModel,
            contactViewModel = contactViewModel,
            maxRecordTime = maxRecordTime,
            appViewModel = appViewModel,
            depProfileStatus = depProfileStatus
        )
    }
}
