package com.evridor.wepod.data.local.database

import androidx.room.Room
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao_Impl
import com.evridor.wepod.data.local.database.dao.UserDataDao_Impl
import com.evridor.wepod.data.local.database.model.ChatThreadCache
import com.evridor.wepod.data.local.database.model.UserData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The V2 cache database (WpdDatabase_Impl on Room 2.7) and its signed-in user row. */
@RunWith(RobolectricTestRunner::class)
class WpdDatabaseTest {
    @Test
    fun userRowLogsInTakesATokenAndLogsOutKeepingTheRow() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WpdDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.userDataDao() as UserDataDao_Impl
        dao.insert(UserData(7, false, null, 0, null, null, null, null, null, true, true, 0, 0, false, 0, 0))
        dao.login(2, "09120000000", "key-1")
        dao.updateToken("tok", 1, 3, 1000L, 2000L, 60)

        val row = dao.getUserData().first()!!
        assertTrue(row.isLogin)
        assertEquals("tok", row.token)
        assertEquals(1000L, row.tokenExpireTime)
        assertEquals(3, row.activeUserDeviceCountLimit)
        assertEquals("key-1", row.keyId)
        // login turns both second factors off
        assertFalse(row.isTwoFactorAuthEnabled)

        dao.logout()
        val out = dao.getUserData().first()!!
        assertEquals(7L, out.id)
        assertFalse(out.isLogin)
        assertNull(out.token)
        assertNull(out.mobileNumber)
        db.close()
    }

    /** Unpinned rows (null pinOrder) are passed over: the lowest pin order is the smallest number held. */
    @Test
    fun lowestPinOrderSkipsUnpinnedRows() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WpdDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.chatThreadCacheDao() as ChatThreadCacheDao_Impl
        listOf(1L to null, 2L to -1, 3L to 0).forEach { (id, order) ->
            dao.insert(ChatThreadCache(id, 0, order != null, order, 0, 0, null, "{}", "{}"))
        }

        assertEquals(-1, dao.getLowestPinOrder())
        db.close()
    }
}
