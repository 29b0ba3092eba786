/*
 * Chat-message cache access written as Kotlin suspend functions seen from Java. Each method takes
 * a Continuation as its last parameter and returns Object, which under Kotlin's coroutine
 * convention is either the result or the suspension marker. Rows are inserted and updated singly
 * or as lists, read by thread and message id, and deleted by thread, message id or unique id. Most
 * operations are scoped by a thread id.
 */
package com.evridor.wepod.data.local.database.dao;

import com.evridor.wepod.data.local.database.model.ChatMessageCache;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatMessageCacheDao {

    Object insert(ChatMessageCache chatMsg, Continuation<? super Unit> continuation);

    Object insertList(List<ChatMessageCache> chatMsg, Continuation<? super Unit> continuation);

    Object getAllByThreadId(long threadId, Continuation<? super List<ChatMessageCache>> continuation);

    Object findOlderMessagesByMessageId(long threadId, long messageId, Continuation<? super List<ChatMessageCache>> continuation);

    Object findByMessageId(long threadId, long messageId, Continuation<? super ChatMessageCache> continuation);

    Object deleteTemporaryMessageByUniqueId(String uniqueId, Continuation<? super Unit> continuation);

    Object deleteTemporaryMessageByMessage(long threadId, String uniqueId, Continuation<? super Unit> continuation);

    Object update(ChatMessageCache chatMsg, Continuation<? super Unit> continuation);

    Object updateList(List<ChatMessageCache> chatMsg, Continuation<? super Unit> continuation);

    Object deleteTemporaryFileMessage(long threadId, Continuation<? super Unit> continuation);

    Object deleteTemporaryMessages(long threadId, Continuation<? super Unit> continuation);

    Object deleteByMessageId(long messageId, Continuation<? super Unit> continuation);

    Object deleteAllByThreadId(long threadId, Continuation<? super Unit> continuation);

    Object deleteNewMessageTag(long threadId, Continuation<? super Unit> continuation);

    /**
     * The count arrives as a Long through the continuation rather than as the return value.
     */
    Object newMessageTagCount(long threadId, Continuation<? super Long> continuation);
}
