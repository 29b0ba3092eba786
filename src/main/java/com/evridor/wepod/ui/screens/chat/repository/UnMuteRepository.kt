/*
 * Exposes MuteApi.unmute as a cold Flow. Each collection calls the API once for the thread and
 * emits the returned ResultMute, and exceptions from the call reach the collector.
 */
package com.evridor.wepod.ui.screens.chat.repository

import com.fennolin.podchat.model.ResultMute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import v4.MuteApi

class UnMuteRepository(private val api: MuteApi) {

    fun unmute(threadId: Long): Flow<ResultMute> {
        return DataSource(api, threadId).result.catch { throw it }
    }

    private class DataSource(private val api: MuteApi, private val threadId: Long) {
        val result = flow {
            emit(api.unmute(threadId))
        }
    }
}
