package com.fennolin.podchat.chat.signaling.request

/**
 * A data class representing a request to cancel a signal.
 *
 * @property threadId The ID of the thread associated with the signal to be canceled.
 */
data class CancelSignalRequest (
    val threadId: Long,
)
