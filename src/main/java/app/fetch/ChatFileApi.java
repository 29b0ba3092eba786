/*
 * Declares message, participant, reaction and file operations on chat threads as suspend
 * functions. Each takes a uniqueId first and a Continuation last. Paged calls take offset and
 * count as longs.
 */
package app.fetch;

import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ResultParticipant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

public interface ChatFileApi {
    /**
     * fromTime, toTime and messageType are boxed and may be null, while offset and count are
     * required.
     */
    Object getMessages(String uniqueId, long threadId, long offset, long count, Long fromTime, Long toTime, Integer messageType, Continuation<? super ArrayList<MessageVO>> continuation);

    Object getMessageCount(String uniqueId, long threadId, int type, Continuation<Object> continuation);

    /**
     * Like getMessages, but filters by a query string instead of times and type.
     */
    Object getMessagesByRange(String uniqueId, long threadId, long offset, long count, String query, Continuation<? super ArrayList<MessageVO>> continuation);

    Object getParticipant(String uniqueId, long threadId, long offset, long count, Continuation<? super ResultParticipant> continuation);

    Object getThreadCount(String uniqueId, long threadId, long messageId, Continuation<Object> continuation);

    Object deleteFile(String uniqueId, long threadId, String fileId, Continuation<Object> continuation);

    /**
     * Takes the message objects themselves, not their ids, and yields one list of ReactionCount.
     */
    Object getReactions(String uniqueId, long threadId, ArrayList<MessageVO> messages, Continuation<? super ArrayList<ReactionCount>> continuation);

    /**
     * Takes a list of thread ids, unlike the single threadId of the other methods.
     */
    Object getUnreadCounts(String uniqueId, List<Long> threadIds, Continuation<? super List<? extends UnreadCount>> continuation);

    /**
     * Has the same parameters as sendFile plus a trailing delay. Both yield a Long.
     */
    Object sendFileWithDelay(String uniqueId, long threadId, int messageType, String content, JSONObject metadata, long delay, Continuation<? super Long> continuation);

    Object sendFile(String uniqueId, long threadId, int messageType, String content, JSONObject metadata, Continuation<? super Long> continuation);

    Object getReactionVos(String uniqueId, long threadId, long messageId, long offset, long count, Continuation<? super ArrayList<ReactionVo>> continuation);

    Object markSeen(String uniqueId, long threadId, ArrayList<Long> messageIds, Continuation<Object> continuation);

    /**
     * Takes no thread id. The all flag follows the list of message ids.
     */
    Object markRead(String uniqueId, ArrayList<Long> messageIds, boolean all, Continuation<Object> continuation);
}
