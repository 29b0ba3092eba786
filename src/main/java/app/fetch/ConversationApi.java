/*
 * Declares message and participant operations on chat threads. Each takes a type code first and a
 * trailing Continuation that receives the result. This follows the Kotlin suspending-call
 * convention, where the Object return carries either the result or the coroutine suspension
 * marker.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ResultParticipant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public interface ConversationApi {


    /**
     * Pages messages by count and offset; the time bounds and order are boxed, so callers may pass
     * null for any of them.
     */
    Object getMessages(String typeCode, long threadId, long count, long offset, Long fromTime,
                       Long toTime, Integer order,
                       Continuation<? super ArrayList<MessageVO>> continuation);

    /**
     * Send and edit both resolve to a Long; editMessage takes the message id as an int, while
     * thread ids are long throughout.
     */
    Object sendTextMessage(String typeCode, long threadId, int messageType,
                           String text, JSONObject metadata,
                           Continuation<? super Long> continuation);

    Object editMessage(String typeCode, long threadId, int messageId,
                       String text, JSONObject metadata,
                       long messageType, Continuation<? super Long> continuation);

    Object searchMessages(String typeCode, long threadId, long count, long seedMessageId,
                          String searchText, Continuation<? super ArrayList<MessageVO>> continuation);

    Object addParticipant(String typeCode, long threadId, long contactId, long userId,
                          Continuation<? super ResultParticipant> continuation);

    Object getUnreadCounts(String typeCode, List<Long> threadIds,
                           Continuation<? super List<? extends UnreadCount>> continuation);

    Object countUnread(String typeCode, long options, int log, Continuation<Object> continuation);

    Object removeParticipants(String typeCode, long threadId, ArrayList<Long> ids, Continuation<Object> continuation);

    Object deleteMessage(String typeCode, long messageId, long senderId, Continuation<Object> continuation);

    Object setMessagesSeen(String typeCode, ArrayList<Long> seedMessageId, boolean forward, Continuation<Object> continuation);

    Object findThread(String typeCode, long threadId, String tId, Continuation<Object> continuation);

    Object deleteMessages(String typeCode, ArrayList<Long> threadId, boolean deleteSeendMessage, Continuation<Object> continuation);



}
