/*
 * Caches chat threads and related records in a Room database and reads them back, pairing fixed
 * SQL strings with per-entity statement binders for seven tables: ThreadVo, Inviter,
 * CacheParticipant, CacheParticipantRoles, CacheThreadParticipant, ChatProfileVO and
 * CachePinThread. The constructor builds every insert, delete and update adapter once, and each
 * DAO method hands a lambda to DBUtil.performBlocking, which runs it on a connection borrowed from
 * __db. Methods that insert, update or delete pass read-only false and in-transaction true;
 * methods that return query results pass read-only true and no transaction. Readers prepare a
 * statement, bind arguments in placeholder order, step through rows into fresh model objects and
 * close the statement in a finally block, while caller-built queries go through two lenient row
 * converters at the end.
 */
package com.fennolin.podchat.persistance.dao;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CachePinThread;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Besides the final fields below, the class keeps no state between calls: each method prepares,
 * uses and closes its own statement inside the lambda it passes to performBlocking, so nothing
 * from one call is visible to the next, and the adapters and converter are built once in the
 * constructor and shared by every call afterwards.
 */
@SuppressWarnings("unchecked")
public final class ThreadDao_Impl implements ThreadDao {
  /**
   * Database every method borrows a connection from through DBUtil.performBlocking; it is assigned
   * once in the constructor and never replaced, so all adapters and queries in this class act on
   * the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ThreadVo rows with INSERT OR REPLACE, so inserting a thread whose key already
   * exists swaps the stored row for the new one instead of failing; both insertThreads and
   * insertThread go through this one adapter.
   */
  private final EntityInsertAdapter<ThreadVo> __insertAdapterOfThreadVo;

  /**
   * Writes Inviter rows with INSERT OR REPLACE; used only by insertInviter, and the rows are read
   * back one at a time by getInviter.
   */
  private final EntityInsertAdapter<Inviter> __insertAdapterOfInviter;

  /**
   * Writes CacheParticipant rows, including the roles list flattened to text by
   * __dataTypeConverter, with INSERT OR REPLACE; used only by insertParticipant.
   */
  private final EntityInsertAdapter<CacheParticipant> __insertAdapterOfCacheParticipant;

  /**
   * Writes the separate CacheParticipantRoles table of id, threadId and roles text;
   * getParticipantRoles reads it back with the same converter, so the two sides must keep using
   * one format.
   */
  private final EntityInsertAdapter<CacheParticipantRoles> __insertAdapterOfCacheParticipantRoles;

  /**
   * Writes thread-to-participant link rows with an optional expireDate string; INSERT OR REPLACE
   * lets the table's own keys decide which earlier link a new one replaces.
   */
  private final EntityInsertAdapter<CacheThreadParticipant> __insertAdapterOfCacheThreadParticipant;

  /**
   * Writes ChatProfileVO rows of id, bio and metadata; deleteChatProfile and deleteChatProfileBtId
   * remove them again and getChatProfileVOById reads them.
   */
  private final EntityInsertAdapter<ChatProfileVO> __insertAdapterOfChatProfileVO;

  /**
   * Writes CachePinThread rows; unlike the other insert adapters its SQL turns an id of 0 into
   * NULL before storing, as described at its createQuery.
   */
  private final EntityInsertAdapter<CachePinThread> __insertAdapterOfCachePinThread;

  /**
   * Single converter instance shared by the CacheParticipant and CacheParticipantRoles insert
   * binders and by every reader that restores a roles list, so list-to-text and text-to-list
   * always go through the same object.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  /**
   * Deletes a ChatProfileVO by its id alone; bio, metadata and any other field of the passed
   * object play no part in choosing the row.
   */
  private final EntityDeleteOrUpdateAdapter<ChatProfileVO> __deleteAdapterOfChatProfileVO;

  /**
   * Deletes one CachePinThread by its own id, not by threadId; the overload deletePinThread(long)
   * covers removal by thread id.
   */
  private final EntityDeleteOrUpdateAdapter<CachePinThread> __deleteAdapterOfCachePinThread;

  /**
   * Rewrites every ThreadVo column of the row whose id matches the passed object; although its
   * type covers deletes and updates, here it only ever runs the UPDATE below, through
   * updateThread.
   */
  private final EntityDeleteOrUpdateAdapter<ThreadVo> __updateAdapterOfThreadVo;

  /**
   * Builds all ten adapters up front: seven inserts, two deletes and one update. Each pairs a
   * fixed SQL string with a bind method whose positional indexes must line up one-to-one with that
   * SQL's column list, so adding, removing or reordering a column means editing the string and the
   * bind indexes together, or values silently land in the wrong columns.
   */
  public ThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for ThreadVo: createQuery supplies the SQL text and bind fills its forty
    // placeholders from one entity, and the adapter runs bind once for each entity it is given.
    this.__insertAdapterOfThreadVo = new EntityInsertAdapter<ThreadVo>() {
      @Override
      public String createQuery() {
        // Forty column names and forty placeholders; the position of each name here is the index
        // bind uses, so column 1 is id and column 40 is isCompleted. Replace semantics mean a
        // repeated id overwrites the whole row, including any fields the caller left unset in the
        // new object.
        return "INSERT OR REPLACE INTO `ThreadVo` (`id`,`joinDate`,`inviterId`,`lastMessageVOId`,`title`,`time`,`lastMessage`,`lastParticipantName`,`lastParticipantImage`,`group`,`partner`,`image`,`description`,`unreadCount`,`lastSeenMessageId`,`partnerLastMessageId`,`partnerLastSeenMessageId`,`partnerLastDeliveredMessageId`,`lastSeenMessageNanos`,`lastSeenMessageTime`,`partnerLastSeenMessageTime`,`partnerLastSeenMessageNanos`,`partnerLastDeliveredMessageTime`,`partnerLastDeliveredMessageNanos`,`type`,`reactionStatus`,`mute`,`metadata`,`canEditInfo`,`participantCount`,`canSpam`,`admin`,`pin`,`mentioned`,`uniqueName`,`userGroupHash`,`closed`,`hasPinMessage`,`archiveThread`,`isCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, ThreadVo value) {
        // Number fields are bound straight with bindLong and never as NULL, so a number the caller
        // never set is stored as whatever its getter returns rather than as a missing value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJoinDate());
        stmt.bindLong(3, value.getInviterId());
        stmt.bindLong(4, value.getLastMessageVOId());
        // Text columns are nullable: a null Java string becomes SQL NULL rather than an empty
        // string, and the readers turn NULL back into null, so the round trip keeps null apart
        // from "".
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getTitle());
        }
        // time at position 6 sits between two text columns; it is a plain number bound without a
        // null check.
        stmt.bindLong(6, value.getTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getLastMessage());
        }
        if (value.getLastParticipantName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getLastParticipantName());
        }
        if (value.getLastParticipantImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getLastParticipantImage());
        }
        // Booleans are stored as 1 for true and 0 for false; the readers below treat any non-zero
        // value as true, so a stored 1 comes back true and a stored 0 comes back false.
        final int _tmp;
        _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // partner is bound as a plain number at position 11, between the group flag and the image
        // text.
        stmt.bindLong(11, value.getPartner());
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getDescription());
        }
        // Positions 14 to 26 are all plain numbers in column-list order. Position 19 holds
        // lastSeenMessageNanos before 20 lastSeenMessageTime, while 21 and 22 put the partner time
        // before its nanos and 23 and 24 do the same for delivery; the bind order follows the
        // column list, not a repeating pattern, so check both when editing.
        stmt.bindLong(14, value.getUnreadCount());
        stmt.bindLong(15, value.getLastSeenMessageId());
        stmt.bindLong(16, value.getPartnerLastMessageId());
        stmt.bindLong(17, value.getPartnerLastSeenMessageId());
        stmt.bindLong(18, value.getPartnerLastDeliveredMessageId());
        stmt.bindLong(19, value.getLastSeenMessageNanos());
        stmt.bindLong(20, value.getLastSeenMessageTime());
        stmt.bindLong(21, value.getPartnerLastSeenMessageTime());
        stmt.bindLong(22, value.getPartnerLastSeenMessageNanos());
        stmt.bindLong(23, value.getPartnerLastDeliveredMessageTime());
        stmt.bindLong(24, value.getPartnerLastDeliveredMessageNanos());
        stmt.bindLong(25, value.getType());
        stmt.bindLong(26, value.getReactionStatus());
        final int _tmp_1;
        _tmp_1 = value.isMute() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        // metadata is stored as opaque text at position 28; this layer neither parses nor checks
        // its content.
        if (value.getMetadata() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindText(28, value.getMetadata());
        }
        final int _tmp_2;
        _tmp_2 = value.isCanEditInfo() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        // participantCount is a number stored on the thread row itself; it is separate from
        // getParticipantCount, which counts CacheParticipant rows and never reads this column.
        stmt.bindLong(30, value.getParticipantCount());
        final int _tmp_3;
        _tmp_3 = value.isCanSpam() ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        // pin is one of the flag columns; updateThreadPinState later rewrites just this column
        // without touching the rest of the row or the CachePinThread table.
        final int _tmp_5;
        _tmp_5 = value.isPin() ? 1 : 0;
        stmt.bindLong(33, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMentioned() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        // uniqueName and userGroupHash at 35 and 36 are the last text columns; every position
        // after them is a 1/0 flag.
        if (value.getUniqueName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindText(35, value.getUniqueName());
        }
        if (value.getUserGroupHash() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindText(36, value.getUserGroupHash());
        }
        final int _tmp_7;
        _tmp_7 = value.isClosed() ? 1 : 0;
        stmt.bindLong(37, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isHasPinMessage() ? 1 : 0;
        stmt.bindLong(38, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isArchiveThread() ? 1 : 0;
        stmt.bindLong(39, _tmp_9);
        // The last column, isCompleted, is read from isCompleted() and restored through
        // setCompleted, so the Java property and the column name differ by the is prefix.
        final int _tmp_10;
        _tmp_10 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
      }
    };
    // Insert adapter for Inviter, used by insertInviter for one object at a time.
    this.__insertAdapterOfInviter = new EntityInsertAdapter<Inviter>() {
      @Override
      public String createQuery() {
        // Eight columns: id, notSeenDuration and coreUserId are plain numbers, blocked is a 1/0
        // flag, and the four name and image fields may be NULL.
        return "INSERT OR REPLACE INTO `Inviter` (`id`,`name`,`firstName`,`image`,`lastName`,`notSeenDuration`,`coreUserId`,`blocked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, Inviter value) {
        // id is the key getInviter looks up; inserting the same id again replaces the earlier
        // inviter row with all eight new values.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getFirstName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getImage());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getLastName());
        }
        stmt.bindLong(6, value.getNotSeenDuration());
        stmt.bindLong(7, value.getCoreUserId());
        // blocked is the only flag in Inviter and sits at the last position, 8.
        final int _tmp;
        _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Insert adapter for CacheParticipant; the only adapter apart from CacheParticipantRoles that
    // calls into __dataTypeConverter while binding.
    this.__insertAdapterOfCacheParticipant = new EntityInsertAdapter<CacheParticipant>() {
      @Override
      public String createQuery() {
        // Twenty-five columns; threadId at position 2 ties each participant to a thread and is
        // what getParticipantCount, geParticipants, geParticipantsWithThreadId and
        // deleteParticipant filter on, and roles at position 25 holds the converted list.
        return "INSERT OR REPLACE INTO `CacheParticipant` (`id`,`threadId`,`name`,`firstName`,`lastName`,`image`,`notSeenDuration`,`contactId`,`coreUserId`,`ssoId`,`contactName`,`contactFirstName`,`contactLastName`,`sendEnable`,`receiveEnable`,`cellphoneNumber`,`email`,`myFriend`,`online`,`blocked`,`admin`,`auditor`,`keyId`,`username`,`roles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CacheParticipant value) {
        // id and threadId are both bound as numbers and are never NULL, so the threadId filters in
        // the readers always compare against a stored number.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getLastName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getImage());
        }
        // notSeenDuration, contactId, coreUserId and ssoId at 7 to 10 are plain numbers with no
        // null handling.
        stmt.bindLong(7, value.getNotSeenDuration());
        stmt.bindLong(8, value.getContactId());
        stmt.bindLong(9, value.getCoreUserId());
        stmt.bindLong(10, value.getSsoId());
        if (value.getContactName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getContactName());
        }
        if (value.getContactFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getContactFirstName());
        }
        if (value.getContactLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getContactLastName());
        }
        // Seven flags are stored here the same 1/0 way: sendEnable, receiveEnable, myFriend,
        // online, blocked and admin through get-style accessors, and auditor through isAuditor.
        final int _tmp;
        _tmp = value.getSendEnable() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReceiveEnable() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getCellphoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindText(16, value.getCellphoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindText(17, value.getEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.getMyFriend() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOnline() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getAdmin() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAuditor() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        // keyId and username at 23 and 24 are nullable text like the name fields.
        if (value.getKeyId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindText(23, value.getKeyId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindText(24, value.getUsername());
        }
        // A list has no SQLite column type, so getRoles goes through convertListToString and is
        // stored as one text value; when the converter returns null the column is bound as NULL,
        // and readers later pass that NULL back into dataToList.
        final String _tmp_7;
        _tmp_7 = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindText(25, _tmp_7);
        }
      }
    };
    // Insert adapter for the CacheParticipantRoles table, used by insertRoles.
    this.__insertAdapterOfCacheParticipantRoles = new EntityInsertAdapter<CacheParticipantRoles>() {
      @Override
      public String createQuery() {
        // Three columns only: the participant id, the thread id and the roles text;
        // getParticipantRoles matches on the first two together.
        return "INSERT OR REPLACE INTO `CacheParticipantRoles` (`id`,`threadId`,`roles`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CacheParticipantRoles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
        final String _tmp;
        // Same conversion as the CacheParticipant roles column, so both tables store roles in one
        // text format and both read back through dataToList.
        _tmp = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, _tmp);
        }
      }
    };
    // Insert adapter for CacheThreadParticipant link rows, used by insertThreadParticipant.
    this.__insertAdapterOfCacheThreadParticipant = new EntityInsertAdapter<CacheThreadParticipant>() {
      @Override
      public String createQuery() {
        // Links one participant to one thread; expireDate is stored as the string the model holds
        // rather than as a number, and may be NULL.
        return "INSERT OR REPLACE INTO `CacheThreadParticipant` (`threadId`,`participantId`,`expireDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CacheThreadParticipant value) {
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getParticipantId());
        // A null expireDate is stored as NULL and comes back as null from getAllThreadParticipants
        // and getCacheThreadParticipant.
        if (value.getExpireDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getExpireDate());
        }
      }
    };
    // Insert adapter for ChatProfileVO, used by insertChatProfile.
    this.__insertAdapterOfChatProfileVO = new EntityInsertAdapter<ChatProfileVO>() {
      @Override
      public String createQuery() {
        // Profile rows are keyed by id; bio and metadata are optional text, each bound as NULL
        // when the getter returns null.
        return "INSERT OR REPLACE INTO `ChatProfileVO` (`id`,`bio`,`metadata`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, ChatProfileVO value) {
        stmt.bindLong(1, value.getId());
        if (value.getBio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getBio());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getMetadata());
        }
      }
    };
    // Insert adapter for CachePinThread, shared by insertPinThreads and insertPinThread.
    this.__insertAdapterOfCachePinThread = new EntityInsertAdapter<CachePinThread>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise. With id 7
        // the row stored under id 7 is replaced; with id 0 the key is inserted as NULL, so the pin
        // is added as a new row rather than replacing a row keyed 0.
        return "INSERT OR REPLACE INTO `CachePinThread` (`id`,`threadId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CachePinThread value) {
        // getId is bound as a long here, while getAllPinThread reads the same column back and
        // narrows it to int before setId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
      }
    };
    // Delete adapter that removes one profile row chosen by id.
    this.__deleteAdapterOfChatProfileVO = new EntityDeleteOrUpdateAdapter<ChatProfileVO>() {
      @Override
      public String createQuery() {
        // The WHERE clause uses only the id; if no row has that id nothing is deleted and no error
        // is raised.
        return "DELETE FROM `ChatProfileVO` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, ChatProfileVO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter that removes one pin row chosen by the pin's own id.
    this.__deleteAdapterOfCachePinThread = new EntityDeleteOrUpdateAdapter<CachePinThread>() {
      @Override
      public String createQuery() {
        // To match a row the object must carry the id the row was stored under, such as one read
        // back by getAllPinThread; an object still holding id 0 matches only a row whose id really
        // is 0.
        return "DELETE FROM `CachePinThread` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, CachePinThread value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter for ThreadVo, used only by updateThread.
    this.__updateAdapterOfThreadVo = new EntityDeleteOrUpdateAdapter<ThreadVo>() {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint the statement fails with an error,
        // and because updateThread runs inside a transaction that error rolls the change back. The
        // SET list repeats all forty columns in insert order and the WHERE adds a 41st placeholder
        // for the id.
        return "UPDATE OR ABORT `ThreadVo` SET `id` = ?,`joinDate` = ?,`inviterId` = ?,`lastMessageVOId` = ?,`title` = ?,`time` = ?,`lastMessage` = ?,`lastParticipantName` = ?,`lastParticipantImage` = ?,`group` = ?,`partner` = ?,`image` = ?,`description` = ?,`unreadCount` = ?,`lastSeenMessageId` = ?,`partnerLastMessageId` = ?,`partnerLastSeenMessageId` = ?,`partnerLastDeliveredMessageId` = ?,`lastSeenMessageNanos` = ?,`lastSeenMessageTime` = ?,`partnerLastSeenMessageTime` = ?,`partnerLastSeenMessageNanos` = ?,`partnerLastDeliveredMessageTime` = ?,`partnerLastDeliveredMessageNanos` = ?,`type` = ?,`reactionStatus` = ?,`mute` = ?,`metadata` = ?,`canEditInfo` = ?,`participantCount` = ?,`canSpam` = ?,`admin` = ?,`pin` = ?,`mentioned` = ?,`uniqueName` = ?,`userGroupHash` = ?,`closed` = ?,`hasPinMessage` = ?,`archiveThread` = ?,`isCompleted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement stmt, ThreadVo value) {
        // Positions 1 to 40 mirror the insert binder exactly; when a ThreadVo column changes, both
        // binders and both SQL strings must change in step.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJoinDate());
        stmt.bindLong(3, value.getInviterId());
        stmt.bindLong(4, value.getLastMessageVOId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getTitle());
        }
        stmt.bindLong(6, value.getTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getLastMessage());
        }
        if (value.getLastParticipantName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getLastParticipantName());
        }
        if (value.getLastParticipantImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getLastParticipantImage());
        }
        final int _tmp;
        _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getPartner());
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getDescription());
        }
        stmt.bindLong(14, value.getUnreadCount());
        stmt.bindLong(15, value.getLastSeenMessageId());
        stmt.bindLong(16, value.getPartnerLastMessageId());
        stmt.bindLong(17, value.getPartnerLastSeenMessageId());
        stmt.bindLong(18, value.getPartnerLastDeliveredMessageId());
        stmt.bindLong(19, value.getLastSeenMessageNanos());
        stmt.bindLong(20, value.getLastSeenMessageTime());
        stmt.bindLong(21, value.getPartnerLastSeenMessageTime());
        stmt.bindLong(22, value.getPartnerLastSeenMessageNanos());
        stmt.bindLong(23, value.getPartnerLastDeliveredMessageTime());
        stmt.bindLong(24, value.getPartnerLastDeliveredMessageNanos());
        stmt.bindLong(25, value.getType());
        stmt.bindLong(26, value.getReactionStatus());
        final int _tmp_1;
        _tmp_1 = value.isMute() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        if (value.getMetadata() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindText(28, value.getMetadata());
        }
        final int _tmp_2;
        _tmp_2 = value.isCanEditInfo() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        stmt.bindLong(30, value.getParticipantCount());
        final int _tmp_3;
        _tmp_3 = value.isCanSpam() ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPin() ? 1 : 0;
        stmt.bindLong(33, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMentioned() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        if (value.getUniqueName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindText(35, value.getUniqueName());
        }
        if (value.getUserGroupHash() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindText(36, value.getUserGroupHash());
        }
        final int _tmp_7;
        _tmp_7 = value.isClosed() ? 1 : 0;
        stmt.bindLong(37, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isHasPinMessage() ? 1 : 0;
        stmt.bindLong(38, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isArchiveThread() ? 1 : 0;
        stmt.bindLong(39, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
        // Position 41 fills WHERE id = ?. It carries the same id written to position 1, so the key
        // itself never changes; a ThreadVo whose id has no stored row updates nothing and raises
        // no error.
        stmt.bindLong(41, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces every thread in the list inside one transaction, because performBlocking
   * is called with read-only false and in-transaction true; if binding or writing any element
   * throws, the whole batch rolls back, and an empty list writes nothing.
   */
  @Override
  public void insertThreads(final List<ThreadVo> threadVoList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfThreadVo.insert(_connection, threadVoList);
      return null;
    });
  }

  /**
   * Single-row counterpart of insertThreads, using the same adapter and replace behaviour, still
   * wrapped in its own transaction.
   */
  @Override
  public void insertThread(final ThreadVo thread) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfThreadVo.insert(_connection, thread);
      return null;
    });
  }

  /**
   * Stores or replaces the inviter row keyed by its id; it does not link the inviter to any
   * thread, since ThreadVo only holds inviterId as a plain number.
   */
  @Override
  public void insertInviter(final Inviter inviter) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfInviter.insert(_connection, inviter);
      return null;
    });
  }

  /**
   * Stores or replaces one CacheParticipant including its threadId and converted roles; link rows
   * in CacheThreadParticipant are written separately through insertThreadParticipant.
   */
  @Override
  public void insertParticipant(final CacheParticipant participant) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheParticipant.insert(_connection, participant);
      return null;
    });
  }

  /**
   * Stores roles only in the CacheParticipantRoles table; the roles column inside CacheParticipant
   * is not touched by this call.
   */
  @Override
  public void insertRoles(final CacheParticipantRoles roles) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheParticipantRoles.insert(_connection, roles);
      return null;
    });
  }

  /**
   * Adds or replaces one participant-thread link; the participant's own details must be stored
   * separately with insertParticipant.
   */
  @Override
  public void insertThreadParticipant(final CacheThreadParticipant threadParticipant) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCacheThreadParticipant.insert(_connection, threadParticipant);
      return null;
    });
  }

  /**
   * Stores or replaces one profile row keyed by id, inside its own transaction.
   */
  @Override
  public void insertChatProfile(final ChatProfileVO chatProfileVO) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfChatProfileVO.insert(_connection, chatProfileVO);
      return null;
    });
  }

  /**
   * Inserts the whole list in one transaction; each element with id 0 is added as a new row
   * through the nullif in the adapter SQL, and any other id replaces the row stored under it.
   */
  @Override
  public void insertPinThreads(final List<CachePinThread> pinThreadList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCachePinThread.insert(_connection, pinThreadList);
      return null;
    });
  }

  /**
   * Single-pin counterpart of insertPinThreads, following the same id-0 rule.
   */
  @Override
  public void insertPinThread(final CachePinThread threadPin) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCachePinThread.insert(_connection, threadPin);
      return null;
    });
  }

  /**
   * Deletes through the adapter by the profile's id; the adapter's affected-row count is
   * discarded, so the caller cannot tell whether a row existed.
   */
  @Override
  public void deleteChatProfile(final ChatProfileVO cache) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfChatProfileVO.handle(_connection, cache);
      return null;
    });
  }

  /**
   * Deletes one pin by its own id; compare deletePinThread(long), which removes every pin for a
   * thread id.
   */
  @Override
  public void deletePinThread(final CachePinThread threadPin) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCachePinThread.handle(_connection, threadPin);
      return null;
    });
  }

  /**
   * Overwrites the stored row with every field of threadVo, so any field the caller did not fill
   * is written as it stands; for one-column changes the targeted update methods further down leave
   * the rest of the row alone.
   */
  @Override
  public void updateThread(final ThreadVo threadVo) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfThreadVo.handle(_connection, threadVo);
      return null;
    });
  }

  /**
   * Returns the thread's lastMessageVOId. When no thread has this id, step finds no row and the
   * result is 0, the same value removeThreadLastMessageVO writes, so 0 means either no thread or
   * no last message.
   */
  @Override
  public long getLastMessageId(final long threadId) {
    // Read-only true with no transaction: a single SELECT needs no write access and no transaction
    // to see one consistent result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT lastMessageVOId FROM ThreadVo WHERE id = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1, while result columns start at 0, as in getLong(0)
        // below.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        final long _result;
        // step returns false for an empty result and the else branch gives 0; a stored NULL in the
        // column would also read as 0 through getLong.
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

  /**
   * Counts every cached thread row, whatever its flags.
   */
  @Override
  public int getThreadCount() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select COUNT(*) FROM ThreadVo ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) returns one row even for an empty table, giving 0; the long count is narrowed
        // to int for the return type.
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns one page of threads: count rows after skipping offset. For count 20 and offset 40 the
   * page holds rows 41 to 60 of SQLite's scan order, and with no ORDER BY that order is not fixed
   * by the query. An offset past the end gives an empty list, never null.
   */
  @Override
  public List<ThreadVo> getThreads(final long count, final long offset) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from ThreadVo  LIMIT ? OFFSET ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders follow text order, so count fills the LIMIT at 1 and offset fills the
        // OFFSET at 2; in SQLite a negative count such as -1 removes the limit.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up by name once before the loop and reused for every row, so
        // the mapping does not depend on where select * places each column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfJoinDate = SQLiteStatementUtil.getColumnIndex(_stmt, "joinDate");
        final int _columnIndexOfInviterId = SQLiteStatementUtil.getColumnIndex(_stmt, "inviterId");
        final int _columnIndexOfLastMessageVOId = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessageVOId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessage");
        final int _columnIndexOfLastParticipantName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastParticipantName");
        final int _columnIndexOfLastParticipantImage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastParticipantImage");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndex(_stmt, "group");
        final int _columnIndexOfPartner = SQLiteStatementUtil.getColumnIndex(_stmt, "partner");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndex(_stmt, "unreadCount");
        final int _columnIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageId");
        final int _columnIndexOfPartnerLastMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastMessageId");
        final int _columnIndexOfPartnerLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageId");
        final int _columnIndexOfPartnerLastDeliveredMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageId");
        final int _columnIndexOfLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageNanos");
        final int _columnIndexOfLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageTime");
        final int _columnIndexOfPartnerLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageTime");
        final int _columnIndexOfPartnerLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageNanos");
        final int _columnIndexOfPartnerLastDeliveredMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageTime");
        final int _columnIndexOfPartnerLastDeliveredMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageNanos");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _columnIndexOfReactionStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionStatus");
        final int _columnIndexOfMute = SQLiteStatementUtil.getColumnIndex(_stmt, "mute");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
        final int _columnIndexOfCanEditInfo = SQLiteStatementUtil.getColumnIndex(_stmt, "canEditInfo");
        final int _columnIndexOfParticipantCount = SQLiteStatementUtil.getColumnIndex(_stmt, "participantCount");
        final int _columnIndexOfCanSpam = SQLiteStatementUtil.getColumnIndex(_stmt, "canSpam");
        final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(_stmt, "admin");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndex(_stmt, "pin");
        final int _columnIndexOfMentioned = SQLiteStatementUtil.getColumnIndex(_stmt, "mentioned");
        final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueName");
        final int _columnIndexOfUserGroupHash = SQLiteStatementUtil.getColumnIndex(_stmt, "userGroupHash");
        final int _columnIndexOfClosed = SQLiteStatementUtil.getColumnIndex(_stmt, "closed");
        final int _columnIndexOfHasPinMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "hasPinMessage");
        final int _columnIndexOfArchiveThread = SQLiteStatementUtil.getColumnIndex(_stmt, "archiveThread");
        final int _columnIndexOfIsCompleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isCompleted");
        // Starts empty and is returned as is when no row matches.
        final List<ThreadVo> _result = new ArrayList<ThreadVo>();
        while (_stmt.step()) {
          final ThreadVo _item;
          // Each row gets a fresh ThreadVo filled through setters in column-list order; no object
          // is reused between rows.
          _item = new ThreadVo();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpJoinDate;
          _tmpJoinDate = _stmt.getLong(_columnIndexOfJoinDate);
          _item.setJoinDate(_tmpJoinDate);
          final long _tmpInviterId;
          _tmpInviterId = _stmt.getLong(_columnIndexOfInviterId);
          _item.setInviterId(_tmpInviterId);
          final long _tmpLastMessageVOId;
          _tmpLastMessageVOId = _stmt.getLong(_columnIndexOfLastMessageVOId);
          _item.setLastMessageVOId(_tmpLastMessageVOId);
          final String _tmpTitle;
          // isNull is checked before getText so a NULL text column becomes a Java null, keeping it
          // distinct from an empty string.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpLastMessage;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          _item.setLastMessage(_tmpLastMessage);
          final String _tmpLastParticipantName;
          if (_stmt.isNull(_columnIndexOfLastParticipantName)) {
            _tmpLastParticipantName = null;
          } else {
            _tmpLastParticipantName = _stmt.getText(_columnIndexOfLastParticipantName);
          }
          _item.setLastParticipantName(_tmpLastParticipantName);
          final String _tmpLastParticipantImage;
          if (_stmt.isNull(_columnIndexOfLastParticipantImage)) {
            _tmpLastParticipantImage = null;
          } else {
            _tmpLastParticipantImage = _stmt.getText(_columnIndexOfLastParticipantImage);
          }
          _item.setLastParticipantImage(_tmpLastParticipantImage);
          final boolean _tmpGroup;
          final int _tmp;
          // Flag columns are read as long, cast to int and compared with 0, so a stored 1 gives
          // true and a stored 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfGroup));
          _tmpGroup = _tmp != 0;
          _item.setGroup(_tmpGroup);
          final long _tmpPartner;
          _tmpPartner = _stmt.getLong(_columnIndexOfPartner);
          _item.setPartner(_tmpPartner);
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final long _tmpUnreadCount;
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount);
          _item.setUnreadCount(_tmpUnreadCount);
          final long _tmpLastSeenMessageId;
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId);
          _item.setLastSeenMessageId(_tmpLastSeenMessageId);
          final long _tmpPartnerLastMessageId;
          _tmpPartnerLastMessageId = _stmt.getLong(_columnIndexOfPartnerLastMessageId);
          _item.setPartnerLastMessageId(_tmpPartnerLastMessageId);
          final long _tmpPartnerLastSeenMessageId;
          _tmpPartnerLastSeenMessageId = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageId);
          _item.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
          final long _tmpPartnerLastDeliveredMessageId;
          _tmpPartnerLastDeliveredMessageId = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageId);
          _item.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
          final long _tmpLastSeenMessageNanos;
          _tmpLastSeenMessageNanos = _stmt.getLong(_columnIndexOfLastSeenMessageNanos);
          _item.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
          final long _tmpLastSeenMessageTime;
          _tmpLastSeenMessageTime = _stmt.getLong(_columnIndexOfLastSeenMessageTime);
          _item.setLastSeenMessageTime(_tmpLastSeenMessageTime);
          final long _tmpPartnerLastSeenMessageTime;
          _tmpPartnerLastSeenMessageTime = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageTime);
          _item.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
          final long _tmpPartnerLastSeenMessageNanos;
          _tmpPartnerLastSeenMessageNanos = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageNanos);
          _item.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
          final long _tmpPartnerLastDeliveredMessageTime;
          _tmpPartnerLastDeliveredMessageTime = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageTime);
          _item.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
          final long _tmpPartnerLastDeliveredMessageNanos;
          _tmpPartnerLastDeliveredMessageNanos = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageNanos);
          _item.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
          final int _tmpType;
          // type and reactionStatus are the two int fields of the thread row; their long column
          // values are narrowed to int before the setter.
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item.setType(_tmpType);
          final int _tmpReactionStatus;
          _tmpReactionStatus = (int) (_stmt.getLong(_columnIndexOfReactionStatus));
          _item.setReactionStatus(_tmpReactionStatus);
          final boolean _tmpMute;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMute));
          _tmpMute = _tmp_1 != 0;
          _item.setMute(_tmpMute);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _item.setMetadata(_tmpMetadata);
          final boolean _tmpCanEditInfo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanEditInfo));
          _tmpCanEditInfo = _tmp_2 != 0;
          _item.setCanEditInfo(_tmpCanEditInfo);
          final long _tmpParticipantCount;
          _tmpParticipantCount = _stmt.getLong(_columnIndexOfParticipantCount);
          _item.setParticipantCount(_tmpParticipantCount);
          final boolean _tmpCanSpam;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCanSpam));
          _tmpCanSpam = _tmp_3 != 0;
          _item.setCanSpam(_tmpCanSpam);
          final boolean _tmpAdmin;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAdmin));
          _tmpAdmin = _tmp_4 != 0;
          _item.setAdmin(_tmpAdmin);
          final boolean _tmpPin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPin));
          _tmpPin = _tmp_5 != 0;
          _item.setPin(_tmpPin);
          final boolean _tmpMentioned;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfMentioned));
          _tmpMentioned = _tmp_6 != 0;
          _item.setMentioned(_tmpMentioned);
          final String _tmpUniqueName;
          if (_stmt.isNull(_columnIndexOfUniqueName)) {
            _tmpUniqueName = null;
          } else {
            _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName);
          }
          _item.setUniqueName(_tmpUniqueName);
          final String _tmpUserGroupHash;
          if (_stmt.isNull(_columnIndexOfUserGroupHash)) {
            _tmpUserGroupHash = null;
          } else {
            _tmpUserGroupHash = _stmt.getText(_columnIndexOfUserGroupHash);
          }
          _item.setUserGroupHash(_tmpUserGroupHash);
          final boolean _tmpClosed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfClosed));
          _tmpClosed = _tmp_7 != 0;
          _item.setClosed(_tmpClosed);
          final boolean _tmpHasPinMessage;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasPinMessage));
          _tmpHasPinMessage = _tmp_8 != 0;
          _item.setHasPinMessage(_tmpHasPinMessage);
          final boolean _tmpArchiveThread;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfArchiveThread));
          _tmpArchiveThread = _tmp_9 != 0;
          _item.setArchiveThread(_tmpArchiveThread);
          final boolean _tmpCompleted;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
          _tmpCompleted = _tmp_10 != 0;
          _item.setCompleted(_tmpCompleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the thread stored under this id, or null when there is none, so callers must handle
   * null.
   */
  @Override
  public ThreadVo getThreadById(final long threadId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // select * has to yield every column the index lookups below name, so the ThreadVo table and
      // these readers change together.
      final String _sql = "select  * from ThreadVo where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfJoinDate = SQLiteStatementUtil.getColumnIndex(_stmt, "joinDate");
        final int _columnIndexOfInviterId = SQLiteStatementUtil.getColumnIndex(_stmt, "inviterId");
        final int _columnIndexOfLastMessageVOId = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessageVOId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessage");
        final int _columnIndexOfLastParticipantName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastParticipantName");
        final int _columnIndexOfLastParticipantImage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastParticipantImage");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndex(_stmt, "group");
        final int _columnIndexOfPartner = SQLiteStatementUtil.getColumnIndex(_stmt, "partner");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndex(_stmt, "unreadCount");
        final int _columnIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageId");
        final int _columnIndexOfPartnerLastMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastMessageId");
        final int _columnIndexOfPartnerLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageId");
        final int _columnIndexOfPartnerLastDeliveredMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageId");
        final int _columnIndexOfLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageNanos");
        final int _columnIndexOfLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageTime");
        final int _columnIndexOfPartnerLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageTime");
        final int _columnIndexOfPartnerLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageNanos");
        final int _columnIndexOfPartnerLastDeliveredMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageTime");
        final int _columnIndexOfPartnerLastDeliveredMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageNanos");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _columnIndexOfReactionStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionStatus");
        final int _columnIndexOfMute = SQLiteStatementUtil.getColumnIndex(_stmt, "mute");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
        final int _columnIndexOfCanEditInfo = SQLiteStatementUtil.getColumnIndex(_stmt, "canEditInfo");
        final int _columnIndexOfParticipantCount = SQLiteStatementUtil.getColumnIndex(_stmt, "participantCount");
        final int _columnIndexOfCanSpam = SQLiteStatementUtil.getColumnIndex(_stmt, "canSpam");
        final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(_stmt, "admin");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndex(_stmt, "pin");
        final int _columnIndexOfMentioned = SQLiteStatementUtil.getColumnIndex(_stmt, "mentioned");
        final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueName");
        final int _columnIndexOfUserGroupHash = SQLiteStatementUtil.getColumnIndex(_stmt, "userGroupHash");
        final int _columnIndexOfClosed = SQLiteStatementUtil.getColumnIndex(_stmt, "closed");
        final int _columnIndexOfHasPinMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "hasPinMessage");
        final int _columnIndexOfArchiveThread = SQLiteStatementUtil.getColumnIndex(_stmt, "archiveThread");
        final int _columnIndexOfIsCompleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isCompleted");
        final ThreadVo _result;
        // Only the first row is read and any further rows are ignored; an empty result goes to the
        // null branch.
        if (_stmt.step()) {
          _result = new ThreadVo();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpJoinDate;
          _tmpJoinDate = _stmt.getLong(_columnIndexOfJoinDate);
          _result.setJoinDate(_tmpJoinDate);
          final long _tmpInviterId;
          _tmpInviterId = _stmt.getLong(_columnIndexOfInviterId);
          _result.setInviterId(_tmpInviterId);
          final long _tmpLastMessageVOId;
          _tmpLastMessageVOId = _stmt.getLong(_columnIndexOfLastMessageVOId);
          _result.setLastMessageVOId(_tmpLastMessageVOId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _result.setTime(_tmpTime);
          final String _tmpLastMessage;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          _result.setLastMessage(_tmpLastMessage);
          final String _tmpLastParticipantName;
          if (_stmt.isNull(_columnIndexOfLastParticipantName)) {
            _tmpLastParticipantName = null;
          } else {
            _tmpLastParticipantName = _stmt.getText(_columnIndexOfLastParticipantName);
          }
          _result.setLastParticipantName(_tmpLastParticipantName);
          final String _tmpLastParticipantImage;
          if (_stmt.isNull(_columnIndexOfLastParticipantImage)) {
            _tmpLastParticipantImage = null;
          } else {
            _tmpLastParticipantImage = _stmt.getText(_columnIndexOfLastParticipantImage);
          }
          _result.setLastParticipantImage(_tmpLastParticipantImage);
          final boolean _tmpGroup;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfGroup));
          _tmpGroup = _tmp != 0;
          _result.setGroup(_tmpGroup);
          final long _tmpPartner;
          _tmpPartner = _stmt.getLong(_columnIndexOfPartner);
          _result.setPartner(_tmpPartner);
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _result.setImage(_tmpImage);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final long _tmpUnreadCount;
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount);
          _result.setUnreadCount(_tmpUnreadCount);
          final long _tmpLastSeenMessageId;
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId);
          _result.setLastSeenMessageId(_tmpLastSeenMessageId);
          final long _tmpPartnerLastMessageId;
          _tmpPartnerLastMessageId = _stmt.getLong(_columnIndexOfPartnerLastMessageId);
          _result.setPartnerLastMessageId(_tmpPartnerLastMessageId);
          final long _tmpPartnerLastSeenMessageId;
          _tmpPartnerLastSeenMessageId = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageId);
          _result.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
          final long _tmpPartnerLastDeliveredMessageId;
          _tmpPartnerLastDeliveredMessageId = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageId);
          _result.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
          final long _tmpLastSeenMessageNanos;
          _tmpLastSeenMessageNanos = _stmt.getLong(_columnIndexOfLastSeenMessageNanos);
          _result.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
          final long _tmpLastSeenMessageTime;
          _tmpLastSeenMessageTime = _stmt.getLong(_columnIndexOfLastSeenMessageTime);
          _result.setLastSeenMessageTime(_tmpLastSeenMessageTime);
          final long _tmpPartnerLastSeenMessageTime;
          _tmpPartnerLastSeenMessageTime = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageTime);
          _result.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
          final long _tmpPartnerLastSeenMessageNanos;
          _tmpPartnerLastSeenMessageNanos = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageNanos);
          _result.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
          final long _tmpPartnerLastDeliveredMessageTime;
          _tmpPartnerLastDeliveredMessageTime = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageTime);
          _result.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
          final long _tmpPartnerLastDeliveredMessageNanos;
          _tmpPartnerLastDeliveredMessageNanos = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageNanos);
          _result.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _result.setType(_tmpType);
          final int _tmpReactionStatus;
          _tmpReactionStatus = (int) (_stmt.getLong(_columnIndexOfReactionStatus));
          _result.setReactionStatus(_tmpReactionStatus);
          final boolean _tmpMute;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMute));
          _tmpMute = _tmp_1 != 0;
          _result.setMute(_tmpMute);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _result.setMetadata(_tmpMetadata);
          final boolean _tmpCanEditInfo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanEditInfo));
          _tmpCanEditInfo = _tmp_2 != 0;
          _result.setCanEditInfo(_tmpCanEditInfo);
          final long _tmpParticipantCount;
          _tmpParticipantCount = _stmt.getLong(_columnIndexOfParticipantCount);
          _result.setParticipantCount(_tmpParticipantCount);
          final boolean _tmpCanSpam;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCanSpam));
          _tmpCanSpam = _tmp_3 != 0;
          _result.setCanSpam(_tmpCanSpam);
          final boolean _tmpAdmin;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAdmin));
          _tmpAdmin = _tmp_4 != 0;
          _result.setAdmin(_tmpAdmin);
          final boolean _tmpPin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPin));
          _tmpPin = _tmp_5 != 0;
          _result.setPin(_tmpPin);
          final boolean _tmpMentioned;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfMentioned));
          _tmpMentioned = _tmp_6 != 0;
          _result.setMentioned(_tmpMentioned);
          final String _tmpUniqueName;
          if (_stmt.isNull(_columnIndexOfUniqueName)) {
            _tmpUniqueName = null;
          } else {
            _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName);
          }
          _result.setUniqueName(_tmpUniqueName);
          final String _tmpUserGroupHash;
          if (_stmt.isNull(_columnIndexOfUserGroupHash)) {
            _tmpUserGroupHash = null;
          } else {
            _tmpUserGroupHash = _stmt.getText(_columnIndexOfUserGroupHash);
          }
          _result.setUserGroupHash(_tmpUserGroupHash);
          final boolean _tmpClosed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfClosed));
          _tmpClosed = _tmp_7 != 0;
          _result.setClosed(_tmpClosed);
          final boolean _tmpHasPinMessage;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasPinMessage));
          _tmpHasPinMessage = _tmp_8 != 0;
          _result.setHasPinMessage(_tmpHasPinMessage);
          final boolean _tmpArchiveThread;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfArchiveThread));
          _tmpArchiveThread = _tmp_9 != 0;
          _result.setArchiveThread(_tmpArchiveThread);
          final boolean _tmpCompleted;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
          _tmpCompleted = _tmp_10 != 0;
          _result.setCompleted(_tmpCompleted);
        } else {
          // No matching thread gives null rather than an empty ThreadVo.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Searches thread titles for threadName anywhere in the text, newest id first, returning one
   * page at a time.
   */
  @Override
  public List<ThreadVo> getThreadByName(final long count, final long offset,
      final String threadName) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The pattern is '%' || name || '%', so "abc" becomes "%abc%" and matches a title such as
      // "xabcx"; SQLite's LIKE ignores ASCII case by default, and % or _ inside the name act as
      // wildcards. Rows with a NULL title never match, and ORDER BY id DESC sorts before LIMIT and
      // OFFSET cut the page.
      final String _sql = "select  * from ThreadVo where title LIKE  '%' ||? ||'%' ORDER BY id DESC LIMIT ? OFFSET ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null threadName is bound as NULL; concatenating NULL gives NULL, so the LIKE matches
        // nothing and an empty list comes back.
        if (threadName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, threadName);
        }
        _argIndex = 2;
        // count and offset fill placeholders 2 and 3 because the name takes 1; for count 10 and
        // offset 10 the list holds matches 11 to 20 by descending id.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfJoinDate = SQLiteStatementUtil.getColumnIndex(_stmt, "joinDate");
        final int _columnIndexOfInviterId = SQLiteStatementUtil.getColumnIndex(_stmt, "inviterId");
        final int _columnIndexOfLastMessageVOId = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessageVOId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessage");
        final int _columnIndexOfLastParticipantName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastParticipantName");
        final int _columnIndexOfLastParticipantImage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastParticipantImage");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndex(_stmt, "group");
        final int _columnIndexOfPartner = SQLiteStatementUtil.getColumnIndex(_stmt, "partner");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndex(_stmt, "unreadCount");
        final int _columnIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageId");
        final int _columnIndexOfPartnerLastMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastMessageId");
        final int _columnIndexOfPartnerLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageId");
        final int _columnIndexOfPartnerLastDeliveredMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageId");
        final int _columnIndexOfLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageNanos");
        final int _columnIndexOfLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenMessageTime");
        final int _columnIndexOfPartnerLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageTime");
        final int _columnIndexOfPartnerLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastSeenMessageNanos");
        final int _columnIndexOfPartnerLastDeliveredMessageTime = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageTime");
        final int _columnIndexOfPartnerLastDeliveredMessageNanos = SQLiteStatementUtil.getColumnIndex(_stmt, "partnerLastDeliveredMessageNanos");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        final int _columnIndexOfReactionStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionStatus");
        final int _columnIndexOfMute = SQLiteStatementUtil.getColumnIndex(_stmt, "mute");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
        final int _columnIndexOfCanEditInfo = SQLiteStatementUtil.getColumnIndex(_stmt, "canEditInfo");
        final int _columnIndexOfParticipantCount = SQLiteStatementUtil.getColumnIndex(_stmt, "participantCount");
        final int _columnIndexOfCanSpam = SQLiteStatementUtil.getColumnIndex(_stmt, "canSpam");
        final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(_stmt, "admin");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndex(_stmt, "pin");
        final int _columnIndexOfMentioned = SQLiteStatementUtil.getColumnIndex(_stmt, "mentioned");
        final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndex(_stmt, "uniqueName");
        final int _columnIndexOfUserGroupHash = SQLiteStatementUtil.getColumnIndex(_stmt, "userGroupHash");
        final int _columnIndexOfClosed = SQLiteStatementUtil.getColumnIndex(_stmt, "closed");
        final int _columnIndexOfHasPinMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "hasPinMessage");
        final int _columnIndexOfArchiveThread = SQLiteStatementUtil.getColumnIndex(_stmt, "archiveThread");
        final int _columnIndexOfIsCompleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isCompleted");
        final List<ThreadVo> _result = new ArrayList<ThreadVo>();
        // Each match is mapped field by field exactly as in getThreads, so a change to ThreadVo
        // columns must be made in all three thread readers.
        while (_stmt.step()) {
          final ThreadVo _item;
          _item = new ThreadVo();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpJoinDate;
          _tmpJoinDate = _stmt.getLong(_columnIndexOfJoinDate);
          _item.setJoinDate(_tmpJoinDate);
          final long _tmpInviterId;
          _tmpInviterId = _stmt.getLong(_columnIndexOfInviterId);
          _item.setInviterId(_tmpInviterId);
          final long _tmpLastMessageVOId;
          _tmpLastMessageVOId = _stmt.getLong(_columnIndexOfLastMessageVOId);
          _item.setLastMessageVOId(_tmpLastMessageVOId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpLastMessage;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          _item.setLastMessage(_tmpLastMessage);
          final String _tmpLastParticipantName;
          if (_stmt.isNull(_columnIndexOfLastParticipantName)) {
            _tmpLastParticipantName = null;
          } else {
            _tmpLastParticipantName = _stmt.getText(_columnIndexOfLastParticipantName);
          }
          _item.setLastParticipantName(_tmpLastParticipantName);
          final String _tmpLastParticipantImage;
          if (_stmt.isNull(_columnIndexOfLastParticipantImage)) {
            _tmpLastParticipantImage = null;
          } else {
            _tmpLastParticipantImage = _stmt.getText(_columnIndexOfLastParticipantImage);
          }
          _item.setLastParticipantImage(_tmpLastParticipantImage);
          final boolean _tmpGroup;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfGroup));
          _tmpGroup = _tmp != 0;
          _item.setGroup(_tmpGroup);
          final long _tmpPartner;
          _tmpPartner = _stmt.getLong(_columnIndexOfPartner);
          _item.setPartner(_tmpPartner);
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final long _tmpUnreadCount;
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount);
          _item.setUnreadCount(_tmpUnreadCount);
          final long _tmpLastSeenMessageId;
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId);
          _item.setLastSeenMessageId(_tmpLastSeenMessageId);
          final long _tmpPartnerLastMessageId;
          _tmpPartnerLastMessageId = _stmt.getLong(_columnIndexOfPartnerLastMessageId);
          _item.setPartnerLastMessageId(_tmpPartnerLastMessageId);
          final long _tmpPartnerLastSeenMessageId;
          _tmpPartnerLastSeenMessageId = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageId);
          _item.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
          final long _tmpPartnerLastDeliveredMessageId;
          _tmpPartnerLastDeliveredMessageId = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageId);
          _item.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
          final long _tmpLastSeenMessageNanos;
          _tmpLastSeenMessageNanos = _stmt.getLong(_columnIndexOfLastSeenMessageNanos);
          _item.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
          final long _tmpLastSeenMessageTime;
          _tmpLastSeenMessageTime = _stmt.getLong(_columnIndexOfLastSeenMessageTime);
          _item.setLastSeenMessageTime(_tmpLastSeenMessageTime);
          final long _tmpPartnerLastSeenMessageTime;
          _tmpPartnerLastSeenMessageTime = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageTime);
          _item.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
          final long _tmpPartnerLastSeenMessageNanos;
          _tmpPartnerLastSeenMessageNanos = _stmt.getLong(_columnIndexOfPartnerLastSeenMessageNanos);
          _item.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
          final long _tmpPartnerLastDeliveredMessageTime;
          _tmpPartnerLastDeliveredMessageTime = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageTime);
          _item.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
          final long _tmpPartnerLastDeliveredMessageNanos;
          _tmpPartnerLastDeliveredMessageNanos = _stmt.getLong(_columnIndexOfPartnerLastDeliveredMessageNanos);
          _item.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item.setType(_tmpType);
          final int _tmpReactionStatus;
          _tmpReactionStatus = (int) (_stmt.getLong(_columnIndexOfReactionStatus));
          _item.setReactionStatus(_tmpReactionStatus);
          final boolean _tmpMute;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMute));
          _tmpMute = _tmp_1 != 0;
          _item.setMute(_tmpMute);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _item.setMetadata(_tmpMetadata);
          final boolean _tmpCanEditInfo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanEditInfo));
          _tmpCanEditInfo = _tmp_2 != 0;
          _item.setCanEditInfo(_tmpCanEditInfo);
          final long _tmpParticipantCount;
          _tmpParticipantCount = _stmt.getLong(_columnIndexOfParticipantCount);
          _item.setParticipantCount(_tmpParticipantCount);
          final boolean _tmpCanSpam;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCanSpam));
          _tmpCanSpam = _tmp_3 != 0;
          _item.setCanSpam(_tmpCanSpam);
          final boolean _tmpAdmin;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAdmin));
          _tmpAdmin = _tmp_4 != 0;
          _item.setAdmin(_tmpAdmin);
          final boolean _tmpPin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPin));
          _tmpPin = _tmp_5 != 0;
          _item.setPin(_tmpPin);
          final boolean _tmpMentioned;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfMentioned));
          _tmpMentioned = _tmp_6 != 0;
          _item.setMentioned(_tmpMentioned);
          final String _tmpUniqueName;
          if (_stmt.isNull(_columnIndexOfUniqueName)) {
            _tmpUniqueName = null;
          } else {
            _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName);
          }
          _item.setUniqueName(_tmpUniqueName);
          final String _tmpUserGroupHash;
          if (_stmt.isNull(_columnIndexOfUserGroupHash)) {
            _tmpUserGroupHash = null;
          } else {
            _tmpUserGroupHash = _stmt.getText(_columnIndexOfUserGroupHash);
          }
          _item.setUserGroupHash(_tmpUserGroupHash);
          final boolean _tmpClosed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfClosed));
          _tmpClosed = _tmp_7 != 0;
          _item.setClosed(_tmpClosed);
          final boolean _tmpHasPinMessage;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfHasPinMessage));
          _tmpHasPinMessage = _tmp_8 != 0;
          _item.setHasPinMessage(_tmpHasPinMessage);
          final boolean _tmpArchiveThread;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfArchiveThread));
          _tmpArchiveThread = _tmp_9 != 0;
          _item.setArchiveThread(_tmpArchiveThread);
          final boolean _tmpCompleted;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
          _tmpCompleted = _tmp_10 != 0;
          _item.setCompleted(_tmpCompleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up one inviter by id and returns null when none is stored.
   */
  @Override
  public Inviter getInviter(final long inviterId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The query filters on id only; an inviter row is not tied to a thread here.
      final String _sql = "select * from Inviter where id = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, inviterId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "firstName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastName");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "notSeenDuration");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "coreUserId");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt, "blocked");
        final Inviter _result;
        // Only the first row is read; the columns found above are copied into a new Inviter.
        if (_stmt.step()) {
          _result = new Inviter();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _result.setImage(_tmpImage);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          _result.setNotSeenDuration(_tmpNotSeenDuration);
          final long _tmpCoreUserId;
          _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
          _result.setCoreUserId(_tmpCoreUserId);
          final boolean _tmpBlocked;
          final int _tmp;
          // blocked is restored from its 1/0 column, any non-zero value meaning true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfBlocked));
          _tmpBlocked = _tmp != 0;
          _result.setBlocked(_tmpBlocked);
        } else {
          // No matching row gives null instead of an empty Inviter.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Finds the roles of one user in one thread: both threadId and id must match, so roles stored
   * for the same user under another thread give null here.
   */
  @Override
  public CacheParticipantRoles getParticipantRoles(final long threadId, final long userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from CacheParticipantRoles where threadId = ? AND id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _columnIndexOfRoles = SQLiteStatementUtil.getColumnIndex(_stmt, "roles");
        final CacheParticipantRoles _result;
        // id and threadId are read back from the row even though they equal the arguments, so the
        // returned object is complete on its own.
        if (_stmt.step()) {
          _result = new CacheParticipantRoles();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          _result.setThreadId(_tmpThreadId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRoles)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRoles);
          }
          // The stored text, or null when the column is NULL, goes through dataToList; what a null
          // input becomes is decided by the converter.
          _result.setRoles(__dataTypeConverter.dataToList(_tmp));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up a participant by id alone, without a thread filter; if several rows share the id,
   * only the first one SQLite returns is used.
   */
  @Override
  public CacheParticipant getParticipant(final long userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from CacheParticipant where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "notSeenDuration");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndex(_stmt, "contactId");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "coreUserId");
        final int _columnIndexOfSsoId = SQLiteStatementUtil.getColumnIndex(_stmt, "ssoId");
        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactName");
        final int _columnIndexOfContactFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactFirstName");
        final int _columnIndexOfContactLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactLastName");
        final int _columnIndexOfSendEnable = SQLiteStatementUtil.getColumnIndex(_stmt, "sendEnable");
        final int _columnIndexOfReceiveEnable = SQLiteStatementUtil.getColumnIndex(_stmt, "receiveEnable");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
        final int _columnIndexOfMyFriend = SQLiteStatementUtil.getColumnIndex(_stmt, "myFriend");
        final int _columnIndexOfOnline = SQLiteStatementUtil.getColumnIndex(_stmt, "online");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt, "blocked");
        final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(_stmt, "admin");
        final int _columnIndexOfAuditor = SQLiteStatementUtil.getColumnIndex(_stmt, "auditor");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndex(_stmt, "keyId");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndex(_stmt, "username");
        final int _columnIndexOfRoles = SQLiteStatementUtil.getColumnIndex(_stmt, "roles");
        final CacheParticipant _result;
        // The first row is mapped field by field into a new CacheParticipant; a missing row leads
        // to the null branch at the end.
        if (_stmt.step()) {
          _result = new CacheParticipant();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          _result.setThreadId(_tmpThreadId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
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
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _result.setImage(_tmpImage);
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          _result.setNotSeenDuration(_tmpNotSeenDuration);
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          _result.setContactId(_tmpContactId);
          final long _tmpCoreUserId;
          _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
          _result.setCoreUserId(_tmpCoreUserId);
          final long _tmpSsoId;
          _tmpSsoId = _stmt.getLong(_columnIndexOfSsoId);
          _result.setSsoId(_tmpSsoId);
          final String _tmpContactName;
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null;
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName);
          }
          _result.setContactName(_tmpContactName);
          final String _tmpContactFirstName;
          if (_stmt.isNull(_columnIndexOfContactFirstName)) {
            _tmpContactFirstName = null;
          } else {
            _tmpContactFirstName = _stmt.getText(_columnIndexOfContactFirstName);
          }
          _result.setContactFirstName(_tmpContactFirstName);
          final String _tmpContactLastName;
          if (_stmt.isNull(_columnIndexOfContactLastName)) {
            _tmpContactLastName = null;
          } else {
            _tmpContactLastName = _stmt.getText(_columnIndexOfContactLastName);
          }
          _result.setContactLastName(_tmpContactLastName);
          final boolean _tmpSendEnable;
          final int _tmp;
          // Each of the seven flags is read as long, cast to int and compared with 0.
          _tmp = (int) (_stmt.getLong(_columnIndexOfSendEnable));
          _tmpSendEnable = _tmp != 0;
          _result.setSendEnable(_tmpSendEnable);
          final boolean _tmpReceiveEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReceiveEnable));
          _tmpReceiveEnable = _tmp_1 != 0;
          _result.setReceiveEnable(_tmpReceiveEnable);
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          _result.setCellphoneNumber(_tmpCellphoneNumber);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final boolean _tmpMyFriend;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMyFriend));
          _tmpMyFriend = _tmp_2 != 0;
          _result.setMyFriend(_tmpMyFriend);
          final boolean _tmpOnline;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOnline));
          _tmpOnline = _tmp_3 != 0;
          _result.setOnline(_tmpOnline);
          final boolean _tmpBlocked;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfBlocked));
          _tmpBlocked = _tmp_4 != 0;
          _result.setBlocked(_tmpBlocked);
          final boolean _tmpAdmin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAdmin));
          _tmpAdmin = _tmp_5 != 0;
          _result.setAdmin(_tmpAdmin);
          final boolean _tmpAuditor;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAuditor));
          _tmpAuditor = _tmp_6 != 0;
          _result.setAuditor(_tmpAuditor);
          final String _tmpKeyId;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _stmt.getText(_columnIndexOfKeyId);
          }
          _result.setKeyId(_tmpKeyId);
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          _result.setUsername(_tmpUsername);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfRoles)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRoles);
          }
          // roles come from this row's own roles column, restored with dataToList as in
          // getParticipantRoles.
          _result.setRoles(__dataTypeConverter.dataToList(_tmp_7));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts CacheParticipant rows whose threadId equals theradId. COUNT(id) skips rows with a NULL
   * id and always returns one row, so an unknown thread gives 0.
   */
  @Override
  public int getParticipantCount(final long theradId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select COUNT(id) FROM CacheParticipant WHERE threadId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, theradId);
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          // The count is read as long and narrowed to int for the return type.
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a page of participants of one thread, sorted by name. For count 10 and offset 0 it
   * yields the first ten; in ascending order SQLite places NULL names before any text.
   */
  @Override
  public List<CacheParticipant> geParticipants(final long count, final long offset,
      final long threadId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from CacheParticipant WHERE threadId = ? ORDER BY name LIMIT ? OFFSET ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // threadId fills placeholder 1, then count and offset fill 2 and 3 because WHERE comes
        // before LIMIT and OFFSET in the SQL.
        _stmt.bindLong(_argIndex, threadId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        // Column indexes are resolved once for the whole page, as in the thread readers.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "notSeenDuration");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndex(_stmt, "contactId");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "coreUserId");
        final int _columnIndexOfSsoId = SQLiteStatementUtil.getColumnIndex(_stmt, "ssoId");
        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactName");
        final int _columnIndexOfContactFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactFirstName");
        final int _columnIndexOfContactLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactLastName");
        final int _columnIndexOfSendEnable = SQLiteStatementUtil.getColumnIndex(_stmt, "sendEnable");
        final int _columnIndexOfReceiveEnable = SQLiteStatementUtil.getColumnIndex(_stmt, "receiveEnable");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
        final int _columnIndexOfMyFriend = SQLiteStatementUtil.getColumnIndex(_stmt, "myFriend");
        final int _columnIndexOfOnline = SQLiteStatementUtil.getColumnIndex(_stmt, "online");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt, "blocked");
        final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(_stmt, "admin");
        final int _columnIndexOfAuditor = SQLiteStatementUtil.getColumnIndex(_stmt, "auditor");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndex(_stmt, "keyId");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndex(_stmt, "username");
        final int _columnIndexOfRoles = SQLiteStatementUtil.getColumnIndex(_stmt, "roles");
        final List<CacheParticipant> _result = new ArrayList<CacheParticipant>();
        while (_stmt.step()) {
          final CacheParticipant _item;
          _item = new CacheParticipant();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          _item.setThreadId(_tmpThreadId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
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
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          _item.setNotSeenDuration(_tmpNotSeenDuration);
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final long _tmpCoreUserId;
          _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
          _item.setCoreUserId(_tmpCoreUserId);
          final long _tmpSsoId;
          _tmpSsoId = _stmt.getLong(_columnIndexOfSsoId);
          _item.setSsoId(_tmpSsoId);
          final String _tmpContactName;
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null;
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName);
          }
          _item.setContactName(_tmpContactName);
          final String _tmpContactFirstName;
          if (_stmt.isNull(_columnIndexOfContactFirstName)) {
            _tmpContactFirstName = null;
          } else {
            _tmpContactFirstName = _stmt.getText(_columnIndexOfContactFirstName);
          }
          _item.setContactFirstName(_tmpContactFirstName);
          final String _tmpContactLastName;
          if (_stmt.isNull(_columnIndexOfContactLastName)) {
            _tmpContactLastName = null;
          } else {
            _tmpContactLastName = _stmt.getText(_columnIndexOfContactLastName);
          }
          _item.setContactLastName(_tmpContactLastName);
          final boolean _tmpSendEnable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSendEnable));
          _tmpSendEnable = _tmp != 0;
          _item.setSendEnable(_tmpSendEnable);
          final boolean _tmpReceiveEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReceiveEnable));
          _tmpReceiveEnable = _tmp_1 != 0;
          _item.setReceiveEnable(_tmpReceiveEnable);
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          _item.setCellphoneNumber(_tmpCellphoneNumber);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final boolean _tmpMyFriend;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMyFriend));
          _tmpMyFriend = _tmp_2 != 0;
          _item.setMyFriend(_tmpMyFriend);
          final boolean _tmpOnline;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOnline));
          _tmpOnline = _tmp_3 != 0;
          _item.setOnline(_tmpOnline);
          final boolean _tmpBlocked;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfBlocked));
          _tmpBlocked = _tmp_4 != 0;
          _item.setBlocked(_tmpBlocked);
          final boolean _tmpAdmin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAdmin));
          _tmpAdmin = _tmp_5 != 0;
          _item.setAdmin(_tmpAdmin);
          final boolean _tmpAuditor;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAuditor));
          _tmpAuditor = _tmp_6 != 0;
          _item.setAuditor(_tmpAuditor);
          final String _tmpKeyId;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _stmt.getText(_columnIndexOfKeyId);
          }
          _item.setKeyId(_tmpKeyId);
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          _item.setUsername(_tmpUsername);
          final String _tmpRoles;
          if (_stmt.isNull(_columnIndexOfRoles)) {
            _tmpRoles = null;
          } else {
            _tmpRoles = _stmt.getText(_columnIndexOfRoles);
          }
          // Each participant's roles come from its own roles column in CacheParticipant, not from
          // the CacheParticipantRoles table.
          _item.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every participant of theradId with no paging and no ORDER BY, so the whole set is
   * loaded into memory at once; an unknown thread gives an empty list.
   */
  @Override
  public List<CacheParticipant> geParticipantsWithThreadId(final long theradId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from CacheParticipant WHERE threadId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, theradId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "lastName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndex(_stmt, "image");
        final int _columnIndexOfNotSeenDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "notSeenDuration");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndex(_stmt, "contactId");
        final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "coreUserId");
        final int _columnIndexOfSsoId = SQLiteStatementUtil.getColumnIndex(_stmt, "ssoId");
        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactName");
        final int _columnIndexOfContactFirstName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactFirstName");
        final int _columnIndexOfContactLastName = SQLiteStatementUtil.getColumnIndex(_stmt, "contactLastName");
        final int _columnIndexOfSendEnable = SQLiteStatementUtil.getColumnIndex(_stmt, "sendEnable");
        final int _columnIndexOfReceiveEnable = SQLiteStatementUtil.getColumnIndex(_stmt, "receiveEnable");
        final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "cellphoneNumber");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
        final int _columnIndexOfMyFriend = SQLiteStatementUtil.getColumnIndex(_stmt, "myFriend");
        final int _columnIndexOfOnline = SQLiteStatementUtil.getColumnIndex(_stmt, "online");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt, "blocked");
        final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(_stmt, "admin");
        final int _columnIndexOfAuditor = SQLiteStatementUtil.getColumnIndex(_stmt, "auditor");
        final int _columnIndexOfKeyId = SQLiteStatementUtil.getColumnIndex(_stmt, "keyId");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndex(_stmt, "username");
        final int _columnIndexOfRoles = SQLiteStatementUtil.getColumnIndex(_stmt, "roles");
        final List<CacheParticipant> _result = new ArrayList<CacheParticipant>();
        // Every matching row becomes a new CacheParticipant, mapped the same way as in
        // geParticipants.
        while (_stmt.step()) {
          final CacheParticipant _item;
          _item = new CacheParticipant();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          _item.setThreadId(_tmpThreadId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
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
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final long _tmpNotSeenDuration;
          _tmpNotSeenDuration = _stmt.getLong(_columnIndexOfNotSeenDuration);
          _item.setNotSeenDuration(_tmpNotSeenDuration);
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final long _tmpCoreUserId;
          _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
          _item.setCoreUserId(_tmpCoreUserId);
          final long _tmpSsoId;
          _tmpSsoId = _stmt.getLong(_columnIndexOfSsoId);
          _item.setSsoId(_tmpSsoId);
          final String _tmpContactName;
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null;
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName);
          }
          _item.setContactName(_tmpContactName);
          final String _tmpContactFirstName;
          if (_stmt.isNull(_columnIndexOfContactFirstName)) {
            _tmpContactFirstName = null;
          } else {
            _tmpContactFirstName = _stmt.getText(_columnIndexOfContactFirstName);
          }
          _item.setContactFirstName(_tmpContactFirstName);
          final String _tmpContactLastName;
          if (_stmt.isNull(_columnIndexOfContactLastName)) {
            _tmpContactLastName = null;
          } else {
            _tmpContactLastName = _stmt.getText(_columnIndexOfContactLastName);
          }
          _item.setContactLastName(_tmpContactLastName);
          final boolean _tmpSendEnable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSendEnable));
          _tmpSendEnable = _tmp != 0;
          _item.setSendEnable(_tmpSendEnable);
          final boolean _tmpReceiveEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReceiveEnable));
          _tmpReceiveEnable = _tmp_1 != 0;
          _item.setReceiveEnable(_tmpReceiveEnable);
          final String _tmpCellphoneNumber;
          if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
            _tmpCellphoneNumber = null;
          } else {
            _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
          }
          _item.setCellphoneNumber(_tmpCellphoneNumber);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final boolean _tmpMyFriend;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMyFriend));
          _tmpMyFriend = _tmp_2 != 0;
          _item.setMyFriend(_tmpMyFriend);
          final boolean _tmpOnline;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOnline));
          _tmpOnline = _tmp_3 != 0;
          _item.setOnline(_tmpOnline);
          final boolean _tmpBlocked;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfBlocked));
          _tmpBlocked = _tmp_4 != 0;
          _item.setBlocked(_tmpBlocked);
          final boolean _tmpAdmin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAdmin));
          _tmpAdmin = _tmp_5 != 0;
          _item.setAdmin(_tmpAdmin);
          final boolean _tmpAuditor;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAuditor));
          _tmpAuditor = _tmp_6 != 0;
          _item.setAuditor(_tmpAuditor);
          final String _tmpKeyId;
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _stmt.getText(_columnIndexOfKeyId);
          }
          _item.setKeyId(_tmpKeyId);
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          _item.setUsername(_tmpUsername);
          final String _tmpRoles;
          if (_stmt.isNull(_columnIndexOfRoles)) {
            _tmpRoles = null;
          } else {
            _tmpRoles = _stmt.getText(_columnIndexOfRoles);
          }
          // roles are restored from text through the shared converter for each row.
          _item.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Pages through the link rows of one thread; the lower-case table name resolves to
   * CacheThreadParticipant because SQLite table names ignore case.
   */
  @Override
  public List<CacheThreadParticipant> getAllThreadParticipants(final long count, final long offset,
      final long threadId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM cachethreadparticipant WHERE threadId = ? LIMIT ? OFFSET ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // threadId takes placeholder 1, count 2 and offset 3, following the SQL text; the query
        // has no ORDER BY, so the page order is whatever SQLite yields.
        _stmt.bindLong(_argIndex, threadId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _columnIndexOfParticipantId = SQLiteStatementUtil.getColumnIndex(_stmt, "participantId");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndex(_stmt, "expireDate");
        final List<CacheThreadParticipant> _result = new ArrayList<CacheThreadParticipant>();
        // Each link row becomes a new CacheThreadParticipant with threadId, participantId and
        // expireDate.
        while (_stmt.step()) {
          final CacheThreadParticipant _item;
          _item = new CacheThreadParticipant();
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          _item.setThreadId(_tmpThreadId);
          final long _tmpParticipantId;
          _tmpParticipantId = _stmt.getLong(_columnIndexOfParticipantId);
          _item.setParticipantId(_tmpParticipantId);
          final String _tmpExpireDate;
          // expireDate stays null when the column is NULL and is otherwise returned as the stored
          // text.
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _item.setExpireDate(_tmpExpireDate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a link row for participantId across all threads, or null when none exists; when the
   * participant is linked to several threads only the first row SQLite returns is used.
   */
  @Override
  public CacheThreadParticipant getCacheThreadParticipant(final long participantId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM cachethreadparticipant WHERE participantId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, participantId);
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _columnIndexOfParticipantId = SQLiteStatementUtil.getColumnIndex(_stmt, "participantId");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndex(_stmt, "expireDate");
        final CacheThreadParticipant _result;
        // Only the first row is read; a participant with no link rows gives null.
        if (_stmt.step()) {
          _result = new CacheThreadParticipant();
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          _result.setThreadId(_tmpThreadId);
          final long _tmpParticipantId;
          _tmpParticipantId = _stmt.getLong(_columnIndexOfParticipantId);
          _result.setParticipantId(_tmpParticipantId);
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _result.setExpireDate(_tmpExpireDate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads one profile by id or returns null; the lower-case table name refers to ChatProfileVO.
   */
  @Override
  public ChatProfileVO getChatProfileVOById(final long id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "Select * from chatprofilevo where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndex(_stmt, "bio");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
        final ChatProfileVO _result;
        // bio and metadata are each restored as null when their column is NULL.
        if (_stmt.step()) {
          _result = new ChatProfileVO();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          _result.setBio(_tmpBio);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _result.setMetadata(_tmpMetadata);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads every pin row with no filter and no order; an empty table gives an empty list.
   */
  @Override
  public List<CachePinThread> getAllPinThread() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from cachepinthread";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final List<CachePinThread> _result = new ArrayList<CachePinThread>();
        while (_stmt.step()) {
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
          final CachePinThread _item;
          // CachePinThread is built through its threadId constructor, so threadId is read first
          // and id is set afterwards with setId.
          _item = new CachePinThread(_tmpThreadId);
          final int _tmpId;
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfId);
          // The stored id is read as long and narrowed to int before setId, while the insert side
          // binds getId as long.
          _tmpId = (int) (_tmp);
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes only the ThreadVo row with this id; participants, links, pins, inviter and profile
   * rows stay in their own tables, and a missing id deletes nothing.
   */
  @Override
  public void deleteThread(final long threadId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM threadvo WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        // A single step runs the DELETE; it yields no rows, so the return value of step is not
        // needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Sets just the pin flag of one thread, leaving the other 39 columns as they are; it neither
   * adds nor removes CachePinThread rows.
   */
  @Override
  public void updateThreadPinState(final long threadId, final boolean isPin) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update ThreadVo set pin = ? where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp;
        // true is stored as 1 and false as 0, the encoding the ThreadVo adapters use, so readers
        // see the new value through the same != 0 test.
        _tmp = isPin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, threadId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Replaces the last message id and text of one thread in one statement, so both change together
   * or not at all; a null lastMessage is stored as NULL.
   */
  @Override
  public void updateThreadLastMessageVOId(final long threadId, final long lastMessageVOId,
      final String lastMessage) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update ThreadVo set lastMessageVOId = ?, lastMessage = ? where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // lastMessageVOId takes placeholder 1, lastMessage 2 and threadId 3, following the SQL
        // text.
        _stmt.bindLong(_argIndex, lastMessageVOId);
        _argIndex = 2;
        if (lastMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lastMessage);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, threadId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Clears the last message: the id becomes 0 and the text NULL, after which getLastMessageId
   * returns 0 for this thread.
   */
  @Override
  public void removeThreadLastMessageVO(final long threadId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update ThreadVo set lastMessageVOId = 0, lastMessage = null where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Writes the given unreadCount outright rather than adding to the stored value; the int argument
   * is widened to long for binding.
   */
  @Override
  public void updateThreadUnreadCount(final long threadId, final int unreadCount) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update ThreadVo set unreadCount = ? where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, threadId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes a participant only when both threadId and participantId match, so the same id under
   * other threads is kept; CacheThreadParticipant links must be removed separately.
   */
  @Override
  public void deleteParticipant(final long threadId, final long participantId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CacheParticipant where threadId = ? AND id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, participantId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Removes every link row of this participant in all threads, not just one.
   */
  @Override
  public void deleteCacheThreadParticipant(final long participantId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CacheThreadParticipant WHERE participantId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, participantId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Removes every link row of one thread; CacheParticipant rows for that thread remain in place.
   */
  @Override
  public void deleteAllThreadParticipant(final long threadId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CacheThreadParticipant WHERE threadId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes a profile by id with plain SQL, with the same effect as deleteChatProfile but without
   * needing a ChatProfileVO object.
   */
  @Override
  public void deleteChatProfileBtId(final long id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from chatprofilevo where id = ?";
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

  /**
   * Removes every pin row whose threadId matches, whereas the entity overload removes one row by
   * pin id.
   */
  @Override
  public void deletePinThread(final long threadId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from cachepinthread where threadId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the CachePinThread table; the pin flags stored on ThreadVo rows are not reset.
   */
  @Override
  public void deleteAllPinThreads() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from cachepinthread";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the ThreadVo table only; participants, inviters, links, profiles and pins are left
   * where they are.
   */
  @Override
  public void deleteAllThreads() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from threadvo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Runs a caller-built query and maps each result row to a ThreadVo with the lenient converter
   * below, so the query may select any subset of ThreadVo columns.
   */
  @Override
  public List<ThreadVo> getThreadRaw(final SupportSQLiteQuery supportSQLiteQuery) {
    // RoomSQLiteQuery.copyFrom and toRoomRawQuery turn the caller's query into a RoomRawQuery that
    // carries the SQL text and a function that binds its arguments; both steps happen before any
    // connection is taken.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery);
    final RoomRawQuery _query = _internalQuery.toRoomRawQuery();
    // Runs read-only with no transaction, so the caller's SQL is expected to be a query.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = _query.getSql();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the caller's argument bindings to the freshly prepared statement; the SQL's
        // placeholders and the query's arguments must agree in number and order.
        _query.getBindingFunction().invoke(_stmt);
        final List<ThreadVo> _result = new ArrayList<ThreadVo>();
        while (_stmt.step()) {
          final ThreadVo _item;
          // Column indexes are resolved inside the converter for each row, because the raw SQL's
          // columns are only known once it runs.
          _item = __entityStatementConverter_comFennolinPodchatCachemodelThreadVo(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs a caller-built query and returns the first column of its first row as long, or 0 when the
   * query yields no row; any further rows and columns are ignored.
   */
  @Override
  public long getThreadContentCount(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery);
    final RoomRawQuery _query = _internalQuery.toRoomRawQuery();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = _query.getSql();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows the same raw-query path as getThreadRaw.
        _query.getBindingFunction().invoke(_stmt);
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

  /**
   * Collects column 0 of every row as a Long, keeping NULL values as null entries, so the list
   * length always equals the row count.
   */
  @Override
  public List<Long> getThreadIds(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery);
    final RoomRawQuery _query = _internalQuery.toRoomRawQuery();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = _query.getSql();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _query.getBindingFunction().invoke(_stmt);
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // Unlike the readers above, where getLong turns NULL numbers into 0, this checks isNull
          // so the caller can tell a NULL from a real 0.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs a caller-built query and maps each row to CacheParticipant through the lenient converter,
   * so fields whose columns were not selected keep the values the CacheParticipant constructor
   * gave them.
   */
  @Override
  public List<CacheParticipant> getParticipantsRaw(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery);
    final RoomRawQuery _query = _internalQuery.toRoomRawQuery();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = _query.getSql();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _query.getBindingFunction().invoke(_stmt);
        final List<CacheParticipant> _result = new ArrayList<CacheParticipant>();
        while (_stmt.step()) {
          final CacheParticipant _item;
          _item = __entityStatementConverter_comFennolinPodchatCachemodelCacheParticipant(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs the caller's SQL through the same raw path with read-only true and no transaction, and
   * returns column 0 of the first row narrowed to int, or 0 when the statement yields no row.
   */
  @Override
  public int vacuumDb(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery);
    final RoomRawQuery _query = _internalQuery.toRoomRawQuery();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = _query.getSql();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _query.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instances are supplied to this class from outside; it
   * builds its own DataTypeConverter in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // A raw query may not select every column; fields whose column is missing (-1) are left untouched.
  private ThreadVo __entityStatementConverter_comFennolinPodchatCachemodelThreadVo(
      SQLiteStatement statement) {
    // Builds one ThreadVo from the statement's current row; the caller must already have stepped
    // onto a row.
    final ThreadVo _entity;
    final String _tmpCursorColumnName;
    _tmpCursorColumnName = "id";
    // Indexes are resolved again on each call, once per ThreadVo column, before any field is read.
    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName);
    final String _tmpCursorColumnName_1;
    _tmpCursorColumnName_1 = "joinDate";
    final int _cursorIndexOfJoinDate = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_1);
    final String _tmpCursorColumnName_2;
    _tmpCursorColumnName_2 = "inviterId";
    final int _cursorIndexOfInviterId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_2);
    final String _tmpCursorColumnName_3;
    _tmpCursorColumnName_3 = "lastMessageVOId";
    final int _cursorIndexOfLastMessageVOId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_3);
    final String _tmpCursorColumnName_4;
    _tmpCursorColumnName_4 = "title";
    final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_4);
    final String _tmpCursorColumnName_5;
    _tmpCursorColumnName_5 = "time";
    final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_5);
    final String _tmpCursorColumnName_6;
    _tmpCursorColumnName_6 = "lastMessage";
    final int _cursorIndexOfLastMessage = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_6);
    final String _tmpCursorColumnName_7;
    _tmpCursorColumnName_7 = "lastParticipantName";
    final int _cursorIndexOfLastParticipantName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_7);
    final String _tmpCursorColumnName_8;
    _tmpCursorColumnName_8 = "lastParticipantImage";
    final int _cursorIndexOfLastParticipantImage = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_8);
    final String _tmpCursorColumnName_9;
    _tmpCursorColumnName_9 = "group";
    final int _cursorIndexOfGroup = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_9);
    final String _tmpCursorColumnName_10;
    _tmpCursorColumnName_10 = "partner";
    final int _cursorIndexOfPartner = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_10);
    final String _tmpCursorColumnName_11;
    _tmpCursorColumnName_11 = "image";
    final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_11);
    final String _tmpCursorColumnName_12;
    _tmpCursorColumnName_12 = "description";
    final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_12);
    final String _tmpCursorColumnName_13;
    _tmpCursorColumnName_13 = "unreadCount";
    final int _cursorIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_13);
    final String _tmpCursorColumnName_14;
    _tmpCursorColumnName_14 = "lastSeenMessageId";
    final int _cursorIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_14);
    final String _tmpCursorColumnName_15;
    _tmpCursorColumnName_15 = "partnerLastMessageId";
    final int _cursorIndexOfPartnerLastMessageId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_15);
    final String _tmpCursorColumnName_16;
    _tmpCursorColumnName_16 = "partnerLastSeenMessageId";
    final int _cursorIndexOfPartnerLastSeenMessageId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_16);
    final String _tmpCursorColumnName_17;
    _tmpCursorColumnName_17 = "partnerLastDeliveredMessageId";
    final int _cursorIndexOfPartnerLastDeliveredMessageId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_17);
    final String _tmpCursorColumnName_18;
    _tmpCursorColumnName_18 = "lastSeenMessageNanos";
    final int _cursorIndexOfLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_18);
    final String _tmpCursorColumnName_19;
    _tmpCursorColumnName_19 = "lastSeenMessageTime";
    final int _cursorIndexOfLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_19);
    final String _tmpCursorColumnName_20;
    _tmpCursorColumnName_20 = "partnerLastSeenMessageTime";
    final int _cursorIndexOfPartnerLastSeenMessageTime = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_20);
    final String _tmpCursorColumnName_21;
    _tmpCursorColumnName_21 = "partnerLastSeenMessageNanos";
    final int _cursorIndexOfPartnerLastSeenMessageNanos = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_21);
    final String _tmpCursorColumnName_22;
    _tmpCursorColumnName_22 = "partnerLastDeliveredMessageTime";
    final int _cursorIndexOfPartnerLastDeliveredMessageTime = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_22);
    final String _tmpCursorColumnName_23;
    _tmpCursorColumnName_23 = "partnerLastDeliveredMessageNanos";
    final int _cursorIndexOfPartnerLastDeliveredMessageNanos = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_23);
    final String _tmpCursorColumnName_24;
    _tmpCursorColumnName_24 = "type";
    final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_24);
    final String _tmpCursorColumnName_25;
    _tmpCursorColumnName_25 = "reactionStatus";
    final int _cursorIndexOfReactionStatus = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_25);
    final String _tmpCursorColumnName_26;
    _tmpCursorColumnName_26 = "mute";
    final int _cursorIndexOfMute = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_26);
    final String _tmpCursorColumnName_27;
    _tmpCursorColumnName_27 = "metadata";
    final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_27);
    final String _tmpCursorColumnName_28;
    _tmpCursorColumnName_28 = "canEditInfo";
    final int _cursorIndexOfCanEditInfo = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_28);
    final String _tmpCursorColumnName_29;
    _tmpCursorColumnName_29 = "participantCount";
    final int _cursorIndexOfParticipantCount = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_29);
    final String _tmpCursorColumnName_30;
    _tmpCursorColumnName_30 = "canSpam";
    final int _cursorIndexOfCanSpam = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_30);
    final String _tmpCursorColumnName_31;
    _tmpCursorColumnName_31 = "admin";
    final int _cursorIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_31);
    final String _tmpCursorColumnName_32;
    _tmpCursorColumnName_32 = "pin";
    final int _cursorIndexOfPin = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_32);
    final String _tmpCursorColumnName_33;
    _tmpCursorColumnName_33 = "mentioned";
    final int _cursorIndexOfMentioned = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_33);
    final String _tmpCursorColumnName_34;
    _tmpCursorColumnName_34 = "uniqueName";
    final int _cursorIndexOfUniqueName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_34);
    final String _tmpCursorColumnName_35;
    _tmpCursorColumnName_35 = "userGroupHash";
    final int _cursorIndexOfUserGroupHash = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_35);
    final String _tmpCursorColumnName_36;
    _tmpCursorColumnName_36 = "closed";
    final int _cursorIndexOfClosed = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_36);
    final String _tmpCursorColumnName_37;
    _tmpCursorColumnName_37 = "hasPinMessage";
    final int _cursorIndexOfHasPinMessage = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_37);
    final String _tmpCursorColumnName_38;
    _tmpCursorColumnName_38 = "archiveThread";
    final int _cursorIndexOfArchiveThread = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_38);
    final String _tmpCursorColumnName_39;
    _tmpCursorColumnName_39 = "isCompleted";
    final int _cursorIndexOfIsCompleted = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_39);
    // The object is created before any field is set, so a row with none of the known columns still
    // yields a ThreadVo holding its constructor values rather than null.
    _entity = new ThreadVo();
    if (_cursorIndexOfId != -1) {
      final long _tmp;
      _tmp = statement.getLong(_cursorIndexOfId);
      _entity.setId(_tmp);
    }
    if (_cursorIndexOfJoinDate != -1) {
      final long _tmp_1;
      _tmp_1 = statement.getLong(_cursorIndexOfJoinDate);
      _entity.setJoinDate(_tmp_1);
    }
    if (_cursorIndexOfInviterId != -1) {
      final long _tmp_2;
      _tmp_2 = statement.getLong(_cursorIndexOfInviterId);
      _entity.setInviterId(_tmp_2);
    }
    if (_cursorIndexOfLastMessageVOId != -1) {
      final long _tmp_3;
      _tmp_3 = statement.getLong(_cursorIndexOfLastMessageVOId);
      _entity.setLastMessageVOId(_tmp_3);
    }
    // Text fields that are selected but NULL are set to null, which differs from an absent column,
    // where the setter is not called at all.
    if (_cursorIndexOfTitle != -1) {
      final String _tmp_4;
      if (statement.isNull(_cursorIndexOfTitle)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = statement.getText(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmp_4);
    }
    if (_cursorIndexOfTime != -1) {
      final long _tmp_5;
      _tmp_5 = statement.getLong(_cursorIndexOfTime);
      _entity.setTime(_tmp_5);
    }
    if (_cursorIndexOfLastMessage != -1) {
      final String _tmp_6;
      if (statement.isNull(_cursorIndexOfLastMessage)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = statement.getText(_cursorIndexOfLastMessage);
      }
      _entity.setLastMessage(_tmp_6);
    }
    if (_cursorIndexOfLastParticipantName != -1) {
      final String _tmp_7;
      if (statement.isNull(_cursorIndexOfLastParticipantName)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = statement.getText(_cursorIndexOfLastParticipantName);
      }
      _entity.setLastParticipantName(_tmp_7);
    }
    if (_cursorIndexOfLastParticipantImage != -1) {
      final String _tmp_8;
      if (statement.isNull(_cursorIndexOfLastParticipantImage)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = statement.getText(_cursorIndexOfLastParticipantImage);
      }
      _entity.setLastParticipantImage(_tmp_8);
    }
    // A selected flag column is read as long and any non-zero value becomes true.
    if (_cursorIndexOfGroup != -1) {
      final boolean _tmp_9;
      final int _tmp_10;
      _tmp_10 = (int) (statement.getLong(_cursorIndexOfGroup));
      _tmp_9 = _tmp_10 != 0;
      _entity.setGroup(_tmp_9);
    }
    if (_cursorIndexOfPartner != -1) {
      final long _tmp_11;
      _tmp_11 = statement.getLong(_cursorIndexOfPartner);
      _entity.setPartner(_tmp_11);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmp_12;
      if (statement.isNull(_cursorIndexOfImage)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = statement.getText(_cursorIndexOfImage);
      }
      _entity.setImage(_tmp_12);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmp_13;
      if (statement.isNull(_cursorIndexOfDescription)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = statement.getText(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmp_13);
    }
    if (_cursorIndexOfUnreadCount != -1) {
      final long _tmp_14;
      _tmp_14 = statement.getLong(_cursorIndexOfUnreadCount);
      _entity.setUnreadCount(_tmp_14);
    }
    if (_cursorIndexOfLastSeenMessageId != -1) {
      final long _tmp_15;
      _tmp_15 = statement.getLong(_cursorIndexOfLastSeenMessageId);
      _entity.setLastSeenMessageId(_tmp_15);
    }
    if (_cursorIndexOfPartnerLastMessageId != -1) {
      final long _tmp_16;
      _tmp_16 = statement.getLong(_cursorIndexOfPartnerLastMessageId);
      _entity.setPartnerLastMessageId(_tmp_16);
    }
    if (_cursorIndexOfPartnerLastSeenMessageId != -1) {
      final long _tmp_17;
      _tmp_17 = statement.getLong(_cursorIndexOfPartnerLastSeenMessageId);
      _entity.setPartnerLastSeenMessageId(_tmp_17);
    }
    if (_cursorIndexOfPartnerLastDeliveredMessageId != -1) {
      final long _tmp_18;
      _tmp_18 = statement.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
      _entity.setPartnerLastDeliveredMessageId(_tmp_18);
    }
    if (_cursorIndexOfLastSeenMessageNanos != -1) {
      final long _tmp_19;
      _tmp_19 = statement.getLong(_cursorIndexOfLastSeenMessageNanos);
      _entity.setLastSeenMessageNanos(_tmp_19);
    }
    if (_cursorIndexOfLastSeenMessageTime != -1) {
      final long _tmp_20;
      _tmp_20 = statement.getLong(_cursorIndexOfLastSeenMessageTime);
      _entity.setLastSeenMessageTime(_tmp_20);
    }
    if (_cursorIndexOfPartnerLastSeenMessageTime != -1) {
      final long _tmp_21;
      _tmp_21 = statement.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
      _entity.setPartnerLastSeenMessageTime(_tmp_21);
    }
    if (_cursorIndexOfPartnerLastSeenMessageNanos != -1) {
      final long _tmp_22;
      _tmp_22 = statement.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
      _entity.setPartnerLastSeenMessageNanos(_tmp_22);
    }
    if (_cursorIndexOfPartnerLastDeliveredMessageTime != -1) {
      final long _tmp_23;
      _tmp_23 = statement.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
      _entity.setPartnerLastDeliveredMessageTime(_tmp_23);
    }
    if (_cursorIndexOfPartnerLastDeliveredMessageNanos != -1) {
      final long _tmp_24;
      _tmp_24 = statement.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
      _entity.setPartnerLastDeliveredMessageNanos(_tmp_24);
    }
    // type and reactionStatus are narrowed from long to int when present.
    if (_cursorIndexOfType != -1) {
      final int _tmp_25;
      _tmp_25 = (int) (statement.getLong(_cursorIndexOfType));
      _entity.setType(_tmp_25);
    }
    if (_cursorIndexOfReactionStatus != -1) {
      final int _tmp_26;
      _tmp_26 = (int) (statement.getLong(_cursorIndexOfReactionStatus));
      _entity.setReactionStatus(_tmp_26);
    }
    if (_cursorIndexOfMute != -1) {
      final boolean _tmp_27;
      final int _tmp_28;
      _tmp_28 = (int) (statement.getLong(_cursorIndexOfMute));
      _tmp_27 = _tmp_28 != 0;
      _entity.setMute(_tmp_27);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_29;
      if (statement.isNull(_cursorIndexOfMetadata)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = statement.getText(_cursorIndexOfMetadata);
      }
      _entity.setMetadata(_tmp_29);
    }
    if (_cursorIndexOfCanEditInfo != -1) {
      final boolean _tmp_30;
      final int _tmp_31;
      _tmp_31 = (int) (statement.getLong(_cursorIndexOfCanEditInfo));
      _tmp_30 = _tmp_31 != 0;
      _entity.setCanEditInfo(_tmp_30);
    }
    if (_cursorIndexOfParticipantCount != -1) {
      final long _tmp_32;
      _tmp_32 = statement.getLong(_cursorIndexOfParticipantCount);
      _entity.setParticipantCount(_tmp_32);
    }
    if (_cursorIndexOfCanSpam != -1) {
      final boolean _tmp_33;
      final int _tmp_34;
      _tmp_34 = (int) (statement.getLong(_cursorIndexOfCanSpam));
      _tmp_33 = _tmp_34 != 0;
      _entity.setCanSpam(_tmp_33);
    }
    if (_cursorIndexOfAdmin != -1) {
      final boolean _tmp_35;
      final int _tmp_36;
      _tmp_36 = (int) (statement.getLong(_cursorIndexOfAdmin));
      _tmp_35 = _tmp_36 != 0;
      _entity.setAdmin(_tmp_35);
    }
    if (_cursorIndexOfPin != -1) {
      final boolean _tmp_37;
      final int _tmp_38;
      _tmp_38 = (int) (statement.getLong(_cursorIndexOfPin));
      _tmp_37 = _tmp_38 != 0;
      _entity.setPin(_tmp_37);
    }
    if (_cursorIndexOfMentioned != -1) {
      final boolean _tmp_39;
      final int _tmp_40;
      _tmp_40 = (int) (statement.getLong(_cursorIndexOfMentioned));
      _tmp_39 = _tmp_40 != 0;
      _entity.setMentioned(_tmp_39);
    }
    if (_cursorIndexOfUniqueName != -1) {
      final String _tmp_41;
      if (statement.isNull(_cursorIndexOfUniqueName)) {
        _tmp_41 = null;
      } else {
        _tmp_41 = statement.getText(_cursorIndexOfUniqueName);
      }
      _entity.setUniqueName(_tmp_41);
    }
    if (_cursorIndexOfUserGroupHash != -1) {
      final String _tmp_42;
      if (statement.isNull(_cursorIndexOfUserGroupHash)) {
        _tmp_42 = null;
      } else {
        _tmp_42 = statement.getText(_cursorIndexOfUserGroupHash);
      }
      _entity.setUserGroupHash(_tmp_42);
    }
    if (_cursorIndexOfClosed != -1) {
      final boolean _tmp_43;
      final int _tmp_44;
      _tmp_44 = (int) (statement.getLong(_cursorIndexOfClosed));
      _tmp_43 = _tmp_44 != 0;
      _entity.setClosed(_tmp_43);
    }
    if (_cursorIndexOfHasPinMessage != -1) {
      final boolean _tmp_45;
      final int _tmp_46;
      _tmp_46 = (int) (statement.getLong(_cursorIndexOfHasPinMessage));
      _tmp_45 = _tmp_46 != 0;
      _entity.setHasPinMessage(_tmp_45);
    }
    if (_cursorIndexOfArchiveThread != -1) {
      final boolean _tmp_47;
      final int _tmp_48;
      _tmp_48 = (int) (statement.getLong(_cursorIndexOfArchiveThread));
      _tmp_47 = _tmp_48 != 0;
      _entity.setArchiveThread(_tmp_47);
    }
    if (_cursorIndexOfIsCompleted != -1) {
      final boolean _tmp_49;
      final int _tmp_50;
      _tmp_50 = (int) (statement.getLong(_cursorIndexOfIsCompleted));
      _tmp_49 = _tmp_50 != 0;
      _entity.setCompleted(_tmp_49);
    }
    // Always returns a new object, never null.
    return _entity;
  }

  // A raw query may not select every column; fields whose column is missing (-1) are left untouched.
  private CacheParticipant __entityStatementConverter_comFennolinPodchatCachemodelCacheParticipant(
      SQLiteStatement statement) {
    // Builds one CacheParticipant from the current row under the same present-or-skip rule as the
    // ThreadVo converter.
    final CacheParticipant _entity;
    final String _tmpCursorColumnName;
    _tmpCursorColumnName = "id";
    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName);
    final String _tmpCursorColumnName_1;
    _tmpCursorColumnName_1 = "threadId";
    final int _cursorIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_1);
    final String _tmpCursorColumnName_2;
    _tmpCursorColumnName_2 = "name";
    final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_2);
    final String _tmpCursorColumnName_3;
    _tmpCursorColumnName_3 = "firstName";
    final int _cursorIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_3);
    final String _tmpCursorColumnName_4;
    _tmpCursorColumnName_4 = "lastName";
    final int _cursorIndexOfLastName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_4);
    final String _tmpCursorColumnName_5;
    _tmpCursorColumnName_5 = "image";
    final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_5);
    final String _tmpCursorColumnName_6;
    _tmpCursorColumnName_6 = "notSeenDuration";
    final int _cursorIndexOfNotSeenDuration = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_6);
    final String _tmpCursorColumnName_7;
    _tmpCursorColumnName_7 = "contactId";
    final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_7);
    final String _tmpCursorColumnName_8;
    _tmpCursorColumnName_8 = "coreUserId";
    final int _cursorIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_8);
    final String _tmpCursorColumnName_9;
    _tmpCursorColumnName_9 = "ssoId";
    final int _cursorIndexOfSsoId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_9);
    final String _tmpCursorColumnName_10;
    _tmpCursorColumnName_10 = "contactName";
    final int _cursorIndexOfContactName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_10);
    final String _tmpCursorColumnName_11;
    _tmpCursorColumnName_11 = "contactFirstName";
    final int _cursorIndexOfContactFirstName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_11);
    final String _tmpCursorColumnName_12;
    _tmpCursorColumnName_12 = "contactLastName";
    final int _cursorIndexOfContactLastName = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_12);
    final String _tmpCursorColumnName_13;
    _tmpCursorColumnName_13 = "sendEnable";
    final int _cursorIndexOfSendEnable = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_13);
    final String _tmpCursorColumnName_14;
    _tmpCursorColumnName_14 = "receiveEnable";
    final int _cursorIndexOfReceiveEnable = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_14);
    final String _tmpCursorColumnName_15;
    _tmpCursorColumnName_15 = "cellphoneNumber";
    final int _cursorIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_15);
    final String _tmpCursorColumnName_16;
    _tmpCursorColumnName_16 = "email";
    final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_16);
    final String _tmpCursorColumnName_17;
    _tmpCursorColumnName_17 = "myFriend";
    final int _cursorIndexOfMyFriend = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_17);
    final String _tmpCursorColumnName_18;
    _tmpCursorColumnName_18 = "online";
    final int _cursorIndexOfOnline = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_18);
    final String _tmpCursorColumnName_19;
    _tmpCursorColumnName_19 = "blocked";
    final int _cursorIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_19);
    final String _tmpCursorColumnName_20;
    _tmpCursorColumnName_20 = "admin";
    final int _cursorIndexOfAdmin = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_20);
    final String _tmpCursorColumnName_21;
    _tmpCursorColumnName_21 = "auditor";
    final int _cursorIndexOfAuditor = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_21);
    final String _tmpCursorColumnName_22;
    _tmpCursorColumnName_22 = "keyId";
    final int _cursorIndexOfKeyId = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_22);
    final String _tmpCursorColumnName_23;
    _tmpCursorColumnName_23 = "username";
    final int _cursorIndexOfUsername = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_23);
    final String _tmpCursorColumnName_24;
    _tmpCursorColumnName_24 = "roles";
    final int _cursorIndexOfRoles = SQLiteStatementUtil.getColumnIndex(statement, _tmpCursorColumnName_24);
    // Created first so every later branch can fill it; a query selecting only id still returns an
    // object with id set.
    _entity = new CacheParticipant();
    if (_cursorIndexOfId != -1) {
      final long _tmp;
      _tmp = statement.getLong(_cursorIndexOfId);
      _entity.setId(_tmp);
    }
    if (_cursorIndexOfThreadId != -1) {
      final long _tmp_1;
      _tmp_1 = statement.getLong(_cursorIndexOfThreadId);
      _entity.setThreadId(_tmp_1);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmp_2;
      if (statement.isNull(_cursorIndexOfName)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = statement.getText(_cursorIndexOfName);
      }
      _entity.setName(_tmp_2);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmp_3;
      if (statement.isNull(_cursorIndexOfFirstName)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = statement.getText(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmp_3);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmp_4;
      if (statement.isNull(_cursorIndexOfLastName)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = statement.getText(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmp_4);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmp_5;
      if (statement.isNull(_cursorIndexOfImage)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = statement.getText(_cursorIndexOfImage);
      }
      _entity.setImage(_tmp_5);
    }
    if (_cursorIndexOfNotSeenDuration != -1) {
      final long _tmp_6;
      _tmp_6 = statement.getLong(_cursorIndexOfNotSeenDuration);
      _entity.setNotSeenDuration(_tmp_6);
    }
    if (_cursorIndexOfContactId != -1) {
      final long _tmp_7;
      _tmp_7 = statement.getLong(_cursorIndexOfContactId);
      _entity.setContactId(_tmp_7);
    }
    if (_cursorIndexOfCoreUserId != -1) {
      final long _tmp_8;
      _tmp_8 = statement.getLong(_cursorIndexOfCoreUserId);
      _entity.setCoreUserId(_tmp_8);
    }
    if (_cursorIndexOfSsoId != -1) {
      final long _tmp_9;
      _tmp_9 = statement.getLong(_cursorIndexOfSsoId);
      _entity.setSsoId(_tmp_9);
    }
    if (_cursorIndexOfContactName != -1) {
      final String _tmp_10;
      if (statement.isNull(_cursorIndexOfContactName)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = statement.getText(_cursorIndexOfContactName);
      }
      _entity.setContactName(_tmp_10);
    }
    if (_cursorIndexOfContactFirstName != -1) {
      final String _tmp_11;
      if (statement.isNull(_cursorIndexOfContactFirstName)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = statement.getText(_cursorIndexOfContactFirstName);
      }
      _entity.setContactFirstName(_tmp_11);
    }
    if (_cursorIndexOfContactLastName != -1) {
      final String _tmp_12;
      if (statement.isNull(_cursorIndexOfContactLastName)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = statement.getText(_cursorIndexOfContactLastName);
      }
      _entity.setContactLastName(_tmp_12);
    }
    // Flags follow the same rule as in the ThreadVo converter: present and non-zero means true.
    if (_cursorIndexOfSendEnable != -1) {
      final boolean _tmp_13;
      final int _tmp_14;
      _tmp_14 = (int) (statement.getLong(_cursorIndexOfSendEnable));
      _tmp_13 = _tmp_14 != 0;
      _entity.setSendEnable(_tmp_13);
    }
    if (_cursorIndexOfReceiveEnable != -1) {
      final boolean _tmp_15;
      final int _tmp_16;
      _tmp_16 = (int) (statement.getLong(_cursorIndexOfReceiveEnable));
      _tmp_15 = _tmp_16 != 0;
      _entity.setReceiveEnable(_tmp_15);
    }
    if (_cursorIndexOfCellphoneNumber != -1) {
      final String _tmp_17;
      if (statement.isNull(_cursorIndexOfCellphoneNumber)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = statement.getText(_cursorIndexOfCellphoneNumber);
      }
      _entity.setCellphoneNumber(_tmp_17);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmp_18;
      if (statement.isNull(_cursorIndexOfEmail)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = statement.getText(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmp_18);
    }
    if (_cursorIndexOfMyFriend != -1) {
      final boolean _tmp_19;
      final int _tmp_20;
      _tmp_20 = (int) (statement.getLong(_cursorIndexOfMyFriend));
      _tmp_19 = _tmp_20 != 0;
      _entity.setMyFriend(_tmp_19);
    }
    if (_cursorIndexOfOnline != -1) {
      final boolean _tmp_21;
      final int _tmp_22;
      _tmp_22 = (int) (statement.getLong(_cursorIndexOfOnline));
      _tmp_21 = _tmp_22 != 0;
      _entity.setOnline(_tmp_21);
    }
    if (_cursorIndexOfBlocked != -1) {
      final boolean _tmp_23;
      final int _tmp_24;
      _tmp_24 = (int) (statement.getLong(_cursorIndexOfBlocked));
      _tmp_23 = _tmp_24 != 0;
      _entity.setBlocked(_tmp_23);
    }
    if (_cursorIndexOfAdmin != -1) {
      final boolean _tmp_25;
      final int _tmp_26;
      _tmp_26 = (int) (statement.getLong(_cursorIndexOfAdmin));
      _tmp_25 = _tmp_26 != 0;
      _entity.setAdmin(_tmp_25);
    }
    if (_cursorIndexOfAuditor != -1) {
      final boolean _tmp_27;
      final int _tmp_28;
      _tmp_28 = (int) (statement.getLong(_cursorIndexOfAuditor));
      _tmp_27 = _tmp_28 != 0;
      _entity.setAuditor(_tmp_27);
    }
    if (_cursorIndexOfKeyId != -1) {
      final String _tmp_29;
      if (statement.isNull(_cursorIndexOfKeyId)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = statement.getText(_cursorIndexOfKeyId);
      }
      _entity.setKeyId(_tmp_29);
    }
    if (_cursorIndexOfUsername != -1) {
      final String _tmp_30;
      if (statement.isNull(_cursorIndexOfUsername)) {
        _tmp_30 = null;
      } else {
        _tmp_30 = statement.getText(_cursorIndexOfUsername);
      }
      _entity.setUsername(_tmp_30);
    }
    // roles is set only when the roles column is selected; when it is selected but NULL,
    // dataToList receives null.
    if (_cursorIndexOfRoles != -1) {
      final String _tmp_31;
      if (statement.isNull(_cursorIndexOfRoles)) {
        _tmp_31 = null;
      } else {
        _tmp_31 = statement.getText(_cursorIndexOfRoles);
      }
      _entity.setRoles(__dataTypeConverter.dataToList(_tmp_31));
    }
    // Always returns a new CacheParticipant, never null.
    return _entity;
  }
}
