/*
 * Decodes a cached thread entry with the manager's gson and passes the result to onCacheNotNull,
 * or calls onCacheNull when there is no entry. Exactly one of the two callbacks runs.
 */
package com.evridor.wepod.view.fragments.chat.system

import com.evridor.wepod.database.model.ChatThreadCache
import com.fennolin.podchat.mainmodel.Thread

internal fun ChatThreadManager.handleCachedThread(
    threadCache: ChatThreadCache?,
    onCacheNull: () -> Unit,
    onCacheNotNull: (thread: Thread) -> Unit,
) {
    threadCache?.let {
        val cacheThread = threadCache.parseThread(gson)
        onCacheNotNull(cacheThread)
    } ?: run {
        onCacheNull()
    }
}
