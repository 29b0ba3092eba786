package com.fennolin.podchat.cachemodel.unread;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheUnreadCountAdapter reads and writes.
 */
public class CacheUnreadCount {
}
