/*
 * Holds status settings: two flags, a timer in seconds, and a title and message, all nullable.
 */
package com.evridor.wepod.data.model.response

data class AppStatusConfigResponse(
    val underConstruction: Boolean?,
    val showSupportButton: Boolean?,
    val timerSeconds: Int?,
    val title: String?,
    val message: String?
)
