package com.fennolin.podchat.requestobject;

import java.util.List;

/**
 * Asks for a page of the user's threads: by name, or the threads of the given ids. Sent as the
 * content of a thread-list request; without cache the answer comes from the server alone.
 */
public class RequestThread extends GeneralRequestObject {
    public long count;
    public long offset;
    public String name;
    public List<Long> threadIds;
    public transient boolean useCache = true;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestThread request = new RequestThread();

        public Builder count(long count) {
            request.count = count;
            return this;
        }

        public Builder offset(long offset) {
            request.offset = offset;
            return this;
        }

        public Builder threadName(String name) {
            request.name = name;
            return this;
        }

        public Builder threadIds(List<Long> threadIds) {
            request.threadIds = threadIds;
            return this;
        }

        public Builder withNoCache() {
            request.useCache = false;
            return this;
        }

        @Override
        public RequestThread build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
