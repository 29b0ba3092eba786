/*
 * Declares the suspending operations over cached chat threads. Every method except getAllFlow
 * takes a Kotlin Continuation, so Kotlin callers see each one as a suspend function. Its Object
 * return is either the result or the coroutine suspension marker. getAllFlow instead returns a
 * Flow of thread lists that observers collect over time.
 */
package com.evridor.wepod.data.local.database.dao;

import com.evridor.wepod.data.local.database.model.ChatThreadCache;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ChatThreadCacheDao {
    Object clearTable(Continuation<? super Unit> continuation);

    Object delete(long id, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * The five last-message fields are boxed, so any of them may be passed as null, but the thread
     * id is a primitive and must always be supplied. newLastMessage takes the same shape.
     */
    Object editLastMessage(long id, Long lastMessageId, Long lastMessageTime, Long lastMessageUserId, String lastMessageText, Long lastMessageExtra, Continuation<? super Unit> continuation);

    Object findById(long id, Continuation<? super ChatThreadCache> continuation);

    Object findByLastMessageId(long lastMessageId, Continuation<? super ChatThreadCache> continuation);

    Object getAll(Continuation<? super List<ChatThreadCache>> continuation);

    Flow<List<ChatThreadCache>> getAllFlow();

    Object getLowestPinOrder(Continuation<? super Integer> continuation);

    Object insert(ChatThreadCache chatThreadCache, Continuation<? super Unit> continuation);

    Object insertList(List<ChatThreadCache> list, Continuation<? super Unit> continuation);

    Object newLastMessage(long id, Long lastMessageId, Long lastMessageTime, Long lastMessageUserId, String lastMessageText, Long lastMessageExtra, Continuation<? super Unit> continuation);

    Object update(ChatThreadCache chatThreadCache, Continuation<? super Unit> continuation);

    Object updateUnreadCount(long id, Long unreadCount, Continuation<? super Unit> continuation);
}
