/*
 * Reads a cached thread by id, decoding it with Gson, and emits it once; a missing row or any
 * exception while reading or decoding emits null.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FindThreadUseCase(
    private val chatThreadCacheDao: ChatThreadCacheDao,
    private val gson: Gson
) {
     operator fun invoke(threadId: Long) = flow{
         val cachedThread = chatThreadCacheDao.findById(threadId)?.getThread(
             gson
         )
         emit(cachedThread)
     }.catch {
         emit(null)
     }
}
