/*
 * Calls the repository connect with the given context and token only when the flow is collected.
 */
package com.evridor.wepod.domain.usecase.chat

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChatRepository

class ChatConnectUseCase(
    private val repository: ChatRepository
) {
    fun connect(context: Context?,token: String): Flow<Any> = flow {
        try {
            repository.connect(context,token)
            emit(Any())
        } catch (e: Exception) {
            // A thrown exception still yields one marker value, so collectors cannot tell failure
            // from success.
            emit(Any())
        }
    }
}
