/*
 * Implements the Room database behind the chat cache. createOpenDelegate hands Room a delegate
 * that creates, drops and validates 37 entity tables. createInvalidationTracker watches the same
 * table names, and clearAllTables empties them. Each DAO getter builds its implementation once
 * under the instance lock and caches it in a volatile field. Static counters
 * (guardState/guardSeed, cursorA/cursorB) are updated around most calls and keep fixed parities.
 * getReactionDao runs a reflective state check, built on decodeString and the name builders,
 * before it returns its DAO.
 */
package com.fennolin.podchat.persistance;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.sqlite.SQLiteConnection;

import com.fennolin.podchat.persistance.dao.AssistantDao;
import com.fennolin.podchat.persistance.dao.AssistantDao_Impl;
import com.fennolin.podchat.persistance.dao.CallDao;
import com.fennolin.podchat.persistance.dao.CallDao_Impl;
import com.fennolin.podchat.persistance.dao.FileDao;
import com.fennolin.podchat.persistance.dao.FileDao_Impl;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageDao_Impl;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao_Impl;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;
import com.fennolin.podchat.persistance.dao.MutualGroupDao_Impl;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao_Impl;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.ReactionDao_Impl;
import com.fennolin.podchat.persistance.dao.TagDao;
import com.fennolin.podchat.persistance.dao.TagDao_Impl;
import com.fennolin.podchat.persistance.dao.ThreadDao;
import com.fennolin.podchat.persistance.dao.ThreadDao_Impl;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao_Impl;
import com.fennolin.podchat.persistance.dao.UserDao;
import com.fennolin.podchat.persistance.dao.UserDao_Impl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import app.fetch.DecodeState;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import app.fetch.ReflectionCache;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLite;
import androidx.room.util.TableInfo;

/**
 * Concrete database that Room instantiates for AppDatabase. It owns one lazily created instance
 * per DAO, the schema delegate, and the tracker. The same 37 table names appear in
 * createAllTables, dropAllTables, onValidateSchema, the tracker's table array and clearAllTables.
 * A table added to only some of these lists is created but not checked, or checked but not
 * cleared, depending on which list is missing it.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the MessageDao once getMessageDao has built it, and stays null until the first call.
   * volatile lets the getter's unlocked first read see an instance that another thread has fully
   * constructed and published.
   */
  private volatile MessageDao _messageDao;

  private volatile MessageQueueDao _messageQueueDao;

  private volatile PhoneContactDao _phoneContactDao;

  private volatile UnreadMessagesDao _unreadMessagesDao;

  private volatile ThreadDao _threadDao;

  private volatile AssistantDao _assistantDao;

  private volatile CallDao _callDao;

  private volatile UserDao _userDao;

  private volatile FileDao _fileDao;

  private volatile TagDao _tagDao;

  private volatile MutualGroupDao _mutualGroupDao;

  /**
   * Only getReactionDao assigns this field, and only after its reflective check finishes without
   * throwing. If the check throws, the field stays null and the next call runs the whole check
   * again.
   */
  private volatile ReactionDao _reactionDao;

  /**
   * Room's entry point for the schema callbacks. It builds a new delegate on every call through
   * buildOpenDelegate and returns it unchanged. Around that call it only rewrites guardState from
   * guardSeed.
   */
  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    int zero = 2 % 2;
    // Worked numbers: with guardSeed at its starting value 1, next is 2 and guardState becomes 2.
    // Below, 1 + 25 = 26 is even, so the throw is skipped. Because guardSeed stays odd, adding the
    // odd constant here always gives an even sum.
    int next = guardSeed + 1;
    guardState = next % 128;
    int parity = next % 2;
    final RoomOpenDelegate _openDelegate = buildOpenDelegate();
    int after = guardSeed + 25;
    guardState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return _openDelegate;
  }

  /**
   * Static bridge called by the delegate's onOpen with AppDatabase_Impl.this. It passes the
   * connection Room has just opened to internalInitInvalidationTracker, so change tracking is
   * attached on each open.
   */
  static void initTracker(AppDatabase_Impl database, SQLiteConnection connection) {
    int zero = 2 % 2;
    int next = guardSeed + 113;
    guardState = next % 128;
    int parity = next % 2;
    database.internalInitInvalidationTracker(connection);
    // parity comes from guardSeed + 113, which is even while guardSeed is odd. So parity is 0 and
    // the method continues, and the second sum below is even for the same reason.
    if (parity != 0) {
      throw null;
    }
    int after = guardSeed + 113;
    guardState = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Builds the anonymous RoomOpenDelegate that carries the whole schema. Room calls
   * createAllTables on a new file and dropAllTables when it rebuilds destructively. It calls
   * onOpen after every open and onValidateSchema to compare the live tables with the expected
   * ones. The delegate reaches instance state only through AppDatabase_Impl.this in onOpen.
   */
  protected final RoomOpenDelegate buildOpenDelegate() {
    int zero = 2 % 2;
    // 42 is the schema version handed to Room. Room compares it with the version stored in the
    // file to decide whether migrations must run before the database is usable.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(42, "", "") {
      @Override
      public void createAllTables(final SQLiteConnection _connection) {
        // Every statement uses IF NOT EXISTS, so running creation on a file that already has some
        // tables skips those and creates the rest. ChatProfileVO is keyed by id alone; bio and
        // metadata may be NULL.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ChatProfileVO` (`id` INTEGER NOT NULL, `bio` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))");
        // CacheContact has 19 columns, the same count its validation map is sized for. userId,
        // creationDate, notSeenDuration and hasUser are NOT NULL, so inserting a row without them
        // fails in SQLite.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheContact` (`expireDate` TEXT, `id` INTEGER NOT NULL, `firstName` TEXT, `userId` INTEGER NOT NULL, `lastName` TEXT, `blocked` INTEGER, `creationDate` INTEGER NOT NULL, `profileImage` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `uniqueId` TEXT, `notSeenDuration` INTEGER NOT NULL, `hasUser` INTEGER NOT NULL, `linkedUser_id` INTEGER, `coreUserId` INTEGER, `linkedUser_username` TEXT, `nickname` TEXT, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // CacheFile uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns increasing ids and
        // never hands out the id of a deleted row again. quality is the only REAL column in the
        // schema.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localUri` TEXT, `url` TEXT, `hashCode` TEXT, `quality` REAL)");
        // Inviter is keyed by id, and its notSeenDuration, coreUserId and blocked are all NOT
        // NULL. UserInfo, below, leaves coreUserId, ssoId, lastSeen and contactSynced nullable.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Inviter` (`id` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `image` TEXT, `lastName` TEXT, `notSeenDuration` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `coreUserId` INTEGER, `ssoId` INTEGER, `lastSeen` INTEGER, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `image` TEXT, `contactSynced` INTEGER, PRIMARY KEY(`id`))");
        // CacheForwardInfo is keyed by forwardInfo_Id rather than a column named id. participantId
        // may be NULL but conversationId may not.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheForwardInfo` (`forwardInfo_Id` INTEGER NOT NULL, `participantId` INTEGER, `conversationId` INTEGER NOT NULL, PRIMARY KEY(`forwardInfo_Id`))");
        // CacheParticipant has 25 columns. CacheCallParticipant below repeats exactly this layout
        // with callId added in front, for 26. Each table has its own validation block, so each is
        // checked on its own.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheParticipant` (`id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `notSeenDuration` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `ssoId` INTEGER NOT NULL, `contactName` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `cellphoneNumber` TEXT, `email` TEXT, `myFriend` INTEGER NOT NULL, `online` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `auditor` INTEGER NOT NULL, `keyId` TEXT, `username` TEXT, `roles` TEXT, PRIMARY KEY(`id`))");
        // CacheReplyInfoVO declares id as a nullable INTEGER primary key. As a single INTEGER key
        // it is SQLite's rowid alias, so inserting NULL there makes SQLite pick the next free
        // rowid instead of storing NULL.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheReplyInfoVO` (`id` INTEGER, `participantId` INTEGER NOT NULL, `repliedToMessageId` INTEGER NOT NULL, `repliedToMessageTime` INTEGER NOT NULL, `repliedToMessageNanos` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `repliedToMessage` TEXT, `systemMetadata` TEXT, `metadata` TEXT, `message` TEXT, `replyPrivatelyThreadId` INTEGER NOT NULL, `replyPrivatelyThreadName` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ConversationSummery` (`id` INTEGER NOT NULL, `title` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))");
        // CacheMessageVO is the widest message row, with 33 columns. The eight call_history_
        // columns are all nullable, so a message without call data stores NULL in each.
        // participantId, threadVoId, replyInfoVOId and forwardInfoId are plain integers with no
        // FOREIGN KEY clause, so SQLite does not check them against other tables.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheMessageVO` (`id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timeNanos` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `delivered` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `uniqueId` TEXT, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `hasGap` INTEGER NOT NULL, `mentioned` INTEGER, `pinned` INTEGER NOT NULL, `hashtags` TEXT, `participantId` INTEGER, `conversationId` INTEGER NOT NULL, `threadVoId` INTEGER, `replyInfoVOId` INTEGER, `expireDate` TEXT, `forwardInfoId` INTEGER, `call_history_id` INTEGER, `call_history_creatorId` INTEGER, `call_history_type` INTEGER, `call_history_createTime` INTEGER, `call_history_startTime` INTEGER, `call_history_endTime` INTEGER, `call_history_status` INTEGER, `call_history_isGroup` INTEGER, PRIMARY KEY(`id`))");
        // WaitQueueCache, UploadingQueueCache and SendingQueueCache have identical columns, each
        // with its own AUTOINCREMENT QueueId. The message id is a separate NOT NULL column, so
        // several queue rows may carry the same id.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `WaitQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `typeCode` TEXT, `typeCodeOwnerId` INTEGER)");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `UploadingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `typeCode` TEXT, `typeCodeOwnerId` INTEGER)");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `SendingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `typeCode` TEXT, `typeCodeOwnerId` INTEGER)");
        // CacheThreadParticipant uses the composite key (threadId, participantId). That allows one
        // row per participant per thread, and the same participant may appear in many threads.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheThreadParticipant` (`threadId` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `expireDate` TEXT, PRIMARY KEY(`threadId`, `participantId`))");
        // PhoneContact is keyed by the text phoneNumber, declared NOT NULL. Two contacts with the
        // same number therefore share one row.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PhoneContact` (`phoneNumber` TEXT NOT NULL, `name` TEXT, `lastName` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`phoneNumber`))");
        // ThreadVo has 40 columns. The column named group only works because every identifier is
        // backquoted; unquoted, it would be read as the SQL keyword GROUP.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ThreadVo` (`id` INTEGER NOT NULL, `joinDate` INTEGER NOT NULL, `inviterId` INTEGER NOT NULL, `lastMessageVOId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `lastMessage` TEXT, `lastParticipantName` TEXT, `lastParticipantImage` TEXT, `group` INTEGER NOT NULL, `partner` INTEGER NOT NULL, `image` TEXT, `description` TEXT, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `partnerLastMessageId` INTEGER NOT NULL, `partnerLastSeenMessageId` INTEGER NOT NULL, `partnerLastDeliveredMessageId` INTEGER NOT NULL, `lastSeenMessageNanos` INTEGER NOT NULL, `lastSeenMessageTime` INTEGER NOT NULL, `partnerLastSeenMessageTime` INTEGER NOT NULL, `partnerLastSeenMessageNanos` INTEGER NOT NULL, `partnerLastDeliveredMessageTime` INTEGER NOT NULL, `partnerLastDeliveredMessageNanos` INTEGER NOT NULL, `type` INTEGER NOT NULL, `reactionStatus` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `metadata` TEXT, `canEditInfo` INTEGER NOT NULL, `participantCount` INTEGER NOT NULL, `canSpam` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `mentioned` INTEGER NOT NULL, `uniqueName` TEXT, `userGroupHash` TEXT, `closed` INTEGER NOT NULL, `hasPinMessage` INTEGER NOT NULL, `archiveThread` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CacheParticipantRoles is keyed by (id, threadId), so the same participant id can hold a
        // different roles text in each thread.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheParticipantRoles` (`id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `roles` TEXT, PRIMARY KEY(`id`, `threadId`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `GapMessageVO` (`id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `uniqueId` TEXT, PRIMARY KEY(`id`))");
        // CacheBlockedContact is keyed by blockId, and coreId and contactId are NOT NULL.
        // expireDate is declared first but is not part of the key.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheBlockedContact` (`expireDate` TEXT, `blockId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `nickName` TEXT, `profileImage` TEXT, `coreId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, PRIMARY KEY(`blockId`))");
        // PinMessageVO is keyed by threadId, so each thread has at most one pinned-message row. A
        // second insert for the same thread conflicts with the existing row.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PinMessageVO` (`threadId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `text` TEXT, `notifyAll` INTEGER NOT NULL, `time` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `metadata` TEXT, PRIMARY KEY(`threadId`))");
        // CacheUserRoles is also keyed by threadId alone and keeps a single nullable role text per
        // thread.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheUserRoles` (`role` TEXT, `threadId` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // CacheCall and CallHistoryVO share the eight call columns. CacheCall adds
        // partnerParticipantId and threadId, and every column in both tables is NOT NULL.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheCall` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `partnerParticipantId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheCallParticipant` (`callId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `notSeenDuration` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `ssoId` INTEGER NOT NULL, `contactName` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `cellphoneNumber` TEXT, `email` TEXT, `myFriend` INTEGER NOT NULL, `online` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `auditor` INTEGER NOT NULL, `keyId` TEXT, `username` TEXT, `roles` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CallHistoryVO` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheAssistantVo` (`inviteeId` INTEGER NOT NULL, `roles` TEXT, `contactType` TEXT, `participantVOId` INTEGER NOT NULL, `block` INTEGER NOT NULL, PRIMARY KEY(`inviteeId`))");
        // CacheAssistantHistoryVo uses actionTime as its key, so two actions recorded with the
        // same time value map to the same row.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheAssistantHistoryVo` (`actionTime` INTEGER NOT NULL, `actionType` INTEGER NOT NULL, `actionName` TEXT, `participantVOId` INTEGER NOT NULL, PRIMARY KEY(`actionTime`))");
        // CacheMutualGroupVo keeps one row per contactId and stores the thread ids together in the
        // single text column threadids.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheMutualGroupVo` (`contactId` INTEGER NOT NULL, `threadids` TEXT, PRIMARY KEY(`contactId`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheTagVo` (`tagId` INTEGER NOT NULL, `name` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        // CacheTagParticipantVO has a nullable INTEGER key id that acts as a rowid alias, as in
        // CacheReplyInfoVO. tagId and threadId are nullable too; only active is required.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheTagParticipantVO` (`id` INTEGER, `tagId` INTEGER, `active` INTEGER NOT NULL, `threadId` INTEGER, PRIMARY KEY(`id`))");
        // CacheUnreadMessage holds one row per messageId together with its thread and time.
        // CacheUnreadCount, below, keeps a single required unreadCount per id.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheUnreadMessage` (`messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheUnreadCount` (`id` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheReactionVO` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `reaction` INTEGER NOT NULL, `time` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CacheReactionCountVO is keyed by messageId only. threadId is stored but not part of the
        // key, so equal message ids from two threads share one row.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheReactionCountVO` (`messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `reactionCountVO` TEXT, PRIMARY KEY(`messageId`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheUserReactionVO` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `reaction` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CachePushMessage has 21 columns and is keyed by messageId. notificationId, groupId,
        // priority and threadType are NOT NULL integers.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CachePushMessage` (`isGroup` INTEGER NOT NULL, `threadName` TEXT, `threadImage` TEXT, `messageSenderUserName` TEXT, `messageSenderName` TEXT, `text` TEXT, `profileImage` TEXT, `messageId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `pushMessageId` TEXT, `threadId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `threadType` INTEGER NOT NULL, `messageChannel` TEXT, `repliable` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `notificationType` TEXT, `repliedToMessageSenderFirstName` TEXT, `repliedToMessageSenderUsername` TEXT, `repliedToMessageSenderLastname` TEXT, PRIMARY KEY(`messageId`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CacheThreadGroupId` (`threadId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `lastSeenTime` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // CachePinThread has its own AUTOINCREMENT id, so threadId is not unique here and the same
        // thread may appear more than once.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CachePinThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL)");
        // room_master_table is Room's bookkeeping table, not an entity. It is created here, but
        // dropAllTables does not drop it, and the tracker and clearAllTables do not list it.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for id 42 and overwrites its identity_hash. Room
        // reads that value on later opens to detect a file whose schema differs from this code.
        SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adc16907e5eb2b9dbb5419268a1dd674')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection _connection) {
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ChatProfileVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheContact`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheFile`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Inviter`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `UserInfo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheForwardInfo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheParticipant`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheReplyInfoVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ConversationSummery`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheMessageVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `WaitQueueCache`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `UploadingQueueCache`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `SendingQueueCache`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheThreadParticipant`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PhoneContact`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ThreadVo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheParticipantRoles`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `GapMessageVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheBlockedContact`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PinMessageVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheUserRoles`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheCall`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheCallParticipant`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CallHistoryVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheAssistantVo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheAssistantHistoryVo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheMutualGroupVo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheTagVo`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheTagParticipantVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheUnreadMessage`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheUnreadCount`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheReactionVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheReactionCountVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheUserReactionVO`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CachePushMessage`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CacheThreadGroupId`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CachePinThread`");
      }

      @Override
      public void onCreate(final SQLiteConnection _connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection _connection) {
        // Runs on every open, including right after createAllTables. It routes through initTracker
        // so the invalidation tracker is bound to the current connection.
        AppDatabase_Impl.initTracker(AppDatabase_Impl.this, _connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection _connection) {
        // Called before any migration runs. DBUtil.dropFtsSyncTriggers removes any triggers Room
        // created to keep FTS tables in sync. None of the CREATE statements here define an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection _connection) {
      }

      // Checks every expected table against the live file in the same order as creation. For each
      // one it builds a TableInfo from hard-coded column descriptions and reads the actual
      // TableInfo from the connection, then compares the two. It returns a failure for the first
      // table that differs and success only after all 37 match.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection _connection) {
        // Each block fills a map with TableInfo.Column entries. Each entry records the name, the
        // SQL type and the NOT NULL flag. It also records the column's position in the primary key
        // (0 when the column is not in it), the default value (null throughout) and a last origin
        // argument. The map's initial capacity equals the table's column count.
        final HashMap<String, TableInfo.Column> _columnsChatProfileVO = new HashMap<String, TableInfo.Column>(3);
        _columnsChatProfileVO.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsChatProfileVO.put("", new TableInfo.Column("", "TEXT", false, 0, null, 1));
        _columnsChatProfileVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        // The foreign-key and index sets are empty because the matching CREATE statement has no
        // FOREIGN KEY clause and no index is created for the table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatProfileVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatProfileVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatProfileVO = new TableInfo("ChatProfileVO", _columnsChatProfileVO, _foreignKeysChatProfileVO, _indicesChatProfileVO);
        // TableInfo.read inspects the live table through this connection. The comparison is
        // therefore against what is actually in the file, including tables left from older
        // versions, not against createAllTables.
        final TableInfo _existingChatProfileVO = TableInfo.read(_connection, "ChatProfileVO");
        // The first mismatch returns at once with isValid false, and later tables are not read at
        // all. The message names the table and its entity class, then prints both the expected and
        // the found description.
        if (!_infoChatProfileVO.equals(_existingChatProfileVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChatProfileVO(com.fennolin.podchat.chat.user.profile.ChatProfileVO).\n"
                  + " Expected:\n" + _infoChatProfileVO + "\n"
                  + " Found:\n" + _existingChatProfileVO);
        }
        // CacheContact expects expireDate first, matching its place in the CREATE statement.
        // blocked, coreUserId and linkedUser_id are expected nullable, while userId, creationDate,
        // notSeenDuration and hasUser carry NOT NULL true.
        final HashMap<String, TableInfo.Column> _columnsCacheContact = new HashMap<String, TableInfo.Column>(19);
        _columnsCacheContact.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsCacheContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, 1));
        _columnsCacheContact.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
        _columnsCacheContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, 1));
        _columnsCacheContact.put("hasUser", new TableInfo.Column("hasUser", "INTEGER", true, 0, null, 1));
        _columnsCacheContact.put("linkedUser_id", new TableInfo.Column("linkedUser_id", "INTEGER", false, 0, null, 1));
        _columnsCacheContact.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, 1));
        _columnsCacheContact.put("linkedUser_username", new TableInfo.Column("linkedUser_username", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCacheContact.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheContact = new TableInfo("CacheContact", _columnsCacheContact, _foreignKeysCacheContact, _indicesCacheContact);
        final TableInfo _existingCacheContact = TableInfo.read(_connection, "CacheContact");
        if (!_infoCacheContact.equals(_existingCacheContact)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheContact(com.fennolin.podchat.cachemodel.CacheContact).\n"
                  + " Expected:\n" + _infoCacheContact + "\n"
                  + " Found:\n" + _existingCacheContact);
        }
        // CacheFile: localUri, url and hashCode are expected as nullable TEXT and quality as
        // nullable REAL. AUTOINCREMENT is not part of a column description, so it does not affect
        // this comparison.
        final HashMap<String, TableInfo.Column> _columnsCacheFile = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheFile.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheFile.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
        _columnsCacheFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCacheFile.put("hashCode", new TableInfo.Column("hashCode", "TEXT", false, 0, null, 1));
        _columnsCacheFile.put("quality", new TableInfo.Column("quality", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheFile = new TableInfo("CacheFile", _columnsCacheFile, _foreignKeysCacheFile, _indicesCacheFile);
        final TableInfo _existingCacheFile = TableInfo.read(_connection, "CacheFile");
        if (!_infoCacheFile.equals(_existingCacheFile)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheFile(com.fennolin.podchat.cachemodel.CacheFile).\n"
                  + " Expected:\n" + _infoCacheFile + "\n"
                  + " Found:\n" + _existingCacheFile);
        }
        // Inviter expects notSeenDuration, coreUserId and blocked as NOT NULL. A live table where
        // blocked allows NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsInviter = new HashMap<String, TableInfo.Column>(8);
        _columnsInviter.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsInviter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsInviter.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsInviter.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsInviter.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsInviter.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, 1));
        _columnsInviter.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, 1));
        _columnsInviter.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInviter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInviter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInviter = new TableInfo("Inviter", _columnsInviter, _foreignKeysInviter, _indicesInviter);
        final TableInfo _existingInviter = TableInfo.read(_connection, "Inviter");
        if (!_infoInviter.equals(_existingInviter)) {
          return new RoomOpenDelegate.ValidationResult(false, "Inviter(com.fennolin.podchat.mainmodel.Inviter).\n"
                  + " Expected:\n" + _infoInviter + "\n"
                  + " Found:\n" + _existingInviter);
        }
        // UserInfo: sendEnable and receiveEnable are the only required columns apart from the key.
        // coreUserId, lastSeen and contactSynced are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUserInfo.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("", new TableInfo.Column("", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("contactSynced", new TableInfo.Column("contactSynced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_connection, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "UserInfo(com.fennolin.podchat.mainmodel.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // CacheForwardInfo: forwardInfo_Id is key position 1 and conversationId is required, while
        // participantId may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCacheForwardInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheForwardInfo.put("forwardInfo_Id", new TableInfo.Column("forwardInfo_Id", "INTEGER", true, 1, null, 1));
        _columnsCacheForwardInfo.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, 1));
        _columnsCacheForwardInfo.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheForwardInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheForwardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheForwardInfo = new TableInfo("CacheForwardInfo", _columnsCacheForwardInfo, _foreignKeysCacheForwardInfo, _indicesCacheForwardInfo);
        final TableInfo _existingCacheForwardInfo = TableInfo.read(_connection, "CacheForwardInfo");
        if (!_infoCacheForwardInfo.equals(_existingCacheForwardInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheForwardInfo(com.fennolin.podchat.cachemodel.CacheForwardInfo).\n"
                  + " Expected:\n" + _infoCacheForwardInfo + "\n"
                  + " Found:\n" + _existingCacheForwardInfo);
        }
        // CacheParticipant has 25 entries. threadId, contactId, coreUserId, myFriend, online,
        // blocked, admin and auditor are expected NOT NULL, and text columns such as keyId,
        // username and roles are nullable.
        final HashMap<String, TableInfo.Column> _columnsCacheParticipant = new HashMap<String, TableInfo.Column>(25);
        _columnsCacheParticipant.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("", new TableInfo.Column("", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("contactFirstName", new TableInfo.Column("contactFirstName", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("contactLastName", new TableInfo.Column("contactLastName", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("auditor", new TableInfo.Column("auditor", "INTEGER", true, 0, null, 1));
        _columnsCacheParticipant.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsCacheParticipant.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheParticipant = new TableInfo("CacheParticipant", _columnsCacheParticipant, _foreignKeysCacheParticipant, _indicesCacheParticipant);
        final TableInfo _existingCacheParticipant = TableInfo.read(_connection, "CacheParticipant");
        if (!_infoCacheParticipant.equals(_existingCacheParticipant)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheParticipant(com.fennolin.podchat.cachemodel.CacheParticipant).\n"
                  + " Expected:\n" + _infoCacheParticipant + "\n"
                  + " Found:\n" + _existingCacheParticipant);
        }
        // CacheReplyInfoVO has 13 entries. participantId, the three repliedToMessage numeric
        // columns, messageType, deleted and replyPrivatelyThreadId are required, and the text
        // columns are all optional.
        final HashMap<String, TableInfo.Column> _columnsCacheReplyInfoVO = new HashMap<String, TableInfo.Column>(13);
        _columnsCacheReplyInfoVO.put("", new TableInfo.Column("", "INTEGER", false, 1, null, 1));
        _columnsCacheReplyInfoVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("repliedToMessageId", new TableInfo.Column("repliedToMessageId", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("repliedToMessageTime", new TableInfo.Column("repliedToMessageTime", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("repliedToMessageNanos", new TableInfo.Column("repliedToMessageNanos", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("repliedToMessage", new TableInfo.Column("repliedToMessage", "TEXT", false, 0, null, 1));
        _columnsCacheReplyInfoVO.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, 1));
        _columnsCacheReplyInfoVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsCacheReplyInfoVO.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsCacheReplyInfoVO.put("replyPrivatelyThreadId", new TableInfo.Column("replyPrivatelyThreadId", "INTEGER", true, 0, null, 1));
        _columnsCacheReplyInfoVO.put("replyPrivatelyThreadName", new TableInfo.Column("replyPrivatelyThreadName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReplyInfoVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReplyInfoVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReplyInfoVO = new TableInfo("CacheReplyInfoVO", _columnsCacheReplyInfoVO, _foreignKeysCacheReplyInfoVO, _indicesCacheReplyInfoVO);
        final TableInfo _existingCacheReplyInfoVO = TableInfo.read(_connection, "CacheReplyInfoVO");
        if (!_infoCacheReplyInfoVO.equals(_existingCacheReplyInfoVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheReplyInfoVO(com.fennolin.podchat.cachemodel.CacheReplyInfoVO).\n"
                  + " Expected:\n" + _infoCacheReplyInfoVO + "\n"
                  + " Found:\n" + _existingCacheReplyInfoVO);
        }
        // ConversationSummery expects title and metadata as nullable TEXT next to its integer key.
        final HashMap<String, TableInfo.Column> _columnsConversationSummery = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationSummery.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsConversationSummery.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsConversationSummery.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationSummery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationSummery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationSummery = new TableInfo("ConversationSummery", _columnsConversationSummery, _foreignKeysConversationSummery, _indicesConversationSummery);
        final TableInfo _existingConversationSummery = TableInfo.read(_connection, "ConversationSummery");
        if (!_infoConversationSummery.equals(_existingConversationSummery)) {
          return new RoomOpenDelegate.ValidationResult(false, "ConversationSummery(com.fennolin.podchat.model.ConversationSummery).\n"
                  + " Expected:\n" + _infoConversationSummery + "\n"
                  + " Found:\n" + _existingConversationSummery);
        }
        // CacheMessageVO has 33 entries. Every call_history_ column is expected as nullable
        // INTEGER. mentioned is the one nullable flag, while edited, editable, delivered,
        // deletable, seen, hasGap and pinned are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCacheMessageVO = new HashMap<String, TableInfo.Column>(33);
        _columnsCacheMessageVO.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheMessageVO.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("timeNanos", new TableInfo.Column("timeNanos", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("delivered", new TableInfo.Column("delivered", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsCacheMessageVO.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsCacheMessageVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsCacheMessageVO.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, 1));
        _columnsCacheMessageVO.put("hasGap", new TableInfo.Column("hasGap", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("hashtags", new TableInfo.Column("hashtags", "TEXT", false, 0, null, 1));
        _columnsCacheMessageVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
        _columnsCacheMessageVO.put("threadVoId", new TableInfo.Column("threadVoId", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("replyInfoVOId", new TableInfo.Column("replyInfoVOId", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
        _columnsCacheMessageVO.put("forwardInfoId", new TableInfo.Column("forwardInfoId", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_id", new TableInfo.Column("call_history_id", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_creatorId", new TableInfo.Column("call_history_creatorId", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_type", new TableInfo.Column("call_history_type", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_createTime", new TableInfo.Column("call_history_createTime", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_startTime", new TableInfo.Column("call_history_startTime", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_endTime", new TableInfo.Column("call_history_endTime", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_status", new TableInfo.Column("call_history_status", "INTEGER", false, 0, null, 1));
        _columnsCacheMessageVO.put("call_history_isGroup", new TableInfo.Column("call_history_isGroup", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMessageVO = new TableInfo("CacheMessageVO", _columnsCacheMessageVO, _foreignKeysCacheMessageVO, _indicesCacheMessageVO);
        final TableInfo _existingCacheMessageVO = TableInfo.read(_connection, "CacheMessageVO");
        if (!_infoCacheMessageVO.equals(_existingCacheMessageVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheMessageVO(com.fennolin.podchat.cachemodel.CacheMessageVO).\n"
                  + " Expected:\n" + _infoCacheMessageVO + "\n"
                  + " Found:\n" + _existingCacheMessageVO);
        }
        // WaitQueueCache: QueueId is key position 1 and NOT NULL. typeCodeOwnerId is the only
        // nullable integer, while threadId, messageType and previousId are required.
        final HashMap<String, TableInfo.Column> _columnsWaitQueueCache = new HashMap<String, TableInfo.Column>(13);
        _columnsWaitQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, 1));
        _columnsWaitQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsWaitQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
        _columnsWaitQueueCache.put("", new TableInfo.Column("", "INTEGER", true, 0, null, 1));
        _columnsWaitQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, 1));
        _columnsWaitQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, 1));
        _columnsWaitQueueCache.put("typeCodeOwnerId", new TableInfo.Column("typeCodeOwnerId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaitQueueCache = new TableInfo("WaitQueueCache", _columnsWaitQueueCache, _foreignKeysWaitQueueCache, _indicesWaitQueueCache);
        final TableInfo _existingWaitQueueCache = TableInfo.read(_connection, "WaitQueueCache");
        if (!_infoWaitQueueCache.equals(_existingWaitQueueCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "WaitQueueCache(com.fennolin.podchat.cachemodel.queue.WaitQueueCache).\n"
                  + " Expected:\n" + _infoWaitQueueCache + "\n"
                  + " Found:\n" + _existingWaitQueueCache);
        }
        // UploadingQueueCache is checked against the same column expectations as the wait queue. A
        // difference in this one table fails the open even when the other two queue tables match.
        final HashMap<String, TableInfo.Column> _columnsUploadingQueueCache = new HashMap<String, TableInfo.Column>(13);
        _columnsUploadingQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, 1));
        _columnsUploadingQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsUploadingQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
        _columnsUploadingQueueCache.put("", new TableInfo.Column("", "INTEGER", true, 0, null, 1));
        _columnsUploadingQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, 1));
        _columnsUploadingQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, 1));
        _columnsUploadingQueueCache.put("typeCodeOwnerId", new TableInfo.Column("typeCodeOwnerId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadingQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadingQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadingQueueCache = new TableInfo("UploadingQueueCache", _columnsUploadingQueueCache, _foreignKeysUploadingQueueCache, _indicesUploadingQueueCache);
        final TableInfo _existingUploadingQueueCache = TableInfo.read(_connection, "UploadingQueueCache");
        if (!_infoUploadingQueueCache.equals(_existingUploadingQueueCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "UploadingQueueCache(com.fennolin.podchat.cachemodel.queue.UploadingQueueCache).\n"
                  + " Expected:\n" + _infoUploadingQueueCache + "\n"
                  + " Found:\n" + _existingUploadingQueueCache);
        }
        // SendingQueueCache is the third copy of the queue layout and the last of the three queue
        // checks.
        final HashMap<String, TableInfo.Column> _columnsSendingQueueCache = new HashMap<String, TableInfo.Column>(13);
        _columnsSendingQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, 1));
        _columnsSendingQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsSendingQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
        _columnsSendingQueueCache.put("", new TableInfo.Column("", "INTEGER", true, 0, null, 1));
        _columnsSendingQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, 1));
        _columnsSendingQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, 1));
        _columnsSendingQueueCache.put("typeCodeOwnerId", new TableInfo.Column("typeCodeOwnerId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendingQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendingQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendingQueueCache = new TableInfo("SendingQueueCache", _columnsSendingQueueCache, _foreignKeysSendingQueueCache, _indicesSendingQueueCache);
        final TableInfo _existingSendingQueueCache = TableInfo.read(_connection, "SendingQueueCache");
        if (!_infoSendingQueueCache.equals(_existingSendingQueueCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "SendingQueueCache(com.fennolin.podchat.cachemodel.queue.SendingQueueCache).\n"
                  + " Expected:\n" + _infoSendingQueueCache + "\n"
                  + " Found:\n" + _existingSendingQueueCache);
        }
        // The composite key shows as positions 1 and 2. That order has to equal PRIMARY
        // KEY(threadId, participantId) in the live table, or the comparison fails even though both
        // columns exist.
        final HashMap<String, TableInfo.Column> _columnsCacheThreadParticipant = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheThreadParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, 1));
        _columnsCacheThreadParticipant.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 2, null, 1));
        _columnsCacheThreadParticipant.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheThreadParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheThreadParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheThreadParticipant = new TableInfo("CacheThreadParticipant", _columnsCacheThreadParticipant, _foreignKeysCacheThreadParticipant, _indicesCacheThreadParticipant);
        final TableInfo _existingCacheThreadParticipant = TableInfo.read(_connection, "CacheThreadParticipant");
        if (!_infoCacheThreadParticipant.equals(_existingCacheThreadParticipant)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheThreadParticipant(com.fennolin.podchat.cachemodel.CacheThreadParticipant).\n"
                  + " Expected:\n" + _infoCacheThreadParticipant + "\n"
                  + " Found:\n" + _existingCacheThreadParticipant);
        }
        // PhoneContact: phoneNumber is TEXT, NOT NULL, key position 1, and version is a required
        // integer.
        final HashMap<String, TableInfo.Column> _columnsPhoneContact = new HashMap<String, TableInfo.Column>(4);
        _columnsPhoneContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, 1));
        _columnsPhoneContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPhoneContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsPhoneContact.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneContact = new TableInfo("PhoneContact", _columnsPhoneContact, _foreignKeysPhoneContact, _indicesPhoneContact);
        final TableInfo _existingPhoneContact = TableInfo.read(_connection, "PhoneContact");
        if (!_infoPhoneContact.equals(_existingPhoneContact)) {
          return new RoomOpenDelegate.ValidationResult(false, "PhoneContact(com.fennolin.podchat.cachemodel.PhoneContact).\n"
                  + " Expected:\n" + _infoPhoneContact + "\n"
                  + " Found:\n" + _existingPhoneContact);
        }
        // ThreadVo has 40 entries. Every INTEGER column in this table is expected NOT NULL and
        // every TEXT column nullable.
        final HashMap<String, TableInfo.Column> _columnsThreadVo = new HashMap<String, TableInfo.Column>(40);
        _columnsThreadVo.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsThreadVo.put("joinDate", new TableInfo.Column("joinDate", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("inviterId", new TableInfo.Column("inviterId", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("lastMessageVOId", new TableInfo.Column("lastMessageVOId", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("lastParticipantName", new TableInfo.Column("lastParticipantName", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("lastParticipantImage", new TableInfo.Column("lastParticipantImage", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partner", new TableInfo.Column("partner", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastMessageId", new TableInfo.Column("partnerLastMessageId", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastSeenMessageId", new TableInfo.Column("partnerLastSeenMessageId", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastDeliveredMessageId", new TableInfo.Column("partnerLastDeliveredMessageId", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("lastSeenMessageNanos", new TableInfo.Column("lastSeenMessageNanos", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("lastSeenMessageTime", new TableInfo.Column("lastSeenMessageTime", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastSeenMessageTime", new TableInfo.Column("partnerLastSeenMessageTime", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastSeenMessageNanos", new TableInfo.Column("partnerLastSeenMessageNanos", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastDeliveredMessageTime", new TableInfo.Column("partnerLastDeliveredMessageTime", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("partnerLastDeliveredMessageNanos", new TableInfo.Column("partnerLastDeliveredMessageNanos", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("reactionStatus", new TableInfo.Column("reactionStatus", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("canEditInfo", new TableInfo.Column("canEditInfo", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("participantCount", new TableInfo.Column("participantCount", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("canSpam", new TableInfo.Column("canSpam", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, 1));
        _columnsThreadVo.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("hasPinMessage", new TableInfo.Column("hasPinMessage", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("archiveThread", new TableInfo.Column("archiveThread", "INTEGER", true, 0, null, 1));
        _columnsThreadVo.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreadVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreadVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThreadVo = new TableInfo("ThreadVo", _columnsThreadVo, _foreignKeysThreadVo, _indicesThreadVo);
        final TableInfo _existingThreadVo = TableInfo.read(_connection, "ThreadVo");
        if (!_infoThreadVo.equals(_existingThreadVo)) {
          return new RoomOpenDelegate.ValidationResult(false, "ThreadVo(com.fennolin.podchat.cachemodel.ThreadVo).\n"
                  + " Expected:\n" + _infoThreadVo + "\n"
                  + " Found:\n" + _existingThreadVo);
        }
        // CacheParticipantRoles: threadId is the second key column (position 2), and roles is
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsCacheParticipantRoles = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheParticipantRoles.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheParticipantRoles.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 2, null, 1));
        _columnsCacheParticipantRoles.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheParticipantRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheParticipantRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheParticipantRoles = new TableInfo("CacheParticipantRoles", _columnsCacheParticipantRoles, _foreignKeysCacheParticipantRoles, _indicesCacheParticipantRoles);
        final TableInfo _existingCacheParticipantRoles = TableInfo.read(_connection, "CacheParticipantRoles");
        if (!_infoCacheParticipantRoles.equals(_existingCacheParticipantRoles)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheParticipantRoles(com.fennolin.podchat.cachemodel.CacheParticipantRoles).\n"
                  + " Expected:\n" + _infoCacheParticipantRoles + "\n"
                  + " Found:\n" + _existingCacheParticipantRoles);
        }
        // GapMessageVO expects previousId, time and threadId as NOT NULL, with only uniqueId
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsGapMessageVO = new HashMap<String, TableInfo.Column>(5);
        _columnsGapMessageVO.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsGapMessageVO.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, 1));
        _columnsGapMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsGapMessageVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsGapMessageVO.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGapMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGapMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGapMessageVO = new TableInfo("GapMessageVO", _columnsGapMessageVO, _foreignKeysGapMessageVO, _indicesGapMessageVO);
        final TableInfo _existingGapMessageVO = TableInfo.read(_connection, "GapMessageVO");
        if (!_infoGapMessageVO.equals(_existingGapMessageVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "GapMessageVO(com.fennolin.podchat.cachemodel.GapMessageVO).\n"
                  + " Expected:\n" + _infoGapMessageVO + "\n"
                  + " Found:\n" + _existingGapMessageVO);
        }
        // CacheBlockedContact lists expireDate before the key. The key is blockId at position 1,
        // and coreId and contactId are required.
        final HashMap<String, TableInfo.Column> _columnsCacheBlockedContact = new HashMap<String, TableInfo.Column>(8);
        _columnsCacheBlockedContact.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
        _columnsCacheBlockedContact.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, 1));
        _columnsCacheBlockedContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCacheBlockedContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsCacheBlockedContact.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsCacheBlockedContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsCacheBlockedContact.put("coreId", new TableInfo.Column("coreId", "INTEGER", true, 0, null, 1));
        _columnsCacheBlockedContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheBlockedContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheBlockedContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheBlockedContact = new TableInfo("CacheBlockedContact", _columnsCacheBlockedContact, _foreignKeysCacheBlockedContact, _indicesCacheBlockedContact);
        final TableInfo _existingCacheBlockedContact = TableInfo.read(_connection, "CacheBlockedContact");
        if (!_infoCacheBlockedContact.equals(_existingCacheBlockedContact)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheBlockedContact(com.fennolin.podchat.cachemodel.CacheBlockedContact).\n"
                  + " Expected:\n" + _infoCacheBlockedContact + "\n"
                  + " Found:\n" + _existingCacheBlockedContact);
        }
        // PinMessageVO: threadId is key position 1. messageId, notifyAll, time and participantId
        // are required, while text and metadata are nullable.
        final HashMap<String, TableInfo.Column> _columnsPinMessageVO = new HashMap<String, TableInfo.Column>(7);
        _columnsPinMessageVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, 1));
        _columnsPinMessageVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsPinMessageVO.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsPinMessageVO.put("notifyAll", new TableInfo.Column("notifyAll", "INTEGER", true, 0, null, 1));
        _columnsPinMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsPinMessageVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, 1));
        _columnsPinMessageVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinMessageVO = new TableInfo("PinMessageVO", _columnsPinMessageVO, _foreignKeysPinMessageVO, _indicesPinMessageVO);
        final TableInfo _existingPinMessageVO = TableInfo.read(_connection, "PinMessageVO");
        if (!_infoPinMessageVO.equals(_existingPinMessageVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "PinMessageVO(com.fennolin.podchat.mainmodel.PinMessageVO).\n"
                  + " Expected:\n" + _infoPinMessageVO + "\n"
                  + " Found:\n" + _existingPinMessageVO);
        }
        // CacheUserRoles lists role before threadId. Key membership comes from the position value
        // (1 for threadId), not from listing order.
        final HashMap<String, TableInfo.Column> _columnsCacheUserRoles = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheUserRoles.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsCacheUserRoles.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserRoles = new TableInfo("CacheUserRoles", _columnsCacheUserRoles, _foreignKeysCacheUserRoles, _indicesCacheUserRoles);
        final TableInfo _existingCacheUserRoles = TableInfo.read(_connection, "CacheUserRoles");
        if (!_infoCacheUserRoles.equals(_existingCacheUserRoles)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheUserRoles(com.fennolin.podchat.chat.user.user_roles.model.CacheUserRoles).\n"
                  + " Expected:\n" + _infoCacheUserRoles + "\n"
                  + " Found:\n" + _existingCacheUserRoles);
        }
        // CacheCall has ten entries, and every one of them is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCacheCall = new HashMap<String, TableInfo.Column>(10);
        _columnsCacheCall.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheCall.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("partnerParticipantId", new TableInfo.Column("partnerParticipantId", "INTEGER", true, 0, null, 1));
        _columnsCacheCall.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheCall = new TableInfo("CacheCall", _columnsCacheCall, _foreignKeysCacheCall, _indicesCacheCall);
        final TableInfo _existingCacheCall = TableInfo.read(_connection, "CacheCall");
        if (!_infoCacheCall.equals(_existingCacheCall)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheCall(com.fennolin.podchat.call.persist.CacheCall).\n"
                  + " Expected:\n" + _infoCacheCall + "\n"
                  + " Found:\n" + _existingCacheCall);
        }
        // CacheCallParticipant: callId is required but has key position 0, so it is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsCacheCallParticipant = new HashMap<String, TableInfo.Column>(26);
        _columnsCacheCallParticipant.put("callId", new TableInfo.Column("callId", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheCallParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("", new TableInfo.Column("", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("contactFirstName", new TableInfo.Column("contactFirstName", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("contactLastName", new TableInfo.Column("contactLastName", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("auditor", new TableInfo.Column("auditor", "INTEGER", true, 0, null, 1));
        _columnsCacheCallParticipant.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsCacheCallParticipant.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheCallParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheCallParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheCallParticipant = new TableInfo("CacheCallParticipant", _columnsCacheCallParticipant, _foreignKeysCacheCallParticipant, _indicesCacheCallParticipant);
        final TableInfo _existingCacheCallParticipant = TableInfo.read(_connection, "CacheCallParticipant");
        if (!_infoCacheCallParticipant.equals(_existingCacheCallParticipant)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheCallParticipant(com.fennolin.podchat.call.persist.CacheCallParticipant).\n"
                  + " Expected:\n" + _infoCacheCallParticipant + "\n"
                  + " Found:\n" + _existingCacheCallParticipant);
        }
        // CallHistoryVO has eight entries, all NOT NULL, mirroring the call columns in CacheCall
        // without partnerParticipantId and threadId.
        final HashMap<String, TableInfo.Column> _columnsCallHistoryVO = new HashMap<String, TableInfo.Column>(8);
        _columnsCallHistoryVO.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCallHistoryVO.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, 1));
        _columnsCallHistoryVO.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCallHistoryVO.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCallHistoryVO.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsCallHistoryVO.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsCallHistoryVO.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsCallHistoryVO.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistoryVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistoryVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistoryVO = new TableInfo("CallHistoryVO", _columnsCallHistoryVO, _foreignKeysCallHistoryVO, _indicesCallHistoryVO);
        final TableInfo _existingCallHistoryVO = TableInfo.read(_connection, "CallHistoryVO");
        if (!_infoCallHistoryVO.equals(_existingCallHistoryVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CallHistoryVO(com.fennolin.podchat.call.model.CallHistoryVO).\n"
                  + " Expected:\n" + _infoCallHistoryVO + "\n"
                  + " Found:\n" + _existingCallHistoryVO);
        }
        // CacheAssistantVo: inviteeId is the key. participantVOId and block are required, while
        // roles and contactType are nullable text.
        final HashMap<String, TableInfo.Column> _columnsCacheAssistantVo = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheAssistantVo.put("inviteeId", new TableInfo.Column("inviteeId", "INTEGER", true, 1, null, 1));
        _columnsCacheAssistantVo.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        _columnsCacheAssistantVo.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0, null, 1));
        _columnsCacheAssistantVo.put("participantVOId", new TableInfo.Column("participantVOId", "INTEGER", true, 0, null, 1));
        _columnsCacheAssistantVo.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAssistantVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAssistantVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAssistantVo = new TableInfo("CacheAssistantVo", _columnsCacheAssistantVo, _foreignKeysCacheAssistantVo, _indicesCacheAssistantVo);
        final TableInfo _existingCacheAssistantVo = TableInfo.read(_connection, "CacheAssistantVo");
        if (!_infoCacheAssistantVo.equals(_existingCacheAssistantVo)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheAssistantVo(com.fennolin.podchat.cachemodel.CacheAssistantVo).\n"
                  + " Expected:\n" + _infoCacheAssistantVo + "\n"
                  + " Found:\n" + _existingCacheAssistantVo);
        }
        // CacheAssistantHistoryVo: actionTime is key position 1, and actionName is the one
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsCacheAssistantHistoryVo = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheAssistantHistoryVo.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 1, null, 1));
        _columnsCacheAssistantHistoryVo.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, 1));
        _columnsCacheAssistantHistoryVo.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0, null, 1));
        _columnsCacheAssistantHistoryVo.put("participantVOId", new TableInfo.Column("participantVOId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAssistantHistoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAssistantHistoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAssistantHistoryVo = new TableInfo("CacheAssistantHistoryVo", _columnsCacheAssistantHistoryVo, _foreignKeysCacheAssistantHistoryVo, _indicesCacheAssistantHistoryVo);
        final TableInfo _existingCacheAssistantHistoryVo = TableInfo.read(_connection, "CacheAssistantHistoryVo");
        if (!_infoCacheAssistantHistoryVo.equals(_existingCacheAssistantHistoryVo)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheAssistantHistoryVo(com.fennolin.podchat.cachemodel.CacheAssistantHistoryVo).\n"
                  + " Expected:\n" + _infoCacheAssistantHistoryVo + "\n"
                  + " Found:\n" + _existingCacheAssistantHistoryVo);
        }
        // CacheMutualGroupVo: contactId is the key, and threadids is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCacheMutualGroupVo = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheMutualGroupVo.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, 1));
        _columnsCacheMutualGroupVo.put("threadids", new TableInfo.Column("threadids", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMutualGroupVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMutualGroupVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMutualGroupVo = new TableInfo("CacheMutualGroupVo", _columnsCacheMutualGroupVo, _foreignKeysCacheMutualGroupVo, _indicesCacheMutualGroupVo);
        final TableInfo _existingCacheMutualGroupVo = TableInfo.read(_connection, "CacheMutualGroupVo");
        if (!_infoCacheMutualGroupVo.equals(_existingCacheMutualGroupVo)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheMutualGroupVo(com.fennolin.podchat.cachemodel.CacheMutualGroupVo).\n"
                  + " Expected:\n" + _infoCacheMutualGroupVo + "\n"
                  + " Found:\n" + _existingCacheMutualGroupVo);
        }
        // CacheTagVo: tagId is the key, and active is required.
        final HashMap<String, TableInfo.Column> _columnsCacheTagVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheTagVo.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, 1));
        _columnsCacheTagVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCacheTagVo.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTagVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTagVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTagVo = new TableInfo("CacheTagVo", _columnsCacheTagVo, _foreignKeysCacheTagVo, _indicesCacheTagVo);
        final TableInfo _existingCacheTagVo = TableInfo.read(_connection, "CacheTagVo");
        if (!_infoCacheTagVo.equals(_existingCacheTagVo)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheTagVo(com.fennolin.podchat.cachemodel.CacheTagVo).\n"
                  + " Expected:\n" + _infoCacheTagVo + "\n"
                  + " Found:\n" + _existingCacheTagVo);
        }
        // CacheTagParticipantVO expects tagId and threadId nullable, with active as the only
        // required column.
        final HashMap<String, TableInfo.Column> _columnsCacheTagParticipantVO = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheTagParticipantVO.put("", new TableInfo.Column("", "INTEGER", false, 1, null, 1));
        _columnsCacheTagParticipantVO.put("tagId", new TableInfo.Column("tagId", "INTEGER", false, 0, null, 1));
        _columnsCacheTagParticipantVO.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsCacheTagParticipantVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTagParticipantVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTagParticipantVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTagParticipantVO = new TableInfo("CacheTagParticipantVO", _columnsCacheTagParticipantVO, _foreignKeysCacheTagParticipantVO, _indicesCacheTagParticipantVO);
        final TableInfo _existingCacheTagParticipantVO = TableInfo.read(_connection, "CacheTagParticipantVO");
        if (!_infoCacheTagParticipantVO.equals(_existingCacheTagParticipantVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheTagParticipantVO(com.fennolin.podchat.cachemodel.CacheTagParticipantVO).\n"
                  + " Expected:\n" + _infoCacheTagParticipantVO + "\n"
                  + " Found:\n" + _existingCacheTagParticipantVO);
        }
        // CacheUnreadMessage: messageId is the key, and threadId and time are required.
        final HashMap<String, TableInfo.Column> _columnsCacheUnreadMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheUnreadMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, 1));
        _columnsCacheUnreadMessage.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCacheUnreadMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUnreadMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUnreadMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUnreadMessage = new TableInfo("CacheUnreadMessage", _columnsCacheUnreadMessage, _foreignKeysCacheUnreadMessage, _indicesCacheUnreadMessage);
        final TableInfo _existingCacheUnreadMessage = TableInfo.read(_connection, "CacheUnreadMessage");
        if (!_infoCacheUnreadMessage.equals(_existingCacheUnreadMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheUnreadMessage(com.fennolin.podchat.cachemodel.unread.CacheUnreadMessage).\n"
                  + " Expected:\n" + _infoCacheUnreadMessage + "\n"
                  + " Found:\n" + _existingCacheUnreadMessage);
        }
        // CacheUnreadCount expects unreadCount as a required integer.
        final HashMap<String, TableInfo.Column> _columnsCacheUnreadCount = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheUnreadCount.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheUnreadCount.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUnreadCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUnreadCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUnreadCount = new TableInfo("CacheUnreadCount", _columnsCacheUnreadCount, _foreignKeysCacheUnreadCount, _indicesCacheUnreadCount);
        final TableInfo _existingCacheUnreadCount = TableInfo.read(_connection, "CacheUnreadCount");
        if (!_infoCacheUnreadCount.equals(_existingCacheUnreadCount)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheUnreadCount(com.fennolin.podchat.cachemodel.unread.CacheUnreadCount).\n"
                  + " Expected:\n" + _infoCacheUnreadCount + "\n"
                  + " Found:\n" + _existingCacheUnreadCount);
        }
        // CacheReactionVO has six entries, and all of them are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsCacheReactionVO = new HashMap<String, TableInfo.Column>(6);
        _columnsCacheReactionVO.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheReactionVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsCacheReactionVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCacheReactionVO.put("reaction", new TableInfo.Column("reaction", "INTEGER", true, 0, null, 1));
        _columnsCacheReactionVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCacheReactionVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReactionVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReactionVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReactionVO = new TableInfo("CacheReactionVO", _columnsCacheReactionVO, _foreignKeysCacheReactionVO, _indicesCacheReactionVO);
        final TableInfo _existingCacheReactionVO = TableInfo.read(_connection, "CacheReactionVO");
        if (!_infoCacheReactionVO.equals(_existingCacheReactionVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheReactionVO(com.fennolin.podchat.cachemodel.CacheReactionVO).\n"
                  + " Expected:\n" + _infoCacheReactionVO + "\n"
                  + " Found:\n" + _existingCacheReactionVO);
        }
        // CacheReactionCountVO: messageId is key position 1, and reactionCountVO is nullable text.
        final HashMap<String, TableInfo.Column> _columnsCacheReactionCountVO = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheReactionCountVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, 1));
        _columnsCacheReactionCountVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCacheReactionCountVO.put("reactionCountVO", new TableInfo.Column("reactionCountVO", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReactionCountVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReactionCountVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReactionCountVO = new TableInfo("CacheReactionCountVO", _columnsCacheReactionCountVO, _foreignKeysCacheReactionCountVO, _indicesCacheReactionCountVO);
        final TableInfo _existingCacheReactionCountVO = TableInfo.read(_connection, "CacheReactionCountVO");
        if (!_infoCacheReactionCountVO.equals(_existingCacheReactionCountVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheReactionCountVO(com.fennolin.podchat.cachemodel.CacheReactionCountVO).\n"
                  + " Expected:\n" + _infoCacheReactionCountVO + "\n"
                  + " Found:\n" + _existingCacheReactionCountVO);
        }
        // CacheUserReactionVO has the same expectations as CacheReactionVO without the
        // participantId column.
        final HashMap<String, TableInfo.Column> _columnsCacheUserReactionVO = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheUserReactionVO.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCacheUserReactionVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsCacheUserReactionVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCacheUserReactionVO.put("reaction", new TableInfo.Column("reaction", "INTEGER", true, 0, null, 1));
        _columnsCacheUserReactionVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserReactionVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserReactionVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserReactionVO = new TableInfo("CacheUserReactionVO", _columnsCacheUserReactionVO, _foreignKeysCacheUserReactionVO, _indicesCacheUserReactionVO);
        final TableInfo _existingCacheUserReactionVO = TableInfo.read(_connection, "CacheUserReactionVO");
        if (!_infoCacheUserReactionVO.equals(_existingCacheUserReactionVO)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheUserReactionVO(com.fennolin.podchat.cachemodel.CacheUserReactionVO).\n"
                  + " Expected:\n" + _infoCacheUserReactionVO + "\n"
                  + " Found:\n" + _existingCacheUserReactionVO);
        }
        // CachePushMessage: messageId is listed eighth but has key position 1. Key position comes
        // from the PRIMARY KEY clause, not from column order.
        final HashMap<String, TableInfo.Column> _columnsCachePushMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsCachePushMessage.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("threadName", new TableInfo.Column("threadName", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("threadImage", new TableInfo.Column("threadImage", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("messageSenderUserName", new TableInfo.Column("messageSenderUserName", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("messageSenderName", new TableInfo.Column("messageSenderName", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, 1));
        _columnsCachePushMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("pushMessageId", new TableInfo.Column("pushMessageId", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("threadType", new TableInfo.Column("threadType", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("messageChannel", new TableInfo.Column("messageChannel", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("repliable", new TableInfo.Column("repliable", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsCachePushMessage.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("repliedToMessageSenderFirstName", new TableInfo.Column("repliedToMessageSenderFirstName", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("repliedToMessageSenderUsername", new TableInfo.Column("repliedToMessageSenderUsername", "TEXT", false, 0, null, 1));
        _columnsCachePushMessage.put("repliedToMessageSenderLastname", new TableInfo.Column("repliedToMessageSenderLastname", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachePushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachePushMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachePushMessage = new TableInfo("CachePushMessage", _columnsCachePushMessage, _foreignKeysCachePushMessage, _indicesCachePushMessage);
        final TableInfo _existingCachePushMessage = TableInfo.read(_connection, "CachePushMessage");
        if (!_infoCachePushMessage.equals(_existingCachePushMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "CachePushMessage(com.fennolin.podchat.notification.CachePushMessage).\n"
                  + " Expected:\n" + _infoCachePushMessage + "\n"
                  + " Found:\n" + _existingCachePushMessage);
        }
        // CacheThreadGroupId: threadId is the key, and groupId and lastSeenTime are required.
        final HashMap<String, TableInfo.Column> _columnsCacheThreadGroupId = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheThreadGroupId.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, 1));
        _columnsCacheThreadGroupId.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsCacheThreadGroupId.put("lastSeenTime", new TableInfo.Column("lastSeenTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheThreadGroupId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheThreadGroupId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheThreadGroupId = new TableInfo("CacheThreadGroupId", _columnsCacheThreadGroupId, _foreignKeysCacheThreadGroupId, _indicesCacheThreadGroupId);
        final TableInfo _existingCacheThreadGroupId = TableInfo.read(_connection, "CacheThreadGroupId");
        if (!_infoCacheThreadGroupId.equals(_existingCacheThreadGroupId)) {
          return new RoomOpenDelegate.ValidationResult(false, "CacheThreadGroupId(com.fennolin.podchat.notification.CacheThreadGroupId).\n"
                  + " Expected:\n" + _infoCacheThreadGroupId + "\n"
                  + " Found:\n" + _existingCacheThreadGroupId);
        }
        // CachePinThread expects threadId as a required integer.
        final HashMap<String, TableInfo.Column> _columnsCachePinThread = new HashMap<String, TableInfo.Column>(2);
        _columnsCachePinThread.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        _columnsCachePinThread.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachePinThread = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachePinThread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachePinThread = new TableInfo("CachePinThread", _columnsCachePinThread, _foreignKeysCachePinThread, _indicesCachePinThread);
        final TableInfo _existingCachePinThread = TableInfo.read(_connection, "CachePinThread");
        if (!_infoCachePinThread.equals(_existingCachePinThread)) {
          return new RoomOpenDelegate.ValidationResult(false, "CachePinThread(com.fennolin.podchat.cachemodel.CachePinThread).\n"
                  + " Expected:\n" + _infoCachePinThread + "\n"
                  + " Found:\n" + _existingCachePinThread);
        }
        // Reached only when all 37 comparisons matched. isValid true with a null message lets Room
        // finish the open.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Updates guardState from guardSeed after the delegate is built. parity is not used before the
    // return.
    int next = guardSeed + 115;
    guardState = next % 128;
    int parity = next % 2;
    return _openDelegate;
  }

  /**
   * Builds the tracker Room uses to notify observers when these tables change. The shadow-table
   * and view maps are empty because the schema has no FTS tables and no views.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    int zero = 2 % 2;
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name every table that observers may watch; a table left out here cannot be tracked. The
    // order matches createAllTables.
    final String[] _tables = new String[] {"ChatProfileVO", "CacheContact", "CacheFile", "Inviter", "UserInfo", "CacheForwardInfo", "CacheParticipant", "CacheReplyInfoVO", "ConversationSummery", "CacheMessageVO", "WaitQueueCache", "UploadingQueueCache", "SendingQueueCache", "CacheThreadParticipant", "PhoneContact", "ThreadVo", "CacheParticipantRoles", "GapMessageVO", "CacheBlockedContact", "PinMessageVO", "CacheUserRoles", "CacheCall", "CacheCallParticipant", "CallHistoryVO", "CacheAssistantVo", "CacheAssistantHistoryVo", "CacheMutualGroupVo", "CacheTagVo", "CacheTagParticipantVO", "CacheUnreadMessage", "CacheUnreadCount", "CacheReactionVO", "CacheReactionCountVO", "CacheUserReactionVO", "CachePushMessage", "CacheThreadGroupId", "CachePinThread"};
    final InvalidationTracker _tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, _tables);
    // guardState is even here, so next is odd. guardSeed therefore stays odd and the division
    // below is not reached.
    int next = guardState + 65;
    guardSeed = next % 128;
    if (next % 2 == 0) {
      int trap = 39 / 0;
    }
    return _tracker;
  }

  /**
   * Empties every entity table through RoomDatabase.performClear and leaves the tables themselves
   * in place.
   */
  @Override
  public final void clearAllTables() {
    int zero = 2 % 2;
    int next = guardSeed + 61;
    guardState = next % 128;
    int parity = next % 2;
    // The false flag tells performClear that no table uses foreign keys, which matches the empty
    // foreign-key sets in validation. The list must stay in step with the tracker's table array.
    super.performClear(false, "ChatProfileVO", "CacheContact", "CacheFile", "Inviter", "UserInfo", "CacheForwardInfo", "CacheParticipant", "CacheReplyInfoVO", "ConversationSummery", "CacheMessageVO", "WaitQueueCache", "UploadingQueueCache", "SendingQueueCache", "CacheThreadParticipant", "PhoneContact", "ThreadVo", "CacheParticipantRoles", "GapMessageVO", "CacheBlockedContact", "PinMessageVO", "CacheUserRoles", "CacheCall", "CacheCallParticipant", "CallHistoryVO", "CacheAssistantVo", "CacheAssistantHistoryVo", "CacheMutualGroupVo", "CacheTagVo", "CacheTagParticipantVO", "CacheUnreadMessage", "CacheUnreadCount", "CacheReactionVO", "CacheReactionCountVO", "CacheUserReactionVO", "CachePushMessage", "CacheThreadGroupId", "CachePinThread");
    int after = guardSeed + 65;
    guardState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
  }

  /**
   * Maps each of the 12 DAO interfaces to the converter classes its implementation reports. Room
   * checks this map against the converters supplied when the database is built.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int zero = 2 % 2;
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageQueueDao.class, MessageQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneContactDao.class, PhoneContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadMessagesDao.class, UnreadMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreadDao.class, ThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantDao.class, AssistantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallDao.class, CallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutualGroupDao.class, MutualGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReactionDao.class, ReactionDao_Impl.getRequiredConverters());
    int next = guardState + 117;
    guardSeed = next % 128;
    int parity = next % 2;
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    int zero = 2 % 2;
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    int next = guardSeed + 65;
    guardState = next % 128;
    if (next % 2 != 0) {
      int trap = 56 / 0;
    }
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecsMap) {
    int zero = 2 % 2;
    // No auto-migrations are generated, so the list is empty and the spec map passed in is not
    // read.
    final ArrayList<Migration> _autoMigrationList = new ArrayList<Migration>();
    int next = guardState + 37;
    guardSeed = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return _autoMigrationList;
  }

  @Override
  public final MessageDao getMessageDao() {
    // The fast path reads the volatile field without locking and returns at once once the DAO
    // exists.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // Locks the database object itself, the same monitor every DAO getter uses. Concurrent first
      // calls to different getters therefore wait for one another.
      synchronized (this) {
        // Second null check under the lock, so two threads that both missed the fast path still
        // create only one MessageDao_Impl.
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public final MessageQueueDao getMessageQueueDao() {
    if (_messageQueueDao != null) {
      return _messageQueueDao;
    } else {
      synchronized (this) {
        if(_messageQueueDao == null) {
          // Same lazy pattern: the DAO is built once with this database and shared by all later
          // callers.
          _messageQueueDao = new MessageQueueDao_Impl(this);
        }
        return _messageQueueDao;
      }
    }
  }

  @Override
  public final PhoneContactDao getPhoneContactDao() {
    if (_phoneContactDao != null) {
      return _phoneContactDao;
    } else {
      synchronized (this) {
        if(_phoneContactDao == null) {
          // Created on first use with this database; later calls return the cached
          // PhoneContactDao.
          _phoneContactDao = new PhoneContactDao_Impl(this);
        }
        return _phoneContactDao;
      }
    }
  }

  @Override
  public final UnreadMessagesDao getUnreadDao() {
    if (_unreadMessagesDao != null) {
      return _unreadMessagesDao;
    } else {
      synchronized (this) {
        if(_unreadMessagesDao == null) {
          // The getter is named getUnreadDao but returns the cached UnreadMessagesDao.
          _unreadMessagesDao = new UnreadMessagesDao_Impl(this);
        }
        return _unreadMessagesDao;
      }
    }
  }

  @Override
  public final ThreadDao getThreadDao() {
    if (_threadDao != null) {
      return _threadDao;
    } else {
      synchronized (this) {
        if(_threadDao == null) {
          // ThreadDao_Impl is constructed at most once per database instance.
          _threadDao = new ThreadDao_Impl(this);
        }
        return _threadDao;
      }
    }
  }

  @Override
  public final AssistantDao getAssistantDao() {
    if (_assistantDao != null) {
      return _assistantDao;
    } else {
      synchronized (this) {
        if(_assistantDao == null) {
          // The AssistantDao is created on first use and shared afterwards.
          _assistantDao = new AssistantDao_Impl(this);
        }
        return _assistantDao;
      }
    }
  }

  @Override
  public final CallDao getCallDao() {
    if (_callDao != null) {
      return _callDao;
    } else {
      synchronized (this) {
        if(_callDao == null) {
          // CallDao_Impl is built under the lock the first time only.
          _callDao = new CallDao_Impl(this);
        }
        return _callDao;
      }
    }
  }

  @Override
  public final UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized (this) {
        if(_userDao == null) {
          // UserDao_Impl is built once and cached.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public final FileDao getFileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized (this) {
        if(_fileDao == null) {
          // FileDao_Impl is built once and cached.
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public final TagDao getTagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized (this) {
        if(_tagDao == null) {
          // TagDao_Impl is built once and cached.
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public final MutualGroupDao getMutualGroupDao() {
    if (_mutualGroupDao != null) {
      return _mutualGroupDao;
    } else {
      synchronized (this) {
        if(_mutualGroupDao == null) {
          // MutualGroupDao_Impl is built once and cached.
          _mutualGroupDao = new MutualGroupDao_Impl(this);
        }
        return _mutualGroupDao;
      }
    }
  }

  /**
   * Returns the ReactionDao only after a check of shared static state. It compares a stored long
   * with a long read fresh through reflection. On a match it reuses the saved state array;
   * otherwise it calls a check method found by name and refreshes the stored values. It then
   * compares two slots of the state array. The DAO itself is built lazily like in the other
   * getters, and any throwable leaves through rethrow.
   */
  @Override
  public final ReactionDao getReactionDao() {
    try {
      // Reflection-driven state check that runs before the DAO is handed out.
      Object storedField = ReflectionCache.lookup(895416910);
      // The handle is resolved only when lookup returns null. The field name comes from
      // decodeFieldName and the other arguments from the values built here.
      if (storedField == null) {
        int kind = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char tag = (char) (22773 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int slot = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
        byte nameLength = (byte) 0;
        byte nameStart = (byte) nameLength;
        Object[] fieldName = new Object[1];
        decodeFieldName(nameLength, nameStart, (byte) nameStart, fieldName);
        storedField = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) fieldName[0], null);
      }
      // getLong(null) reads a static field, so the handle must name a static field readable as a
      // long.
      long storedValue = ((Field) storedField).getLong(null);
      // These five values are decodeString's offset, delta, mask, seed and length seed for the
      // class name. They are computed from platform calls at each use.
      int valueClassOffset = -2012254938 - TextUtils.lastIndexOf("", '0');
      short valueClassDelta = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 59);
      byte valueClassMask = (byte) (-102 - View.resolveSize(0, 0));
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int valueClassSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 79679548;
      int valueClassLengthSeed = -110 - (ViewConfiguration.getTapTimeout() >> 16);
      Object[] valueClassName = new Object[1];
      decodeString(valueClassOffset, valueClassDelta, valueClassMask, valueClassSeed, valueClassLengthSeed, valueClassName);
      // decodeString has written the class name into valueClassName[0], and Class.forName loads
      // that class.
      Class<?> valueClass = Class.forName((String) valueClassName[0]);
      int valueMethodOffset = Color.red(0) - 2012254915;
      short valueMethodDelta = (short) (Color.blue(0) + 105);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      byte valueMethodMask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40);
      int valueMethodSeed = 79679553 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int valueMethodLengthSeed = Gravity.getAbsoluteGravity(0, 0) - 110;
      Object[] valueMethodName = new Object[1];
      decodeString(valueMethodOffset, valueMethodDelta, valueMethodMask, valueMethodSeed, valueMethodLengthSeed, valueMethodName);
      // getDeclaredMethod finds only a method declared on that class itself, not one it inherits.
      // The result is cast to Long and unboxed, so the method must return long.
      long currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
      // This uses the same cache key as baseTarget on the mismatch path, so the value written
      // there is the one read here on the next call.
      Object baseField = ReflectionCache.lookup(924969582);
      if (baseField == null) {
        int kind = 5 - KeyEvent.getDeadChar(0, 0);
        char tag = (char) (KeyEvent.normalizeMetaState(0) + 22773);
        int slot = 225 - TextUtils.getTrimmedLength("");
        byte nameLength = (byte) 0;
        byte nameStart = (byte) nameLength;
        Object[] fieldName = new Object[1];
        decodeFieldName(nameLength, nameStart, (byte) (nameStart | 0x20), fieldName);
        baseField = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) fieldName[0], null);
      }
      Object[] checkState;
      // Shift binds looser than minus, so the test is storedValue == (currentValue - low12(base))
      // >> 12. The mismatch path sets base = refreshedValue and stored = refreshedValue >> 12.
      // With refreshedValue 10000 (2*4096 + 1808), stored is 2. A current value of 12000 gives
      // (12000 - 1808) >> 12 = 2, a match, while 14096 gives 3, a mismatch. A match needs the new
      // reading to stay within 4096 units at or above refreshedValue.
      if (storedValue == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
        Object stateField = ReflectionCache.lookup(922199019);
        if (stateField == null) {
          int kind = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
          char tag = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22773);
          int slot = 225 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
          byte nameLength = (byte) 0;
          byte nameStart = (byte) nameLength;
          Object[] fieldName = new Object[1];
          decodeFieldName(nameLength, nameStart, (byte) (nameStart | 0x1d), fieldName);
          stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) fieldName[0], null);
        }
        // Layout of the saved state array: slot 0 is an int[1], slot 1 a String[], slot 2 an
        // Object[], slot 3 an int[1], and slot 4 an int[1] holding the mixed value. The copy keeps
        // slots 0 to 3 and replaces slot 4.
        Object[] saved = (Object[]) ((Field) stateField).get(null);
        checkState = new Object[5];
        int[] firstSlot = (int[]) (checkState[0] = new int[1]);
        int[] secondSlot = (int[]) (checkState[3] = new int[1]);
        checkState[4] = new int[1];
        int savedFirst = ((int[]) saved[0])[0];
        int savedSecond = ((int[]) saved[3])[0];
        String[] savedNames = (String[]) saved[1];
        Object[] savedExtras = (Object[]) saved[2];
        firstSlot[0] = savedFirst;
        secondSlot[0] = savedSecond;
        checkState[1] = savedNames;
        checkState[2] = savedExtras;
        // Slot 4 is derived from the process start uptime. A fixed mix of bitwise terms comes
        // first, then the shift-xor steps 13, 17 and 5 of the xorshift32 scramble.
        int uptime = (int) android.os.Process.getStartUptimeMillis();
        int invertedUptime = ~uptime;
        int mixed = -820583164 + (~(0x153bcaf8 | invertedUptime) | ~(0xfae7b767 | uptime)) * -831 + ~(0x37bbeefa | uptime) * -1662
            + (~(uptime | 0xeac43507) | (~(invertedUptime | 0xcd5c599d) | ~(0x32a3a662 | uptime))) * 831 - 1867818149;
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) checkState[4])[0] = folded ^ folded << 5;
      } else {
        // Mismatch path. It obtains a Context from a static no-argument method found by name, and
        // an integer for this object from a second static method. It then calls a check method
        // with both and keeps the state array it returns.
        int contextClassOffset = TextUtils.indexOf("", "") - 2012254900;
        short contextClassDelta = (short) (View.MeasureSpec.getMode(0) + 31);
        byte contextClassMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 33);
        int contextClassSeed = 79679548 - TextUtils.lastIndexOf("", '0');
        int contextClassLengthSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 110;
        Object[] contextClassName = new Object[1];
        decodeString(contextClassOffset, contextClassDelta, contextClassMask, contextClassSeed, contextClassLengthSeed, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        int contextMethodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) - 2012254874;
        short contextMethodDelta = (short) (-63 - TextUtils.lastIndexOf("", '0', 0, 0));
        byte contextMethodMask = (byte) (View.resolveSize(0, 0) + 67);
        int contextMethodSeed = 79679551 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int contextMethodLengthSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 110;
        Object[] contextMethodName = new Object[1];
        decodeString(contextMethodOffset, contextMethodDelta, contextMethodMask, contextMethodSeed, contextMethodLengthSeed, contextMethodName);
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
        // A null context stays null. A ContextWrapper whose base context is null is also turned
        // into null rather than asked for its application context. Any other context is replaced
        // by its application context.
        if (context != null) {
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        int idClassOffset = TextUtils.getOffsetAfter("", 0) - 2012254856;
        short idClassDelta = (short) (-113 - TextUtils.getTrimmedLength(""));
        byte idClassMask = (byte) (-52 - TextUtils.indexOf("", "", 0, 0));
        int idClassSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 79679558;
        int idClassLengthSeed = TextUtils.indexOf("", "", 0, 0) - 110;
        Object[] idClassName = new Object[1];
        decodeString(idClassOffset, idClassDelta, idClassMask, idClassSeed, idClassLengthSeed, idClassName);
        Class<?> idClass = Class.forName((String) idClassName[0]);
        int idMethodOffset = -2012254841 - TextUtils.indexOf("", '0', 0);
        short idMethodDelta = (short) (75 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        byte idMethodMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 91);
        int idMethodSeed = 79679557 - (android.os.Process.myPid() >> 22);
        int idMethodLengthSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 110;
        Object[] idMethodName = new Object[1];
        decodeString(idMethodOffset, idMethodDelta, idMethodMask, idMethodSeed, idMethodLengthSeed, idMethodName);
        // The second method takes a single Object and is passed this; its Integer result becomes
        // objectId.
        int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
        try {
          // Argument order matches the looked-up signature (Context, int, int, int): context,
          // objectId, 0, then the fixed constant.
          Object[] checkArgs = new Object[4];
          checkArgs[3] = -1867818149;
          checkArgs[2] = 0;
          checkArgs[1] = objectId;
          checkArgs[0] = context;
          byte[] classData = byteTableJ;
          byte classLength = (byte) classData[15];
          byte classStart = (byte) classLength;
          Object[] checkClassName = new Object[1];
          decodeClassName(classLength, classStart, (byte) classStart, checkClassName);
          Class<?> checkClass = Class.forName((String) checkClassName[0]);
          byte methodLength = (byte) (classData[15] - 1);
          byte methodStart = (byte) methodLength;
          Object[] checkMethodName = new Object[1];
          decodeClassName(methodLength, methodStart, (byte) methodStart, checkMethodName);
          // getMethod finds only public methods, and the call is static because the target passed
          // to invoke is null.
          checkState = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
              .invoke(null, checkArgs);
        } catch (Throwable e) {
          // invoke wraps failures in InvocationTargetException. The cause is thrown instead so the
          // real error surfaces, and the wrapper is thrown only when it has no cause.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The new state array is written back into the same static field the match path copies
        // from on later calls.
        Object stateField = ReflectionCache.lookup(922199019);
        if (stateField == null) {
          float maxVolume = AudioTrack.getMaxVolume();
          int kind = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
          char tag = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22773);
          int slot = 224 - TextUtils.indexOf("", '0', 0);
          byte nameLength = (byte) 0;
          byte nameStart = (byte) nameLength;
          Object[] fieldName = new Object[1];
          decodeFieldName(nameLength, nameStart, (byte) (nameStart | 0x1d), fieldName);
          stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) fieldName[0], null);
        }
        ((Field) stateField).set(null, checkState);
        long refreshedValue;
        try {
          int refreshClassOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2012254937;
          short refreshClassDelta = (short) (-60 - android.os.Process.getGidForName(""));
          byte refreshClassMask = (byte) (-102 - (ViewConfiguration.getScrollBarSize() >> 8));
          int refreshClassSeed = TextUtils.indexOf("", '0', 0, 0) + 79679550;
          int refreshClassLengthSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 110;
          Object[] refreshClassName = new Object[1];
          decodeString(refreshClassOffset, refreshClassDelta, refreshClassMask, refreshClassSeed, refreshClassLengthSeed, refreshClassName);
          Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
          int refreshMethodOffset = Color.green(0) - 2012254915;
          short refreshMethodDelta = (short) (104 - ExpandableListView.getPackedPositionChild(0L));
          byte refreshMethodMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 42);
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int refreshMethodSeed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 79679553;
          int refreshMethodLengthSeed = -110 - TextUtils.getCapsMode("", 0, 0);
          Object[] refreshMethodName = new Object[1];
          decodeString(refreshMethodOffset, refreshMethodDelta, refreshMethodMask, refreshMethodSeed, refreshMethodLengthSeed, refreshMethodName);
          refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          // Any failure while reading the refreshed value becomes a RuntimeException with no
          // message and no cause.
          throw new RuntimeException();
        }
        // base receives the full refreshed value and stored receives it shifted right by 12.
        // Together they define the 4096-unit window the next call tests.
        Long boxedValue = refreshedValue;
        Object baseTarget = ReflectionCache.lookup(924969582);
        if (baseTarget == null) {
          int kind = 5 - (ViewConfiguration.getTapTimeout() >> 16);
          char tag = (char) (22773 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          int slot = 225 - (ViewConfiguration.getTapTimeout() >> 16);
          byte nameLength = (byte) 0;
          byte nameStart = (byte) nameLength;
          Object[] fieldName = new Object[1];
          decodeFieldName(nameLength, nameStart, (byte) (nameStart | 0x20), fieldName);
          baseTarget = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) fieldName[0], null);
        }
        ((Field) baseTarget).set(null, boxedValue);
        Long shiftedValue = refreshedValue >> 12;
        Object storedTarget = ReflectionCache.lookup(895416910);
        if (storedTarget == null) {
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int kind = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          char tag = (char) (22772 - TextUtils.indexOf("", '0', 0, 0));
          int slot = 225 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          byte nameLength = (byte) 0;
          byte nameStart = (byte) nameLength;
          Object[] fieldName = new Object[1];
          decodeFieldName(nameLength, nameStart, (byte) nameStart, fieldName);
          storedTarget = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) fieldName[0], null);
        }
        ((Field) storedTarget).set(null, shiftedValue);
      }
      int checkSecond = ((int[]) checkState[3])[0];
      int checkFirst = ((int[]) checkState[0])[0];
      // Compares slot 0 with slot 3 of the current state array.
      if (checkFirst == checkSecond) {
        // Builds a fresh five-slot array with the same slots 0 to 3 and mixes the runtime's free
        // memory into slot 4, using the same three shift-xor steps.
        Object[] nextState = new Object[5];
        int[] firstSlot = (int[]) (nextState[0] = new int[1]);
        int[] secondSlot = (int[]) (nextState[3] = new int[1]);
        nextState[4] = new int[1];
        int seedValue = ((int[]) checkState[4])[0];
        int firstValue = ((int[]) checkState[0])[0];
        int secondValue = ((int[]) checkState[3])[0];
        String[] names = (String[]) checkState[1];
        Object[] extras = (Object[]) checkState[2];
        firstSlot[0] = firstValue;
        secondSlot[0] = secondValue;
        nextState[1] = names;
        nextState[2] = extras;
        int freeMemory = (int) Runtime.getRuntime().freeMemory();
        int mixed = seedValue + (1339762169 + (~(0x3fe33d8 | freeMemory) | 0xde99f0bd) * -964
            + (~(~freeMemory | 0x3fe33d8) | 0xdc01c025) * -964);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) nextState[4])[0] = folded ^ folded << 5;
      } else {
        List list = new ArrayList<>();
        String[] names = (String[]) checkState[1];
        if (names != null) {
          for (int index = 0; index < names.length; index++) {
            list.add(names[index]);
          }
        }
        Toast.makeText(null, checkFirst / ((checkFirst - 1) * checkFirst % 2), 0).show();
        // Builds the same five-slot copy, but mixes System.identityHashCode(this) into slot 4
        // instead of free memory.
        Object[] nextState = new Object[5];
        int[] firstSlot = (int[]) (nextState[0] = new int[1]);
        int[] secondSlot = (int[]) (nextState[3] = new int[1]);
        nextState[4] = new int[1];
        int seedValue = ((int[]) checkState[4])[0];
        int firstValue = ((int[]) checkState[0])[0];
        int secondValue = ((int[]) checkState[3])[0];
        String[] savedNames = (String[]) checkState[1];
        Object[] extras = (Object[]) checkState[2];
        firstSlot[0] = firstValue;
        secondSlot[0] = secondValue;
        nextState[1] = savedNames;
        nextState[2] = extras;
        int identityHashCode = System.identityHashCode(this);
        int invertedIdentity = ~identityHashCode;
        int masked = ~(invertedIdentity | 0xf067b484);
        int mixed = seedValue + (-1015293475 + (~(0xd2ffd91a | invertedIdentity) | 0x20002484 | ~(0xf984b7b | invertedIdentity)
            | ~(0xfd67b6e5 | identityHashCode)) * -84
            + (~(identityHashCode | 0xf984b7b) | 0x2d0026e5 | masked) * -84 + (0x298491a | masked) * 84);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) nextState[4])[0] = folded ^ folded << 5;
      }
      // Reached only after the check completed. From here on, this is the same double-checked lazy
      // creation as in the other getters.
      if (_reactionDao != null) {
        return _reactionDao;
      } else {
        synchronized (this) {
          if(_reactionDao == null) {
            _reactionDao = new ReactionDao_Impl(this);
          }
          return _reactionDao;
        }
      }
    } catch (Throwable thrown) {
      // Passes on any throwable unchanged, including checked ones from reflection, without
      // declaring them.
      throw rethrow(thrown);
    }
  }

  /**
   * Source of 16-bit entries for decodeString when its length lookup does not return -1. It is
   * read backwards from state.position.
   */
  private static short[] shortTable;

  /**
   * Delta table walked by decodeMethodName, one entry per byte after the first.
   */
  private static final byte[] byteTableC = {};

  private static final int seedF;

  // Counters for the flow guards in decodeString.
  private static int cursorA;

  /**
   * cursorA is only assigned cursorB plus an odd constant (mod 128), and cursorB only cursorA plus
   * 53 (mod 128). Starting from 0 and 1, cursorA therefore stays even and cursorB odd, which fixes
   * which side of decodeString's parity branches runs.
   */
  private static int cursorB;

  /**
   * Delta table for decodeClassName. getReactionDao also reads a length byte from it.
   */
  private static final byte[] byteTableJ;

  private static final int seedK;

  /**
   * Delta table walked by decodeFieldName.
   */
  private static final byte[] byteTableG;

  private static final int seedH;

  // Counters for the flow guards in the Room callbacks above.
  private static int guardState;

  /**
   * guardState is only assigned guardSeed plus an odd constant (mod 128), and guardSeed only
   * guardState plus an odd constant. Starting from 0 and 1, guardState stays even and guardSeed
   * odd, so every throwing or dividing branch they guard is skipped. Changing any increment to an
   * even number would make those branches run.
   */
  private static int guardSeed;

  /**
   * keyO, keyBigO and keyI feed decodeString. keyBigO goes with lengthSeed and keyO with offset
   * into the same reflective int method, and keyI is the character key.
   */
  private static int keyO;

  private static int keyBigO;

  private static int keyI;

  /**
   * Byte table that decodeString prefers when its length lookup returns -1. Otherwise it falls
   * back to shortTable.
   */
  private static byte[] byteTableL;

  static {
    // Sets the starting parities the counters rely on: guardState 0 and cursorA 0 even, guardSeed
    // 1 and cursorB 1 odd.
    seedF = 218;
    cursorA = 0;
    cursorB = 1;
    byteTableJ = new byte[] {};
    seedK = 61;
    byteTableG = new byte[] {};
    seedH = 98;
    guardState = 0;
    guardSeed = 1;
    keyO = 416806012;
    keyBigO = 1864853192;
    keyI = -1805166975;
    byteTableL = new byte[] {};
  }

  // Decodes an obfuscated string from the lookup tables into out[0].
  private static void decodeString(int offset, short delta, byte mask, int seed, int lengthSeed, Object[] out) {
    // Builds one string into out[0]. It first gets a length from a reflective int method given
    // (lengthSeed, keyBigO). It then decodes the first character through a second reflective
    // method and the rest in a loop over a table. Every failure is unwrapped to its cause and
    // rethrown.
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthKey = keyBigO;
      int length;
      try {
        Object[] args = new Object[2];
        args[1] = lengthKey;
        args[0] = lengthSeed;
        // The method handle is cached under a fixed key and resolved from a decodeMethodName
        // result only when lookup returns null.
        Object method = ReflectionCache.lookup(784255984);
        if (method == null) {
          int kind = -16777211 - Color.rgb(0, 0, 0);
          char tag = (char) (11435 - Color.red(0));
          float minVolume = AudioTrack.getMinVolume();
          int slot = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 418;
          byte nameLength = (byte) 0;
          byte nameStart = (byte) nameLength;
          method = ReflectionCache.resolve(kind, tag, slot, 1126083433, false, decodeMethodName(nameLength, nameStart, (byte) nameStart), new Class[]{int.class, int.class});
        }
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int useBytes;
      // A length of -1 selects the byte-table path (useBytes 1). Any other value is taken as the
      // length itself and the short-table path is used.
      if (length == -1) {
        int next = cursorB + 43;
        cursorA = next % 128;
        int parity = next % 2;
        useBytes = 1;
      } else {
        useBytes = 0;
      }
      Throwable failure;
      // Reflective failures inside this labeled block break out with the throwable in failure.
      // After the block it is unwrapped in one place.
      decode: {
        if (useBytes != 0) {
          byte[] decoded = byteTableL;
          if (decoded != null) {
            int tableLength = decoded.length;
            // Copies byteTableL entry by entry through a reflective byte conversion. A failure on
            // any entry abandons the decode through the label.
            byte[] copy = new byte[tableLength];
            for (int index = 0; index < tableLength; index++) {
              int next = cursorB + 105;
              cursorA = next % 128;
              int parity = next % 2;
              byte raw = decoded[index];
              byte converted;
              try {
                Object[] args = {(int) raw};
                Object method = ReflectionCache.lookup(-1496488331);
                if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  int kind = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                  char tag = (char) Color.blue(0);
                  int slot = 555 - View.MeasureSpec.getMode(0);
                  byte nameLength = (byte) 0;
                  byte nameStart = (byte) (nameLength + 2);
                  method = ReflectionCache.resolve(kind, tag, slot, -882047252, false, decodeMethodName(nameLength, nameStart, (byte) (nameStart - 2)),
                      new Class[]{int.class});
                }
                converted = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              copy[index] = converted;
            }
            int next = cursorA + 53;
            cursorB = next % 128;
            if (next % 2 == 0) {
              int filler = 5 % 2;
            }
            decoded = copy;
          }
          if (decoded != null) {
            int next = cursorB + 115;
            cursorA = next % 128;
            int value;
            // cursorB is odd, so next is even and the else side below runs. Both sides read
            // byteTableL at a position computed from offset and keyO.
            if (next % 2 != 0) {
              byte[] source = byteTableL;
              int indexKey = keyO;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = indexKey;
                args[0] = offset;
                Object method = ReflectionCache.lookup(784255984);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int kind = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  char tag = (char) (View.getDefaultSize(0, 0) + 11435);
                  int slot = 418 - TextUtils.getCapsMode("", 0, 0);
                  byte nameLength = (byte) 0;
                  byte nameStart = (byte) nameLength;
                  method = ReflectionCache.resolve(kind, tag, slot, 1126083433, false, decodeMethodName(nameLength, nameStart, (byte) nameStart),
                      new Class[]{int.class, int.class});
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              value = (byte) (int) (source[position] ^ 0xdddcba286f2766a5L) % (int) (keyBigO - -2459886613624822107L);
            } else {
              byte[] source = byteTableL;
              int indexKey = keyO;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = indexKey;
                args[0] = offset;
                Object method = ReflectionCache.lookup(784255984);
                if (method == null) {
                  int kind = Color.argb(0, 0, 0, 0) + 5;
                  float minVolume = AudioTrack.getMinVolume();
                  char tag = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11435);
                  int slot = AndroidCharacter.getMirror('0') + 370;
                  byte nameLength = (byte) 0;
                  byte nameStart = (byte) nameLength;
                  method = ReflectionCache.resolve(kind, tag, slot, 1126083433, false, decodeMethodName(nameLength, nameStart, (byte) nameStart),
                      new Class[]{int.class, int.class});
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              value = (byte) (int) (source[position] ^ 0xdddcba286f2766a5L) + (int) (keyBigO ^ 0xdddcba286f2766a5L);
            }
            length = (byte) value;
          } else {
            // Short-table path: the length is taken from shortTable at offset plus a key-derived
            // shift.
            length = (short) ((short) (int) (shortTable[offset + (int) (keyO ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                + (int) (keyBigO ^ 0xdddcba286f2766a5L));
          }
        }
        // A length of zero or less skips all decoding, and out[0] gets an empty string.
        if (length > 0) {
          // The start index combines offset, length, keyO and useBytes. Reads then walk downward,
          // one entry per character after the first.
          state.position = offset + length - 2 + (int) (keyO ^ 0xdddcba286f2766a5L) + useBytes;
          int charKey = keyI;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKey;
            args[1] = seed;
            args[0] = state;
            Object method = ReflectionCache.lookup(1409490861);
            if (method == null) {
              int kind = ImageFormat.getBitsPerPixel(0) + 6;
              char tag = (char) (View.MeasureSpec.getSize(0) + 13540);
              int slot = 513 - TextUtils.getTrimmedLength("");
              byte nameLength = (byte) 0;
              byte nameStart = (byte) (nameLength + 3);
              method = ReflectionCache.resolve(kind, tag, slot, 967016244, false, decodeMethodName(nameLength, nameStart, (byte) (nameStart - 3)),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            // The reflective call receives state, seed, keyI and the builder, and is expected to
            // return a StringBuilder. The first character is taken from state.current afterwards.
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) result).append(state.current);
          state.previous = state.current;
          byte[] table = byteTableL;
          if (table != null) {
            int next = cursorB + 65;
            cursorA = next % 128;
            int tableLength;
            byte[] copy;
            int index;
            // next is even here, so index starts at 0 and every entry of the copy is filled.
            if (next % 2 != 0) {
              tableLength = table.length;
              copy = new byte[tableLength];
              index = 1;
            } else {
              tableLength = table.length;
              copy = new byte[tableLength];
              index = 0;
            }
            for (; index < tableLength; index++) {
              copy[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
            }
            table = copy;
          }
          // The loop reads byteTableL when the table exists and shortTable otherwise.
          int fromBytes = table != null ? 1 : 0;
          state.count = 1;
          while (state.count < length) {
            if (fromBytes != 0) {
              byte raw = (byte) (int) (byteTableL[state.position--] ^ 0xdddcba286f2766a5L);
              // Each character is the previous one plus ((raw + delta) ^ mask), with the sum
              // truncated to the entry width first. For example, previous 100, raw 3, delta 2 and
              // mask 1 give (5 ^ 1) = 4, so the character is 104.
              state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
            } else {
              short raw = (short) (int) (shortTable[state.position--] ^ 0xdddcba286f2766a5L);
              state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // Stores the finished text in the caller's holder and returns normally, skipping the
        // failure handling below.
        out[0] = builder.toString();
        return;
      }
      // Prefers the cause of a wrapped reflective failure, and throws the failure itself only when
      // it has none.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a name of length * 2 + 1 bytes. The first byte is start + 102, and each later byte is
   * the previous one minus the next byteTableC entry. new String(bytes, 0) sets each char's high
   * byte to 0, so each byte becomes one char.
   */
  private static String decodeMethodName(short length, byte start, byte offset) {
    byte[] data = byteTableC;
    int index = 3 - offset * 2;
    int count = length * 2;
    int value = start + 102;
    byte[] result = new byte[count + 1];
    int position = -1;
    // When the table is null, the first value is instead derived from the starting index and the
    // negated start value.
    if (data == null) {
      value = -value + index;
      position = -1;
    }
    while (true) {
      position++;
      index++;
      result[position] = (byte) value;
      // Stops after writing the byte at position count, so the result holds exactly count + 1
      // characters.
      if (position == count) {
        return new String(result, 0);
      }
      value = -data[index] + value;
    }
  }

  /**
   * Builds a field name of length * 2 + 1 bytes. It starts from offset + 79 and adds successive
   * byteTableG entries from index start * 3 + 4. Each output byte becomes one char with high byte
   * 0.
   */
  private static void decodeFieldName(short length, short start, short offset, Object[] out) {
    int size = length * 2 + 1;
    int value = offset + 79;
    int index = start * 3 + 4;
    byte[] data = byteTableG;
    byte[] result = new byte[size];
    int position;
    if (data == null) {
      value = index++ + value;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      result[position] = (byte) value;
      // Returns as soon as the last slot is written, so the table is read only size - 1 times.
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      byte step = data[index];
      index++;
      value += step;
      position = next;
    }
  }

  /**
   * Builds a class name of length * 102 + 1 bytes. It starts from 111 - offset * 12 and adds each
   * byteTableJ entry minus 5, reading from index 105 - start * 102 onward.
   */
  private static void decodeClassName(int length, int start, short offset, Object[] out) {
    int count = length * 102;
    byte[] data = byteTableJ;
    int value = 111 - offset * 12;
    int index = 105 - start * 102;
    byte[] result = new byte[count + 1];
    int position;
    if (data == null) {
      position = 0;
      value = index + value - 5;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      // Ends after writing position count. The table index is advanced before each write, so reads
      // start one past the computed start.
      if (position == count) {
        out[0] = new String(result, 0);
        return;
      }
      byte step = data[index];
      position++;
      value = value + step - 5;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable leaves unchanged
    // whether checked or not. The method never returns normally; its return type only lets callers
    // write throw rethrow(x).
    throw (T) thrown;
  }
}
