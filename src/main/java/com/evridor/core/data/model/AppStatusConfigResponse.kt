/*
 * Immutable status response in which every field is nullable, so missing values stay null.
 */
package com.evridor.core.data.model

data class AppStatusConfigResponse(
    val underConstruction: Boolean?,
    val showSupportButton: Boolean?,
    val timerSeconds: Int?,
    val title: String?,
    val message: String?,
)
