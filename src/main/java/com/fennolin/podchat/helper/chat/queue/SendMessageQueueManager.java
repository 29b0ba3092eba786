/*
 * Request queue manager that keeps the parent's sizing arguments but answers every running-queue
 * add with false.
 */
package com.fennolin.podchat.helper.chat.queue;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.helper.chat.base.RequestImpl;

public final class SendMessageQueueManager extends RequestQueueManager {
    public SendMessageQueueManager(int maxSizeOfRunningQueue, long waitTimeOnQueue) {
        super(maxSizeOfRunningQueue, waitTimeOnQueue);
    }

    @Override
    public boolean addRunningRequestQueue(RequestImpl<?> request) {
        Intrinsics.checkNotNullParameter(request, "");

        // Any non-null request gets false, and a null one fails the parameter check first.
        return false;
    }
}
