/*
 * Turns one message-history query into a cold Flow that emits the returned list once and then
 * completes. fetchMessages forwards its paging and filter arguments to a private DataSource, whose
 * flow calls api.getHistory each time it is collected.
 */
package com.evridor.wepod.ui.screens.chat.repository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import v4.HistoryApi

class MessageHistoryRepository(private val api: HistoryApi) {

    fun fetchMessages(
        offset: Int,
        count: Int,
        threadId: Long,
        fromTime: Long?,
        toTime: Long?,
        messageType: Int?,
    ) = DataSource(api, offset, count, threadId, fromTime, toTime, messageType).result.catch {
        throw it
    }

    private class DataSource(
        private val api: HistoryApi,
        private val offset: Int,
        private val count: Int,
        private val threadId: Long,
        private val fromTime: Long?,
        private val toTime: Long?,
        private val messageType: Int?,
    ) {

        val result = flow {
            // Named arguments keep each value matched to its parameter, and the nullable time and
            // type filters are passed through as given, null included.
            val list = api.getHistory(
                count = count,
                offset = offset,
                threadId = threadId,
                fromTime = fromTime,
                toTime = toTime,
                messageType = messageType
            )
            emit(list)
        }
    }
}
