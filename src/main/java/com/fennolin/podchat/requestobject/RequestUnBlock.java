package com.fennolin.podchat.requestobject;

/**
 * Unblocks a user, by block id, user id or contact id.
 */
public class RequestUnBlock extends GeneralRequestObject {
    public long blockId;
    public long userId;
    public long contactId;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestUnBlock request = new RequestUnBlock();

        public Builder blockId(long blockId) {
            request.blockId = blockId;
            return this;
        }

        public Builder userId(long userId) {
            request.userId = userId;
            return this;
        }

        public Builder contactId(long contactId) {
            request.contactId = contactId;
            return this;
        }

        @Override
        public RequestUnBlock build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
