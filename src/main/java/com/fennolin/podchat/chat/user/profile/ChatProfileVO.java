package com.fennolin.podchat.chat.user.profile;

/**
 * Chat SDK model as the server sends it; the fields are the ones ChatProfileVOTypeAdapter reads and writes.
 */
public class ChatProfileVO {
}
