package com.evridor.core.data.local.database

import app.fetch.DatabaseModule
import app.fetch.UserData
import com.evridor.core.data.local.database.model.ContactCache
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

/** Core's cache database as DatabaseModule opens it (WpdDatabase_Impl and its DAOs). */
@RunWith(RobolectricTestRunner::class)
class CoreWpdDatabaseTest {
    @Test
    fun userRowAndContactsGoThroughTheDaosTheModuleProvides() = runBlocking {
        val db = DatabaseModule.INSTANCE.createDatabase(RuntimeEnvironment.getApplication())
        val users = DatabaseModule.INSTANCE.createUserDataDao(db)
        users.saveUserData(UserData(7, false, null, 0, null, null, null, null, null, true, true, 0, 0, false, 0, 0))
        users.updateSession(2, "09120000000", "key-1")
        users.updateSettings("tok", 1, 3, 1000L, 2000L, 60)
        val row = users.observeUserData().first()
        assertTrue(row.loggedIn)
        assertEquals("tok", row.token)
        assertEquals(3, row.activeUserDeviceCountLimit)
        assertEquals("key-1", row.keyId)
        assertFalse(row.twoFactorAuthEnabled)
        users.logout()
        assertNull(users.observeUserData().first().token)

        val contacts = DatabaseModule.INSTANCE.createContactCacheDao(db)
        contacts.insertAll(listOf(
            ContactCache(1, 11, "Sara", "Ahmadi", null, false, "0912", null, true, "Sara", "Sara Ahmadi", 21, "sara"),
            ContactCache(2, 12, "Reza", "Karimi", null, false, "0935", null, false, "Reza", "Reza Karimi", 22, "reza"),
        ))
        assertEquals(listOf(1L), contacts.search("ahm", 1).map { it.id })
        assertEquals(listOf(2L), contacts.getNonPodUsers().map { it.id })
        db.close()
    }
}
