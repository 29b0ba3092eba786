package com.fennolin.podchat.persistance.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.room.Room;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CachePinThread;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;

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

    @Test
    public void participantQueriesReadTheAskedThreadAndPage() {
        QueueDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QueueDb.class)
                .allowMainThreadQueries().build();
        ThreadDao dao = new ThreadDao_Impl(db);
        // participants 1 and 2 in thread 1, participant 3 in thread 2
        for (long[] row : new long[][]{{1, 1}, {2, 1}, {3, 2}}) {
            CacheParticipant participant = new CacheParticipant();
            participant.setId(row[0]);
            participant.setThreadId(row[1]);
            participant.setName("p" + row[0]);
            dao.insertParticipant(participant);
            CacheThreadParticipant link = new CacheThreadParticipant();
            link.setParticipantId(row[0]);
            link.setThreadId(row[1]);
            dao.insertThreadParticipant(link);
        }
        CacheParticipantRoles roles = new CacheParticipantRoles();
        roles.setId(7);
        roles.setThreadId(1);
        roles.setRoles(Arrays.asList("admin"));
        dao.insertRoles(roles);

        List<CacheParticipant> firstPage = dao.geParticipants(20, 0, 1);
        assertEquals(2, firstPage.size());
        assertEquals("p1", firstPage.get(0).getName());
        assertEquals("p2", firstPage.get(1).getName());
        assertEquals(2, dao.getAllThreadParticipants(20, 0, 1).size());
        assertEquals(7, dao.getParticipantRoles(1, 7).getId());
        db.close();
    }
}
