/*
 * Wraps api.mute in a cold Flow that emits its ResultMute once per collection and then completes.
 * An exception from the call fails the flow and is rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.chat.repository

import com.fennolin.podchat.model.ResultMute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import v4.MuteApi

class MuteRepository(private val api: MuteApi) {
    fun mute(threadId: Long): Flow<ResultMute> {
        return DataSource(api, threadId).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: MuteApi,
        private val threadId: Long,
    ) {
        val result: Flow<ResultMute> = flow {
            emit(api.mute(threadId))
        }
    }
}
