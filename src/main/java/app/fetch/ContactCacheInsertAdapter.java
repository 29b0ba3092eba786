/*
 * Supplies Room with the statement and the bindings for writing a ContactCache into contact_cache.
 * createQuery gives an INSERT OR REPLACE that names all fourteen columns, and bind fills its
 * fourteen placeholders from the contact in that same order. ContactCacheDaoImpl uses it for
 * insert and insertAll.
 */
package app.fetch;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.evridor.core.data.local.database.model.ContactCache;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCacheInsertAdapter extends EntityInsertAdapter<ContactCache> {
    /**
     * Package-private, so only classes in app.fetch, such as ContactCacheDaoImpl, can create it.
     */
    ContactCacheInsertAdapter() {
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that a row clashing with a stored row on a unique key deletes and
        // replaces that stored row, instead of failing the insert.
        return "INSERT OR REPLACE INTO `contact_cache` (`id`,`userId`,`firstName`,`lastName`,`textKey`,`blocked`,`cellphoneNumber`,`profileImage`,`isPodUser`,`name`,`fullName`,`coreUserId`,`username`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, ContactCache contactCache) {
        Intrinsics.checkNotNullParameter(statement, "");
        Intrinsics.checkNotNullParameter(contactCache, "");
        statement.bindLong(1, contactCache.getId());
        if (contactCache.getUserId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, contactCache.getUserId().longValue());
        }
        if (contactCache.getFirstName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, contactCache.getFirstName());
        }
        if (contactCache.getLastName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, contactCache.getLastName());
        }
        if (contactCache.getTextKey() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, contactCache.getTextKey());
        }
        // Booleans become 1 or 0, the values that the DAO's read helpers decode back with != 0.
        statement.bindLong(6, (long) (contactCache.getBlocked() ? 1 : 0));
        if (contactCache.getCellphoneNumber() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, contactCache.getCellphoneNumber());
        }
        if (contactCache.getProfileImage() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, contactCache.getProfileImage());
        }
        statement.bindLong(9, (long) (contactCache.isPodUser() ? 1 : 0));
        if (contactCache.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, contactCache.getName());
        }
        if (contactCache.getFullName() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, contactCache.getFullName());
        }
        if (contactCache.getCoreUserId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, contactCache.getCoreUserId().longValue());
        }
        if (contactCache.getUsername() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, contactCache.getUsername());
        }
        statement.bindLong(14, contactCache.getCreated());
    }
}
