package com.fennolin.podchat.chat.user.profile;

/**
 * Chat SDK model; its fields are the ChatProfileVO table's columns, which ThreadDao_Impl writes and reads.
 */
public class ChatProfileVO {
    private long id;
    private String bio;
    private String metadata;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getBio() { return bio; }
    public void setBio(String bio) { this.bio = bio; }
    public String getMetadata() { return metadata; }
    public void setMetadata(String metadata) { this.metadata = metadata; }
}
