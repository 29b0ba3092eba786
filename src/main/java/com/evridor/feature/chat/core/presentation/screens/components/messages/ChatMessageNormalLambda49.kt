/*
 * Packages every argument of a normal chat message's composable call into an object that can be
 * invoked later with a fresh Composer and change mask, so the message can be drawn again from the
 * stored values. Its shape, (Composer, Int) -> Unit, is the one Compose uses for restart lambdas.
 * The properties hold layout flags, text, the message, the view models, the callbacks and pixel
 * sizes. Invoke passes them all on unchanged to recomposeChatMessageNormal.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Every property is a val set once at construction, so each invoke redraws with the same captured
 * values. The untyped callbacks are passed on as received, with no type checks here.
 */
class ChatMessageNormalLambda49(
    val modifier: Modifier,
    val messageIndex: Int,
    val messageId: Long?,
    val isMine: Boolean,
    val isSelected: Boolean,
    val showAvatar: Boolean,
    val showTime: Boolean,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val isForwarded: Boolean,
    val isReply: Boolean,
    val isPending: Boolean,
    val text: String?,
    val message: MessageVO,
    val reactionCount: ReactionCount,
    val lineCount: Int,
    val isPlaying: Boolean,
    val voicePlayerViewModel: ChatVoicePlayerViewModel,
    val downloadState: ChatDownloadFileViewModel.ScreenState,
    val onLinkClick: (Any?) -> Unit,
    val onReplyClick: (Any?) -> Unit,
    val onAvatarClick: (Any?) -> Unit,
    val onFileClick: (Any?) -> Unit,
    val onMessageClick: () -> Unit,
    val onReactionClick: (Any?, Any?) -> Unit,
    val onReactionLongClick: (Any?, Any?) -> Unit,
    val onVoiceSeek: (Any?, Any?) -> Unit,
    val onDownloadClick: (Any?) -> Unit,
    val onRetryClick: (Any?) -> Unit,
    val onVoicePlayClick: (Any?, Any?) -> Unit,
    val onEditClick: (Any?) -> Unit,
    val onDeleteClick: () -> Unit,
    val onSuggestionClick: (Any?, Any?) -> Unit,
    val onButtonClick: (Any?, Any?) -> Unit,
    val onHeightChange: (Any?) -> Unit,
    val showDivider: Boolean,
    val isHighlighted: Boolean,
    val colorIndex: Int,
    val onCopyClick: (Any?) -> Unit,
    val onForwardClick: () -> Unit,
    val widthPx: Int,
    val heightPx: Int,
    val paddingStart: Int,
    val paddingEnd: Int,
    val paddingTop: Int,
    val paddingBottom: Int,
) : Function2<Composer, Int, Unit> {

    // Forwards the captured arguments together with the composer to the lambda body in ChatMessageNormal.
    override fun invoke(composer: Composer, changed: Int) {
        // The call is positional, so this argument order must match the parameter order of
        // recomposeChatMessageNormal exactly. Adding, removing or reordering a property needs the
        // same change in both places, and swapping same-typed neighbours such as paddingStart and
        // paddingEnd would compile but draw the message wrongly.
        recomposeChatMessageNormal(
            modifier, messageIndex, messageId, isMine, isSelected, showAvatar, showTime, isEdited, isDeleted,
            isForwarded, isReply, isPending, text, message, reactionCount, lineCount, isPlaying,
            voicePlayerViewModel, downloadState, onLinkClick, onReplyClick, onAvatarClick, onFileClick,
            onMessageClick, onReactionClick, onReactionLongClick, onVoiceSeek, onDownloadClick, onRetryClick,
            onVoicePlayClick, onEditClick, onDeleteClick, onSuggestionClick, onButtonClick, onHeightChange,
            showDivider, isHighlighted, colorIndex, onCopyClick, onForwardClick, widthPx, heightPx,
            paddingStart, paddingEnd, paddingTop, paddingBottom, composer, changed,
        )
    }
}
