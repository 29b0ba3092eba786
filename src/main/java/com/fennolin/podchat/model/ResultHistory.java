package com.fennolin.podchat.model;

import com.fennolin.podchat.cachemodel.queue.Failed;
import com.fennolin.podchat.cachemodel.queue.Sending;
import com.fennolin.podchat.cachemodel.queue.Uploading;
import com.fennolin.podchat.mainmodel.MessageVO;
import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultHistoryAdapter reads and writes.
 */
public class ResultHistory {
    public long contentCount;
    public List<Failed> failed;
    public boolean hasNext;
    public List<MessageVO> history;
    public long nextOffset;
    public List<Sending> sending;
    public List<Uploading> uploadingQueue;

    public List<MessageVO> getHistory() {
        return history;
    }
}
