package com.fennolin.podchat.cachemodel.queue;

/**
 * Chat SDK model as the server sends it; the fields are the ones FailedAdapter reads and writes.
 */
public class Failed {
}
