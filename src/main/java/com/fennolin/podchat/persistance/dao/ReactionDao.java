/*
 * Declares storage for three reaction caches: single reactions, per-message reaction counts and
 * the user's reaction. It offers inserts, lookups by message and thread, a count per reaction
 * type, deletes, and a caller-supplied query that returns an int.
 */
package com.fennolin.podchat.persistance.dao;

import com.fennolin.podchat.cachemodel.CacheReactionCountVO;
import com.fennolin.podchat.cachemodel.CacheReactionVO;
import com.fennolin.podchat.cachemodel.CacheUserReactionVO;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface ReactionDao {
    void insertReaction(CacheReactionVO cacheReactionVO);

    void insertReactionCount(CacheReactionCountVO cacheReactionCountVO);

    void insertUserReaction(CacheUserReactionVO cacheUserReactionVO);
    List<CacheReactionVO> getReactionsById(long messageId , long threadId);
    int getReactionCount(long messageId, long reactionType);
    List<CacheReactionCountVO> getAll();
    List<CacheReactionCountVO> getReactionCountsById(long messageId , long threadId);
    /**
     * Returns one object for the message, not a list.
     */
    CacheUserReactionVO getUserReactions(long messageId);

    void deleteReaction(long id);
    void deleteCacheUserReactionVO( long messageId);
    void deleteUserReaction(long id);
    void deleteReactionCounts( long messageId );

    int vacuumDb(SupportSQLiteQuery query);

}
