/*
 * Declares the story_cache operations in Kotlin coroutine form: each method takes a Continuation
 * and returns either its result or the suspension marker.
 */
package app.fetch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StoryCacheDao {
    Object clear(Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<StoryCache>> continuation);

    Object getSeenIds(Continuation<? super List<Long>> continuation);

    Object insert(List<StoryCache> list, Continuation<? super Unit> continuation);

    Object markSeen(long j, Continuation<? super Unit> continuation);
}
