package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

import com.fennolin.podchat.cachemodel.CacheMutualGroupVo;

import java.util.List;

/**
 * Each contact's shared thread ids, as MutualGroupDao_Impl implements it.
 */
@Dao
public interface MutualGroupDao {

    void insertCacheMutualVo(CacheMutualGroupVo cacheMutualGroupVo);

    List<CacheMutualGroupVo> getMutualGroup(String contactId);

    void deleteAllCacheMutualGroupVo();
}
