package app.fetch

import com.evridor.core.data.local.database.model.ContactCache

/**
 * The contact cache's DAO (core's WpdDatabase) in its Kotlin form: the same JVM interface as the
 * decompiled ContactCacheDao.java beside it (each method takes the caller's Continuation last), so
 * Kotlin callers such as ContactViewModel can call its methods as suspend functions.
 */
interface ContactCacheDao {
    suspend fun insertAll(contactCaches: List<ContactCache>)

    suspend fun insert(contactCache: ContactCache)

    suspend fun update(contactCache: ContactCache)

    /** isPodUser is compared with '=' against a column holding 0 or 1. */
    suspend fun search(query: String, isPodUser: Int): List<ContactCache>

    suspend fun getPodUsers(): List<ContactCache>

    suspend fun getNonPodUsers(): List<ContactCache>

    suspend fun deleteAll()

    suspend fun deleteById(id: Long)

    suspend fun setBlockedByUserId(userId: Long, blocked: Boolean)

    suspend fun setBlockedById(id: Long, blocked: Boolean)

    suspend fun truncate()
}
