package com.fennolin.podchat.chat.pin.pin_thread.model;

import com.fennolin.podchat.requestobject.GeneralRequestObject;

/**
 * Pins or unpins one thread (the chat's pinThread and unPinThread both take it).
 */
public class RequestPinThread extends GeneralRequestObject {
    public long threadId;

    public long getThreadId() {
        return threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestPinThread request = new RequestPinThread();

        public Builder(long threadId) {
            request.threadId = threadId;
        }

        @Override
        public RequestPinThread build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
