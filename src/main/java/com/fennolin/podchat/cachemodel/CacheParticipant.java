package com.fennolin.podchat.cachemodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheParticipantAdapter reads and writes.
 */
public class CacheParticipant {
}
