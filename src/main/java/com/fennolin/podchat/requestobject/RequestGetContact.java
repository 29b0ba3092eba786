package com.fennolin.podchat.requestobject;

/**
 * Asks for a page of the user's contacts.
 */
public class RequestGetContact extends GeneralRequestObject {
    public long count;
    public long offset;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestGetContact request = new RequestGetContact();

        public Builder count(long count) {
            request.count = count;
            return this;
        }

        public Builder offset(long offset) {
            request.offset = offset;
            return this;
        }

        @Override
        public RequestGetContact build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
