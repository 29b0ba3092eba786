package com.fennolin.podchat.model;

/**
 * What the chat SDK hands a listener: the result of a request (or of a server push), the uniqueId of
 * the request it answers, and whether it was read from the cache.
 */
public class ChatResponse<T> {
    private T result;
    private String uniqueId;
    private boolean cache;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }
}
