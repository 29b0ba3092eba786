package com.fennolin.podchat.requestobject;

/**
 * Chat SDK model as the server sends it; the fields are the ones RequestSeenMessageListAdapter reads and writes.
 */
public class RequestSeenMessageList {
    public long messageId;
}
