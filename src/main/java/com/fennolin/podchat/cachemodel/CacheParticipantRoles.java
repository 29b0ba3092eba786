package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;

import java.util.List;

/**
 * A participant's roles in a thread; the role list is one TEXT column through DataTypeConverter.
 */
@Entity(primaryKeys = {"id", "threadId"})
public class CacheParticipantRoles {

    private long id;
    private long threadId;
    private List<String> roles;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getThreadId() { return threadId; }
    public void setThreadId(long threadId) { this.threadId = threadId; }
    public List<String> getRoles() { return roles; }
    public void setRoles(List<String> roles) { this.roles = roles; }
}
