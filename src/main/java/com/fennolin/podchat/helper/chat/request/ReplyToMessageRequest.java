/*
 * Reply-to-message variant of the shared send flow. It hands the base class its request object,
 * whose id decides whether enqueue reuses or generates one, and it sends through the core's
 * replyMessage.
 */
package com.fennolin.podchat.helper.chat.request;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.manager.ITokenHelper;
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager;
import com.fennolin.podchat.requestobject.RequestReplyMessage;

public final class ReplyToMessageRequest extends BaseSendMessageRequest<RequestReplyMessage> {


    private final RequestReplyMessage request;


    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public ReplyToMessageRequest(RequestReplyMessage request, IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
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
    public String getSubTag() {
        return "ReplyToMessageRequest";
    }


    @Override
    public RequestReplyMessage getRequest() {
        return request;
    }

    @Override
    public String enqueueRequest(String uniqueId) {
        ChatCore chat = getChat();
        // The id is both stored on the request object and passed as a separate argument, so the
        // core gets the same value both ways. The caller's object is changed in place.
        this.request.setUniqueId(uniqueId);
        String unique = chat.replyMessage(this.request, uniqueId);
        Intrinsics.checkNotNullExpressionValue(unique, "");
        return unique;
    }

}
