package com.fennolin.podchat.requestobject;

/**
 * Chat SDK model as the server sends it; the fields are the ones RequestDeliveredMessageListAdapter reads and writes.
 */
public class RequestDeliveredMessageList {
    public long messageId;
}
