package com.fennolin.podchat.chat.user.profile;

/**
 * Chat SDK model as the server sends it; the fields are the ones BannedUserTypeAdapter reads and writes.
 */
public class ResultBannedUser {
    public long duration;

    public long getDuration() {
        return duration;
    }
}
