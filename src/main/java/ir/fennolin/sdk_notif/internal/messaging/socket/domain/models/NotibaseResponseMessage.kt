/*
 * Mutable holder for one response: action type, untyped content, error flag, description and code,
 * plus tracker and reference ids.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.models

data class NotibaseResponseMessage(
    var actionType: String,
    var content: Any,
    var hasError: Boolean = false,
    var errorDescription: String?,
    var errorCode: Int? = 0,
    var trackerId: String? = "",
    var referenceId: String? = ""
)
