/*
 * Plain text variant of the shared send flow: it supplies its request object to the base class and
 * sends it through the core's sendTextMessage.
 */
package com.fennolin.podchat.helper.chat.request;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.manager.ITokenHelper;
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager;
import com.fennolin.podchat.requestobject.RequestMessage;

public final class SendMessageRequest extends BaseSendMessageRequest<RequestMessage> {

    private final RequestMessage request;
    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public SendMessageRequest(RequestMessage request, IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
        super(connectionManager, queueManager, tokenHelper);
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(queueManager, "");
        Intrinsics.checkNotNullParameter(tokenHelper, "");
        this.request = request;
        this.connectionManager = connectionManager;
        this.queueManager = queueManager;
        this.tokenHelper = tokenHelper;
    }

    @Override
    public String enqueueRequest(String uniqueId) {
        // Only a null request id falls back to the argument; any non-null id already on the
        // request object is used as is.
        String unique = getChat().sendTextMessage(request, false, request.getUniqueId() != null ? request.getUniqueId() : uniqueId);
        // Throws if the core returns null, so a null id never reaches the caller.
        Intrinsics.checkNotNullExpressionValue(unique, "");
        return unique;
    }

    @Override
    public String getSubTag() {
        return "SendMessageRequest";
    }

    /**
     * Read by the base enqueue to decide whether the request's own id or a generated one is used.
     */
    public RequestMessage getRequest() {
        return request;
    }


}
