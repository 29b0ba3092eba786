package com.fennolin.podchat.requestobject;

/**
 * Leaves one thread.
 */
public class RequestLeaveThread extends GeneralRequestObject {
    public long threadId;

    public long getThreadId() {
        return threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestLeaveThread request = new RequestLeaveThread();

        public Builder(long threadId) {
            request.threadId = threadId;
        }

        @Override
        public RequestLeaveThread build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
