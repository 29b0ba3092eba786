package com.fennolin.podchat.chat.thread.public_thread;

/**
 * Chat SDK model as the server sends it; the fields are the ones CreatePublicThreadTypeAdapter reads and writes.
 */
public class RequestCreatePublicThread {
    public String uniqueName;
}
