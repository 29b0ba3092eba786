package com.fennolin.podchat.chat.thread.respone;

/**
 * Chat SDK model as the server sends it; the fields are the ones ThreadTitleUpdatedTypeAdapter reads and writes.
 */
public class ThreadTitleUpdatedResponse {
}
