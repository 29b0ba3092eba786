/*
 * Builds the screen for creating a support ticket: it reads limits from the app config, collects
 * state from several view models, and passes plain values and callbacks to ContentSection, which
 * does the layout. Sending takes one or two steps. When a voice note was recorded, onSendClicked
 * uploads it first, and the effect keyed on the upload state calls sendTicket once the upload
 * succeeds; otherwise sendTicket runs at once. The effect keyed on createState watches for
 * success, then leaves the screen and shows a message that can include the case id. Two bottom
 * sheets, the subject picker and the subject info, are switched on and off by local remembered
 * flags.
 */
package com.evridor.wepod.presentation.screens.support.ticket.create

import com.evridor.wepod.presentation.theme.hintTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.normalizeDigits
import com.evridor.wepod.data.model.TicketsSubjectModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBarView
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderState
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.support.ticket.components.SubjectSelector
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketDescriptionText
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketFormContent
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.CreateTicketViewModel
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.SubjectInfoViewModel
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketFormViewModel
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketSubjectsViewModel
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadSingleFileViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.InitialEffect
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.util.showMessage
import i8.PrimaryButton
import s7.onSendTicketClicked
import s7.onTicketCreateScreenOpened
import t7.AppConfigHolder
import v9.buildTicketAppendix
import v9.validateTicket

@Composable
fun TicketCreateScreen(
    darkTheme: Boolean = isDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    ticketFormViewModel: TicketFormViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel = hiltViewModel(),
    ticketSubjectsViewModel: TicketSubjectsViewModel = hiltViewModel(),
    createTicketViewModel: CreateTicketViewModel = hiltViewModel(),
    clientConfigurationViewModel: AppConfigHolder,
    voiceRecorderState: VoiceRecorderState = hiltViewModel(),
    uploadSingleFileViewModel: UploadSingleFileViewModel = hiltViewModel(),
    subjectInfoViewModel: SubjectInfoViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    appViewModel: AppViewModel,
    showCropper: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Each limit below falls back to its literal (75 and 10) when the config response or any
    // nested level of it is null.
    val configState = clientConfigurationViewModel.configState.collectAsState().value
    val requiredCharacterPerTicket =
        configState.response?.configuration?.supportConfig?.requiredCharacterPerTicket ?: 75
    val maxRecordTime =
        configState.response?.configuration?.supportConfig?.maxRecordTimeForCreate ?: 10
    // Set only through onCallStatusChanged, which ContentSection passes down to TicketFormContent,
    // and read by validateTicket when Send is pressed.
    var callStatus by remember { mutableStateOf<CallStatus?>(null) }
    // Replaced as a whole list by onAttachmentsChanged; sendTicket passes whatever list is current
    // when it runs.
    var attachments by remember { mutableStateOf<List<String>>(ArrayList()) }
    val createState = createTicketViewModel.screenState.collectAsState().value
    val subjectsState = ticketSubjectsViewModel.screenState.collectAsState().value
    val uploadState = uploadSingleFileViewModel.screenState.collectAsState().value
    val subjectInfoState = subjectInfoViewModel.screenState.collectAsState().value
    var showSubjectSheet by remember { mutableStateOf(false) }
    var showSubjectInfo by remember { mutableStateOf(false) }
    // Wrapped in rememberUpdatedState so the DisposableEffect below can use the current owner as
    // its key.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // false: the sheet picks the service group, true: the service type
    var isSelectingServiceType by remember { mutableStateOf(false) }
    val authenticationState = authenticationViewModel.screenState.collectAsState().value

    // Builds the create request from the form state as it is when called. The description is
    // passed through normalizeDigits first, and a null description becomes an empty string.
    // voiceFileId stays an empty string when nothing was recorded. When a voice was recorded, it
    // becomes the second element of the uploaded-file pair, or null if there is no uploaded file.
    // A missing service type gives id 0L, but the Send button stays disabled until a type is
    // chosen.
    val sendTicket: () -> Unit = {
        val description = normalizeDigits(ticketFormViewModel.formState.description ?: "")
        var voiceFileId: String? = ""
        if (voiceRecorderState.uiState.hasRecordedVoice) {
            // sendTicket is rebuilt on every recomposition, so the upload effect, which is keyed
            // on uploadState, calls the version that captured this same upload state, including
            // its uploaded file.
            voiceFileId = uploadState.uploadedFile?.second
        }
        createTicketViewModel.createTicket(
            false,
            ticketFormViewModel.formState.serviceType?.id ?: 0L,
            // the user info appendix is added only when the user allowed it
            if (ticketFormViewModel.formState.attachUserInfo) {
                description + "\n\n" + buildTicketAppendix(context, authenticationState.userProfile)
            } else {
                description
            },
            voiceFileId,
            attachments
        )
    }

    // Only starts the upload; success and failure are handled by the LaunchedEffect keyed on
    // uploadState.
    val uploadVoice: () -> Unit = {
        uploadSingleFileViewModel.uploadFile(
            context,
            Uri.fromFile(voiceRecorderState.uiState.audioFile),
            UploadUserGroupFlowType.TICKET.get()
        )
    }

    // Closing the sheet clears the flag. A picked subject goes to selectServiceGroup or
    // selectServiceType, depending on the mode that onShowSubjectSheet set.
    if (showSubjectSheet) {
        TicketSubjectsBottomSheet(
            isSelectingServiceType,
            { showSubjectSheet = false },
            subjectsState,
            ticketFormViewModel.formState,
            { subject: TicketsSubjectModel ->
                if (!isSelectingServiceType) {
                    ticketFormViewModel.selectServiceGroup(subject)
                } else {
                    ticketFormViewModel.selectServiceType(subject)
                }
            }
        )
    }

    // Draws nothing unless a service type is selected, even while the flag is true; the flag is
    // cleared only by the sheet's dismiss callback. A null name is shown as an empty string.
    if (showSubjectInfo) {
        ticketFormViewModel.formState.serviceType?.let { subject ->
            TicketSubjectInfoBottomSheetScreen(
                subject.id,
                subject.name ?: "",
                { showSubjectInfo = false },
                subjectInfoState,
                { forceRefresh: Boolean, id: Long ->
                    subjectInfoViewModel.loadSubjectInfo(forceRefresh, id)
                }
            )
        }
    }

    // Stops the voice recorder when this screen leaves composition or the lifecycle owner changes.
    DisposableEffect(lifecycleOwner.value) {
        onDispose {
            voiceRecorderState.stopRecording()
        }
    }

    // On opening, the form is reset and subjects are loaded with false; the retry path in
    // onRetrySubjects passes true instead.
    InitialEffect {
        onTicketCreateScreenOpened()
        ticketFormViewModel.reset()
        ticketSubjectsViewModel.loadSubjects(false)
    }

    // Runs again each time a new createState value arrives, and does nothing unless isSuccess is
    // set. It navigates back first and then shows the message. The title is always shown. The body
    // exists only when the response has a caseId, joined as prefix, space, caseId, space, postfix;
    // otherwise message stays null.
    LaunchedEffect(createState) {
        if (createState.isSuccess) {
            onBackPressed()
            val icon = if (darkTheme) DrawableRes.ic_letter_dark else DrawableRes.ic_letter
            val title = context.resources.getString(StringRes.successful_ticket_creation)
            var message: String? = null
            if (createState.response?.caseId != null) {
                val prefix = context.resources.getString(StringRes.successful_ticket_creation_message_prefix)
                val caseId = createState.response!!.caseId
                val postfix = context.resources.getString(StringRes.successful_ticket_creation_message_postfix)
                message = "$prefix $caseId $postfix"
            }
            showMessage(title = title, message = message, icon = icon)
        }
    }

    // Upload success goes straight on to sending the ticket. Failure shows an alert toast and
    // sends nothing. Any other status, such as LOADING, is ignored.
    LaunchedEffect(uploadState) {
        if (uploadState.uploadResult.uploadStatus == CallStatus.SUCCESS) {
            sendTicket()
        } else if (uploadState.uploadResult.uploadStatus == CallStatus.FAILURE) {
            ToastHelper.showToast(
                context.resources.getString(StringRes.upload_ticket_voice_file_error),
                ToastType.ALERT
            )
        }
    }

    val formState = ticketFormViewModel.formState
    // Built again on every recomposition so the form can show the same appendix text that
    // sendTicket adds when attachUserInfo is on.
    val appendix = buildTicketAppendix(context, authenticationState.userProfile)
    val recorderState = voiceRecorderState.uiState

    val onDescriptionChanged: (String) -> Unit = { ticketFormViewModel.updateDescription(it) }

    // validateTicket receives the description, the minimum character count, whether a voice was
    // recorded and the last callStatus. The trailing block holds the actual submit path.
    val onSendClicked: () -> Unit = {
        val hasRecordedVoice = voiceRecorderState.uiState.hasRecordedVoice
        validateTicket(
            context,
            ticketFormViewModel.formState.description,
            requiredCharacterPerTicket,
            hasRecordedVoice,
            callStatus
        ) {
            // The recorder is stopped before hasRecordedVoice is read again, and the branch uses
            // that fresh value rather than the local one read before validation.
            voiceRecorderState.stopRecording()
            // a recorded voice is uploaded first; the ticket is sent once the upload succeeds
            if (voiceRecorderState.uiState.hasRecordedVoice) {
                uploadVoice()
            } else {
                sendTicket()
            }
        }
    }

    val onRetrySubjects: () -> Unit = { ticketSubjectsViewModel.loadSubjects(true) }
    val onCallStatusChanged: (CallStatus) -> Unit = { callStatus = it }
    val onAttachmentsChanged: (ArrayList<String>) -> Unit = { attachments = it }
    val onAttachUserInfoChanged: (Boolean) -> Unit = { ticketFormViewModel.setAttachUserInfo(it) }
    val onShowSubjectInfo: (Boolean) -> Unit = { showSubjectInfo = it }
    // The mode is set before visibility, so the sheet is composed in the right mode (group or
    // type) on its first frame.
    val onShowSubjectSheet: (Boolean, Boolean) -> Unit = { show, isServiceType ->
        isSelectingServiceType = isServiceType
        showSubjectSheet = show
    }

    ContentSection(
        appViewModel,
        voiceRecorderState,
        uploadSingleFileViewModel,
        contactViewModel,
        formState,
        subjectsState,
        maxRecordTime,
        onDescriptionChanged,
        onSendClicked,
        createState,
        onRetrySubjects,
        onCallStatusChanged,
        onAttachmentsChanged,
        appendix,
        onAttachUserInfoChanged,
        recorderState,
        uploadState,
        onShowSubjectInfo,
        onShowSubjectSheet,
        showCropper
    )
}

/**
 * Stateless layout. It shows the form and the Send button only once subjects are loaded; until
 * then it shows a progress or error view whose action retries the load.
 */
@Composable
private fun ContentSection(
    appViewModel: AppViewModel? = null,
    voiceRecorderState: VoiceRecorderState? = null,
    uploadSingleFileViewModel: UploadSingleFileViewModel? = null,
    contactViewModel: ContactViewModel? = null,
    formState: TicketFormViewModel.FormState,
    subjectsState: TicketSubjectsViewModel.ScreenState,
    maxRecordTime: Int = 0,
    onDescriptionChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
    createState: CreateTicketViewModel.CreateTicketState,
    onRetrySubjects: () -> Unit,
    onCallStatusChanged: (CallStatus) -> Unit,
    onAttachmentsChanged: (ArrayList<String>) -> Unit,
    appendix: String,
    onAttachUserInfoChanged: (Boolean) -> Unit,
    recorderState: VoiceRecorderState.UiState,
    uploadState: UploadSingleFileViewModel.ScreenState,
    onShowSubjectInfo: (Boolean) -> Unit,
    onShowSubjectSheet: (Boolean, Boolean) -> Unit,
    showCropper: (Boolean) -> Unit
) {
    // All inputs are locked while the ticket is being created or the voice file is uploading.
    val isInputDisabled =
        createState.isLoading || uploadState.uploadResult.uploadStatus == CallStatus.LOADING
    ScreenScaffold(topBar = {}) {
        if (subjectsState.isLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The topic hint appears only after a service group with a non-null id is
                    // chosen.
                    if (formState.serviceGroup?.id != null) {
                        Text(
                            text = stringResource(StringRes.add_ticket_topic_hint),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.hintTextColor(),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    // The group selector passes true where the type selector passes serviceGroup
                    // != null, so a type can be picked only after a group is chosen. The group
                    // selector's info callback is empty, while the type selector's opens the
                    // subject info sheet.
                    SubjectSelector(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        isInputDisabled,
                        stringResource(StringRes.service_group_title),
                        formState.serviceGroup,
                        true,
                        false,
                        {},
                        { onShowSubjectSheet(true, false) }
                    )
                    SubjectSelector(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        isInputDisabled,
                        stringResource(StringRes.service_type_title),
                        formState.serviceType,
                        formState.serviceGroup != null,
                        true,
                        { onShowSubjectInfo(true) },
                        { onShowSubjectSheet(true, true) }
                    )
                    TicketFormContent(
                        voiceRecorderState,
                        uploadSingleFileViewModel,
                        contactViewModel,
                        {
                            // Shown only when the chosen service type has a non-empty description,
                            // which is trimmed before display.
                            if (!formState.serviceType?.description.isNullOrEmpty()) {
                                TicketDescriptionText(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp)
                                        .padding(bottom = 8.dp),
                                    formState.serviceType?.description?.trim() ?: ""
                                )
                            }
                        },
                        maxRecordTime,
                        formState.description,
                        appViewModel,
                        formState.attachUserInfo,
                        onDescriptionChanged,
                        onCallStatusChanged,
                        onAttachmentsChanged,
                        appendix,
                        onAttachUserInfoChanged,
                        isInputDisabled,
                        showCropper
                    )
                }
                // Label priority: uploading beats waiting, and waiting beats the normal send text.
                // isWaiting is checked here, while isLoading controls the enabled state and input
                // lock.
                val buttonText = if (uploadState.uploadResult.uploadStatus == CallStatus.LOADING) {
                    stringResource(StringRes.uploading_voice_message)
                } else if (createState.isWaiting) {
                    stringResource(StringRes.please_wait)
                } else {
                    stringResource(StringRes.send_ticket)
                }
                // Every condition must hold. For example, with a group chosen, no type yet and
                // nothing recording or loading, the button is still disabled because
                // serviceType?.id is null.
                val isSendEnabled = uploadState.uploadResult.uploadStatus != CallStatus.LOADING &&
                    !recorderState.isRecording &&
                    !createState.isLoading &&
                    formState.serviceGroup?.id != null &&
                    formState.serviceType?.id != null
                // onSendTicketClicked runs on every tap, before onSendClicked, whether or not
                // validation later passes.
                PrimaryButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .height(52.dp)
                        .fillMaxWidth(),
                    text = buttonText,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    enabled = isSendEnabled,
                    onClick = {
                        onSendTicketClicked()
                        onSendClicked()
                    }
                )
            }
        } else {
            // Covers both loading and error while subjects are not loaded; ProgressBarView gets
            // both flags and uses onRetrySubjects as its error action.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground()),
                contentAlignment = Alignment.Center
            ) {
                ProgressBarView(
                    isLoading = subjectsState.isLoading,
                    hasError = subjectsState.hasError,
                    onErrorActionClicked = onRetrySubjects
                )
            }
        }
    }
}
