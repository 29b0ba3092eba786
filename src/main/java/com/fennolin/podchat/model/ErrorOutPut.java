package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ErrorOutPutAdapter reads and writes.
 */
public class ErrorOutPut {
    public long errorCode;
    public String errorMessage;
    public boolean hasError;
    public String uniqueId;

    public long getErrorCode() {
        return errorCode;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
