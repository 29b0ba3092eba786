package com.fennolin.podchat.requestobject;

/**
 * Asks for the admins of one thread.
 */
public class RequestGetAdmin extends GeneralRequestObject {
    public long threadId;

    public long getThreadId() {
        return threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestGetAdmin request = new RequestGetAdmin();

        public Builder(long threadId) {
            request.threadId = threadId;
        }

        @Override
        public RequestGetAdmin build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
