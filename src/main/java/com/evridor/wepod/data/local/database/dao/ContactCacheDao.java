/*
 * Declares suspending operations over cached contacts, each taking a Kotlin Continuation so Kotlin
 * callers see suspend functions. Reads resolve to a single ContactCache or a list, and writes
 * resolve to Unit. Blocked status can be changed by either contact id or user id.
 */
package com.evridor.wepod.data.local.database.dao;

import com.evridor.wepod.data.local.database.model.ContactCache;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContactCacheDao {
    Object changeBlockedStatusByContactId(long contactId, boolean isBlocked, Continuation<? super Unit> continuation);

    Object changeBlockedStatusByUserId(long userId, boolean isBlocked, Continuation<? super Unit> continuation);

    Object clearTable(Continuation<? super Unit> continuation);

    Object delete(long id, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object findById(long id, Continuation<? super ContactCache> continuation);

    Object getNonPodContacts(Continuation<? super List<ContactCache>> continuation);

    Object getPodContacts(Continuation<? super List<ContactCache>> continuation);

    Object insert(ContactCache contactCache, Continuation<? super Unit> continuation);

    Object insertList(List<ContactCache> list, Continuation<? super Unit> continuation);

    /**
     * limit is a primitive int, so every search call must pass a value for it; only the query
     * string is a reference.
     */
    Object search(String query, int limit, Continuation<? super List<ContactCache>> continuation);

    Object update(ContactCache contactCache, Continuation<? super Unit> continuation);
}
