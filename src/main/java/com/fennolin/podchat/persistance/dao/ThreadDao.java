package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CachePinThread;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.Inviter;

import java.util.List;

/**
 * The thread cache (threads, inviters, participants and their roles, chat profiles, pinned
 * threads), as ThreadDao_Impl implements it.
 */
@Dao
public interface ThreadDao {

    void insertThreads(List<ThreadVo> threadVoList);

    void insertThread(ThreadVo thread);

    void insertInviter(Inviter inviter);

    void insertParticipant(CacheParticipant participant);

    void insertRoles(CacheParticipantRoles roles);

    void insertThreadParticipant(CacheThreadParticipant threadParticipant);

    void insertChatProfile(ChatProfileVO chatProfileVO);

    void insertPinThreads(List<CachePinThread> pinThreadList);

    void insertPinThread(CachePinThread threadPin);

    void deleteChatProfile(ChatProfileVO cache);

    void deletePinThread(CachePinThread threadPin);

    void updateThread(ThreadVo threadVo);

    long getLastMessageId(long threadId);

    int getThreadCount();

    List<ThreadVo> getThreads(long count, long offset);

    ThreadVo getThreadById(long threadId);

    List<ThreadVo> getThreadByName(long count, long offset, String threadName);

    Inviter getInviter(long inviterId);

    CacheParticipantRoles getParticipantRoles(long threadId, long userId);

    CacheParticipant getParticipant(long userId);

    int getParticipantCount(long theradId);

    List<CacheParticipant> geParticipants(long count, long offset, long threadId);

    List<CacheParticipant> geParticipantsWithThreadId(long theradId);

    List<CacheThreadParticipant> getAllThreadParticipants(long count, long offset, long threadId);

    CacheThreadParticipant getCacheThreadParticipant(long participantId);

    ChatProfileVO getChatProfileVOById(long id);

    List<CachePinThread> getAllPinThread();

    void deleteThread(long threadId);

    void updateThreadPinState(long threadId, boolean isPin);

    void updateThreadLastMessageVOId(long threadId, long lastMessageVOId, String lastMessage);

    void removeThreadLastMessageVO(long threadId);

    void updateThreadUnreadCount(long threadId, int unreadCount);

    void deleteParticipant(long threadId, long participantId);

    void deleteCacheThreadParticipant(long participantId);

    void deleteAllThreadParticipant(long threadId);

    void deleteChatProfileBtId(long id);

    void deletePinThread(long threadId);

    void deleteAllPinThreads();

    void deleteAllThreads();

    List<ThreadVo> getThreadRaw(SupportSQLiteQuery supportSQLiteQuery);

    long getThreadContentCount(SupportSQLiteQuery supportSQLiteQuery);

    List<Long> getThreadIds(SupportSQLiteQuery supportSQLiteQuery);

    List<CacheParticipant> getParticipantsRaw(SupportSQLiteQuery supportSQLiteQuery);

    int vacuumDb(SupportSQLiteQuery supportSQLiteQuery);
}
