package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A contact and the ids of the threads shared with it; the id list is one TEXT column through DataTypeConverter.
 */
@Entity
public class CacheMutualGroupVo {

    @PrimaryKey
    private long contactId;
    private List<Long> threadids;

    public long getContactId() { return contactId; }
    public void setContactId(long contactId) { this.contactId = contactId; }
    public List<Long> getThreadids() { return threadids; }
    public void setThreadids(List<Long> threadids) { this.threadids = threadids; }
}
