package app.fetch;

import java.util.List;

public interface LocalChatStore {

    vjc<List<ChatThreadCache>> observeAll();

    /**
     * The id, link and timestamp arguments are boxed, so any of them may be null. Only threadId is
     * always required.
     */
    Object saveMessage(long threadId, Long currentId, Long nextId, Long previousId, String jsonContent, Long timestamp, utq<? super uql> continuation);

    Object updateMessage(long messageId, Long threadId, Long nextId, Long previousId, String jsonContent, Long timestamp, utq<? super uql> continuation);

    Object deleteById(long id, utq<? super uql> continuation);

    Object deleteItems(List<ChatThreadCache> items, utq<? super uql> continuation);

    Object findByThreadId(long threadId, Long sequence, utq<? super uql> continuation);

    Object getById(long id, utq<? super ChatThreadCache> continuation);

    Object insert(ChatThreadCache item, utq<? super uql> continuation);

    Object update(ChatThreadCache item, utq<? super uql> continuation);

    Object deleteAll(utq<? super uql> continuation);

    Object clear(utq<? super uql> continuation);

    /**
     * Like every method here except observeAll, count returns its result through the continuation.
     */
    Object count(utq<? super Integer> continuation);


}
