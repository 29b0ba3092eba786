/*
 * Holds the current user's id, username, avatar and phone number in static volatile fields.
 * saveUser fills them from SharedPreferences, and clear resets them and cancels the shared scope's
 * child coroutines. Both writers take the write lock of one ReentrantReadWriteLock, first
 * releasing any read locks the calling thread holds and retaking them afterwards. Each getter
 * takes the read lock. Until saveUser loads a valid id, the getters return null.
 */
package app.fetch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

public final class UserStore {
    public static final UserStore INSTANCE = new UserStore();
    private static final List<Object> cache;
    private static final ReentrantReadWriteLock lock;
    private static volatile String phoneNumber;
    private static SharedPreferences prefs;
    private static final CoroutineScope scope;
    private static volatile String username;
    private static final UserIdValidator validator = new UserIdValidator();
    private static volatile String userId = null;
    private static volatile String avatar = null;

    private UserStore() {
    }

    static {
        // A root Job on the IO dispatcher; clear cancels its children but never this Job, so the
        // scope stays usable afterwards.
        scope = CoroutineScopeKt.CoroutineScope(((Job) new JobImpl(null)).plus((CoroutineContext) Dispatchers.getIO()));
        username = null;
        phoneNumber = null;
        cache = (List) new ArrayList();
        lock = new ReentrantReadWriteLock();
    }

    /**
     * id is only checked for null; the in-memory profile is reloaded from the stored preferences,
     * replacing whatever was there.
     */
    public static void saveUser(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(id, "");
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // If this thread already holds the write lock, readHoldCount stays 0 and the reentrant
        // write lock is simply taken again. Otherwise every read hold must be counted: a held read
        // lock cannot be upgraded, and writeLock.lock would block forever.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
        int readHoldCount = 0;
        if (writeHoldCount == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        }
        // Read locks held by this thread must be released before taking the write lock
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            try {
                // Mode 0 is Context.MODE_PRIVATE; prefs is replaced on every call, using the given
                // context's application preferences.
                prefs = context.getApplicationContext().getSharedPreferences("podlytics_user_prefs", 0);
                try {
                    SharedPreferences sharedPreferences = prefs;
                    String strA = null;
                    if (sharedPreferences != null) {
                        strA = sharedPreferences.getString("user_id", null);
                    }
                    String existingUserId = strA;
                    // A missing or blank stored id clears all four fields but leaves the stored
                    // preferences untouched.
                    if (existingUserId != null ? StringsKt.isBlank((CharSequence) existingUserId) : true) {
                        userId = null;
                        username = null;
                        avatar = null;
                        phoneNumber = null;
                    } else {
                        // An id failing the validator, for example one containing a space, has its
                        // five keys removed with apply. apply updates memory at once and writes to
                        // disk in the background.
                        if (!isValidUserId(existingUserId)) {
                            SharedPreferences sharedPreferences2 = prefs;
                            if (sharedPreferences2 != null) {
                                SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
                                if (editorEdit != null) {
                                    editorEdit.remove("user_id");
                                    editorEdit.remove("user_id_timestamp");
                                    editorEdit.remove("username");
                                    editorEdit.remove("avatar");
                                    editorEdit.remove("phone_number");
                                    editorEdit.apply();
                                }
                            }
                            userId = null;
                            username = null;
                            avatar = null;
                            phoneNumber = null;
                        } else {
                            // Each of the three other values is null when its key is absent,
                            // independently of the others.
                            userId = existingUserId;
                            SharedPreferences sharedPreferences3 = prefs;
                            username = sharedPreferences3 != null ? sharedPreferences3.getString("username", null) : null;
                            SharedPreferences sharedPreferences4 = prefs;
                            avatar = sharedPreferences4 != null ? sharedPreferences4.getString("avatar", null) : null;
                            SharedPreferences sharedPreferences5 = prefs;
                            phoneNumber = sharedPreferences5 != null ? sharedPreferences5.getString("phone_number", null) : null;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    userId = null;
                    username = null;
                    avatar = null;
                    phoneNumber = null;
                }
            } catch (Exception e) {
                e.getMessage();
                userId = null;
            }
        } finally {
            // The read holds are restored while the write lock is still held, which
            // ReentrantReadWriteLock allows as a downgrade, so no other writer can get in before
            // the caller's read locks are back.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * The read lock lets several getters run together but makes them wait while saveUser or clear
     * holds the write lock.
     */
    public static String getUserId() {
        Lock readLock = lock.readLock();
        readLock.lock();
        try {
            return userId;
        } finally {
            readLock.unlock();
        }
    }

    public static String getUsername() {
        Lock readLock = lock.readLock();
        readLock.lock();
        try {
            return username;
        } finally {
            readLock.unlock();
        }
    }

    public static String getAvatar() {
        Lock readLock = lock.readLock();
        readLock.lock();
        try {
            return avatar;
        } finally {
            readLock.unlock();
        }
    }

    public static String getPhoneNumber() {
        Lock readLock = lock.readLock();
        readLock.lock();
        try {
            return phoneNumber;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Any exception from the validator is reported as false, so saveUser treats it like an invalid
     * id and removes the stored profile.
     */
    private static boolean isValidUserId(String id) {
        try {
            return UserIdValidator.isValid(id);
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Forgets the profile in memory only: the keys in SharedPreferences stay, so a later saveUser
     * loads the same user again.
     */
    public static void clear() {
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
        int readHoldCount = 0;
        if (writeHoldCount == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        }
        // Read locks held by this thread must be released before taking the write lock
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            cache.clear();
            userId = null;
            username = null;
            avatar = null;
            phoneNumber = null;
            prefs = null;
            // The scope was built with a Job, so this lookup finds it. Only its children are
            // cancelled, so the scope can still launch new work afterwards.
            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
            if (job != null) {
                Sequence<Job> children = job.getChildren();
                if (children != null) {
                    Iterator<Job> it = children.iterator();
                    while (it.hasNext()) {
                        it.next().cancel((CancellationException) null);
                    }
                }
            }
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Only the null check on manager runs; the argument is not stored.
     */
    public static void setCallback(SessionManager manager) {
        Intrinsics.checkNotNullParameter(manager, "");
    }
}
