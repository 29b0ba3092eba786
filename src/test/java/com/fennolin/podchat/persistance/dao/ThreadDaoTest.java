package com.fennolin.podchat.persistance.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.room.Room;

import com.fennolin.podchat.cachemodel.CachePinThread;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadDaoTest {

    @Test
    public void pinnedThreadsGetTheirOwnIdsAndAreUnpinnedById() {
        QueueDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QueueDb.class)
                .allowMainThreadQueries().build();
        ThreadDao dao = new ThreadDao_Impl(db);
        // id 0 is written as NULL, so each pin gets the next autoincrement id
        dao.insertPinThreads(Arrays.asList(new CachePinThread(10), new CachePinThread(20)));

        List<CachePinThread> pins = dao.getAllPinThread();
        assertEquals(2, pins.size());
        assertNotEquals(pins.get(0).getId(), pins.get(1).getId());
        CachePinThread ten = pins.get(0).getThreadId() == 10 ? pins.get(0) : pins.get(1);

        dao.deletePinThread(ten);
        List<CachePinThread> left = dao.getAllPinThread();
        assertEquals(1, left.size());
        assertEquals(20, left.get(0).getThreadId());
        db.close();
    }
}
