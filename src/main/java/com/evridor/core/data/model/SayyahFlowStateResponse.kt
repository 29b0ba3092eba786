/*
 * Sayyah flow state reply with state code, message, title and action flags, all nullable.
 */
package com.evridor.core.data.model

data class SayyahFlowStateResponse(
    val state: Int? = null,
    val message: String? = null,
    val title: String? = null,
    val needAction: Boolean? = null,
    val enableUserManualCardAction: Boolean? = null
)
