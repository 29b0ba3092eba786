package com.fennolin.podchat.requestobject;

/**
 * Asks for a page of a thread's participants, optionally those whose username or name matches.
 */
public class RequestThreadParticipant extends GeneralRequestObject {
    public long threadId;
    public long count;
    public long offset;
    public String username;
    public String name;
    public transient boolean useCache = true;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestThreadParticipant request = new RequestThreadParticipant();

        public Builder threadId(long threadId) {
            request.threadId = threadId;
            return this;
        }

        public Builder count(long count) {
            request.count = count;
            return this;
        }

        public Builder offset(long offset) {
            request.offset = offset;
            return this;
        }

        public Builder setUsername(String username) {
            request.username = username;
            return this;
        }

        public Builder setName(String name) {
            request.name = name;
            return this;
        }

        public Builder withNoCache() {
            request.useCache = false;
            return this;
        }

        @Override
        public RequestThreadParticipant build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
