/*
 * Declares a local store of ChatThreadCache entries. It offers an observable Flow of every entry,
 * plus coroutine-style save, update, lookup, insert, delete and clear calls whose Continuation
 * receives Unit, an entry, or a count.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface LocalChatStore {

    Flow<List<ChatThreadCache>> observeAll();

    /**
     * Saving takes a thread id plus optional current, next and previous ids, content and
     * timestamp; only the thread id is a primitive, so the rest may be null.
     */
    Object saveMessage(long threadId, Long currentId, Long nextId, Long previousId, String jsonContent, Long timestamp, Continuation<? super Unit> continuation);

    Object updateMessage(long messageId, Long threadId, Long nextId, Long previousId, String jsonContent, Long timestamp, Continuation<? super Unit> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);

    Object insertItems(List<ChatThreadCache> items, Continuation<? super Unit> continuation);

    Object findByThreadId(long threadId, Long sequence, Continuation<? super Unit> continuation);

    Object findById(long id, Continuation<? super ChatThreadCache> continuation);

    Object insert(ChatThreadCache item, Continuation<? super Unit> continuation);

    Object update(ChatThreadCache item, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object clearCache(Continuation<? super Unit> continuation);

    Object count(Continuation<? super Integer> continuation);


}
