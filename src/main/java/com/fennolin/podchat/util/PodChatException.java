package com.fennolin.podchat.util;

/**
 * A chat request that failed before it reached the server; the unique id names the request.
 */
public class PodChatException extends Exception {
    private final String uniqueId;
    private final String token;

    public PodChatException(String message, String uniqueId, String token) {
        super(message);
        this.uniqueId = uniqueId;
        this.token = token;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
