/*
 * Sealed result of a thread-list load, with a cache variant and a server variant that carry the
 * same list, total count, has-next flag and next offset. Count and offset default to zero and stay
 * mutable.
 */
package com.fennolin.podchat.helper.chat.request.threads

import com.fennolin.podchat.mainmodel.Thread

sealed class ThreadResult(
    val threads: List<Thread>,
    var contentCount: Long = 0,
    var hasNext: Boolean,
    var nextOffset: Long = 0
) {
    class OnGetCacheThreads(
        threads: List<Thread>,
        contentCount: Long = 0,
        hasNext: Boolean,
        nextOffset: Long = 0
    ) : ThreadResult(threads, contentCount, hasNext, nextOffset)

    class OnGetThreads(
        threads: List<Thread>,
        contentCount: Long = 0,
        hasNext: Boolean,
        nextOffset: Long = 0
    ) : ThreadResult(threads, contentCount, hasNext, nextOffset)
}
