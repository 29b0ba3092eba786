package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.CacheAssistantHistoryVo;
import com.fennolin.podchat.cachemodel.CacheAssistantVo;

import java.util.List;

/**
 * The assistant cache tables, as AssistantDao_Impl implements them.
 */
@Dao
public interface AssistantDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCacheAssistantVo(CacheAssistantVo cacheAssistantVo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCacheAssistantVos(List<CacheAssistantVo> cacheAssistantVos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCacheAssistantHistoryVo(List<CacheAssistantHistoryVo> cacheAssistantHistoryVo);

    @Query("delete from CacheAssistantVo where inviteeId = :id")
    void deleteCacheAssistantVo(long id);

    @Query("DELETE FROM CacheAssistantVo")
    void deleteAllCacheAssistantVo();

    @Query("DELETE FROM CacheAssistantHistoryVo")
    void deleteAllCacheAssistantHistoryVo();

    @Query("SELECT * FROM CacheAssistantVo")
    List<CacheAssistantVo> getCacheAssistantVos();

    @Query("SELECT * FROM CacheAssistantVo where block")
    List<CacheAssistantVo> getCacheBlockedAssistantVos();

    @Query("SELECT * FROM CacheAssistantHistoryVo")
    List<CacheAssistantHistoryVo> getCacheAssistantHistory();

    @Query("SELECT * FROM CacheAssistantVo LIMIT :count OFFSET :offset")
    List<CacheAssistantVo> getCacheAssistantVos(long count, long offset);

    @Query("SELECT * FROM CacheAssistantVo where block LIMIT :count OFFSET :offset")
    List<CacheAssistantVo> getCacheBlockedAssistantVos(long count, long offset);

    @Query("SELECT * FROM CacheAssistantHistoryVo LIMIT :count OFFSET :offset")
    List<CacheAssistantHistoryVo> getCacheAssistantHistory(long count, long offset);
}
