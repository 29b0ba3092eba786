/*
 * Holds every argument of one ChatMessageComponent call, together with the caller's change masks
 * and default masks, so that the same call can be made again later. ChatMessageComponent builds
 * one after it has resolved its defaults and hands it to its restart scope. When that scope is
 * invalidated, Compose calls invoke with a Composer and a boxed int. invoke forwards all stored
 * values to ChatMessageComponentKt.recomposeChatMessageComponent, which adjusts the masks and
 * re-enters ChatMessageComponent. All fields are final and set once in the constructor, so a
 * binding replays exactly the values of the composition that created it.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;
import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.mainmodel.MessageVO;

/**
 * Implements the raw two-argument function interface because ScopeUpdateScope.updateScope takes a
 * block receiving the composer and an int; the raw type means the arguments arrive as Object and
 * are cast in invoke.
 */
public final class ChatMessageComponentBinding implements Function2 {
    public final Modifier modifier;
    public final int threadType;
    /**
     * Kept boxed so it can be null, and passed on unchanged to the own-message check and to the
     * child components.
     */
    public final Long userId;
    public final boolean isSelected;
    public final boolean isSelectionMode;
    public final boolean isFirstInGroup;
    public final boolean isGroupThread;
    public final boolean isLastInGroup;
    public final boolean showReactions;
    public final boolean isPinned;
    public final boolean showTime;
    public final String searchQuery;
    /**
     * May be null; on replay a null message again produces only an empty group and no visible
     * content.
     */
    public final MessageVO message;
    public final ReactionCount reactionCount;
    public final int itemIndex;
    public final boolean isLoading;
    public final boolean isVoicePlaying;
    public final ChatVoicePlayerViewModel voicePlayerViewModel;
    /**
     * These two states are the resolved values: when the caller omitted them, ChatMessageComponent
     * built a default ScreenState, and that instance is what gets stored here.
     */
    public final ChatDownloadFileViewModel.ScreenState downloadState;
    public final BotViewModel.ScreenState botState;
    /**
     * Raw function types, cast back to their typed forms only by the parameter declarations of
     * ChatMessageComponent; for a defaulted callback the stored instance is the no-op lambda
     * remembered in composition.
     */
    public final Function1 onParticipantClick;
    public final Function1 onMessageClick;
    public final Function1 onMessageLongClick;
    public final Function1 onReplyClick;
    public final Function0 onRetryClick;
    public final Function2 onReactionClick;
    public final Function2 onLinkClick;
    public final Function2 onMentionClick;
    public final Function1 onForwardClick;
    public final Function1 onDeleteClick;
    public final Function2 onFileClick;
    public final Function1 onDownloadClick;
    public final Function0 onCancelDownloadClick;
    public final Function2 onOpenFile;
    public final Function2 onShareFile;
    public final Function1 onBotEvent;
    public final Function1 onNextButtonClick;
    public final boolean isHighlighted;
    public final boolean showUnreadDivider;
    public final int unreadCount;
    public final Function1 onScrollToIndex;
    public final Function0 onLoadMore;
    /**
     * The five change masks exactly as the original call received them, not the dirty masks
     * computed from them. Each packs ten parameters in three-bit slots starting at bit 1, so
     * parameter k lives in mask k / 10; changed4 carries only onScrollToIndex and onLoadMore.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    /**
     * One bit per parameter that the caller left to its default: defaults covers parameters 0 to
     * 30 by index, and defaults1 continues from parameter 31, so bit 0 of defaults1 stands for
     * onDownloadClick and bit 10 for onLoadMore.
     */
    public final int defaults;
    public final int defaults1;

    /**
     * Copies every argument into its field in declaration order without any check, so a null for
     * any reference parameter is stored and replayed as null.
     */
    public ChatMessageComponentBinding(Modifier modifier, int threadType, Long userId, boolean isSelected,
            boolean isSelectionMode, boolean isFirstInGroup, boolean isGroupThread, boolean isLastInGroup,
            boolean showReactions, boolean isPinned, boolean showTime, String searchQuery, MessageVO message,
            ReactionCount reactionCount, int itemIndex, boolean isLoading, boolean isVoicePlaying,
            ChatVoicePlayerViewModel voicePlayerViewModel, ChatDownloadFileViewModel.ScreenState downloadState,
            BotViewModel.ScreenState botState, Function1 onParticipantClick, Function1 onMessageClick,
            Function1 onMessageLongClick, Function1 onReplyClick, Function0 onRetryClick, Function2 onReactionClick,
            Function2 onLinkClick, Function2 onMentionClick, Function1 onForwardClick, Function1 onDeleteClick,
            Function2 onFileClick, Function1 onDownloadClick, Function0 onCancelDownloadClick, Function2 onOpenFile,
            Function2 onShareFile, Function1 onBotEvent, Function1 onNextButtonClick, boolean isHighlighted,
            boolean showUnreadDivider, int unreadCount, Function1 onScrollToIndex, Function0 onLoadMore, int changed,
            int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1) {
        this.modifier = modifier;
        this.threadType = threadType;
        this.userId = userId;
        this.isSelected = isSelected;
        this.isSelectionMode = isSelectionMode;
        this.isFirstInGroup = isFirstInGroup;
        this.isGroupThread = isGroupThread;
        this.isLastInGroup = isLastInGroup;
        this.showReactions = showReactions;
        this.isPinned = isPinned;
        this.showTime = showTime;
        this.searchQuery = searchQuery;
        this.message = message;
        this.reactionCount = reactionCount;
        this.itemIndex = itemIndex;
        this.isLoading = isLoading;
        this.isVoicePlaying = isVoicePlaying;
        this.voicePlayerViewModel = voicePlayerViewModel;
        this.downloadState = downloadState;
        this.botState = botState;
        this.onParticipantClick = onParticipantClick;
        this.onMessageClick = onMessageClick;
        this.onMessageLongClick = onMessageLongClick;
        this.onReplyClick = onReplyClick;
        this.onRetryClick = onRetryClick;
        this.onReactionClick = onReactionClick;
        this.onLinkClick = onLinkClick;
        this.onMentionClick = onMentionClick;
        this.onForwardClick = onForwardClick;
        this.onDeleteClick = onDeleteClick;
        this.onFileClick = onFileClick;
        this.onDownloadClick = onDownloadClick;
        this.onCancelDownloadClick = onCancelDownloadClick;
        this.onOpenFile = onOpenFile;
        this.onShareFile = onShareFile;
        this.onBotEvent = onBotEvent;
        this.onNextButtonClick = onNextButtonClick;
        this.isHighlighted = isHighlighted;
        this.showUnreadDivider = showUnreadDivider;
        this.unreadCount = unreadCount;
        this.onScrollToIndex = onScrollToIndex;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    /**
     * The composer argument is cast to Composer and force is unboxed from Integer, so a call with
     * other types or a null force throws a ClassCastException or NullPointerException. The result
     * is the Unit.INSTANCE returned by the forwarded call.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return ChatMessageComponentKt.recomposeChatMessageComponent(modifier, threadType, userId, isSelected,
                isSelectionMode, isFirstInGroup, isGroupThread, isLastInGroup, showReactions, isPinned, showTime,
                searchQuery, message, reactionCount, itemIndex, isLoading, isVoicePlaying, voicePlayerViewModel,
                downloadState, botState, onParticipantClick, onMessageClick, onMessageLongClick, onReplyClick,
                onRetryClick, onReactionClick, onLinkClick, onMentionClick, onForwardClick, onDeleteClick, onFileClick,
                onDownloadClick, onCancelDownloadClick, onOpenFile, onShareFile, onBotEvent, onNextButtonClick,
                isHighlighted, showUnreadDivider, unreadCount, onScrollToIndex, onLoadMore, changed, changed1,
                changed2, changed3, changed4, defaults, defaults1, (Composer) composer, ((Integer) force).intValue());
    }
}
