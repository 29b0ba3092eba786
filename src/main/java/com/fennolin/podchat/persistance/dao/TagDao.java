/*
 * Declares storage for cached tags and their participant links: inserts, a read of all tags, a
 * read of participants by tag id, and a full clear of each table.
 */
package com.fennolin.podchat.persistance.dao;

import com.fennolin.podchat.cachemodel.CacheTagParticipantVO;
import com.fennolin.podchat.cachemodel.CacheTagVo;

import java.util.List;

public interface TagDao {

    void insertCacheTagVo(CacheTagVo cacheTagVo);

    void insertCacheTagParticipantVos(List<CacheTagParticipantVO> cacheTagParticipantVO);

    List<CacheTagVo> getCacheTagVos();

    List<CacheTagParticipantVO> getCacheTagParticipantVosByTagId( long tagId);

    void deleteAllCacheTagVo();

    void deleteAllCacheTagParticipantVO();
}
