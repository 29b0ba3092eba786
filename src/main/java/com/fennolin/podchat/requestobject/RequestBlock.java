package com.fennolin.podchat.requestobject;

/**
 * Blocks a user, by user id or by contact id.
 */
public class RequestBlock extends GeneralRequestObject {
    public long userId;
    public long contactId;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestBlock request = new RequestBlock();

        public Builder userId(long userId) {
            request.userId = userId;
            return this;
        }

        public Builder contactId(long contactId) {
            request.contactId = contactId;
            return this;
        }

        @Override
        public RequestBlock build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
