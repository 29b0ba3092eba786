package com.fennolin.podchat.chat.user.profile;

/**
 * Chat SDK model as the server sends it; the fields are the ones UpdateProfileTypeAdapter reads and writes.
 */
public class ResultUpdateProfile {
}
