/*
 * Declares suspending operations over cached stories for Kotlin callers: bulk insert and fetch,
 * clearing, marking one story by id through seen, and reading ids back as Longs through
 * getAllSeenIds.
 */
package com.evridor.wepod.data.local.database.dao;

import com.evridor.wepod.data.local.database.model.StoryCache;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StoryCacheDao {
    Object clearTable(Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<StoryCache>> continuation);

    Object getAllSeenIds(Continuation<? super List<Long>> continuation);

    Object insertList(List<StoryCache> list, Continuation<? super Unit> continuation);

    Object seen(long id, Continuation<? super Unit> continuation);
}
