package com.fennolin.podchat.requestobject;

/**
 * Asks for a page of the users the user blocked.
 */
public class RequestBlockList extends GeneralRequestObject {
    public long count;
    public long offset;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestBlockList request = new RequestBlockList();

        public Builder count(long count) {
            request.count = count;
            return this;
        }

        public Builder offset(long offset) {
            request.offset = offset;
            return this;
        }

        public RequestBlockList build_2() {
            return request;
        }

        @Override
        public RequestBlockList build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
