package com.fennolin.podchat.persistance.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageQueueDaoTest {

    private static SendingQueueCache message(String uniqueId, long threadId) {
        SendingQueueCache m = new SendingQueueCache();
        m.setUniqueId(uniqueId);
        m.setThreadId(threadId);
        m.setMessage("text " + uniqueId);
        return m;
    }

    @Test
    public void sendingQueueIsNewestFirstPerThreadAndDeletedByUniqueId() {
        QueueDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QueueDb.class)
                .allowMainThreadQueries().build();
        MessageQueueDao dao = new MessageQueueDao_Impl(db);
        // QueueId 0 is stored as NULL, so each insert gets the next id
        dao.insertSendingMessageQueue(message("a", 1));
        dao.insertSendingMessageQueue(message("b", 2));
        dao.insertSendingMessageQueue(message("c", 1));

        List<SendingQueueCache> thread1 = dao.getAllSendingQueueByThreadId(1);
        assertEquals(2, thread1.size());
        assertEquals("c", thread1.get(0).getUniqueId());
        assertEquals("a", thread1.get(1).getUniqueId());
        assertEquals("text a", dao.getSendingQueue("a").getMessage());

        dao.deleteSendingMessageQueue("a");
        assertNull(dao.getSendingQueue("a"));
        assertEquals(2, dao.getAllSendingQueue().size());
        db.close();
    }
}
