package com.fennolin.podchat.chat;

import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage;
import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread;
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse;
import com.fennolin.podchat.chat.reaction.response.AllowedReactionsResponse;
import com.fennolin.podchat.chat.reaction.response.CustomizeReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReactionCountResponse;
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse;
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;
import com.fennolin.podchat.chat.thread.public_thread.ResultJoinPublicThread;
import com.fennolin.podchat.chat.thread.respone.ArchiveAndUnArchiveThreadResult;
import com.fennolin.podchat.chat.thread.respone.CloseThreadResult;
import com.fennolin.podchat.chat.thread.respone.DeleteThreadResult;
import com.fennolin.podchat.chat.thread.respone.ThreadTitleUpdatedResponse;
import com.fennolin.podchat.chat.user.profile.ResultBannedUser;
import com.fennolin.podchat.chat.user.profile.ResultUpdateProfile;
import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.mainmodel.ResultDeleteMessage;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.Contacts;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.OutputSignalMessage;
import com.fennolin.podchat.model.ResultAddContact;
import com.fennolin.podchat.model.ResultBlock;
import com.fennolin.podchat.model.ResultAddParticipant;
import com.fennolin.podchat.model.ResultBlockList;
import com.fennolin.podchat.model.ResultContact;
import com.fennolin.podchat.model.ResultHistory;
import com.fennolin.podchat.model.ResultLeaveThread;
import com.fennolin.podchat.model.ResultMessage;
import com.fennolin.podchat.model.ResultMute;
import com.fennolin.podchat.model.ResultNewMessage;
import com.fennolin.podchat.model.ResultNotSeenDuration;
import com.fennolin.podchat.model.ResultParticipant;
import com.fennolin.podchat.model.ResultRemoveContact;
import com.fennolin.podchat.model.ResultThread;
import com.fennolin.podchat.model.ResultThreads;
import com.fennolin.podchat.model.ResultUpdateContact;
import com.fennolin.podchat.model.ResultUserInfo;
import com.fennolin.podchat.model.ThreadLastMessageDeletedResult;
import com.fennolin.podchat.model.ThreadLastMessageEditedResult;
import com.fennolin.podchat.model.ThreadLastMessageUpdatedResult;
import com.fennolin.podchat.model.ThreadLastSeenMessageResult;

import java.util.List;

/**
 * The chat SDK's callbacks. A listener registered with the SDK is told of every answer and server
 * push; each callback does nothing unless the listener overrides it. The String before a response
 * is the raw content (or the uniqueId) it came with.
 */
public interface ChatListener {

    default void onError(String content, ErrorOutPut error) {
    }

    default void onChatState(String state) {
    }

    default void onSent(String content, ChatResponse<ResultMessage> response) {
    }

    default void onDeliver(String content, ChatResponse<ResultMessage> response) {
    }

    default void onSeen(String content, ChatResponse<ResultMessage> response) {
    }

    default void onNewMessage(String content, ChatResponse<ResultNewMessage> response) {
    }

    default void onEditedMessage(String content, ChatResponse<ResultNewMessage> response) {
    }

    default void onDeleteMessage(String content, ChatResponse<ResultDeleteMessage> response) {
    }

    default void OnSeenMessageList(String content, ChatResponse<ResultParticipant> response) {
    }

    default void onGetHistory(String content, ChatResponse<ResultHistory> response) {
    }

    default void onGetThread(String content, ChatResponse<ResultThreads> response) {
    }

    default void onGetMutualGroups(String content, ChatResponse<ResultThreads> response) {
    }

    default void onCreateThread(ChatResponse<ResultThread> response) {
    }

    default void onCreateThread(String content, ChatResponse<ResultThread> response) {
    }

    default void onThreadInfoUpdated(String content, ChatResponse<ResultThread> response) {
    }

    default void onGetThreadParticipant(String content, ChatResponse<ResultParticipant> response) {
    }

    default void onGetThreadAdmin(String content, ChatResponse<ResultParticipant> response) {
    }

    default void onThreadLeaveParticipant(String content, ChatResponse<ResultLeaveThread> response) {
    }

    default void onMuteThread(String content, ChatResponse<ResultMute> response) {
    }

    default void onUnmuteThread(String content, ChatResponse<ResultMute> response) {
    }

    default void onPinThread(ChatResponse<ResultPinThread> response) {
    }

    default void onUnPinThread(ChatResponse<ResultPinThread> response) {
    }

    default void onThreadLastSeenMessageUpdated(ChatResponse<ThreadLastSeenMessageResult> response) {
    }

    default void onUserInfo(String content, ChatResponse<ResultUserInfo> response) {
    }

    default void onGetContacts(String content, ChatResponse<ResultContact> response) {
    }

    default void onContactAdded(String content, ChatResponse<ResultAddContact> response) {
    }

    default void onUpdateContact(String content, ChatResponse<ResultUpdateContact> response) {
    }

    default void onRemoveContact(String content, ChatResponse<ResultRemoveContact> response) {
    }

    default void onSyncContact(String content, ChatResponse<Contacts> response) {
    }

    default void onBlock(String content, ChatResponse<ResultBlock> response) {
    }

    default void onUnBlock(String content, ChatResponse<ResultBlock> response) {
    }

    default void onGetBlockList(String content, ChatResponse<ResultBlockList> response) {
    }

    default void onReactionAdded(ChatResponse<AddReactionResponse> response) {
    }

    default void onReactionRemoved(ChatResponse<RemoveReactionResponse> response) {
    }

    default void onReactionReplaced(ChatResponse<ReplaceReactionResponse> response) {
    }

    default void onReactionListReceived(ChatResponse<ReactionListResponse> response) {
    }

    default void onReactionCountReceived(ChatResponse<ReactionCountResponse> response) {
    }

    default void onReactionCountUpdated(ChatResponse<ReactionCountResponse> response) {
    }

    default void onReconnecting(Long time, Long badNetTime) {
    }

    default void onUserIsBan(ChatResponse<ResultBannedUser> response) {
    }

    default void onChatProfileUpdated(ChatResponse<ResultUpdateProfile> response) {
    }

    default void onUpdateThreadInfo(String content, ChatResponse<ResultThread> response) {
    }

    default void OnRemovedFromThread(String content, ChatResponse<ResultThread> response) {
    }

    default void onThreadRemoveParticipant(String content, ChatResponse<ResultParticipant> response) {
    }

    default void onThreadTitleUpdated(ChatResponse<ThreadTitleUpdatedResponse> response) {
    }

    default void onThreadUnreadCountUpdated(ChatResponse<UnreadCount> response) {
    }

    default void onReceivedUnreadList(ChatResponse<List<UnreadCount>> response) {
    }

    default void onThreadLastMessageUpdated(ChatResponse<ThreadLastMessageUpdatedResult> response) {
    }

    default void onThreadLastMessageEdited(ChatResponse<ThreadLastMessageEditedResult> response) {
    }

    default void onThreadLastMessageDeleted(ChatResponse<ThreadLastMessageDeletedResult> response) {
    }

    default void onPinMessage(ChatResponse<ResultPinMessage> response) {
    }

    default void onUnPinMessage(ChatResponse<ResultPinMessage> response) {
    }

    default void onAllowedReactions(ChatResponse<AllowedReactionsResponse> response) {
    }

    default void onReactionCustomized(ChatResponse<CustomizeReactionResponse> response) {
    }

    default void onThreadArchived(ChatResponse<ArchiveAndUnArchiveThreadResult> response) {
    }

    default void onThreadUnArchived(ChatResponse<ArchiveAndUnArchiveThreadResult> response) {
    }

    default void onThreadClosed(ChatResponse<CloseThreadResult> response) {
    }

    default void onThreadDeleted(ChatResponse<DeleteThreadResult> response) {
    }

    default void onJoinPublicThread(ChatResponse<ResultJoinPublicThread> response) {
    }

    default void onThreadAddParticipant(String content, ChatResponse<ResultAddParticipant> response) {
    }

    default void onContactsLastSeenUpdated(ChatResponse<ResultNotSeenDuration> response) {
    }

    default void onSignalMessageReceived(OutputSignalMessage message) {
    }
}
