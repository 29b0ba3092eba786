package com.fennolin.podchat.requestobject;

/**
 * Removes one contact.
 */
public class RequestRemoveContact extends GeneralRequestObject {
    public long contactId;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestRemoveContact request = new RequestRemoveContact();

        public Builder(long contactId) {
            request.contactId = contactId;
        }

        @Override
        public RequestRemoveContact build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
