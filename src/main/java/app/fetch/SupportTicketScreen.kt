/*
 * Builds the support-ticket creation screen in Jetpack Compose. SupportTicketContent collects
 * state from several Hilt view models and from the client configuration. It keeps local UI flags,
 * the chosen voice file and the attachment list in remembered state. It sends every user event
 * from the scaffold to handleTicketEvent, together with those holders and two callbacks. When the
 * upload reports SUCCESS, the createTicket callback submits the ticket, and a finished creation
 * result triggers onSuccess and a dialog with the case id. SupportTicketScaffold merges the
 * creation and upload states into one loading flag and passes everything to TicketCreateContent
 * inside an AppScaffold.
 */
package app.fetch

import com.evridor.wepod.R.drawable as DrawableIds
import com.evridor.wepod.R.string as StringIds
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel.AddSupportTicketScreenState
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel.CreateTicketScreenState
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel.TicketSubjectsScreenState
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel

/**
 * Root of the ticket screen. Most view models default to Hilt instances, but the caller must
 * supply clientConfigurationViewModel and appViewModel. onSuccess fires once a ticket result
 * arrives, and onEvent is handed on to handleTicketEvent.
 */
@Composable
fun SupportTicketContent(
    isDarkTheme: Boolean = isAppDarkTheme(),
    addTicketViewModel: AddSupportTicketViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel = hiltViewModel(),
    ticketSubjectsViewModel: TicketSubjectsViewModel = hiltViewModel(),
    createTicketViewModel: CreateTicketViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    voiceRecorderViewModel: VoiceRecorderViewModel = hiltViewModel(),
    uploadViewModel: UploadSingleFileViewModel = hiltViewModel(),
    subjectInfoViewModel: SubjectInfoViewModel = hiltViewModel(),
    onSuccess: () -> Unit,
    appViewModel: AppViewModel,
    onEvent: (voiceFile: Uri) -> Unit
) {

    // Resources and context are read here during composition because the lambdas and effects below
    // use them later, outside composition.
    val resources = LocalResources.current
    val context = LocalContext.current
    // Each configuration value falls back when the configuration or its supportConfig is null: 75
    // for the character count and 10 for the record time.
    val configuration = clientConfigurationViewModel.state.collectAsState().value
    val maxCharacters =
        configuration.configuration?.supportConfig?.requiredCharacterPerTicket ?: 75
    val durationOfRecordForTicket = configuration.configuration?.supportConfig?.maxRecordTimeForCreate ?: 10

    // These remembered holders survive recomposition but are lost when this composable leaves
    // composition.
    val voiceFile = remember { mutableStateOf<Uri?>(null) }
    // The state holds a mutable ArrayList, so adding to that list in place does not by itself
    // trigger recomposition; only assigning a new list does.
    val attachmentList =
        remember { mutableStateOf(ArrayList<Uri>()) }
    val uiState = createTicketViewModel.state.collectAsState().value
    val ticketSubjectsState = ticketSubjectsViewModel.state.collectAsState().value
    val uploadState = uploadViewModel.state.collectAsState().value
    val subjectInfoState = subjectInfoViewModel.state.collectAsState().value
    // These three flags control the subject info sheet, the services modal and its loading
    // indicator, and handleTicketEvent receives all three.
    val isHowToMakeTicketSheetShown = remember { mutableStateOf(false) }
    val isServicesListModalShown = remember { mutableStateOf(false) }
    val isServicesLoadingShow = remember { mutableStateOf(false) }
    // The updated lifecycle owner is the key of the DisposableEffect below, so a new owner
    // restarts that effect.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // The two-factor flag is passed both to submitTicket and to resolveTwoFactorText.
    val is2FAEnabled = appViewModel.isTwoFactorEnabled()
        .collectAsState().value

    // Sends the ticket once the voice file (if any) is ready
    val createTicket: () -> Unit = {
        submitTicket(
            addTicketViewModel,
            voiceRecorderViewModel,
            uploadState,
            createTicketViewModel,
            resources,
            is2FAEnabled,
            attachmentList
        )
    }

    // Wraps uploadVoice so handleTicketEvent can start the voice upload without holding the view
    // models or the context.
    val uploadVoiceFile: () -> Unit = {
        uploadVoice(uploadViewModel, context, voiceRecorderViewModel)
    }

    // Choosing a service sets the loading flag first and then calls updateServiceType, so the
    // modal shows loading while the change is applied.
    if(isServicesListModalShown.value) {
        ShowNewAddTicketServicesModal(
            isServicesLoadingShow.value,
            { isServicesListModalShown.value = false },
            ticketSubjectsState,
            addTicketViewModel.state.value,
            { serviceType ->
                isServicesLoadingShow.value = true
                addTicketViewModel.updateServiceType(serviceType)
            }
        )
    }

    // The sheet renders only when a service type is selected. If none is selected, the flag can
    // stay true while nothing is drawn.
    if(isHowToMakeTicketSheetShown.value) {
        val selectedTicketSubject = addTicketViewModel.state.value.selectedServiceType
        selectedTicketSubject?.let {
            // The callback sends the entered description and the subject id to createSubjectInfo.
            ShowSubjectBottomSheet(
                subject = it.getId(),
                subjectName = selectedTicketSubject.getName().orEmpty(),
                onDismiss = { isHowToMakeTicketSheetShown.value = false },
                subjectInfoState,
                { id, description ->
                    subjectInfoViewModel.createSubjectInfo(
                        brief = description,
                        subjectId = id
                    )
                }
            )
        }

    }

   // Pauses voice playback when this screen leaves composition or the lifecycle owner changes.
   DisposableEffect(lifecycleOwner) {
        onDispose {
            voiceRecorderViewModel.pauseMedia()
        }
    }

    // Runs onCreateTicket with the add-ticket and subjects view models through the OnCreate
    // helper.
    OnCreate{
        onCreateTicket(
            addTicketViewModel,
            ticketSubjectsViewModel
        )
    }

    // Re-runs on every new creation state. It succeeds only when the state is not loading, not
    // failed and has a result; for example, isLoading=false, isFailure=false and a result present
    // passes the check.
    LaunchedEffect(uiState) {
        if (!(uiState.isLoading || uiState.isFailure || uiState.result == null)) {
            // onSuccess runs before the dialog opens. The dialog message is null when the result
            // has no case id; otherwise the case id sits between the prefix and postfix strings.
            onSuccess()
            showMessageDialog(
                title = resources.getString(
                    StringIds.successful_ticket_creation
                ),
                message = uiState.result?.getCaseId()?.let {
                    "${resources.getString(StringIds.successful_ticket_creation_message_prefix)} ${
                        uiState.result!!.getCaseId()
                    } ${resources.getString(StringIds.successful_ticket_creation_message_postfix)}"
                },
                icon = if (isDarkTheme)
                    DrawableIds.ic_letter_dark
                else
                    DrawableIds.ic_letter
            )
        }
    }

    // Keyed on the upload state, so it fires again only when that state changes. SUCCESS submits
    // the ticket, FAILURE shows an alert toast, and any other status does nothing.
    LaunchedEffect(uploadState) {
        if (uploadState.fileState.uploadStatus == CallStatus.SUCCESS) {
            createTicket()
        } else if (uploadState.fileState.uploadStatus == CallStatus.FAILURE) {
            NotificationUtil.customMessageToast(
                message = resources.getString(StringIds.upload_ticket_voice_file_error),
                type = ToastType.ALERT
            )
        }
    }

    // The scaffold receives only state and one event callback. Every interaction comes back
    // through handleTicketEvent with the local holders defined above.
    SupportTicketScaffold(
        appViewModel = appViewModel,
        voiceRecorderViewModel = voiceRecorderViewModel,
        uploadViewModel = uploadViewModel,
        contactViewModel = contactViewModel,
        uiState = addTicketViewModel.state.value,
        ticketSubjectsState = ticketSubjectsState,
        maxCharacters = durationOfRecordForTicket,
        createTicketScreenState = uiState,
        voiceFile = resolveTwoFactorText(resources, is2FAEnabled),
        voiceRecorderState = voiceRecorderViewModel.state,
        uploadState = uploadState,
        onEvent = { event ->
            handleTicketEvent(
                event,
                voiceRecorderViewModel,
                addTicketViewModel,
                resources,
                maxCharacters,
                ticketSubjectsViewModel,
                onEvent,
                attachmentList,
                voiceFile,
                uploadVoiceFile,
                createTicket,
                isServicesLoadingShow,
                isServicesListModalShown,
                isHowToMakeTicketSheetShown
            )
        }
    )
}

/**
 * The view model parameters default to null, so the scaffold can be composed with state objects
 * alone.
 */
@Composable
private fun SupportTicketScaffold(
    appViewModel: AppViewModel? = null,
    voiceRecorderViewModel: VoiceRecorderViewModel? = null,
    uploadViewModel: UploadSingleFileViewModel? = null,
    contactViewModel: ContactViewModel? = null,
    uiState: AddSupportTicketScreenState,
    ticketSubjectsState: TicketSubjectsScreenState,
    maxCharacters: Int = 0,
    createTicketScreenState: CreateTicketScreenState,
    voiceFile: String,
    voiceRecorderState: VoiceRecorderViewModel.ScreenState,
    uploadState: UploadSingleFileViewModel.ScreenState,
    onEvent: (SupportTicketEvent) -> Unit
) {


    // The flag is true in three cases: creation is running, creation has already produced a result
    // without failing, or the voice upload is LOADING. Because of the second case, the form stays
    // blocked after success until the screen changes.
    val isLoading: Boolean =
        createTicketScreenState.isLoading ||
                (!(createTicketScreenState.isLoading || createTicketScreenState.isFailure || createTicketScreenState.result == null))||
                uploadState.fileState.uploadStatus == CallStatus.LOADING


    // The top bar goes into the screenContent slot, and the trailing lambda holds the body.
    AppScaffold(
        screenContent = { SupportTicketTopBar() },
    ) {
        // The ticket form gets every state, the merged loading flag and the event callback
        // unchanged.
        TicketCreateContent(
            ticketSubjectsState = ticketSubjectsState,
            uploadState = uploadState,
            createTicketState = createTicketScreenState,
            voiceRecorderState = voiceRecorderState,
            addTicketState = uiState,
            onEvent = onEvent,
            isLoading = isLoading,
            voiceRecorderViewModel = voiceRecorderViewModel,
            uploadViewModel = uploadViewModel,
            contactViewModel = contactViewModel,
            maxCharacters = maxCharacters,
            appViewModel = appViewModel,
            voiceFile = voiceFile
        )
    }
}
