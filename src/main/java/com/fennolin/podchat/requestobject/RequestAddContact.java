package com.fennolin.podchat.requestobject;

/**
 * Adds a contact by cellphone number or username, with its first and last name.
 */
public class RequestAddContact extends GeneralRequestObject {
    public String firstName;
    public String lastName;
    public String cellphoneNumber;
    public String username;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final RequestAddContact request = new RequestAddContact();

        public Builder firstName(String firstName) {
            request.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            request.lastName = lastName;
            return this;
        }

        public Builder cellphoneNumber(String cellphoneNumber) {
            request.cellphoneNumber = cellphoneNumber;
            return this;
        }

        public Builder username(String username) {
            request.username = username;
            return this;
        }

        public RequestAddContact build_2() {
            return request;
        }

        @Override
        public RequestAddContact build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
