/*
 * Shared flow for requests that post a message and then follow it through sent, seen and delivered
 * events. enqueue picks an id, then queues or sends the message depending on connection readiness,
 * and reports each stage as a callback state. Subclasses only supply the request object and the
 * actual send call through getRequest and enqueueRequest. Incoming events are matched to this
 * request by comparing the response's unique id with the stored one.
 */
package com.fennolin.podchat.helper.chat.request;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.helper.chat.base.ChatResult;
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.base.RequestImpl;
import com.fennolin.podchat.helper.chat.manager.ITokenHelper;
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultMessage;
import com.fennolin.podchat.model.ResultNewMessage;
import com.fennolin.podchat.requestobject.GeneralRequestObject;
import com.fennolin.podchat.util.PodChatException;

public abstract class BaseSendMessageRequest<T extends GeneralRequestObject> extends RequestImpl<SendMessageResult> {

    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public BaseSendMessageRequest(IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
        super(connectionManager, queueManager, tokenHelper);
        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(queueManager, "");
        Intrinsics.checkNotNullParameter(tokenHelper, "");
        this.connectionManager = connectionManager;
        this.queueManager = queueManager;
        this.tokenHelper = tokenHelper;
    }

    @Override
    public void enqueue() {

        // The request's own id wins when it is non-null and non-empty, otherwise a fresh one is
        // generated; for example, a request created without an id gets a generated one, while one
        // with a set id keeps it.
        String id = !(getRequest().getUniqueId() == null || getRequest().getUniqueId().isEmpty()) ? getRequest().getUniqueId() : generateUniqueId();
        Intrinsics.checkNotNull(id);
        setUniqueId(id);
        if (connectionManager.chatIsReady()) {
            // When the chat is ready, the request must fit in the running queue. The add-to-queue
            // state is published before sending, and a refused add cancels the request instead of
            // sending it.
            if (addToRunningQueue()) {
                SendMessageResult.OnAddToQueue onSuccess = new SendMessageResult.OnAddToQueue(id);
                setCallbackState(new ChatResult.OnSuccess<>(id, onSuccess));
                enqueueRequest(id);
            } else {
                cancelRequest();
            }
        } else {
            if (addToRequestReadyQueue()) {
                SendMessageResult.OnAddToQueue result = new SendMessageResult.OnAddToQueue(id);
                setCallbackState(new ChatResult.OnSuccess<>(id, result));
                // Readiness is checked again after queuing, so a connection that became ready in
                // between sends at once rather than waiting. The add-to-queue state is then
                // published a second time after that send.
                if (connectionManager.chatIsReady()) {
                    enqueueRequest(id);
                    SendMessageResult.OnAddToQueue result1 = new SendMessageResult.OnAddToQueue(id);
                    setCallbackState(new ChatResult.OnSuccess<>(id, result1));
                }
            } else {
                // A full ready queue is reported as an error state on the callback, and nothing is
                // sent.
                PodChatException ex = new PodChatException("Can not add to queue , max queue size reached", id, "");
                setCallbackState(new ChatResult.OnError(id, ex));
            }

        }

    }

    public abstract T getRequest();

    @Override
    public void onSent(String uniqueId, ChatResponse<ResultMessage> response) {
        super.onSent(uniqueId, response);
        // Events for other ids go only to the parent handler. A matching send event is reported
        // with the last handleResponse argument false, as for seen, while delivery passes true.
        if (Intrinsics.areEqual(response != null ? response.getUniqueId() : null, getUniqueId())) {
            SendMessageResult.OnSend onSend = new SendMessageResult.OnSend(response);
            String subjectId = response != null ? response.getUniqueId() : null;
            Intrinsics.checkNotNull(subjectId);
            handleResponse(subjectId, onSend, false);
        }
    }

    @Override
    public void onSeen(String uniqueId, ChatResponse<ResultMessage> response) {
        super.onSeen(uniqueId, response);
        if (Intrinsics.areEqual(response != null ? response.getUniqueId() : null, getUniqueId())) {
            SendMessageResult.OnSeen onSeen = new SendMessageResult.OnSeen(response);
            String subjectId = response != null ? response.getUniqueId() : null;
            Intrinsics.checkNotNull(subjectId);
            handleResponse(subjectId, onSeen, false);
        }
    }

    @Override
    public void onNewMessage(String uniqueId, ChatResponse<ResultNewMessage> response) {
        super.onNewMessage(uniqueId, response);
        if (Intrinsics.areEqual(response != null ? response.getUniqueId() : null, getUniqueId())) {
            SendMessageResult.OnDelivered message = new SendMessageResult.OnDelivered(response);
            String subjectId = response != null ? response.getUniqueId() : null;
            Intrinsics.checkNotNull(subjectId);
            handleResponse(subjectId, message, true);
        }
    }

    @Override
    public void onError(String uniqueId, ErrorOutPut error) {

        if (Intrinsics.areEqual(error != null ? error.getUniqueId() : null, getUniqueId()) && error != null && error.getErrorCode() == 6003) {
            return;
        } else {
            handleError(uniqueId, error);
        }

    }

}
