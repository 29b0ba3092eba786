/*
 * Exposes unmuting a chat thread as a Flow: unmute builds a DataSource whose flow emits one
 * ResultMute from api.unMuteThread.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import com.fennolin.podchat.model.ResultMute

import api.ChatApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UnMuteRepository( private val api: ChatApi){

    fun unmute(threadId: Long): Flow<ResultMute> {
        return DataSource(api,threadId).result.catch { error -> throw error }
    }
    private class DataSource(
        private val api: ChatApi,
        private val threadId: Long,
    ){
        /**
         * Nothing runs until the flow is collected, and each collection calls the API once more.
         */
        val result=flow {
            emit(api.unMuteThread(threadId))

        }
    }

}
