package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ThreadLastMessageDeletedResultTypeAdapter reads and writes.
 */
public class ThreadLastMessageDeletedResult {
    public long id;
}
