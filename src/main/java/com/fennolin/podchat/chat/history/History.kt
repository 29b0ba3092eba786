/*
 * Declares the operations for reading, clearing and searching a chat thread's message history.
 * Most of them return a String to the caller, while handleGetHistory returns nothing.
 */
package com.fennolin.podchat.chat.history

import com.fennolin.podchat.chat.ChatHandler
import com.fennolin.podchat.chat.TypeCode
import com.fennolin.podchat.chat.messge.SearchSystemMetadataRequest
import com.fennolin.podchat.mainmodel.ChatMessage
import com.fennolin.podchat.mainmodel.NosqlListMessageCriteriaVO
import com.fennolin.podchat.requestobject.RequestClearHistory
import com.fennolin.podchat.util.Callback
import kotlin.Deprecated

interface History {
    /**
     * When the caller omits typeCode, it defaults to TypeCode(null, "default").
     */
    fun getHistory(
        requestGetHistory: com.fennolin.podchat.mainmodel.History,
        retryCount: Long,
        fromCache: Boolean,
        typeCode: TypeCode = TypeCode(null, "default")
    ): String

    /**
     * This returns Unit, so any outcome has to reach the caller through the given Callback.
     */
    fun handleGetHistory(callback: Callback, response: ChatMessage, uniqueId: String)

    fun clearHistory(
        requestClearHistory: RequestClearHistory,
        threadId: String,
        uniqueId: String
    ): String

    fun searchHistory(
        metadata: SearchSystemMetadataRequest,
        callback: ChatHandler
    ): String

    /**
     * This overload is kept only for existing callers; new code should build a
     * SearchSystemMetadataRequest instead.
     */
    @Deprecated("Use the searchHistory overload that takes a SearchSystemMetadataRequest.")
    fun searchHistory(
        request: NosqlListMessageCriteriaVO,
        chatHandler: ChatHandler,
    ): String
}
