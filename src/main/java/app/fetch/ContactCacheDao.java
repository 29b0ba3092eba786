/*
 * Declares the operations on cached contacts: inserting, updating, searching, listing by the
 * pod-user flag, deleting and setting the blocked flag. Every method takes a Kotlin Continuation
 * and returns Object, the compiled shape of a Kotlin suspend function, so the returned value is
 * either the result or the coroutine-suspended marker.
 */
package app.fetch;

import com.evridor.core.data.local.database.model.ContactCache;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContactCacheDao {
    public Object insertAll(List<ContactCache> contactCaches, Continuation<? super Unit> continuation);

    public Object insert(ContactCache contactCache, Continuation<? super Unit> continuation);
    public Object update(ContactCache contactCache, Continuation<? super Unit> continuation);
    /**
     * The implementation compares isPodUser for equality with a column that it stores as 0 or 1.
     */
    public Object search(String query, int isPodUser, Continuation<? super List<ContactCache>> continuation);
    public Object getPodUsers(Continuation<? super List<ContactCache>> continuation);
    public Object getNonPodUsers(Continuation<? super List<ContactCache>> continuation);

    public Object deleteAll(Continuation<? super Unit> continuation);

    public Object deleteById(long id, Continuation<? super Unit> continuation);
    public Object setBlockedByUserId(long userId, boolean blocked, Continuation<? super Unit> continuation);
    public Object setBlockedById(long id, boolean blocked, Continuation<? super Unit> continuation);

    public Object truncate(Continuation<? super Unit> continuation);
}
