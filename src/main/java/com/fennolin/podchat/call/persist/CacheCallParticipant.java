package com.fennolin.podchat.call.persist;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheCallParticipantAdapter reads and writes.
 */
public class CacheCallParticipant {
    public long callId;
}
