/*
 * Renders a support ticket's detail page: the ticket card, its paginated notes, and a composer for
 * adding a note with text, emoji, device info and uploaded attachments. TicketDetailScreen owns
 * the composer state and the two view models. It passes plain values and callbacks down through
 * ContentSection to the private sections, which report events back up and hold no state beyond the
 * emoji panel flag. Ticket data flows from TicketDetailViewModel.uiState into either the list or
 * the empty layout, and sends go out through AddNoteViewModel.addNote. A successful add resets the
 * composer and reloads the ticket. The attachment list is held at the top, fed by the uploader
 * through onAttachmentsChange, and cleared by a flag that the uploader acknowledges through
 * onAttachmentsCleared.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.util.ClipboardUtil
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.HyperLinkText
import com.evridor.wepod.ui.components.textfield.TextFieldMessageWithItems
import com.evridor.wepod.ui.screens.chat.emoji.EmojiScreen
import com.evridor.wepod.ui.screens.support.ticket.enums.TicketStatus
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.AddNoteViewModel
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketDetailViewModel
import com.evridor.wepod.ui.screens.upload.FileUploaderMultiple
import com.evridor.wepod.ui.theme.AttachmentBadgeColor
import com.evridor.wepod.ui.theme.IconTintColor
import com.evridor.wepod.ui.theme.SupportAnswerTitleColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.closedStatusBackground
import com.evridor.wepod.ui.theme.closedStatusTextColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.inProgressStatusBackground
import com.evridor.wepod.ui.theme.inProgressStatusTextColor
import com.evridor.wepod.ui.theme.openStatusBackground
import com.evridor.wepod.ui.theme.openStatusTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.separatorColor
import com.evridor.wepod.ui.theme.surfaceBackground
import com.evridor.wepod.ui.theme.uploadBoxBackground
import com.evridor.wepod.ui.theme.uploadBoxBorder
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatDate
import com.evridor.wepod.ui.util.formatDateTime
import com.evridor.wepod.ui.util.formatTime
import deviceinfo.DeviceInfoProvider
import kotlinx.coroutines.launch

/**
 * Entry point for one ticket. It reads ticket data from model, sends notes through
 * addNoteViewModel, and takes the minimum note length from clientConfigurationViewModel.
 * openAttachmentGallery receives a task id when an attachment icon is tapped.
 */
@Composable
fun TicketDetailScreen(
    ticketId: Long,
    model: TicketDetailViewModel = viewModel(),
    addNoteViewModel: AddNoteViewModel = viewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel = hiltViewModel(),
    openAttachmentGallery: (Long) -> Unit
) {
    val context = LocalContext.current
    // Saveable, so the first load runs once per screen instance and is not repeated when a
    // configuration change recreates the composition. The effect below flips it to false before
    // loading.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }
    // Plain remember, so the draft text, attachments, upload status and derived flags start over
    // when the activity is recreated. onCreate and showUploadAttachmentView are saveable and
    // survive.
    var noteText by remember {
        mutableStateOf("")
    }
    var showUploadAttachmentView by rememberSaveable {
        mutableStateOf(false)
    }
    // Mirrors attachments.isNotEmpty(), kept in sync by the effect keyed on attachments. It drives
    // the badge on the attachment icon.
    var hasAttachments by remember {
        mutableStateOf(false)
    }
    // Minimum note length, read from the client configuration. It falls back to 15 while the
    // configuration or any nested part is null. SendNoteSection applies it in isNoteValid.
    val requiredCharacters = clientConfigurationViewModel.clientConfiguration.value?.configuration
        ?.supportConfig?.requiredCharacterForAddNote ?: 15
    // Last status reported by the uploader. While it is LOADING, both send paths show the
    // uploading message instead of calling addNote.
    var uploadCallStatus by remember {
        mutableStateOf<CallStatus?>(null)
    }
    var attachments by remember {
        mutableStateOf<List<String>>(ArrayList())
    }
    // One-shot request for the uploader to drop its files. It is set to true after a successful
    // add and set back to false through onAttachmentsCleared, which the uploader receives as
    // onFilesCleared.
    var clearAttachments by remember {
        mutableStateOf(false)
    }

    // Keyed on onCreate. When the flag is true, it is cleared first and the first load starts with
    // true as the first argument. Clearing the flag changes the key and restarts the effect, but
    // the guard then does nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
            model.getTicketDetail(true, ticketId)
        }
    }
    // After a note is added, reset the input and reload the ticket
    LaunchedEffect(addNoteViewModel.uiState) {
        // The effect restarts whenever uiState changes to an unequal value, so each distinct
        // SUCCESS state resets the composer once. Note the reload here passes false as the first
        // argument, whereas the first load and retry pass true.
        if (addNoteViewModel.uiState.status == CallStatus.SUCCESS) {
            noteText = ""
            showUploadAttachmentView = false
            clearAttachments = true
            model.getTicketDetail(false, ticketId)
        }
    }
    // Runs after each change of the attachments reference, so hasAttachments is updated on the
    // following recomposition, not in the same one.
    LaunchedEffect(key1 = attachments, block = {
        hasAttachments = attachments.isNotEmpty()
    })
    // Every event comes back here as a lambda, so the composer state, upload status and attachment
    // list all live in this function. onRetry repeats the same getTicketDetail(true, ticketId)
    // call as the first load.
    ContentSection(
        uiState = model.uiState,
        addNoteStatus = addNoteViewModel.uiState.status,
        noteText = noteText,
        requiredCharacters = requiredCharacters,
        onNoteTextChange = {
            noteText = it
        },
        deviceInfo = DeviceInfoProvider.getDeviceInfo(context),
        onSendDeviceInfo = {
            if (uploadCallStatus == CallStatus.LOADING) {
                // Blocks the send while the uploader reports LOADING. The user sees the
                // empty_ticket_uploading_error message and no note is sent.
                NotificationUtil.showMessage(
                    context.getString(StringRes.empty_ticket_uploading_error),
                    DrawableRes.circle_orange
                )
            } else {
                // Sends the device info as a note, after a newline when there is draft text. For
                // example, the draft "App crashes" sends "App crashes", a newline, then the device
                // info; an empty draft sends the device info alone. Unlike the send button, this
                // path skips the requiredCharacters check in SendNoteSection, and it still
                // includes the current attachments.
                addNoteViewModel.addNote(
                    true,
                    ticketId,
                    if (noteText.isEmpty()) DeviceInfoProvider.getDeviceInfo(context)
                    else noteText + "\n" + DeviceInfoProvider.getDeviceInfo(context),
                    attachments
                )
            }
        },
        onSendNote = {
            if (uploadCallStatus == CallStatus.LOADING) {
                NotificationUtil.showMessage(
                    context.getString(StringRes.empty_ticket_uploading_error),
                    DrawableRes.circle_orange
                )
            } else {
                // Plain send. It is reached only after validateNote in SendNoteSection has
                // accepted the text and attachments.
                addNoteViewModel.addNote(true, ticketId, noteText, attachments)
            }
        },
        onLoadMore = {
            model.loadMoreNotes(ticketId = ticketId)
        },
        openAttachmentGallery = openAttachmentGallery,
        showUploadAttachmentView = showUploadAttachmentView,
        hasAttachments = hasAttachments,
        onAttachmentClick = {
            showUploadAttachmentView = !showUploadAttachmentView
        },
        onRetry = {
            model.getTicketDetail(true, ticketId)
        },
        onCopyClick = {
            ClipboardUtil.copy(it, "Wepod ticket message", context, StringRes.copied)
        },
        attachments = attachments,
        onUploadStatusChange = {
            uploadCallStatus = it
        },
        onAttachmentsChange = {
            attachments = it
        },
        clearAttachments = clearAttachments,
        onAttachmentsCleared = {
            clearAttachments = false
        }
    )
}

/**
 * Chooses between the ticket view and the progress bar from uiState.status, and owns the emoji
 * panel flag. In the SUCCESS layout, the message area takes the remaining height through
 * weight(1f). This keeps the composer and, when open, the emoji panel pinned beneath it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ContentSection(
    isPreview: Boolean = false,
    uiState: TicketDetailViewModel.UiState,
    addNoteStatus: CallStatus,
    noteText: String,
    requiredCharacters: Int,
    onNoteTextChange: (String) -> Unit,
    deviceInfo: String,
    onSendDeviceInfo: () -> Unit,
    onSendNote: () -> Unit,
    onLoadMore: () -> Unit,
    openAttachmentGallery: (Long) -> Unit,
    showUploadAttachmentView: Boolean,
    hasAttachments: Boolean,
    onAttachmentClick: () -> Unit,
    onRetry: () -> Unit,
    onCopyClick: (String) -> Unit,
    attachments: List<String>,
    onUploadStatusChange: (CallStatus) -> Unit,
    onAttachmentsChange: (ArrayList<String>) -> Unit,
    clearAttachments: Boolean,
    onAttachmentsCleared: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Saveable, so the emoji panel stays open across configuration changes.
    var showEmojiSection by rememberSaveable {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    // Enabled only while the emoji panel is open. Back first closes the panel; otherwise the
    // normal back handling applies.
    BackHandler(
        enabled = showEmojiSection,
        onBack = {
            showEmojiSection = false
        }
    )
    Scaffold(
        topBar = {},
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // SUCCESS shows the ticket, and every other status shows the progress bar, which
            // offers retry for errors.
            when (uiState.status) {
                CallStatus.SUCCESS -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.screenBackground),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                        ) {
                            // With no notes, the empty layout shows the ticket card and a
                            // not-answered placeholder. Once any note exists, the lazy list takes
                            // over and shows the ticket as its first item instead.
                            if (uiState.notes.isNotEmpty()) {
                                MessagesListSection(
                                    uiState = uiState,
                                    onLoadMore = onLoadMore,
                                    onAttachmentClick = openAttachmentGallery,
                                    onCopyClick = onCopyClick
                                )
                            } else {
                                EmptyResultSection(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 16.dp),
                                    uiState = uiState,
                                    onAttachmentClick = openAttachmentGallery,
                                    onCopyClick = onCopyClick
                                )
                            }
                        }
                        SendNoteSection(
                            isPreview = isPreview,
                            noteText = noteText,
                            onNoteTextChange = onNoteTextChange,
                            showEmojiSection = showEmojiSection,
                            showUploadAttachmentView = showUploadAttachmentView,
                            onEmojiClick = {
                                keyboardController?.hide()
                                coroutineScope.launch {
                                    // The keyboard is hidden first. The panel is then opened from
                                    // a coroutine in the composition's scope, not directly inside
                                    // the click handler.
                                    showEmojiSection = true
                                }
                            },
                            onInputClick = {
                                showEmojiSection = false
                            },
                            onDeviceInfoClick = {
                                onSendDeviceInfo()
                            },
                            onAttachmentClick = {
                                onAttachmentClick()
                            },
                            onShowKeyboard = {
                                keyboardController?.show()
                            },
                            onSendClick = onSendNote,
                            addNoteStatus = addNoteStatus,
                            hasAttachments = hasAttachments,
                            requiredCharacters = requiredCharacters,
                            attachments = attachments,
                            onUploadStatusChange = onUploadStatusChange,
                            onAttachmentsChange = onAttachmentsChange,
                            clearAttachments = clearAttachments,
                            onAttachmentsCleared = onAttachmentsCleared
                        )
                        // The panel sits below the composer. Each picked value is appended to the
                        // end of the current draft, whatever the cursor position.
                        if (showEmojiSection) {
                            EmojiScreen {
                                onNoteTextChange(noteText + it)
                            }
                        }
                    }
                }
                CallStatus.LOADING -> {
                    // The status is handed to the progress bar so it can choose between spinning
                    // and offering onRetry.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = uiState.status,
                        onRetryClick = onRetry
                    )
                }
                else -> {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = uiState.status,
                        onRetryClick = onRetry
                    )
                }
            }
        }
    }
}


/**
 * Layout used when the ticket has no notes: the ticket card, a support-answer header, and a
 * bordered placeholder with StringRes.not_answered_yet. Ticket fields are read through a null-safe
 * chain, so a missing ticketDetail passes nulls on to TicketDetailsSection. That section
 * substitutes empty strings for subject, description and creation date.
 */
@Composable
private fun EmptyResultSection(
    modifier: Modifier = Modifier,
    uiState: TicketDetailViewModel.UiState,
    onAttachmentClick: (Long) -> Unit,
    onCopyClick: (String) -> Unit
) {
    val ticketDetail: TicketListItemModel? = uiState.ticketDetail?.ticket
    Column(modifier = modifier) {
        TicketDetailsSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            subject = ticketDetail?.subject,
            description = ticketDetail?.description,
            status = ticketDetail?.ticketState,
            creationDate = ticketDetail?.creationDate,
            ticketId = ticketDetail?.ticketId,
            taskId = ticketDetail?.taskId,
            hasAttachment = ticketDetail?.hasAttachment,
            onAttachmentClick = onAttachmentClick,
            onCopyClick = onCopyClick
        )
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringRes.support_answer),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = SupportAnswerTitleColor,
                style = MaterialTheme.typography.h6
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_support_answer),
                contentDescription = "No result icon",
                modifier = Modifier.padding(start = 4.dp)
            )
        }
        // The dividers are aligned to the top and bottom of the Box. They overlay the placeholder,
        // framing it without adding height to the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surfaceBackground)
        ) {
            Divider(modifier = Modifier.align(Alignment.TopCenter))
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_gray_letter),
                    contentDescription = "No result icon"
                )
                Text(
                    text = stringResource(id = StringRes.not_answered_yet),
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = MaterialTheme.typography.h6
                )
            }
            Divider(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

}

/**
 * Lazy list whose first item is the ticket itself, drawn with SupportMessageItem when ticketDetail
 * is not null. It is followed by one UserMessageItem per note, in uiState.notes order.
 */
@Composable
private fun MessagesListSection(
    modifier: Modifier = Modifier,
    uiState: TicketDetailViewModel.UiState,
    onLoadMore: () -> Unit,
    onAttachmentClick: (Long) -> Unit,
    onCopyClick: (String) -> Unit
) {
    val ticketDetail: TicketListItemModel? = uiState.ticketDetail?.ticket
    LazyColumn(modifier = modifier.background(MaterialTheme.colors.screenBackground)) {
        item {
            ticketDetail?.let {
                SupportMessageItem(
                    model = it,
                    onAttachmentClick = onAttachmentClick,
                    onCopyClick = onCopyClick
                )
            }
        }
        itemsIndexed(uiState.notes) { index, item ->
            // Request the next page once the last note is shown
            if (index == uiState.notes.lastIndex) {
                // Keyed on the index, so the request fires once when the item at that index enters
                // composition. For example, with 20 notes the item at index 19 calls onLoadMore.
                // When the list grows to 40, index 19 no longer passes the check and index 39
                // triggers the next call. Whether a page is actually fetched is decided by
                // loadMoreNotes.
                LaunchedEffect(index) {
                    onLoadMore()
                }
            }
            UserMessageItem(
                model = item,
                onAttachmentClick = onAttachmentClick,
                onCopyClick = onCopyClick
            )
        }
    }
}

/**
 * Card for the ticket header: id and creation date, then a status chip and subject, then the
 * description with copy and optional attachment actions. Every input is nullable, so
 * EmptyResultSection can pass fields straight from a possibly missing ticket.
 */
@Composable
private fun TicketDetailsSection(
    modifier: Modifier = Modifier,
    subject: String?,
    description: String?,
    status: Int?,
    creationDate: String?,
    ticketId: Long?,
    taskId: Long?,
    hasAttachment: Boolean?,
    onAttachmentClick: (Long) -> Unit,
    onCopyClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(8.dp), true)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surfaceBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "#$ticketId",
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.body1
            )
            // The date takes the remaining width through weight(1f), which pushes the calendar
            // icon to the end of the row.
            Text(
                text = formatDate(creationDate ?: ""),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.body1
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_calendar),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(IconTintColor)
            )
        }
        Divider()
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three whens share one mapping. A status equal to TicketStatus.Close.get() gets
            // the closed style and text, and InProgress.get() gets the in-progress ones. Any other
            // value, null included, gets the open ones. A new status therefore needs a branch in
            // all three.
            val statusBackground = when (status) {
                TicketStatus.Close.get() -> MaterialTheme.colors.closedStatusBackground
                TicketStatus.InProgress.get() -> MaterialTheme.colors.inProgressStatusBackground
                else -> MaterialTheme.colors.openStatusBackground
            }
            val statusText = when (status) {
                TicketStatus.Close.get() -> stringResource(id = StringRes.ticket_close)
                TicketStatus.InProgress.get() -> stringResource(id = StringRes.under_progress)
                else -> stringResource(id = StringRes.ticket_open)
            }
            val statusTextColor = when (status) {
                TicketStatus.Close.get() -> MaterialTheme.colors.closedStatusTextColor
                TicketStatus.InProgress.get() -> MaterialTheme.colors.inProgressStatusTextColor
                else -> MaterialTheme.colors.openStatusTextColor
            }
            // The chip is clipped before the background is drawn, so the status color fills the
            // rounded shape.
            Text(
                text = statusText,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(statusBackground)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = statusTextColor,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = subject ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.caption
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Shown only when hasAttachment is true, so null hides it. The tap is ignored when
            // taskId is null, because the gallery is opened by task id, not by ticket id.
            if (hasAttachment == true) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_attachment),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp)
                        .clickable {
                            if (taskId != null) {
                                onAttachmentClick(taskId)
                            }
                        }
                )
            }
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .clickable {
                        // Null or empty descriptions are not copied, so the icon does nothing for
                        // them.
                        if (!description.isNullOrEmpty()) {
                            onCopyClick(description)
                        }
                    }
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_content_copy),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(IconTintColor)
                )
            }
            HyperLinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.caption,
                text = description ?: ""
            )
        }
    }
}

/**
 * Composer at the bottom of the screen: an animated upload panel, a separator, and the text field
 * with attachment, emoji and device-info buttons. It computes two separate checks. isSendEnabled
 * only decides whether the send button is active. isNoteValid decides whether a press actually
 * sends or shows the required-length message.
 */
@Composable
private fun SendNoteSection(
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
    noteText: String,
    onNoteTextChange: (String) -> Unit,
    showEmojiSection: Boolean,
    showUploadAttachmentView: Boolean,
    onEmojiClick: () -> Unit,
    onInputClick: () -> Unit,
    onDeviceInfoClick: () -> Unit,
    onAttachmentClick: () -> Unit,
    onShowKeyboard: () -> Unit,
    onSendClick: () -> Unit,
    addNoteStatus: CallStatus,
    hasAttachments: Boolean,
    requiredCharacters: Int,
    attachments: List<String>,
    onUploadStatusChange: (CallStatus) -> Unit,
    onAttachmentsChange: (ArrayList<String>) -> Unit,
    clearAttachments: Boolean,
    onAttachmentsCleared: () -> Unit
) {
    // Enabled as soon as there is any text, even one character, or any attachment. The length rule
    // is applied later, on press.
    val isSendEnabled = attachments.isNotEmpty() || noteText.isNotEmpty()
    // Reduces to: attachments with no text, or text of at least requiredCharacters with or without
    // attachments. With requiredCharacters 15: 5 characters plus a file is rejected, no text plus
    // a file is accepted, and 15 characters alone are accepted.
    val isNoteValid = attachments.isNotEmpty() && noteText.isEmpty() ||
            attachments.isNotEmpty() && noteText.length >= requiredCharacters ||
            noteText.length >= requiredCharacters
    // Resolved during composition, because stringResource is composable and cannot be called from
    // the click lambda below.
    val requiredCharacterMessage = stringResource(id = StringRes.add_note_required_character)
    // Passed to the text field as onSendClick. The outer onSendClick is reached only through this
    // check.
    val validateNote = {
        if (isNoteValid) {
            onSendClick()
        } else {
            NotificationUtil.showMessage(requiredCharacterMessage, DrawableRes.circle_orange)
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surfaceBackground)
    ) {
        // Always visible in previews. Otherwise it is toggled by the attachment button through
        // showUploadAttachmentView, and TicketDetailScreen also closes it after a successful send.
        AnimatedVisibility(
            visible = isPreview || showUploadAttachmentView,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.uploadBoxBackground)
                    .border(1.dp, MaterialTheme.colors.uploadBoxBorder, RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The uploader reports its status and file list upward through the two callbacks.
                // clearFiles and onFilesCleared carry the one-shot clear request set in
                // TicketDetailScreen.
                FileUploaderMultiple(
                    modifier = Modifier.fillMaxWidth(),
                    isPreview = isPreview,
                    maxFileSize = 25,
                    maxFileCount = 5,
                    onStatusChange = onUploadStatusChange,
                    onFilesChange = onAttachmentsChange,
                    clearFiles = clearAttachments,
                    onFilesCleared = onAttachmentsCleared
                )
                Text(
                    text = stringResource(id = StringRes.adding_file_limit_message),
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = MaterialTheme.typography.caption
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.separatorColor)
        )
        // isLoading reflects the add-note call, not the upload; sends during an upload are blocked
        // in TicketDetailScreen instead. Tapping the input shows the keyboard and closes the emoji
        // panel.
        TextFieldMessageWithItems(
            modifier = Modifier
                .background(MaterialTheme.colors.surfaceBackground)
                .padding(horizontal = 8.dp)
                .padding(vertical = 8.dp),
            placeHolder = stringResource(id = StringRes.write_here),
            isLoading = addNoteStatus == CallStatus.LOADING,
            text = noteText,
            isSendEnabled = isSendEnabled,
            onInputClick = {
                onShowKeyboard()
                onInputClick()
            },
            onSendClick = validateNote,
            onTextChange = onNoteTextChange,
            items = {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clickable {
                                // The attachment, emoji, close-panel and device-info buttons all
                                // ignore taps while addNoteStatus is LOADING.
                                if (addNoteStatus != CallStatus.LOADING) {
                                    onAttachmentClick()
                                }
                            }
                    ) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_attachment),
                            contentDescription = "attachment icon",
                            modifier = Modifier
                                .padding(2.dp)
                                .size(16.dp),
                            colorFilter = ColorFilter.tint(IconTintColor)
                        )
                        // Small dot drawn over the top-start corner of the icon while any
                        // attachment is held.
                        if (hasAttachments) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(AttachmentBadgeColor, RoundedCornerShape(24.dp))
                                    .align(Alignment.TopStart)
                            )
                        }
                    }
                    // The emoji icon opens the panel. While the panel is open, it is swapped for a
                    // close icon that calls onInputClick, which hides the panel without showing
                    // the keyboard.
                    if (!showEmojiSection) {
                        Box(
                            modifier = Modifier
                                .padding(4.dp)
                                .clickable {
                                    if (addNoteStatus != CallStatus.LOADING) {
                                        onEmojiClick()
                                    }
                                }
                        ) {
                            Image(
                                painter = painterResource(id = DrawableRes.ic_emoji),
                                contentDescription = "emoji icon",
                                modifier = Modifier
                                    .padding(2.dp)
                                    .size(18.dp),
                                colorFilter = ColorFilter.tint(IconTintColor)
                            )
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(4.dp)
                                .clickable {
                                    if (addNoteStatus != CallStatus.LOADING) {
                                        onInputClick()
                                    }
                                }
                        ) {
                            Image(
                                painter = painterResource(id = DrawableRes.ic_remove_black_24dp),
                                contentDescription = "emoji icon",
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(18.dp),
                                colorFilter = ColorFilter.tint(IconTintColor)
                            )
                        }
                    }
                    // Sends the device-info note through onSendDeviceInfo. It does not pass
                    // through validateNote.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clickable {
                                if (addNoteStatus != CallStatus.LOADING) {
                                    onDeviceInfoClick()
                                }
                            }
                    ) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_info),
                            contentDescription = "emoji icon",
                            modifier = Modifier
                                .padding(0.dp)
                                .size(18.dp),
                            colorFilter = ColorFilter.tint(IconTintColor)
                        )
                    }
                }
            }
        )
    }
}

/**
 * Flat, full-width block used for the ticket at the top of the list: a date-time line with the
 * support-answer title, then the description between two dividers. Attachment taps open the
 * gallery with model.taskId, and copy taps are skipped for an empty description.
 */
@Composable
private fun SupportMessageItem(
    modifier: Modifier = Modifier,
    model: TicketListItemModel,
    onAttachmentClick: (Long) -> Unit,
    onCopyClick: (String) -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableRes.ic_calendar),
                contentDescription = "attachment icon",
                modifier = Modifier.padding(end = 6.dp),
                colorFilter = ColorFilter.tint(IconTintColor)
            )
            Text(
                text = formatDateTime(model.creationDate),
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.primaryTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = stringResource(id = StringRes.support_answer),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = SupportAnswerTitleColor,
                style = MaterialTheme.typography.h6
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_support_answer),
                contentDescription = "No result icon",
                modifier = Modifier.padding(start = 4.dp)
            )
        }
        Divider(
            color = MaterialTheme.colors.dividerColor
        )
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surfaceBackground)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // hasAttachment and taskId are non-nullable here. Unlike TicketDetailsSection, there
            // is no null check before opening the gallery.
            if (model.hasAttachment) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(start = 4.dp, end = 6.dp)
                        .clickable {
                            onAttachmentClick(model.taskId)
                        }
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_attachment),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(IconTintColor)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 4.dp)
                    .clickable {
                        if (model.description.isNotEmpty()) {
                            onCopyClick(model.description)
                        }
                    }
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_content_copy),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(IconTintColor)
                )
            }
            HyperLinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = 14.dp),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.body1,
                text = model.description
            )
        }
        Divider(
            color = MaterialTheme.colors.dividerColor
        )
    }
}

/**
 * Rounded card for one note: time and date from the same creationDate on the header row, then the
 * description with optional attachment and copy actions.
 */
@Composable
private fun UserMessageItem(
    modifier: Modifier = Modifier,
    model: TicketListItemModel,
    onAttachmentClick: (Long) -> Unit,
    onCopyClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(8.dp), true)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surfaceBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableRes.ic_time_round),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(IconTintColor)
            )
            // Time and date are formatted separately from one creationDate, unlike the single
            // formatDateTime call in SupportMessageItem.
            Text(
                text = formatTime(model.creationDate),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = MaterialTheme.colors.secondaryTextColor
            )
            Text(
                text = formatDate(model.creationDate),
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.secondaryTextColor
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_calendar),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(IconTintColor)
            )
        }
        Divider()
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            if (model.hasAttachment) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(start = 4.dp, end = 6.dp)
                        .clickable {
                            onAttachmentClick(model.taskId)
                        }
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_attachment),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(IconTintColor)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clickable {
                        // Copy is skipped for an empty description, so the icon does nothing then.
                        if (model.description.isNotEmpty()) {
                            onCopyClick(model.description)
                        }
                    }
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_content_copy),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(IconTintColor)
                )
            }
            HyperLinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 4.dp),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.caption,
                text = model.description
            )
        }
    }
}
/**
 * Renders the whole screen with ticket id 0 and a no-op gallery callback. The view models come
 * from the default providers of TicketDetailScreen.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    WepodTheme(false) {
        TicketDetailScreen(ticketId = 0L, openAttachmentGallery = {})
    }
}
