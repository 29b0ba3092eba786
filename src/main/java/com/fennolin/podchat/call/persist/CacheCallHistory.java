package com.fennolin.podchat.call.persist;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheCallHistoryAdapter reads and writes.
 */
public class CacheCallHistory {
}
