package app.fetch

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.contract.PickSystemMediaContract
import com.evridor.feature.upload.common.presentation.screens.attachment.contract.PickSystemMediaRequest
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketsSubjectModel

/**
 * Files a new ticket: pick a subject (a subject with child subjects is filed under one of them),
 * read its knowledge-base answer, write the text (at least the support configuration's requiredCharacterPerTicket characters),
 * attach up to [MAX_ATTACHMENTS] files (each picked one is uploaded at once into the user's ticket file group through
 * UploadMultiFileViewModel; its hash goes with the ticket), send. The ticket number the server gives is shown;
 * [onSuccess] leaves the screen.
 */
@Composable
fun SupportTicketContent(
    ticketSubjectsViewModel: TicketSubjectsViewModel = hiltViewModel(),
    createTicketViewModel: CreateTicketViewModel = hiltViewModel(),
    subjectInfoViewModel: SubjectInfoViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    onSuccess: () -> Unit,
) {
    val subjects by ticketSubjectsViewModel.state.collectAsState()
    val create by createTicketViewModel.state.collectAsState()
    val subjectInfo by subjectInfoViewModel.state.collectAsState()
    val config by clientConfigurationViewModel.state.collectAsState()
    // Not a parameter: TicketCreateScreen calls this screen in its compiled form with the parameters above.
    val uploadViewModel: UploadMultiFileViewModel = hiltViewModel()
    val uploads by uploadViewModel.state.collectAsState()
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(PickSystemMediaContract()) { uris ->
        uris.firstOrNull()?.let { uploadViewModel.call(context, it, UploadUserGroupFlowType.TICKET.get()) }
    }
    val minLength = config.configuration?.supportConfig?.requiredCharacterPerTicket ?: 0
    var subjectId by rememberSaveable { mutableLongStateOf(-1L) }
    var text by rememberSaveable { mutableStateOf("") }

    OnCreate {
        ticketSubjectsViewModel.getSubjects()
    }

    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.support_ticket)) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            val created = create.result
            if (created != null) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.successful_ticket_creation),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                    color = Green000,
                )
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    text = "${stringResource(R.string.successful_ticket_creation_message_prefix)} ${created.caseId} " +
                        stringResource(R.string.successful_ticket_creation_message_postfix),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primaryText,
                )
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    text = stringResource(R.string.ok),
                    contentDescription = "ticket_create_done",
                    onClick = onSuccess,
                )
                return@Column
            }
            Text(
                text = stringResource(R.string.add_ticket_topic_hint),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryText,
            )
            if (subjects.isLoading || subjects.isFailure) {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressBar(
                        isLoading = subjects.isLoading,
                        isFailed = subjects.isFailure,
                        contentDescription = "ticket_subjects_loading",
                        retryLabel = "ticket_subjects_retry",
                        onRetry = { ticketSubjectsViewModel.getSubjects() },
                    )
                }
            }
            subjects.subjects.forEach { subject ->
                SubjectRow(subject, depth = 0, selectedId = subjectId, onSelect = {
                    subjectId = it
                    subjectInfoViewModel.getSubjectInfo(it)
                })
            }
            // The chosen subject's knowledge-base answer, which may settle the question without a ticket.
            subjectInfo.result?.takeIf { subjectId >= 0 && !subjectInfo.isLoading }?.let { info ->
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = listOfNotNull(info.kbSubject, info.kbText).joinToString("\n"),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.secondaryText,
                )
            }
            TextFieldMultiLineWithCaption(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                hint = stringResource(R.string.ticket_description_hint),
                text = text,
                height = 160.dp,
                contentDescription = "ticket_create_text",
                onValueChange = { text = it },
            )
            // The attached files (name, remove) and the upload in progress or refused.
            uploads.list.forEach { (hash, name) ->
                Text(
                    modifier = Modifier.padding(top = 8.dp).contentDesc("ticket_attachment_$name", true)
                        .clickable { uploadViewModel.removeItem(hash) },
                    text = "$name  ✕",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primaryText,
                )
            }
            val uploadStatus = uploads.fileState.uploadStatus
            if (uploadStatus == CallStatus.FAILURE) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.upload_file_error),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.generalRed,
                )
            }
            if (uploads.list.size < MAX_ATTACHMENTS) {
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    text = stringResource(R.string.attachment),
                    loading = uploadStatus == CallStatus.LOADING,
                    contentDescription = "ticket_create_attach",
                    onClick = { picker.launch(PickSystemMediaRequest()) },
                )
            }
            val error = when {
                subjectId < 0 -> R.string.empty_ticket_subject_error
                text.length < minLength -> R.string.add_ticket_description_length_error_message
                create.isFailure -> R.string.retry
                else -> null
            }
            if (error != null && (text.isNotEmpty() || create.isFailure)) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(error),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.generalRed,
                )
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                text = stringResource(R.string.send_ticket),
                enabled = subjectId >= 0 && text.isNotBlank() && text.length >= minLength &&
                    uploadStatus != CallStatus.LOADING,
                loading = create.isLoading,
                contentDescription = "ticket_create_send",
                onClick = { createTicketViewModel.createTicket(subjectId, text, "", uploads.getHashCodes()) },
            )
        }
    }
}

/** As many files as the ticket screen's uploader takes (VoiceRecorderUploadScreenKt passes 5). */
private const val MAX_ATTACHMENTS = 5

/** A subject with its child subjects under it; only a subject without children can be chosen. */
@Composable
private fun SubjectRow(subject: TicketsSubjectModel, depth: Int, selectedId: Long, onSelect: (Long) -> Unit) {
    val children = subject.childSubjects.orEmpty()
    val selected = subject.id == selectedId
    Text(
        modifier = Modifier
            .padding(top = 8.dp, start = (16 * depth).dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) Green000 else MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("ticket_subject_${subject.id}", true)
            .clickable(enabled = children.isEmpty()) { onSelect(subject.id) }
            .padding(12.dp),
        text = subject.name.orEmpty(),
        style = MaterialTheme.typography.bodyLarge,
        color = if (selected) MaterialTheme.colorScheme.backgroundLight
        else if (children.isEmpty()) MaterialTheme.colorScheme.primaryText else MaterialTheme.colorScheme.secondaryText,
    )
    children.forEach { SubjectRow(it, depth + 1, selectedId, onSelect) }
}
