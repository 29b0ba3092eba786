/*
 * Fetches one page of a thread's message history as a cold flow that emits a single value. call
 * builds a DataSource that holds the paging and filter arguments. Collecting its flow calls
 * getHistory once and emits the returned list. Nothing is requested until the flow is collected,
 * and each new collection repeats the request.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import api.MessageApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MessageHistoryRepository(private val api: MessageApi) {
    fun call(
        offset: Int,
        count: Int,
        threadId: Long,
        fromTime: Long?,
        toTime: Long?,
        messageId: Int?,
    ): Flow<List<*>?> {
        return DataSource(
            api = api,
            offset = offset,
            count = count,
            threadId = threadId,
            fromTime = fromTime,
            toTime = toTime,
            messageId = messageId,
        ).result.catch {
            // Any error from getHistory reaches the collector unchanged.
            throw it
        }
    }

    private class DataSource(
        private val api: MessageApi,
        private val offset: Int,
        private val count: Int,
        private val threadId: Long,
        private val fromTime: Long?,
        private val toTime: Long?,
        private val messageId: Int?,
    ) {
        val result: Flow<List<*>?> = flow {
            // The Int offset and count are widened to Long for the API. Null fromTime, toTime and
            // messageId are passed through as they are.
            val messageHistory = api.getHistory(
                count = count.toLong(),
                offset = offset.toLong(),
                threadId = threadId,
                fromTime = fromTime,
                toTime = toTime,
                messageId = messageId,
            )
            emit(messageHistory)
        }
    }
}
