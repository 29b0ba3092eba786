package com.fennolin.podchat.requestobject;

/** A text message to send to a thread (Chat.sendTextMessage): its text, message type and metadata (JSON text). */
public class RequestMessage extends GeneralRequestObject {
    private final String message;
    private final long threadId;
    private final int messageType;
    private final String jsonMetaData;

    protected RequestMessage(Builder builder) {
        this.message = builder.message;
        this.threadId = builder.threadId;
        this.messageType = builder.messageType;
        this.jsonMetaData = builder.jsonMetaData;
    }

    public String getMessage() {
        return message;
    }

    public long getThreadId() {
        return threadId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getJsonMetaData() {
        return jsonMetaData;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final String message;
        private final long threadId;
        private int messageType;
        private String jsonMetaData;

        public Builder(String message, long threadId) {
            this.message = message;
            this.threadId = threadId;
        }

        public Builder messageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder jsonMetaData(String jsonMetaData) {
            this.jsonMetaData = jsonMetaData;
            return this;
        }

        @Override
        public RequestMessage build() {
            return new RequestMessage(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
