package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A pinned thread. The id is the table's autoincrement key: a row written with id 0 gets the next
 * one (ThreadDao_Impl writes it through nullif(?, 0)).
 */
@Entity
public class CachePinThread {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private long threadId;

    public CachePinThread(long threadId) {
        this.threadId = threadId;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public long getThreadId() { return threadId; }
}
