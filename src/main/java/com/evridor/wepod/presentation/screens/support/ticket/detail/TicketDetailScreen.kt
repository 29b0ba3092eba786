/*
 * Renders the detail view of one support ticket: a title bar with the ticket number, an info
 * block, a paged list of messages and a reply button. TicketDetailScreen owns the view model, the
 * voice player and the dialog flags, and passes plain values and callbacks to ContentSection.
 * ContentSection picks either the content layout or a progress and error view, and hands the
 * message list to MessagesListSection. That section draws each message through chat and asks for
 * further pages. The first page is requested with true as the first argument, retry repeats that
 * same call, and later pages come from onLoadMore. Voice playback is stopped when the effect is
 * disposed.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import button.FilledButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerController
import com.evridor.wepod.presentation.screens.attachments.AttachmentDownloadDialog
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketInfoSection
import com.evridor.wepod.presentation.screens.support.ticket.components.chat
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketDetailViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.util.isExpandedScreen
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryButtonColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Entry composable that turns view model state and player actions into callbacks, so the sections
 * below hold no state of their own; gallery and download dialog flags live here and reset if this
 * screen leaves composition.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun TicketDetailScreen(
    expand: Boolean = isExpandedScreen(),
    ticketId: Long,
    model: TicketDetailViewModel = hiltViewModel(),
    player: VoicePlayerController = hiltViewModel(),
    navigateToAddNote: () -> Unit,
) {
    // The context is captured here because the clipboard copy runs later in a callback, where
    // composition locals cannot be read.
    val context = LocalContext.current
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Reading .value during composition makes the whole screen recompose on every new state the
    // view model emits.
    val viewModelState = model.uiState.collectAsState().value
    // Any id passed to onOpenClick is stored here, and while it is non-null ContentSection shows
    // the attachment gallery for it; dismissing the gallery sets it back to null.
    var currentTicketId by remember { mutableStateOf<Long?>(null) }
    var showAttachmentDialog by remember { mutableStateOf(false) }
    // Holds the hash, size and MIME type for the download dialog; onDownloadClick always
    // overwrites it before setting showAttachmentDialog, so the initial triple is never passed to
    // the dialog.
    var attachmentDownloadInfo by remember {
        mutableStateOf(Triple("", 0L, ""))
    }

    // The first load passes true as the first argument, the same call onRetry makes, while
    // onLoadMore leaves that argument at its default.
    OnCreate {
        model.loadNextItems(true, ticketId)
    }

    // Keyed on the lifecycle owner, so the player is stopped both when this screen leaves
    // composition and when the owner instance changes and the effect restarts.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            player.stop()
        }
    }

    // The dialog's dismiss lambda only clears the flag; the stored triple stays until the next
    // download click replaces it.
    if (showAttachmentDialog) {
        AttachmentDownloadDialog(
            hash = attachmentDownloadInfo.first,
            size = attachmentDownloadInfo.second,
            mimeType = attachmentDownloadInfo.third,
        ) { showAttachmentDialog = false }
    }

    // The profile is fetched from the holder on every recomposition and reaches each chat item as
    // its model argument.
    val profileModel = UserProfileHolder.getInstance().getUserProfile()

    ContentSection(
        expand = expand,
        model = profileModel,
        onSendText = { player.sendMessage(it) },
        stopPlay = { player.stop() },
        onSeekPlay = { player.seekTo(it) },
        viewModelState = viewModelState,
        onLoadMore = { model.loadNextItems(ticketId = ticketId) },
        onOpenClick = {
            currentTicketId = it
        },
        onRetry = { model.loadNextItems(true, ticketId) },
        onCopyText = {
            ClipboardUtil.copyText(it, "Kestrel ticket message", context, R.string.copied)
        },
        playerState = player.playerState,
        onReply = navigateToAddNote,
        currentTicketId = currentTicketId,
        onGalleryDismiss = {
            currentTicketId = null
        },
        onDownloadClick = { hash, size, mimeType ->
            attachmentDownloadInfo = Triple(hash, size, mimeType)
            showAttachmentDialog = true
        },
    )
}

/**
 * Stateless layout that decides between the loaded view and the progress view, forwarding every
 * callback unchanged.
 */
@Composable
private fun ContentSection(
    expand: Boolean,
    model: UserProfileModel,
    onSendText: (String) -> Unit,
    stopPlay: () -> Unit,
    onSeekPlay: (Int) -> Unit,
    viewModelState: TicketDetailViewModel.TicketDetailScreenState,
    onLoadMore: () -> Unit,
    onOpenClick: (Long) -> Unit,
    onRetry: () -> Unit,
    onCopyText: (String) -> Unit,
    playerState: VoicePlayerController.PlayerState,
    onReply: () -> Unit = {},
    currentTicketId: Long? = null,
    onGalleryDismiss: () -> Unit,
    onDownloadClick: (String, Long, String) -> Unit,
) {
    // Drawn before the scaffold, so the gallery can stay open while the download dialog from
    // TicketDetailScreen is also shown.
    if (currentTicketId != null) {
        AttachmentGalleryDialog(currentTicketId, onDownloadClick, onGalleryDismiss)
    }

    ScreenScaffold(
        topBar = {
            ActionButton(
                featureInfoTag = FeatureInfoTags.TicketDetailScreen.tag,
                title = stringResource(id = R.string.ticket_detail_title),
                subTitle =
                    if (viewModelState.isLoaded) {
                        "#${viewModelState.ticketDetail?.ticket?.ticketId}"
                    } else {
                        // A null subtitle leaves the title bar without a ticket number until
                        // loading finishes.
                        null
                    },
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Content is shown once loaded or as soon as any messages exist, so earlier
                // messages stay visible while a reload runs or fails; the else branch is the exact
                // opposite of this condition.
                if (viewModelState.isLoaded ||
                    viewModelState.messages.isNotEmpty()
                ) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.screenBackground()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The weight makes this column take the space left in the outer column,
                        // which keeps the reply button at the bottom of the screen.
                        Column(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .weight(1f),
                        ) {
                            // One-pixel-high dividers above and below the ticket info mark it off
                            // from the title bar and the message list.
                            Spacer(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(MaterialTheme.colorScheme.dividerColor()),
                            )
                            TicketInfoSection(Modifier, viewModelState.ticketDetail?.ticket)
                            Spacer(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(MaterialTheme.colorScheme.dividerColor()),
                            )

                            // The list gets weight(1f) so it scrolls inside the remaining height
                            // instead of pushing the reply button off screen; with no messages the
                            // button follows the info block directly.
                            if (viewModelState.messages.isNotEmpty()) {
                                MessagesListSection(
                                    modifier = Modifier
                                        .weight(1f),
                                    expanded = expand,
                                    model = model,
                                    viewModelState = viewModelState,
                                    onLoadMore = onLoadMore,
                                    playerState = playerState,
                                    onSendText = onSendText,
                                    stopPlay = stopPlay,
                                    onSeekPlay = onSeekPlay,
                                    onOpenClick = onOpenClick,
                                    onCopyText = onCopyText,
                                )
                            }
                            // The reply button is shown whenever the content branch is shown, even
                            // with an empty message list, and it only calls onReply.
                            FilledButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 16.dp)
                                    .height(52.dp),
                                text = stringResource(id = R.string.answer_to_support),
                                containerColor = MaterialTheme.colorScheme.primaryButtonColor(),
                                onClick = onReply,
                            )
                        }
                    }
                } else if (!viewModelState.isLoaded && viewModelState.messages.isEmpty()) {
                    // Covers the state with nothing loaded and no messages; ProgressBar gets the
                    // loading flag, the error message and the retry callback, which repeats the
                    // first-page request.
                    ProgressBar(
                        modifier =
                            Modifier
                                .align(Alignment.Center),
                        showProgress = viewModelState.isLoading,
                        errorMessage = viewModelState.errorMessage,
                        onRetry = onRetry,
                    )
                }
            }
        },
    )
}

/**
 * Lazy message list whose item composition also triggers pagination, so scrolling to the end is
 * what requests more data.
 */
@Composable
private fun MessagesListSection(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    model: UserProfileModel,
    viewModelState: TicketDetailViewModel.TicketDetailScreenState,
    onLoadMore: () -> Unit,
    playerState: VoicePlayerController.PlayerState,
    onSendText: (String) -> Unit,
    stopPlay: () -> Unit,
    onSeekPlay: (Int) -> Unit,
    onOpenClick: (Long) -> Unit,
    onCopyText: (String) -> Unit,
) {
    LazyColumn(
        modifier =
            modifier
                .background(color = MaterialTheme.colorScheme.screenBackground()),
    ) {
        itemsIndexed(viewModelState.messages) { index, item ->
            // Request the next page once the last item of a full page is shown
            if (viewModelState.messages.size >= viewModelState.pageSize &&
                index >= viewModelState.messages.size - 1 &&
                !viewModelState.isLoadingMore &&
                viewModelState.isLoaded
            ) {
                // Example: with pageSize 20 and 20 messages, composing index 19 calls onLoadMore
                // while isLoadingMore is false and isLoaded is true. With 15 messages the size
                // check fails, so no further page is requested. The call runs inside composition,
                // so it can fire again on each recomposition of the last item until isLoadingMore
                // turns true.
                onLoadMore()
            }
            // Every item gets 16dp of top padding, and only the last item gets 16dp at the bottom,
            // so the list ends with the same gap it starts with.
            chat(
                Modifier
                    .padding(
                        top = 16.dp,
                        bottom = if (index == viewModelState.messages.size - 1) 16.dp else 0.dp,
                    )
                    .padding(horizontal = 16.dp),
                expanded,
                model,
                item,
                onSendText = onSendText,
                stopPlay = stopPlay,
                onSeekPlay = onSeekPlay,
                playerState = playerState,
                onOpenClick = onOpenClick,
                onCopyText = onCopyText,
            )
        }
    }
}
