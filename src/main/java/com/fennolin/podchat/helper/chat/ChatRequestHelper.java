/*
 * Declares the API for building chat requests, plus a Builder that creates its implementation.
 * Each abstract method takes one parameter object and returns its own request type. The Builder
 * constructs ChatRequestHelperImpl from a Chat, a delay, a maximum queue size and a connection
 * manager. The Builder requires a non-null Context and Chat and silently drops out-of-range
 * settings. If no connection manager was supplied, it falls back to a new ChatConnectionManager.
 * The two numeric constants are declared twice, on the interface and on Companion, with matching
 * values.
 */
package com.fennolin.podchat.helper.chat;

import android.content.Context;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.pin.pin_thread.model.RequestPinThread;
import com.fennolin.podchat.chat.reaction.request.AllowedReactionRequest;
import com.fennolin.podchat.chat.reaction.request.CustomizeReactionRequest;
import com.fennolin.podchat.chat.reaction.request.ReactionCountRequest;
import com.fennolin.podchat.chat.reaction.request.ReactionListRequest;
import com.fennolin.podchat.chat.reaction.request.ReplaceReactionRequest;
import com.fennolin.podchat.chat.thread.public_thread.RequestJoinPublicThread;
import com.fennolin.podchat.chat.thread.request.ArchiveAndUnArchiveThreadRequest;
import com.fennolin.podchat.chat.thread.request.CloseThreadRequest;
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest;
import com.fennolin.podchat.chat.thread.request.ThreadUnreadCountRequest;
import com.fennolin.podchat.helper.chat.base.ChatConnectionManager;
import com.fennolin.podchat.helper.chat.base.ChatRequestHelperImpl;
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.request.AddContactRequest;
import com.fennolin.podchat.helper.chat.request.AddParticipantRequest;
import com.fennolin.podchat.helper.chat.request.AddReactionRequest;
import com.fennolin.podchat.helper.chat.request.ArchiveThreadRequest;
import com.fennolin.podchat.helper.chat.request.BlockContactRequest;
import com.fennolin.podchat.helper.chat.request.CloseThreadsRequest;
import com.fennolin.podchat.helper.chat.request.CreateThreadRequest;
import com.fennolin.podchat.helper.chat.request.DeleteMultiMessagesRequest;
import com.fennolin.podchat.helper.chat.request.DeleteThreadRequest;
import com.fennolin.podchat.helper.chat.request.EditMessageRequest;
import com.fennolin.podchat.helper.chat.request.ForwardMessageRequest;
import com.fennolin.podchat.helper.chat.request.GetAdminRequest;
import com.fennolin.podchat.helper.chat.request.GetAllowedReactionRequest;
import com.fennolin.podchat.helper.chat.request.GetBlockedContactsRequest;
import com.fennolin.podchat.helper.chat.request.GetContactRequest;
import com.fennolin.podchat.helper.chat.request.GetHistoryRequest;
import com.fennolin.podchat.helper.chat.request.GetLastSeenRequest;
import com.fennolin.podchat.helper.chat.request.GetProfileRequest;
import com.fennolin.podchat.helper.chat.request.GetReactionCountRequest;
import com.fennolin.podchat.helper.chat.request.GetReactionRequest;
import com.fennolin.podchat.helper.chat.request.GetSeenListRequest;
import com.fennolin.podchat.helper.chat.request.GetThreadInfoRequest;
import com.fennolin.podchat.helper.chat.request.GetThreadListFromCacheRequest;
import com.fennolin.podchat.helper.chat.request.GetThreadParticipantRequest;
import com.fennolin.podchat.helper.chat.request.GetThreadsRequest;
import com.fennolin.podchat.helper.chat.request.GetUnreadCountRequest;
import com.fennolin.podchat.helper.chat.request.GetUpdateThreadInfoRequest;
import com.fennolin.podchat.helper.chat.request.JoinPublicThreadRequest;
import com.fennolin.podchat.helper.chat.request.LeaveThreadRequest;
import com.fennolin.podchat.helper.chat.request.MuteThreadRequest;
import com.fennolin.podchat.helper.chat.request.MutualThreadRequest;
import com.fennolin.podchat.helper.chat.request.PinThreadRequest;
import com.fennolin.podchat.helper.chat.request.RemoveContactRequest;
import com.fennolin.podchat.helper.chat.request.RemoveReactionRequest;
import com.fennolin.podchat.helper.chat.request.ReplyToMessageRequest;
import com.fennolin.podchat.helper.chat.request.SearchContactRequest;
import com.fennolin.podchat.helper.chat.request.SearchThreadRequest;
import com.fennolin.podchat.helper.chat.request.SendCustomizeReactionRequest;
import com.fennolin.podchat.helper.chat.request.SendFileMessageRequest;
import com.fennolin.podchat.helper.chat.request.SendMessageRequest;
import com.fennolin.podchat.helper.chat.request.SendSeenRequest;
import com.fennolin.podchat.helper.chat.request.UnArchiveThreadRequest;
import com.fennolin.podchat.helper.chat.request.UnBlockRequest;
import com.fennolin.podchat.helper.chat.request.UnMuteThreadRequest;
import com.fennolin.podchat.helper.chat.request.UnPinThreadRequest;
import com.fennolin.podchat.helper.chat.request.UpdateReactionRequest;
import com.fennolin.podchat.helper.chat.request.threads.GetThreadListRequest;
import com.fennolin.podchat.mainmodel.RequestSearchContact;
import com.fennolin.podchat.requestobject.RequestAddContact;
import com.fennolin.podchat.requestobject.RequestAddParticipant;
import com.fennolin.podchat.requestobject.RequestBlock;
import com.fennolin.podchat.requestobject.RequestBlockList;
import com.fennolin.podchat.requestobject.RequestCreateThread;
import com.fennolin.podchat.requestobject.RequestDeleteMessage;
import com.fennolin.podchat.requestobject.RequestDeliveredMessageList;
import com.fennolin.podchat.requestobject.RequestEditMessage;
import com.fennolin.podchat.requestobject.RequestFileMessage;
import com.fennolin.podchat.requestobject.RequestForwardMessage;
import com.fennolin.podchat.requestobject.RequestGetAdmin;
import com.fennolin.podchat.requestobject.RequestGetContact;
import com.fennolin.podchat.requestobject.RequestGetHistory;
import com.fennolin.podchat.requestobject.RequestGetLastSeens;
import com.fennolin.podchat.requestobject.RequestLeaveThread;
import com.fennolin.podchat.requestobject.RequestMessage;
import com.fennolin.podchat.requestobject.RequestMuteThread;
import com.fennolin.podchat.requestobject.RequestRemoveContact;
import com.fennolin.podchat.requestobject.RequestReplyMessage;
import com.fennolin.podchat.requestobject.RequestSeenMessage;
import com.fennolin.podchat.requestobject.RequestThread;
import com.fennolin.podchat.requestobject.RequestThreadInfo;
import com.fennolin.podchat.requestobject.RequestThreadParticipant;
import com.fennolin.podchat.requestobject.RequestUnBlock;

import kotlin.jvm.internal.Intrinsics;

/**
 * ChatRequestHelper is the entry point for chat requests, such as sending messages, getting chat history,
 * creating threads, managing contacts and reactions. Each method returns a request object for the given parameters.
 */

public interface ChatRequestHelper {

    /**
     * Default for the Builder's delay and also its lower bound: setTimeout keeps the current value
     * for any argument below 1500.
     */
    long DEFAULT_READY_DELAY = 1500L;
    /**
     * Default for the Builder's queue size and also its upper bound: setMaxQueueSize ignores any
     * argument above 10.
     */
    int MAX_QUEUE_SIZE = 10;
    /**
     * Exposes the Companion singleton as an interface field. Companion repeats DEFAULT_READY_DELAY
     * and MAX_QUEUE_SIZE, so changing one copy without the other lets the values drift apart.
     */
    Companion Companion = ChatRequestHelper.Companion.INSTANCE;

    //region GetThreads
    GetThreadsRequest getThreads(RequestThread request);

    // endregion

    //region ThreadParticipant
    GetThreadParticipantRequest getThreadParticipant(RequestThreadParticipant request);

    /**
     * Takes the same parameter type as getThreadParticipant, so the two cannot be overloads. They
     * are told apart by name and return a different request type.
     */
    SearchThreadRequest getThreadWithUserName(RequestThreadParticipant request);
    // endregion

    //region SendTextMessage
    SendMessageRequest sendTextMessage(RequestMessage request);
    // endregion

    //region Files
    SendFileMessageRequest sendFileMessage(RequestFileMessage request);
    //endregion

    //region replyMessage
    ReplyToMessageRequest replyToMessage(RequestReplyMessage request);
    //endregion

    ForwardMessageRequest forwardMessageRequest(RequestForwardMessage request);

    /**
     * Shares ArchiveAndUnArchiveThreadRequest with unArchiveThread; the two differ only in method
     * name and return type.
     */
    ArchiveThreadRequest archiveThread(ArchiveAndUnArchiveThreadRequest request);

    UnArchiveThreadRequest unArchiveThread(ArchiveAndUnArchiveThreadRequest request);

    /**
     * pinThread and unPinThread likewise share RequestPinThread and differ only in name and return
     * type.
     */
    PinThreadRequest pinThread(RequestPinThread request);

    UnPinThreadRequest unPinThread(RequestPinThread request);

    MutualThreadRequest requestLoadMutualThreads(GetMutualGroupRequest request);

    GetUnreadCountRequest getUnreadCount(ThreadUnreadCountRequest request);

    GetReactionRequest getReaction(ReactionListRequest request);

    GetReactionCountRequest getReactionCount(ReactionCountRequest request);

    //region Reaction
    AddReactionRequest addReaction(com.fennolin.podchat.chat.reaction.request.AddReactionRequest request);

    /**
     * The parameter is fully qualified because the simple name RemoveReactionRequest is already
     * taken by the imported return type from helper.chat.request. The same clash forces the full
     * names on addReaction and deleteThread.
     */
    RemoveReactionRequest removeReaction(com.fennolin.podchat.chat.reaction.request.RemoveReactionRequest request);

    /**
     * The parameter type is ReplaceReactionRequest from the reaction package, while the return
     * type is UpdateReactionRequest from helper.chat.request.
     */
    UpdateReactionRequest updateReaction(ReplaceReactionRequest request);

    //endregion

    //region LeaveThread
    LeaveThreadRequest leaveThread(RequestLeaveThread request);
    //endregion

    //region DeleteThread
    DeleteThreadRequest deleteThread(com.fennolin.podchat.chat.thread.request.DeleteThreadRequest request);
    //endregion

    //region sendSeen
    SendSeenRequest seenRequest(RequestSeenMessage request);
    //endregion

    //region getSeenList
    GetSeenListRequest getSeenParticipants(RequestDeliveredMessageList request);
     //endregion

    //region GetChatHistory
    GetHistoryRequest getChatHistory(RequestGetHistory request);

    //endregion

    //region GetLastSeen
    GetLastSeenRequest getLastSeen(RequestGetLastSeens requestGetLastSeens);

    //endregion

    //region EditMessage

    EditMessageRequest editMessageRequest(RequestEditMessage request);

    //region GetThreadInfo
    GetThreadInfoRequest getThreadInfo(RequestThread chatMessage);
    //endregion

    //region MultiDeleteMessage
    DeleteMultiMessagesRequest deleteMultiMessages(RequestDeleteMessage request);
    //endregion

    //region GetUserInfo
    GetProfileRequest getUserInfo(boolean useCallRecording);
    //endregion

    //region GetThreads
    GetThreadListRequest getThreads(com.fennolin.podchat.requestobject.GetThreadsRequest request);

    /**
     * Takes the same requestobject GetThreadsRequest as the second getThreads overload just above.
     * That overload differs from getThreads(RequestThread) only by parameter type, and it returns
     * GetThreadListRequest rather than GetThreadsRequest. The parameter's full name is needed
     * because the imported return type of the first overload already uses the simple name.
     */
    GetThreadListFromCacheRequest getThreadsFromCache(com.fennolin.podchat.requestobject.GetThreadsRequest request);
    //endregion

    CreateThreadRequest createThread(RequestCreateThread request);

    /**
     * Takes no key, unlike cancelRequest below, which targets a single request by its unique id.
     */
    void cancelAllRequest();

    /**
     * The id is a plain String, so the compiler does not check it against any request type.
     */
    void cancelRequest(String uniqueId);

    //region GetBlockedContacts
    GetBlockedContactsRequest getBlockedContacts(RequestBlockList chatMessage);
    //endregion

    GetAdminRequest requestGetAdmin(RequestGetAdmin requestGetAdmin);

    //region Contact
    GetContactRequest getContact(RequestGetContact getContactsMessage);

    AddContactRequest addContact(RequestAddContact addContactMessage);

    RemoveContactRequest removeContact(RequestRemoveContact contactMessage);


    /**
     * RequestSearchContact is imported from mainmodel, whereas the other contact parameters come
     * from requestobject.
     */
    SearchContactRequest searchContact(RequestSearchContact searchContact);
    //endregion

    //region Contact
    BlockContactRequest block(RequestBlock request);

    /**
     * Block and unblock take separate parameter types, RequestBlock and RequestUnBlock. By
     * contrast, muteThreads and unMuteThreads share RequestMuteThread.
     */
    UnBlockRequest unBlock(RequestUnBlock request);
    //endregion

    GetUpdateThreadInfoRequest getUpdateThreadInfo(RequestThreadInfo request);

    AddParticipantRequest addParticipant(RequestAddParticipant request);



    //region JoinPublicGroup and Channel
    JoinPublicThreadRequest joinPublicThread(RequestJoinPublicThread request);
    //endregion

    //region MuteThreads
    MuteThreadRequest muteThreads(RequestMuteThread requestMuteThread);

    /**
     * Uses the same RequestMuteThread type as muteThreads; only the method chosen tells the two
     * operations apart.
     */
    UnMuteThreadRequest unMuteThreads(RequestMuteThread requestMuteThread);
    //endregion

    CloseThreadsRequest requestCloseThread(CloseThreadRequest requestCloseThread);

    GetAllowedReactionRequest allowedReactions(AllowedReactionRequest request);

    /**
     * Pairs with allowedReactions: both take parameter types from chat.reaction.request and return
     * types from helper.chat.request.
     */
    SendCustomizeReactionRequest customizeReactions(CustomizeReactionRequest request);

     /**
      * Holds copies of the two interface constants and is reached through the interface field
      * Companion. Its private constructor means INSTANCE is the only object of this class.
      */
     final class Companion {
         public final static int MAX_QUEUE_SIZE = 10;
         public final static long DEFAULT_READY_DELAY = 1500L;
         /**
          * Package-private, so code outside this package reaches the instance through
          * ChatRequestHelper.Companion.
          */
         static final Companion INSTANCE = new Companion();
         private Companion() {
         }
     }

     /**
      * Gathers settings for ChatRequestHelperImpl. Each setter returns this so calls can be
      * chained. build can be called more than once, and each call makes a new helper from the
      * current settings.
      */
     final class Builder {
         private final Context context;
         private final Chat chat;
         /**
          * Starts at DEFAULT_READY_DELAY and can only be raised, never lowered, through
          * setTimeout.
          */
         private long delay;
         /**
          * Starts at MAX_QUEUE_SIZE and can only be lowered, never raised, through
          * setMaxQueueSize.
          */
         private int maxQueueSize;
         /**
          * Stays null unless setConnectionManager is called with a value. build reads null as a
          * request for the default manager.
          */
         private IChatConnectionManager mConnectionManager;

         /**
          * Both arguments are checked through Kotlin's Intrinsics, which throws if either is null,
          * before anything is stored. The delay and queue size then start at the interface
          * defaults.
          */
         public Builder(Context context, Chat chat) {
             Intrinsics.checkNotNullParameter(context, "");
             Intrinsics.checkNotNullParameter(chat, "");
             this.context = context;
             this.chat = chat;
             delay = DEFAULT_READY_DELAY;
             maxQueueSize = MAX_QUEUE_SIZE;
         }

         /**
          * Keeps only values of at least DEFAULT_READY_DELAY. For example, setTimeout(1000) leaves
          * the delay at 1500, setTimeout(1500) is accepted, and setTimeout(3000) stores 3000. A
          * rejected value is dropped without an exception, and the builder is still returned.
          */
         public final Builder setTimeout(long delay) {
             if (delay >= DEFAULT_READY_DELAY) {
                 this.delay = delay;
             }

             return this;
         }

         /**
          * Keeps only values up to MAX_QUEUE_SIZE. For example, 20 leaves the size at 10 and 5
          * stores 5. Only the upper bound is tested, so zero or a negative number is stored as
          * given.
          */
         public final Builder setMaxQueueSize(int maxQueueSize) {
             if (maxQueueSize <= MAX_QUEUE_SIZE) {
                 this.maxQueueSize = maxQueueSize;
             }

             return this;
         }

        /**
         * There is no null check, so passing null clears an earlier manager and build falls back
         * to the default again.
         */
        public final Builder setConnectionManager(IChatConnectionManager connectionManager) {
             this.mConnectionManager = connectionManager;

             return this;
         }

         /**
          * The manager is resolved here rather than in the constructor. A ChatConnectionManager is
          * created only when none was set, and a new one is created on every such build call.
          */
         public final ChatRequestHelper build() {
             // The arguments go in the order chat, delay, queue size, manager, which must match
             // the ChatRequestHelperImpl constructor.
             return new ChatRequestHelperImpl(
                     chat,
                     delay,
                     maxQueueSize,
                     (mConnectionManager != null)
                             ? mConnectionManager
                             : new ChatConnectionManager(context, chat)
             );
         }
     }
}
