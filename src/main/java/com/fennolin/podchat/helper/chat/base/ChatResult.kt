package com.fennolin.podchat.helper.chat.base

import com.fennolin.podchat.util.PodChatException

/**
 * Represents the different states of a chat operation.
 *
 * This sealed class is designed to encapsulate the various outcomes of an operation, such as loading,
 * success, or failure. It provides a clear structure for handling different scenarios in chat applications.
 *
 * @param T The type of the data carried in the success state.
 */
sealed class ChatResult<T>{
    /**
     * Represents an error state.
     *
     * @param id The unique identifier of the request.
     * @param exception The exception that occurred during the operation.
     */
    data class OnError(val id:String ,val exception: PodChatException): ChatResult<Nothing>()

    /**
     * Represents a loading state.
     *
     * @param show A flag indicating whether the loading state should be displayed Default is Hide
     */
    data class OnLoading(val show:Boolean=false): ChatResult<Nothing>()

    /**
     * Represents a successful operation.
     *
     * @param id The unique identifier of the request.
     * @param response The data returned upon successful completion of the operation.
     */
    data class OnSuccess<T>(val id:String ,val response: T): ChatResult<T>()
}
