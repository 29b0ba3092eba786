package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the CacheTagVo table, with the columns TagDao_Impl writes and reads.
 */
@Entity
public class CacheTagVo {

    @PrimaryKey
    private long tagId;
    private String name;
    private boolean active;

    public long getTagId() { return tagId; }
    public void setTagId(long tagId) { this.tagId = tagId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}
