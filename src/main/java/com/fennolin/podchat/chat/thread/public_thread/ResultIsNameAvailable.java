package com.fennolin.podchat.chat.thread.public_thread;

/**
 * Chat SDK model as the server sends it; the fields are the ones NameAvailableTypeAdapter reads and writes.
 */
public class ResultIsNameAvailable {
    public String uniqueName;
}
