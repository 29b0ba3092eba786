package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ErrorAdapter reads and writes.
 */
public class Error {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
