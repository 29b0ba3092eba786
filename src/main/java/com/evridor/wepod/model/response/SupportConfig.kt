/*
 * Support settings: home button flag and deep link, required character counts, optional
 * record-time limits.
 */
package com.evridor.wepod.model.response

data class SupportConfig(
    val homeButtonEnabled: Boolean?,
    val homeButtonDeepLink: String?,
    val requiredCharacterPerTicket: Int?,
    val requiredCharacterForAddNote: Int?,
    val maxRecordTimeForCreate: Int? = null,
    val maxRecordTimeForAddNote: Int? = null
)
