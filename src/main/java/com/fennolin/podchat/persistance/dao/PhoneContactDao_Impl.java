package com.fennolin.podchat.persistance.dao;

import com.google.gson.TypeAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheBlockedContact;
import com.fennolin.podchat.cachemodel.CacheContact;
import com.fennolin.podchat.cachemodel.PhoneContact;
import com.fennolin.podchat.mainmodel.LinkedUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomRawQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Apart from the suppressed warnings, the class keeps no mutable state. The database reference and
 * the five adapters are final and are set once in the constructor. Each method creates, uses and
 * closes its own statement inside the lambda it passes to DBUtil.performBlocking, so one call's
 * statement never leaks into another call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneContactDao_Impl implements PhoneContactDao {
  // Source of every connection used here. Each method passes it to DBUtil.performBlocking together
  // with two flags, read-only and in-transaction, and only touches the connection inside the
  // lambda that call receives.
  private final RoomDatabase __db;

  // Writes PhoneContact rows for both insertPhoneContacts and insertPhoneContact. Its SQL has four
  // parameters, filled from phoneNumber, name, lastName and version in that order.
  private final EntityInsertAdapter<PhoneContact> __insertAdapterOfPhoneContact;

  // Writes CacheContact rows for insertContacts and insertContact. Its nineteen parameters are
  // thirteen contact fields followed by six values taken from the contact's LinkedUser, or six
  // NULLs when the contact has none.
  private final EntityInsertAdapter<CacheContact> __insertAdapterOfCacheContact;

  // Writes CacheBlockedContact rows for insertBlockedContacts and insertBlockedContact using eight
  // parameters, one per column in its SQL.
  private final EntityInsertAdapter<CacheBlockedContact> __insertAdapterOfCacheBlockedContact;

  // Deletes a CacheContact row matched on id alone; deleteContact is the method that uses it.
  private final EntityDeleteOrUpdateAdapter<CacheContact> __deleteAdapterOfCacheContact;

  // Deletes a CacheBlockedContact row matched on blockId alone; deleteBlockedContact is the method
  // that uses it.
  private final EntityDeleteOrUpdateAdapter<CacheBlockedContact> __deleteAdapterOfCacheBlockedContact;

  // Builds each adapter as an anonymous subclass: createQuery supplies the SQL text, and bind
  // writes the object's values into positions 1..n. The numbers passed to bind must match the
  // order of the column list in that SQL, so a column added or moved in one place must be moved in
  // the other, or values will land in the wrong columns without any error.
  public PhoneContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPhoneContact = new EntityInsertAdapter<PhoneContact>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary or unique key
        // makes SQLite delete the old row and store this one. Saving the same phone entry twice
        // therefore updates it instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `PhoneContact` (`phoneNumber`,`name`,`lastName`,`version`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PhoneContact value) {
        // Each of the three text columns follows the same rule: a null getter result is bound with
        // bindNull and any other value with bindText. Position 1 is phoneNumber, 2 is name and 3
        // is lastName, matching the column list above.
        if (value.getPhoneNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getPhoneNumber());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getLastName());
        }
        // version comes from a primitive getter, so it has no null branch and is always stored as
        // an integer.
        statement.bindLong(4, value.getVersion());
      }
    };
    this.__insertAdapterOfCacheContact = new EntityInsertAdapter<CacheContact>() {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 13 come from the contact itself and 14 to 19 from its LinkedUser. Only
        // linkedUser_id and linkedUser_username carry a prefix; the LinkedUser's core user id,
        // nickname, name and image go to columns called coreUserId, nickname, name and image. That
        // is why the readers below look those plain names up when rebuilding the LinkedUser.
        return "INSERT OR REPLACE INTO `CacheContact` (`expireDate`,`id`,`firstName`,`userId`,`lastName`,`blocked`,`creationDate`,`profileImage`,`cellphoneNumber`,`email`,`uniqueId`,`notSeenDuration`,`hasUser`,`linkedUser_id`,`coreUserId`,`linkedUser_username`,`nickname`,`name`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CacheContact value) {
        // Nullable strings are bound with bindNull when absent, because bindText is only ever
        // given a real string. The same check repeats below for firstName, lastName, profileImage,
        // cellphoneNumber and email, and for uniqueId.
        if (value.getExpireDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getExpireDate());
        }
        // id comes from a primitive long and is always bound. It is also the value matched by the
        // delete adapter, getContactById, deleteContactById and updateContactBlockedState.
        statement.bindLong(2, value.getId());
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getFirstName());
        }
        statement.bindLong(4, value.getUserId());
        if (value.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getLastName());
        }
        // blocked is a boxed Boolean with three states, stored as NULL, 1 or 0. For example,
        // Boolean.TRUE binds 1, Boolean.FALSE binds 0 and null binds NULL, and the readers turn
        // these back into true, false and null.
        final Integer _tmp;
        if (value.getBlocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBlocked() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // creationDate here and notSeenDuration further down are primitive longs, so they are
        // never bound as NULL; a contact with no creation time set is stored with whatever number
        // the getter returns.
        statement.bindLong(7, value.getCreationDate());
        if (value.getProfileImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, value.getProfileImage());
        }
        if (value.getCellphoneNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, value.getCellphoneNumber());
        }
        if (value.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, value.getEmail());
        }
        if (value.getUniqueId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, value.getUniqueId());
        }
        statement.bindLong(12, value.getNotSeenDuration());
        // hasUser is a primitive boolean and always becomes 1 or 0, never NULL. The paged queries
        // sort on this column in descending order, so contacts stored with 1 are listed first.
        final int _tmp_1 = value.isHasUser() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // The LinkedUser is fetched once and kept in a local variable, so the presence test and
        // all six bindings below read the same object.
        final LinkedUser _tmpLinkedUser = value.getLinkedUser();
        // When a LinkedUser is present, its id and core user id come from primitive longs and are
        // always bound. These two columns are therefore non-NULL for such a row even when the
        // username, nickname, name and image are all null.
        if (_tmpLinkedUser != null) {
          statement.bindLong(14, _tmpLinkedUser.getId());
          statement.bindLong(15, _tmpLinkedUser.getCoreUserId());
          if (_tmpLinkedUser.getUsername() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpLinkedUser.getUsername());
          }
          if (_tmpLinkedUser.getNickname() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmpLinkedUser.getNickname());
          }
          if (_tmpLinkedUser.getName() == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _tmpLinkedUser.getName());
          }
          if (_tmpLinkedUser.getImage() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpLinkedUser.getImage());
          }
        } else {
          // Without a LinkedUser, all six of its columns are set to NULL. The readers treat a row
          // whose six columns are all NULL as having no LinkedUser, so a contact saved without one
          // reads back with a null LinkedUser.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    this.__insertAdapterOfCacheBlockedContact = new EntityInsertAdapter<CacheBlockedContact>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column for the blocked user's core id is named coreId here, while the object exposes
        // it as getCoreUserId and setCoreUserId. The readers below look it up as coreId.
        return "INSERT OR REPLACE INTO `CacheBlockedContact` (`expireDate`,`blockId`,`firstName`,`lastName`,`nickName`,`profileImage`,`coreId`,`contactId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CacheBlockedContact value) {
        // Nullable text fields use the NULL-or-text branch at positions 1, 3, 4, 5 and 6. blockId,
        // coreId and contactId come from primitive longs and are always bound.
        if (value.getExpireDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getExpireDate());
        }
        // blockId is the value matched by the delete adapter, getBlockedContactByBlockId and
        // deleteBlockedContactById.
        statement.bindLong(2, value.getBlockId());
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getLastName());
        }
        if (value.getNickName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getNickName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, value.getProfileImage());
        }
        statement.bindLong(7, value.getCoreUserId());
        statement.bindLong(8, value.getContactId());
      }
    };
    this.__deleteAdapterOfCacheContact = new EntityDeleteOrUpdateAdapter<CacheContact>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only id appears in the WHERE clause, so the delete removes the rows with that id
        // whatever the other fields of the passed object hold.
        return "DELETE FROM `CacheContact` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CacheContact value) {
        // Only the id getter is read, so a CacheContact carrying just the right id is enough to
        // delete the stored row.
        statement.bindLong(1, value.getId());
      }
    };
    this.__deleteAdapterOfCacheBlockedContact = new EntityDeleteOrUpdateAdapter<CacheBlockedContact>() {
      @Override
      @NonNull
      public String createQuery() {
        // Blocked rows are matched on blockId, not on contactId or coreId.
        return "DELETE FROM `CacheBlockedContact` WHERE `blockId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CacheBlockedContact value) {
        // Only blockId is read from the object, and its other fields are ignored.
        statement.bindLong(1, value.getBlockId());
      }
    };
  }

  // The flags false, true mean a writable connection inside a transaction, so the whole list is
  // inserted within one transaction. An empty list inserts nothing. A row that clashes on a key
  // with one already stored replaces it, as the adapter's OR REPLACE clause sets out.
  @Override
  public void insertPhoneContacts(@NonNull final List<PhoneContact> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPhoneContact.insert(_connection, list);
      // performBlocking needs the lambda to return a value, so write methods with no result return
      // null, and the caller discards it.
      return null;
    });
  }

  // Same path as insertPhoneContacts for a single object, in its own write transaction.
  @Override
  public void insertPhoneContact(@NonNull final PhoneContact phoneContact) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPhoneContact.insert(_connection, phoneContact);
      return null;
    });
  }

  // Writes every contact in the list, including the flattened LinkedUser columns, in one
  // transaction. A contact whose key is already stored replaces the stored row.
  @Override
  public void insertContacts(@NonNull final List<CacheContact> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheContact.insert(_connection, list);
      return null;
    });
  }

  // Single-object form of insertContacts. A contact with a null LinkedUser stores NULL in all six
  // LinkedUser columns.
  @Override
  public void insertContact(@NonNull final CacheContact contact) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheContact.insert(_connection, contact);
      return null;
    });
  }

  // Writes all blocked contacts in one transaction, replacing any stored row that clashes on a
  // key.
  @Override
  public void insertBlockedContacts(@NonNull final List<CacheBlockedContact> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheBlockedContact.insert(_connection, list);
      return null;
    });
  }

  // Single-object form of insertBlockedContacts, run in its own write transaction.
  @Override
  public void insertBlockedContact(@NonNull final CacheBlockedContact blockedContact) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheBlockedContact.insert(_connection, blockedContact);
      return null;
    });
  }

  // Runs the id-only delete adapter in a write transaction. A contact whose id is not stored
  // leaves the table unchanged, and any affected-row count the adapter produces is dropped because
  // the method returns void.
  @Override
  public void deleteContact(@NonNull final CacheContact contacts) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCacheContact.handle(_connection, contacts);
      return null;
    });
  }

  // Deletes by blockId through its adapter in a write transaction. The other fields of the
  // argument are not consulted.
  @Override
  public void deleteBlockedContact(@NonNull final CacheBlockedContact contacts) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCacheBlockedContact.handle(_connection, contacts);
      return null;
    });
  }

  // Returns every stored PhoneContact in whatever order SQLite reads the rows, as a new list that
  // is empty, never null, when the table has no rows. The flags true, false ask for a read-only
  // connection without a transaction.
  @Override
  @NonNull
  public List<PhoneContact> getPhoneContacts() {
    // SQLite matches table names without regard to case, so PHONECONTACT names the same table that
    // the insert adapter writes as PhoneContact.
    final String _sql = "SELECT * FROM PHONECONTACT";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by column name once, before the loop, so the mapping does not
        // depend on where SELECT * places each column.
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "phoneNumber");
        final int _columnIndexOfName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfVersion = SQLiteStatementUtil.columnIndexOf(_stmt, "version");
        final List<PhoneContact> _result = new ArrayList<PhoneContact>();
        while (_stmt.step()) {
          final PhoneContact _item;
          // PhoneContact is filled through its no-argument constructor and then one setter per
          // column.
          _item = new PhoneContact();
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          _item.setPhoneNumber(_tmpPhoneNumber);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _item.setLastName(_tmpLastName);
          final int _tmpVersion;
          // version is read as a long and narrowed to int. A stored NULL would read as 0 through
          // getLong.
          _tmpVersion = (int) (_stmt.getLong(_columnIndexOfVersion));
          _item.setVersion(_tmpVersion);
          // Rows are appended in the order step returns them, one new PhoneContact per row.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a read throws. It runs
        // after the list is complete, and the returned objects hold plain values, not references
        // into the statement.
        _stmt.close();
      }
    });
  }

  // Looks up one contact by its id and returns null when no row has it. Only the first row is
  // read, so if several rows matched, the rest would be ignored.
  @Override
  @Nullable
  public CacheContact getContactById(final long id) {
    final String _sql = "select * from CacheContact where id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is a primitive long, so it is bound directly without a null check.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        // The six LinkedUser indexes use the same column names the insert adapter writes to:
        // linkedUser_id, coreUserId, linkedUser_username, nickname, name and image.
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final CacheContact _result;
        // A single step is enough here. true means a row was found and is mapped below; false
        // leads to the null result.
        if (_stmt.step()) {
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          // Example: a stored 1 gives Boolean.TRUE, 0 gives Boolean.FALSE and NULL gives null. Any
          // other non-zero integer, such as 2, also reads as true.
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          // hasUser is read into a primitive boolean, so 0 and a stored NULL both come out false
          // and any non-zero value comes out true.
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          // A LinkedUser is rebuilt unless all six of its columns are NULL. Example: a row saved
          // with a LinkedUser whose username, nickname, name and image were null still has
          // non-NULL linkedUser_id and coreUserId, so a LinkedUser object is created. A row saved
          // with no LinkedUser has six NULLs and yields null.
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            // id and core user id are read with getLong without a NULL check. If only some
            // LinkedUser columns hold values, a NULL one among these two reads as 0.
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          // The constructor's argument order differs from the column order: linkedUser comes
          // eighth and profileImage last. Any change to CacheContact's constructor must be
          // mirrored here and in every reader below that builds a CacheContact.
          _result = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
        } else {
          // No row had this id, so the caller receives null rather than an empty object.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns contacts whose firstName contains the given text anywhere. Example: "li" matches
  // "Alice" and "Olivia". With SQLite's default LIKE, ASCII letters match regardless of case, and
  // % or _ typed into the argument act as wildcards. An empty string matches every row with a
  // non-NULL firstName, and rows whose firstName is NULL never match.
  @Override
  @NonNull
  public List<CacheContact> getContactsByFirst(@NonNull final String firstName) {
    // The SQL wraps the ? as '%' || ? || '%', so the caller passes plain text and the database
    // adds the wildcards, not the Java code.
    final String _sql = "select * from CacheContact where firstName LIKE '%'||?||'%'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // If null were bound, '%' || NULL || '%' would evaluate to NULL, and LIKE NULL is never
        // true, so the query would return an empty list.
        if (firstName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, firstName);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        // Matches are collected in a new list, which is empty when nothing matches. Each row is
        // mapped by the same rules as in getContactById.
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          // Same all-NULL test as in getContactById: one non-NULL LinkedUser column is enough to
          // produce a LinkedUser object.
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          // Same constructor argument order as in getContactById.
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Substring match on lastName, built like getContactsByFirst. Example: "son" matches "Johnson"
  // and "Sonders" but never a NULL lastName. The trailing space at the end of the SQL string has
  // no effect on the query.
  @Override
  @NonNull
  public List<CacheContact> getContactsByLast(@NonNull final String lastName) {
    final String _sql = "select * from CacheContact where lastName LIKE '%'||?||'%' ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Null handling is the same as in getContactsByFirst: a NULL pattern matches no rows.
        if (lastName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lastName);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Both substring tests must hold. Example: firstName "an" with lastName "" returns every contact
  // whose firstName contains "an" and whose lastName is not NULL. The empty pattern becomes '%%',
  // which matches any non-NULL text.
  @Override
  @NonNull
  public List<CacheContact> getContactsByFirstAndLast(@NonNull final String firstName,
      @NonNull final String lastName) {
    final String _sql = "select * from CacheContact where firstName LIKE '%'||?||'%' AND lastName LIKE '%'||?||'%'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (firstName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, firstName);
        }
        // firstName fills the first ? and lastName the second, following their left-to-right order
        // in the SQL. Swapping the arguments would search each name column with the other's text.
        _argIndex = 2;
        if (lastName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lastName);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Substring match on the stored cellphone text, so the characters must line up exactly. "555"
  // matches "+1 555 0100" and "5550100", but "5550" does not match "555 0100", because the space
  // is part of the stored value.
  @Override
  @NonNull
  public List<CacheContact> getContactByCell(@NonNull final String cellphoneNumber) {
    final String _sql = "select * from CacheContact where cellphoneNumber LIKE '%'||?||'%'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cellphoneNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cellphoneNumber);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Substring match on email, following the same LIKE rules as the name searches. For example,
  // "@mail" matches every address containing that text, and rows with a NULL email never match.
  @Override
  @NonNull
  public List<CacheContact> getContactsByEmail(@NonNull final String email) {
    final String _sql = "select * from CacheContact where email LIKE '%'||?||'%'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one page of contacts in a fixed order: count is bound to LIMIT and offset to OFFSET.
  // Example: count 20 and offset 40 return the 41st to 60th contacts of the ordering below.
  @Override
  @NonNull
  public List<CacheContact> getContacts(@Nullable final Integer count,
      @Nullable final Long offset) {
    // Rows with hasUser 1 come first. Within each group, a non-empty lastName (expression 0) comes
    // before a NULL or empty one (expression 1), then lastName is sorted alphabetically, and the
    // same two steps follow for firstName. Example: A (hasUser 0, "Brown"), B (hasUser 1, "") and
    // C (hasUser 1, "Adams") come back as C, B, A.
    final String _sql = "select * from CacheContact order by hasUser desc, lastName is null or lastName='', lastName, firstName is null or firstName='', firstName LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // count and offset are boxed, so callers may pass null. In that case SQL NULL is bound in
        // place of a number.
        if (count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The Integer is unboxed only in this branch, after the null test, so a null count never
          // reaches bindLong.
          _stmt.bindLong(_argIndex, count);
        }
        _argIndex = 2;
        if (offset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offset);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        // Each row is mapped exactly as in getContactById, including the all-NULL test for the
        // LinkedUser and the 1/0 reading of blocked and hasUser.
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same paging and ordering as getContacts, but limited to rows whose linkedUser_username equals
  // the given text. The test is equality, not a substring match. A contact stored without a
  // LinkedUser has NULL in that column and is never returned.
  @Override
  @Nullable
  public List<CacheContact> getRawContacts(@Nullable final Integer count,
      @Nullable final Long offset, @NonNull final String username) {
    final String _sql = "select * from CacheContact WHERE linkedUser_username=? order by hasUser desc, lastName is null or lastName='', lastName, firstName is null or firstName='', firstName LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // username fills the first ?, because the WHERE clause comes before LIMIT and OFFSET in
        // the SQL; count and offset take positions 2 and 3.
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        _argIndex = 2;
        if (count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, count);
        }
        _argIndex = 3;
        if (offset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offset);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same as the username variant, but filters on the coreUserId column, which the insert adapter
  // fills from the LinkedUser's core user id. Contacts without a LinkedUser store NULL there and
  // are never returned.
  @Override
  @Nullable
  public List<CacheContact> getRawContacts(@Nullable final Integer count,
      @Nullable final Long offset, @NonNull final Long coreUserId) {
    final String _sql = "select * from CacheContact WHERE coreUserId=? order by hasUser desc, lastName is null or lastName='', lastName, firstName is null or firstName='', firstName LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // coreUserId is a boxed Long. If null were bound, coreUserId = NULL would never be true
        // and the page would be empty.
        if (coreUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The Long is unboxed only after the null test, so a null argument does not throw here.
          _stmt.bindLong(_argIndex, coreUserId);
        }
        _argIndex = 2;
        if (count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, count);
        }
        _argIndex = 3;
        if (offset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offset);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "userId");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.columnIndexOf(_stmt, "blocked");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.columnIndexOf(_stmt, "creationDate");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.columnIndexOf(_stmt, "email");
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.columnIndexOf(_stmt, "uniqueId");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "notSeenDuration");
        final int _columnIndexOfHasUser = SQLiteStatementUtil.columnIndexOf(_stmt, "hasUser");
        final int _columnIndexOfLinkedUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_id");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreUserId");
        final int _columnIndexOfLinkedUserUsername = SQLiteStatementUtil.columnIndexOf(_stmt, "linkedUser_username");
        final int _columnIndexOfLinkedUserNickname = SQLiteStatementUtil.columnIndexOf(_stmt, "nickname");
        final int _columnIndexOfLinkedUserName = SQLiteStatementUtil.columnIndexOf(_stmt, "name");
        final int _columnIndexOfLinkedUserImage = SQLiteStatementUtil.columnIndexOf(_stmt, "image");
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final Boolean _tmpBlocked;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBlocked)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          }
          _tmpBlocked = _tmp == null ? null : _tmp != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpUniqueId;
          if (_stmt.isNull(_columnIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId);
          }
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          final boolean _tmpHasUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasUser));
          _tmpHasUser = _tmp_1 != 0;
          final LinkedUser _tmpLinkedUser;
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfLinkedUserId) && _stmt.isNull(_columnIndexOfCoreUserId) && _stmt.isNull(_columnIndexOfLinkedUserUsername) && _stmt.isNull(_columnIndexOfLinkedUserNickname) && _stmt.isNull(_columnIndexOfLinkedUserName) && _stmt.isNull(_columnIndexOfLinkedUserImage);
          if (_tmp_2) {
            _tmpLinkedUser = null;
          } else {
            _tmpLinkedUser = new LinkedUser();
            _tmpLinkedUser.setId(_stmt.getLong(_columnIndexOfLinkedUserId));
            _tmpLinkedUser.setCoreUserId(_stmt.getLong(_columnIndexOfCoreUserId));
            final String _tmpUsername;
            if (_stmt.isNull(_columnIndexOfLinkedUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _stmt.getText(_columnIndexOfLinkedUserUsername);
            }
            _tmpLinkedUser.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_stmt.isNull(_columnIndexOfLinkedUserNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_columnIndexOfLinkedUserNickname);
            }
            _tmpLinkedUser.setNickname(_tmpNickname);
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLinkedUserName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLinkedUserName);
            }
            _tmpLinkedUser.setName(_tmpName);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfLinkedUserImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfLinkedUserImage);
            }
            _tmpLinkedUser.setImage(_tmpImage);
          }
          _item = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts CacheContact rows. COUNT(id) skips rows whose id is NULL, and an aggregate without
  // GROUP BY always yields exactly one row, so the 0 in the else branch is only a fallback.
  @Override
  public int getContactCount() {
    final String _sql = "SELECT COUNT(id) FROM CacheContact";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a long and is narrowed to int to match the method's return type.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a page of blocked contacts. The SQL has no ORDER BY, so rows come in the order SQLite
  // reads them, and pages are not tied to any sort key. Example: count 10 and offset 10 skip the
  // first ten rows read and return up to the next ten.
  @Override
  @NonNull
  public List<CacheBlockedContact> getBlockedContacts(@Nullable final Long count,
      @Nullable final Long offset) {
    final String _sql = "select * from CacheBlockedContact LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // count here is a Long, unlike the Integer in getContacts, and it is unboxed only after
          // the null test.
          _stmt.bindLong(_argIndex, count);
        }
        _argIndex = 2;
        if (offset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offset);
        }
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfBlockId = SQLiteStatementUtil.columnIndexOf(_stmt, "blockId");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfNickName = SQLiteStatementUtil.columnIndexOf(_stmt, "nickName");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        // The coreId column is read into the object's coreUserId through setCoreUserId, mirroring
        // the insert adapter's mapping.
        final int _columnIndexOfCoreId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.columnIndexOf(_stmt, "contactId");
        final List<CacheBlockedContact> _result = new ArrayList<CacheBlockedContact>();
        while (_stmt.step()) {
          final CacheBlockedContact _item;
          // Unlike CacheContact, a CacheBlockedContact is built empty and filled through setters,
          // so the order of the assignments does not matter.
          _item = new CacheBlockedContact();
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _item.setExpireDate(_tmpExpireDate);
          final long _tmpBlockId;
          _tmpBlockId = _stmt.getLong(_columnIndexOfBlockId);
          _item.setBlockId(_tmpBlockId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _item.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _item.setLastName(_tmpLastName);
          final String _tmpNickName;
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName);
          }
          _item.setNickName(_tmpNickName);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          _item.setProfileImage(_tmpProfileImage);
          final long _tmpCoreUserId;
          _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreId);
          _item.setCoreUserId(_tmpCoreUserId);
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          _item.setContactId(_tmpContactId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the blocked contact with this blockId, or null when none is stored. Only the first
  // matching row is read.
  @Override
  @Nullable
  public CacheBlockedContact getBlockedContactByBlockId(final long blockId) {
    final String _sql = "select * from CacheBlockedContact where blockId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, blockId);
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.columnIndexOf(_stmt, "expireDate");
        final int _columnIndexOfBlockId = SQLiteStatementUtil.columnIndexOf(_stmt, "blockId");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.columnIndexOf(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.columnIndexOf(_stmt, "lastName");
        final int _columnIndexOfNickName = SQLiteStatementUtil.columnIndexOf(_stmt, "nickName");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.columnIndexOf(_stmt, "profileImage");
        final int _columnIndexOfCoreId = SQLiteStatementUtil.columnIndexOf(_stmt, "coreId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.columnIndexOf(_stmt, "contactId");
        final CacheBlockedContact _result;
        // step returns false when no row has this blockId, and the method then returns null
        // instead of a half-filled object.
        if (_stmt.step()) {
          _result = new CacheBlockedContact();
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _result.setExpireDate(_tmpExpireDate);
          final long _tmpBlockId;
          _tmpBlockId = _stmt.getLong(_columnIndexOfBlockId);
          _result.setBlockId(_tmpBlockId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpNickName;
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName);
          }
          _result.setNickName(_tmpNickName);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          _result.setProfileImage(_tmpProfileImage);
          final long _tmpCoreUserId;
          _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreId);
          _result.setCoreUserId(_tmpCoreUserId);
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          _result.setContactId(_tmpContactId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern as getContactCount, counting the CacheBlockedContact rows whose blockId is not
  // NULL.
  @Override
  public int getBlockContactsCount() {
    final String _sql = "SELECT COUNT(blockId) FROM CacheBlockedContact";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the contact with this id in a write transaction. One step runs the DELETE, and an id
  // that is not stored changes nothing and raises no error. The effect matches deleteContact given
  // an object with the same id.
  @Override
  public void deleteContactById(final long id) {
    final String _sql = "DELETE FROM CacheContact WHERE id =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The DELETE returns no rows, so the single step below only executes it; nothing is read
        // back.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets only the blocked column of one contact and leaves its other columns as stored. Because
  // the argument is primitive, the column ends up 1 or 0, never NULL, so afterwards it reads back
  // as a non-null Boolean. An unknown id updates nothing.
  @Override
  public void updateContactBlockedState(final boolean blocked, final long id) {
    final String _sql = "update CacheContact set blocked = ? where id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // blocked fills the first ? and id the second, matching their order in the UPDATE text.
        int _argIndex = 1;
        final int _tmp = blocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // The parameter named id is matched against blockId, not contactId or coreId, so callers must
  // pass the block identifier.
  @Override
  public void deleteBlockedContactById(final long id) {
    final String _sql = "DELETE FROM CacheBlockedContact WHERE blockId =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Runs caller-built SQL against CacheContact. RoomSQLiteQuery.copyFrom takes the SQL text and
  // bound arguments from the SupportSQLiteQuery, and toRoomRawQuery turns them into SQL plus a
  // function that binds them. Because the caller picks the columns, rows are mapped with the
  // tolerant converter at the end of the class, not with the fixed index lookups used above.
  @Override
  public List<CacheContact> getRawContacts(SupportSQLiteQuery query){
    final RoomSQLiteQuery _queryInfo = RoomSQLiteQuery.copyFrom(query);
    RoomRawQuery _compiledQuery = _queryInfo.toRoomRawQuery();
    final String _sql = _compiledQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments must be bound before the first step. The binding function writes the caller's
        // values into this statement.
        _compiledQuery.getBindingFunction().invoke(_stmt);
        final List<CacheContact> _result = new ArrayList<CacheContact>();
        while (_stmt.step()) {
          final CacheContact _item;
          // Each row is converted on its own, and the converter looks up the column indexes again
          // for every row.
          _item = __entityStatementConverter_comFennolinPodchatCachemodelCacheContact(_stmt);
          _result.add(_item);
        }
        // The list is empty, not null, when the caller's query matches no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs caller-built SQL and returns the first column of its first row as a long, or 0 when the
  // query yields no row. It suits a query such as SELECT COUNT(*) FROM CacheContact WHERE followed
  // by a condition. For a query with more columns, only column 0 is read.
  @Override
  public long getRawContactsCount(SupportSQLiteQuery query){
    final RoomSQLiteQuery _queryInfo = RoomSQLiteQuery.copyFrom(query);
    RoomRawQuery _compiledQuery = _queryInfo.toRoomRawQuery();
    final String _sql = _compiledQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The arguments are bound before stepping, as in the raw list query above.
        _compiledQuery.getBindingFunction().invoke(_stmt);
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, because every column here maps to a string, a long, an int or a boolean
  // that is handled inline, so no extra type converter classes are needed.
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row of a caller-built query to a CacheContact and tolerates missing columns:
  // getColumnIndex gives -1 for a column the query did not select, and that field gets a default
  // instead of being read. Example: for SELECT id, firstName FROM CacheContact, id and firstName
  // are filled, the other strings and blocked are null, the other longs are 0, hasUser is false
  // and the LinkedUser is null.
  private CacheContact __entityStatementConverter_comFennolinPodchatCachemodelCacheContact(
          SQLiteStatement _stmt) {
    final CacheContact _entity;
    final int _cursorIndexOfExpireDate = SQLiteStatementUtil.getColumnIndex(_stmt, "expireDate");
    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
    final int _cursorIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "firstName");
    final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
    final int _cursorIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastName");
    final int _cursorIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt, "blocked");
    final int _cursorIndexOfCreationDate = SQLiteStatementUtil.getColumnIndex(_stmt, "creationDate");
    final int _cursorIndexOfProfileImage = SQLiteStatementUtil.getColumnIndex(_stmt, "profileImage");
    final int _cursorIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "cellphoneNumber");
    final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
    final int _cursorIndexOfUniqueId = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueId");
    final int _cursorIndexOfNotSeenDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "notSeenDuration");
    final int _cursorIndexOfHasUser = SQLiteStatementUtil.getColumnIndex(_stmt, "hasUser");
    final int _cursorIndexOfLinkedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "linkedUser_id");
    final int _cursorIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "coreUserId");
    final int _cursorIndexOfLinkedUserUsername = SQLiteStatementUtil.getColumnIndex(_stmt, "linkedUser_username");
    final int _cursorIndexOfLinkedUserNickname = SQLiteStatementUtil.getColumnIndex(_stmt, "nickname");
    final int _cursorIndexOfLinkedUserName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
    final int _cursorIndexOfLinkedUserImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
    final String _tmpExpireDate;
    // A string field is null when its column is absent or holds NULL. The -1 test comes first, so
    // isNull is never called with a missing index.
    if (_cursorIndexOfExpireDate == -1 || _stmt.isNull(_cursorIndexOfExpireDate)) {
      _tmpExpireDate = null;
    } else {
      _tmpExpireDate = _stmt.getText(_cursorIndexOfExpireDate);
    }
    final long _tmpId;
    // Primitive long fields default to 0 when their column is absent, and a present NULL also
    // reads as 0 through getLong.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _stmt.getLong(_cursorIndexOfId);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1 || _stmt.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
    }
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = _stmt.getLong(_cursorIndexOfUserId);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1 || _stmt.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
    }
    final Boolean _tmpBlocked;
    // blocked ends up null both when the column is absent and when it holds NULL, so the result
    // alone cannot tell the two cases apart.
    if (_cursorIndexOfBlocked != -1) {
      final Integer _tmp;
      if (_stmt.isNull(_cursorIndexOfBlocked)) {
        _tmp = null;
      } else {
        _tmp = (int) (_stmt.getLong(_cursorIndexOfBlocked));
      }
      _tmpBlocked = _tmp == null ? null : _tmp != 0;
    } else  {
      _tmpBlocked = null;
    }
    final long _tmpCreationDate;
    if (_cursorIndexOfCreationDate == -1) {
      _tmpCreationDate = 0;
    } else {
      _tmpCreationDate = _stmt.getLong(_cursorIndexOfCreationDate);
    }
    final String _tmpProfileImage;
    if (_cursorIndexOfProfileImage == -1 || _stmt.isNull(_cursorIndexOfProfileImage)) {
      _tmpProfileImage = null;
    } else {
      _tmpProfileImage = _stmt.getText(_cursorIndexOfProfileImage);
    }
    final String _tmpCellphoneNumber;
    if (_cursorIndexOfCellphoneNumber == -1 || _stmt.isNull(_cursorIndexOfCellphoneNumber)) {
      _tmpCellphoneNumber = null;
    } else {
      _tmpCellphoneNumber = _stmt.getText(_cursorIndexOfCellphoneNumber);
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1 || _stmt.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
    }
    final String _tmpUniqueId;
    if (_cursorIndexOfUniqueId == -1 || _stmt.isNull(_cursorIndexOfUniqueId)) {
      _tmpUniqueId = null;
    } else {
      _tmpUniqueId = _stmt.getText(_cursorIndexOfUniqueId);
    }
    final long _tmpNotSeenDuration;
    if (_cursorIndexOfNotSeenDuration == -1) {
      _tmpNotSeenDuration = 0;
    } else {
      _tmpNotSeenDuration = _stmt.getLong(_cursorIndexOfNotSeenDuration);
    }
    final boolean _tmpHasUser;
    // hasUser defaults to false when the column is absent, which is the same value a stored 0 or
    // NULL would give.
    if (_cursorIndexOfHasUser != -1) {
      final int _tmp_1;
      _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfHasUser));
      _tmpHasUser = _tmp_1 != 0;
    } else  {
      _tmpHasUser = false;
    }
    final LinkedUser _tmpLinkedUser;
    final boolean _tmp_2;
    // Each of the six LinkedUser columns counts as empty when it is absent or NULL, and the
    // LinkedUser is null only when all six are empty. Example: a query selecting a non-NULL
    // linkedUser_username and none of the other five columns yields a LinkedUser with only that
    // username set.
    _tmp_2 = (_cursorIndexOfLinkedUserId == -1 || _stmt.isNull(_cursorIndexOfLinkedUserId)) && (_cursorIndexOfCoreUserId == -1 || _stmt.isNull(_cursorIndexOfCoreUserId)) && (_cursorIndexOfLinkedUserUsername == -1 || _stmt.isNull(_cursorIndexOfLinkedUserUsername)) && (_cursorIndexOfLinkedUserNickname == -1 || _stmt.isNull(_cursorIndexOfLinkedUserNickname)) && (_cursorIndexOfLinkedUserName == -1 || _stmt.isNull(_cursorIndexOfLinkedUserName)) && (_cursorIndexOfLinkedUserImage == -1 || _stmt.isNull(_cursorIndexOfLinkedUserImage));
    if (_tmp_2) {
      _tmpLinkedUser = null;
    }else {
      _tmpLinkedUser = new LinkedUser();
      // Setters run only for columns the query selected. An absent column leaves that LinkedUser
      // property at whatever a new LinkedUser starts with, while a selected NULL id or core user
      // id reads as 0.
      if (_cursorIndexOfLinkedUserId != -1) {
        _tmpLinkedUser.setId(_stmt.getLong(_cursorIndexOfLinkedUserId));
      }
      if (_cursorIndexOfCoreUserId != -1) {
        _tmpLinkedUser.setCoreUserId(_stmt.getLong(_cursorIndexOfCoreUserId));
      }
      if (_cursorIndexOfLinkedUserUsername != -1) {
        final String _tmpUsername;
        if (_stmt.isNull(_cursorIndexOfLinkedUserUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _stmt.getText(_cursorIndexOfLinkedUserUsername);
        }
        _tmpLinkedUser.setUsername(_tmpUsername);
      }
      if (_cursorIndexOfLinkedUserNickname != -1) {
        final String _tmpNickname;
        if (_stmt.isNull(_cursorIndexOfLinkedUserNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _stmt.getText(_cursorIndexOfLinkedUserNickname);
        }
        _tmpLinkedUser.setNickname(_tmpNickname);
      }
      if (_cursorIndexOfLinkedUserName != -1) {
        final String _tmpName;
        if (_stmt.isNull(_cursorIndexOfLinkedUserName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfLinkedUserName);
        }
        _tmpLinkedUser.setName(_tmpName);
      }
      if (_cursorIndexOfLinkedUserImage != -1) {
        final String _tmpImage;
        if (_stmt.isNull(_cursorIndexOfLinkedUserImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _stmt.getText(_cursorIndexOfLinkedUserImage);
        }
        _tmpLinkedUser.setImage(_tmpImage);
      }
    }
    // The argument order matches the other CacheContact readers, with linkedUser eighth and
    // profileImage last.
    _entity = new CacheContact(_tmpExpireDate,_tmpId,_tmpFirstName,_tmpUserId,_tmpLastName,_tmpBlocked,_tmpCreationDate,_tmpLinkedUser,_tmpCellphoneNumber,_tmpEmail,_tmpUniqueId,_tmpNotSeenDuration,_tmpHasUser,_tmpProfileImage);
    return _entity;
  }
}
