package com.fennolin.podchat.requestobject;

/**
 * Mutes or unmutes one thread (the chat's muteThread and unMuteThread both take it).
 */
public class RequestMuteThread extends GeneralRequestObject {
    public long threadId;

    public long getThreadId() {
        return threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestMuteThread request = new RequestMuteThread();

        public Builder(long threadId) {
            request.threadId = threadId;
        }

        @Override
        public RequestMuteThread build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
