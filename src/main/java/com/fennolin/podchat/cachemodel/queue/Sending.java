package com.fennolin.podchat.cachemodel.queue;

/**
 * Chat SDK model as the server sends it; the fields are the ones SendingAdapter reads and writes.
 */
public class Sending {
}
