package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;
import com.fennolin.podchat.cachemodel.queue.UploadingQueueCache;
import com.fennolin.podchat.cachemodel.queue.WaitQueueCache;

import java.util.List;

/**
 * The message queue tables (sending, waiting, uploading), as MessageQueueDao_Impl implements them.
 */
@Dao
public interface MessageQueueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSendingMessageQueue(SendingQueueCache sendingQueueCache);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaitMessageQueue(WaitQueueCache waitQueueCache);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUploadingQueue(UploadingQueueCache uploadingQueueCache);

    @Query("DELETE FROM SendingQueueCache WHERE uniqueId = :uniqueId")
    void deleteSendingMessageQueue(String uniqueId);

    @Query("DELETE FROM WaitQueueCache WHERE uniqueId = :uniqueId")
    void deleteWaitMessageQueue(String uniqueId);

    @Query("DELETE FROM UploadingQueueCache WHERE uniqueId = :uniqueId")
    void deleteUploadingQueue(String uniqueId);

    @Query("SELECT * FROM SendingQueueCache ORDER by QueueId DESC")
    List<SendingQueueCache> getAllSendingQueue();

    @Query("SELECT * FROM SendingQueueCache WHERE threadId = :threadId ORDER by QueueId DESC")
    List<SendingQueueCache> getAllSendingQueueByThreadId(long threadId);

    @Query("SELECT * FROM WaitQueueCache ORDER by QueueId DESC ")
    List<WaitQueueCache> getAllWaitQueueMsg();

    @Query("SELECT uniqueId FROM WaitQueueCache ORDER by QueueId DESC ")
    List<String> getAllWaitQueueMsgUniqueId();

    @Query("SELECT * FROM SendingQueueCache Where uniqueId = :uniqueId")
    SendingQueueCache getSendingQueue(String uniqueId);

    @Query("SELECT * FROM uploadingqueuecache WHERE uniqueId = :uniqueId")
    UploadingQueueCache getUploadingQ(String uniqueId);

    @Query("SELECT * FROM WaitQueueCache WHERE uniqueId = :uniqueId  ")
    WaitQueueCache getWaitQueueMsgByUniqueId(String uniqueId);

    @Query("SELECT * FROM WaitQueueCache WHERE threadId = :threadId ORDER by QueueId DESC ")
    List<WaitQueueCache> getWaitQueueMsgByThreadId(long threadId);

    @Query("SELECT * FROM UploadingQueueCache ORDER by QueueId DESC")
    List<UploadingQueueCache> getAllUploadingQueue();

    @Query("SELECT * FROM UploadingQueueCache WHERE  threadId= :threadId ORDER by QueueId DESC ")
    List<UploadingQueueCache> getAllUploadingQueueByThreadId(long threadId);

    @Query("SELECT asyncContent FROM WaitQueueCache WHERE uniqueId = :uniqueId")
    String getWaitQueueAsyncContent(String uniqueId);
}
