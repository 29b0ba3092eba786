package com.fennolin.podchat.helper.chat.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.fennolin.podchat.helper.chat.base.RequestImpl;

/**
 * Each request should be added to RequestQueue
 * Two RequestQueue is required
 * First - User should be able to add requests before connection is ready
 * Second- It should queue request after they are sent
 */

public interface IRequestQueueManager {
    Object callRequestChatReady(Continuation<? super Unit> completion);

    void removeRequestFromAllQueue(RequestImpl<?> request);

    void removeRunningRequestFromQueue(RequestImpl<?> request);

    void removeReadyQueue(String uniqueId);

    boolean requestExistOnChatReadyQueue(RequestImpl<?> request);

    /**
     * Both add methods return false on rejection. Callers then cancel the request or report that
     * the queue is full.
     */
    boolean addRunningRequestQueue(RequestImpl<?> request);

    boolean addToRequestReadyQueue(RequestImpl<?> request);

    void cancelRequestFromAllQueue(String uniqueId);

    /**
     * Overload without an id, unlike the uniqueId form above.
     */
    void cancelRequestFromAllQueue();
}
