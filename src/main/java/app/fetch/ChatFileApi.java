package app.fetch;

import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ResultParticipant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.fetch.utq;

/**
 * Every method takes uniqueId first, and threadId second where it has one.
 */
public interface ChatFileApi {
    /**
     * fromTime, toTime and messageType are boxed, so each may be null. offset and count are
     * primitives.
     */
    Object getMessages(String uniqueId, long threadId, long offset, long count, Long fromTime, Long toTime, Integer messageType, utq<? super ArrayList<MessageVO>> continuation);

    Object getMessageCount(String uniqueId, long threadId, int type, utq<Object> continuation);

    Object getMessagesByRange(String uniqueId, long threadId, long offset, long count, String query, utq<? super ArrayList<MessageVO>> continuation);

    Object getParticipant(String uniqueId, long threadId, long offset, long count, utq<? super ResultParticipant> continuation);

    Object getThreadCount(String uniqueId, long threadId, long messageId, utq<Object> continuation);

    Object deleteFile(String uniqueId, long threadId, String fileId, utq<Object> continuation);

    /**
     * The messages are passed as a whole list rather than as ids.
     */
    Object getReactions(String uniqueId, long threadId, ArrayList<MessageVO> messages, utq<? super ArrayList<ReactionCount>> continuation);

    Object getUnreadCounts(String uniqueId, List<Long> threadIds, utq<? super List<? extends UnreadCount>> continuation);

    /**
     * Same as sendFile plus a trailing delay before the utq. Both are typed with a Long result.
     */
    Object sendFileWithDelay(String uniqueId, long threadId, int messageType, String content, JSONObject metadata, long delay, utq<? super Long> continuation);

    Object sendFile(String uniqueId, long threadId, int messageType, String content, JSONObject metadata, utq<? super Long> continuation);

    Object getReactionVos(String uniqueId, long threadId, long messageId, long offset, long count, utq<? super ArrayList<ReactionVo>> continuation);

    Object markSeen(String uniqueId, long threadId, ArrayList<Long> messageIds, utq<Object> continuation);

    /**
     * markRead takes no threadId. The all flag sits next to the id list.
     */
    Object markRead(String uniqueId, ArrayList<Long> messageIds, boolean all, utq<Object> continuation);
}
